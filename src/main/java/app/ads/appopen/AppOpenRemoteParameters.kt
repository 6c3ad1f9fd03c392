package app.ads.appopen

import org.json.JSONObject

/**
 * Remote settings for app open ads. Counts and minutes are taken as given, with no range check, so
 * zero or negative values pass through.
 */
internal data class AppOpenRemoteParameters(
    val isEnabledShowOnResume: Boolean,
    val showOnSplashAfterSession: Int,
    val showOnResumeAfterSession: Int,
    val multipleAds: Boolean,
    val minutesBetweenBackgroundAds: Int
) {
    override fun toString(): String {
        return "AppOpenRemoteParameters(" +
                "isEnabledShowOnResume=$isEnabledShowOnResume, " +
                "showOnSplashAfterSession=$showOnSplashAfterSession, " +
                "showOnResumeAfterSession=$showOnResumeAfterSession, " +
                "multipleAds=$multipleAds, " +
                "minutesBetweenBackgroundAds=$minutesBetweenBackgroundAds" +
                ")"
    }

    companion object {
        private val DEFAULT = AppOpenRemoteParameters(
            isEnabledShowOnResume = false,
            showOnSplashAfterSession = 2,
            showOnResumeAfterSession = 2,
            multipleAds = false,
            minutesBetweenBackgroundAds = 10
        )

        val default: AppOpenRemoteParameters get() = DEFAULT

        /**
         * Never throws: unparsable JSON returns DEFAULT. Each key falls back to its own default on
         * its own when missing or of the wrong type. For example, {"app_open_splash_session":3}
         * gives splash 3, resume 2, 10 minutes, and both flags false. org.json coerces values, so
         * "3" or 3.7 read as 3, and "true" as true.
         */
        fun parse(json: String): AppOpenRemoteParameters {
            return try {
                val obj = JSONObject(json)

                val enableShowOnResume = runCatching {
                    obj.getBoolean("enable_show_from_background")
                }.getOrDefault(DEFAULT.isEnabledShowOnResume)

                val showOnSplashAfterSession = runCatching {
                    obj.getInt("app_open_splash_session")
                }.getOrDefault(DEFAULT.showOnSplashAfterSession)

                val showOnResumeAfterSession = runCatching {
                    obj.getInt("app_open_from_background_session")
                }.getOrDefault(DEFAULT.showOnResumeAfterSession)

                val multipleAds = runCatching {
                    obj.getBoolean("app_open_multiple")
                }.getOrDefault(DEFAULT.multipleAds)

                val minutesBetweenBackgroundAds = runCatching {
                    obj.getInt("minutes_between_background_ads")
                }.getOrDefault(DEFAULT.minutesBetweenBackgroundAds)

                AppOpenRemoteParameters(
                    isEnabledShowOnResume = enableShowOnResume,
                    showOnSplashAfterSession = showOnSplashAfterSession,
                    showOnResumeAfterSession = showOnResumeAfterSession,
                    multipleAds = multipleAds,
                    minutesBetweenBackgroundAds = minutesBetweenBackgroundAds
                )
            } catch (e: Throwable) {
                DEFAULT
            }
        }
    }
}
