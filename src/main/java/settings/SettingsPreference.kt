package settings

import android.content.Context
import android.preference.Preference

/**
 * A settings row; its layout is set by whoever builds it.
 */
class SettingsPreference(context: Context) : Preference(context)
