package app.ads.appopen

import adevents.PaidEventListener
import admodel.AdConfiguration
import admodel.AdFormat
import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.appopen.AppOpenAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppOpenManagerTest {
    private val application: Application = ApplicationProvider.getApplicationContext()
    private val events = mutableListOf<String>()
    private val loadListener = object : AppOpenLoadListener {
        override fun onLoaded(controller: AppOpenAdController) {
            events += "loaded"
            loaded = controller
        }

        override fun onLoadFailed(error: String) {
            events += error
        }
    }
    private val showListener = object : AppOpenShowListener {
        override fun onShown() { events += "shown" }
        override fun onDismiss() { events += "dismissed" }
        override fun onError(message: String) { events += "error" }
    }
    private val paidListener = object : PaidEventListener {
        override fun onPaidEvent(format: AdFormat, value: Double) { events += "paid $format $value" }
    }
    private var loaded: AppOpenAdController? = null

    @Test
    fun loadHoldsOneAdAndRequestsCarryNpaOnlyWhenAsked() {
        val manager = AppOpenManager(AdConfiguration("unit"))

        manager.load(application, null, loadListener, paidListener)
        manager.load(application, null, loadListener, paidListener)

        assertEquals(listOf("loaded"), events)
        assertSame(manager, loaded)
        assertTrue(manager.isAdLoaded())
        assertEquals("1", manager.buildAdRequest(true).getNetworkExtrasBundle(AdMobAdapter::class.java)!!.getString("npa"))
        assertNull(manager.buildAdRequest(false).getNetworkExtrasBundle(AdMobAdapter::class.java))
        assertNull(manager.buildAdRequest(null).getNetworkExtrasBundle(AdMobAdapter::class.java))
    }

    @Test
    fun showReportsShownAndPaidEventThenDismissalClearsTheAd() {
        val manager = AppOpenManager(AdConfiguration("unit"))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertFalse(manager.show(activity, showListener))
        var ad: AppOpenAd? = null
        val managerCallback = manager.createLoadCallback(paidListener, loadListener)
        AppOpenAd.load(application, "unit", manager.buildAdRequest(null), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(loadedAd: AppOpenAd) {
                ad = loadedAd
                managerCallback.onAdLoaded(loadedAd)
            }
        })

        assertTrue(manager.show(activity, showListener))
        assertEquals(listOf("loaded", "shown", "paid APP_OPEN 0.0015"), events)

        ad!!.fullScreenContentCallback!!.onAdDismissedFullScreenContent()
        assertFalse(manager.isAdLoaded())
        assertEquals("dismissed", events.last())
    }

    @Test
    fun failedShowKeepsTheAdAndDestroyClearsIt() {
        val manager = AppOpenManager(AdConfiguration("unit"))
        manager.load(application, false, loadListener, paidListener)
        val finishing = Robolectric.buildActivity(Activity::class.java).setup().get().apply { finish() }

        manager.show(finishing, showListener)

        assertEquals(listOf("loaded", "error"), events)
        assertTrue(manager.isAdLoaded())
        manager.destroy()
        assertFalse(manager.isAdLoaded())
    }

    @Test
    fun failedLoadReportsTheDomainErrorAndHoldsNoAd() {
        val manager = AppOpenManager(AdConfiguration(""))

        manager.load(application, null, loadListener, paidListener)

        assertEquals(listOf("Load failed (1): Invalid ad unit id"), events)
        assertFalse(manager.isAdLoaded())
    }

    @Test
    fun remoteParametersFallBackPerKeyAndCoerceValues() {
        assertEquals(
            AppOpenRemoteParameters(false, 3, 2, false, 10),
            AppOpenRemoteParameters.parse("""{"app_open_splash_session":3}""")
        )
        val coerced = AppOpenRemoteParameters.parse(
            """{"app_open_splash_session":"3","app_open_from_background_session":3.7,"app_open_multiple":"true"}"""
        )
        assertEquals(listOf(3, 3, true), listOf(coerced.showOnSplashAfterSession, coerced.showOnResumeAfterSession, coerced.multipleAds))
        assertEquals(AppOpenRemoteParameters.default, AppOpenRemoteParameters.parse("not json"))
    }
}
