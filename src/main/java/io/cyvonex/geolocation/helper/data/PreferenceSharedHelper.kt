package io.cyvonex.geolocation.helper.data

import android.content.Context

/**
 * Settings of the geolocation worker, kept in SharedPreferences.
 */
class PreferenceSharedHelper private constructor(context: Context) {
    private val preferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Flex interval of the upload work, in milliseconds.
     */
    val rsyncInterval: Long
        get() = preferences.getLong(KEY_RSYNC_INTERVAL, DEFAULT_RSYNC_INTERVAL)

    /**
     * Address of the collection server that events are sent to; null until one is set.
     */
    var serverUrl: String?
        get() = preferences.getString(KEY_SERVER_URL, null)
        set(value) = preferences.edit().putString(KEY_SERVER_URL, value).apply()

    companion object {
        private const val PREFERENCES_NAME = "geolocation"
        private const val KEY_RSYNC_INTERVAL = "rsync_interval"
        private const val KEY_SERVER_URL = "server_url"
        private const val DEFAULT_RSYNC_INTERVAL = 300000L

        fun getInstance(context: Context): PreferenceSharedHelper = PreferenceSharedHelper(context)
    }
}
