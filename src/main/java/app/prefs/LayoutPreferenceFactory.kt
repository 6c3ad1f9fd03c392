/*
 * Creates a new SettingsPreference with the preference_item layout on every call.
 */
package app.prefs

import android.content.Context
import resources.LayoutIds
import settings.SettingsPreference

/**
 * Implements the function type, so callers invoke it like a lambda.
 */
class LayoutPreferenceFactory(private val context: Context) : () -> SettingsPreference {
    override fun invoke(): SettingsPreference {
        return SettingsPreference(context).apply {
            setLayoutResource(LayoutIds.preference_item)
        }
    }
}
