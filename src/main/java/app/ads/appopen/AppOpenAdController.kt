package app.ads.appopen

import adevents.PaidEventListener
import android.app.Activity
import android.app.Application

interface AppOpenAdController {
    fun isAdLoaded(): Boolean

    fun show(activity: Activity, listener: AppOpenShowListener): Boolean

    fun load(
        application: Application,
        nonPersonalized: Boolean?,
        loadListener: AppOpenLoadListener?,
        paidEventListener: PaidEventListener
    )

    fun destroy()
}
