package app.ads.appopen

interface AppOpenLoadListener {
    fun onLoaded(controller: AppOpenAdController)

    /**
     * error is the load failure as toDomain gives it.
     */
    fun onLoadFailed(error: String)
}
