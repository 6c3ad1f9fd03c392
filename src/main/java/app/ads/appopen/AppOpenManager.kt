package app.ads.appopen

import adevents.PaidEventListener
import aderrors.toDomain
import admodel.AdConfiguration
import admodel.AdFormat
import android.app.Activity
import android.app.Application
import androidx.core.os.bundleOf
import applog.Logger
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.toDomain

/**
 * App Open Ad Manager implementation.
 */

class AppOpenManager(private val configuration: AdConfiguration): AppOpenAdController {
    private var appOpenAd: AppOpenAd? = null

    private var showing = false

    override fun isAdLoaded(): Boolean {
        return appOpenAd != null
    }

    /**
     * Returns false without showing when an ad is already showing or none is loaded. showing only
     * turns true in onAdShowedFullScreenContent, so two calls before that callback can both get
     * past this check.
     */
    override fun show(activity: Activity, listener: AppOpenShowListener): Boolean {
        if (showing) {
            Logger.i("AppOpen is already showing")
            return false
        }

        if (appOpenAd == null) {
            Logger.i("Could not show AppOpen (not loaded)")
            return false
        }

        Logger.i("About to show AppOpen ad")
        // The callback is set before show so that the shown, dismissed and error events reach this
        // listener.
        appOpenAd?.fullScreenContentCallback = createFullScreenCallback(listener)
        appOpenAd?.show(activity)

        return true
    }

    override fun load(
        application: Application,
        nonPersonalized: Boolean?,
        loadListener: AppOpenLoadListener?,
        paidEventListener: PaidEventListener
    ) {
        // Load does nothing while an ad is held. A new one loads only after dismissal or destroy
        // clears it.
        if (isAdLoaded()) return

        Logger.i("Loading new request")
        val adRequest = buildAdRequest(nonPersonalized)
        AppOpenAd.load(
            application,
            configuration.adUnitId,
            adRequest,
            createLoadCallback(paidEventListener, loadListener)
        )
    }

    override fun destroy() {
        appOpenAd = null
        showing = false
    }

    fun buildAdRequest(npa: Boolean?): AdRequest {
        val builder = AdRequest.Builder()
        // The "npa" = "1" extra asks AdMob for non-personalized ads. Null or false sends a plain
        // request.
        if (npa == true) {
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, bundleOf("npa" to "1"))
        }
        return builder.build()
    }

    fun createLoadCallback(
        paidListener: PaidEventListener,
        loadListener: AppOpenLoadListener?
    ) = object: AppOpenAd.AppOpenAdLoadCallback() {
        override fun onAdLoaded(ad: AppOpenAd) {
            ad.setOnPaidEventListener { adValue ->
                paidListener.onPaidEvent(AdFormat.APP_OPEN, adValue.toDomain())
            }
            // The paid listener is attached before the ad is stored, so no paid event is missed
            // once it can be shown.
            this@AppOpenManager.appOpenAd = ad
            loadListener?.onLoaded(this@AppOpenManager)
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            Logger.w("Failed to preload AppOpen: %s", loadAdError.toString())
            appOpenAd = null
            loadListener?.onLoadFailed(loadAdError.toDomain())
        }
    }

    fun createFullScreenCallback(
        listener: AppOpenShowListener,
    ) = object: FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            // Clearing the ad here means it is shown only once and lets the next load proceed.
            appOpenAd = null
            showing = false

            listener.onDismiss()
        }

        // appOpenAd and showing are left as they were, so the same ad stays loaded.
        override fun onAdFailedToShowFullScreenContent(error: AdError) {
            listener.onError("Failed to show AppOpen ad: $error")
        }

        override fun onAdShowedFullScreenContent() {
            showing = true
            listener.onShown()
        }
    }
}
