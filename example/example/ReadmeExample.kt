package example

import adevents.PaidEventListener
import admodel.AdConfiguration
import admodel.AdFormat
import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.ads.appopen.AppOpenAdController
import app.ads.appopen.AppOpenLoadListener
import app.ads.appopen.AppOpenManager
import app.ads.appopen.AppOpenShowListener
import app.datastore.dataStore
import app.prefs.LayoutPreferenceFactory
import com.zalrobex.sdk.core.domain.serializer.GsonSerializer
import com.zalrobex.weplansdk.ServiceState
import io.cyvonex.geolocation.worker.NetworkWorker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import media.TrackAttributes
import media.TrackCollector
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import playlist.PlaylistParser

private val Context.exampleStore by dataStore("example")

/**
 * The README's example: the library used as an app uses it, with Robolectric as the Android host.
 * It prints what the library gives back and checks nothing. Run: mvn -q test -Dtest=ReadmeExample
 */
@RunWith(RobolectricTestRunner::class)
class ReadmeExample {
    @Test
    fun run() = runBlocking {
        val app: Application = ApplicationProvider.getApplicationContext()

        val page = """<audio href="http://example.org/one.mp3"></audio><audio href="">http://example.org/two.mp3</audio>"""
        val tracks = mutableListOf<TrackAttributes>()
        PlaylistParser().parse("http://example.org/list", page.byteInputStream(), TrackCollector { tracks.add(it) })
        println("Playlist tracks: $tracks")

        val greeting = stringPreferencesKey("greeting")
        app.exampleStore.edit { it[greeting] = "hello" }
        println("DataStore read back: ${app.exampleStore.data.first()[greeting]}")

        val preference = LayoutPreferenceFactory(app)()
        println("Settings preference: layout ${app.resources.getResourceEntryName(preference.layoutResource)}")

        val serializer = GsonSerializer(ServiceState::class.java)
        val state = serializer.deserialize("""{"duplex_mode":1,"data_radio":20,"data_nr_state":3}""")
        println("ServiceState: ${state.duplexMode()}, ${state.dataRadio()}, ${state.nrState()} -> ${serializer.serialize(state)}")

        val ads = AppOpenManager(AdConfiguration("example-unit"))
        ads.load(app, true, object : AppOpenLoadListener {
            override fun onLoaded(controller: AppOpenAdController) = println("App open ad loaded")
            override fun onLoadFailed(error: String) = println("App open ad failed: $error")
        }, object : PaidEventListener {
            override fun onPaidEvent(format: AdFormat, value: Double) = println("Paid event: $format $value")
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ads.show(activity, object : AppOpenShowListener {
            override fun onShown() = println("App open ad shown")
            override fun onDismiss() = println("App open ad dismissed")
            override fun onError(message: String) = println("App open ad error: $message")
        })

        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        NetworkWorker.initialize(app)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("BluestackLocationSend").get().single()
        println("NetworkWorker scheduled: ${work.state}, every ${work.periodicityInfo?.repeatIntervalMillis} ms, tags ${work.tags}")
    }
}
