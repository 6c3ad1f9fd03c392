package app.ads.appopen

interface AppOpenShowListener {
    fun onShown()

    fun onDismiss()

    fun onError(message: String)
}
