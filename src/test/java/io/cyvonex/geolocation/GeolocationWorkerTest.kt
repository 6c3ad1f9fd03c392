package io.cyvonex.geolocation

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import collector.CollectionServer
import io.cyvonex.geolocation.helper.data.PreferenceSharedHelper
import io.cyvonex.geolocation.receiver.LocationHandler
import io.cyvonex.geolocation.worker.NetworkWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GeolocationWorkerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val handler = LocationHandler.getInstance()

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        handler.removeEvents(handler.getPendingEvents())
    }

    private fun uploadWork(): List<WorkInfo> =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork("BluestackLocationSend").get()

    private fun location(latitude: Double) = Location(LocationManager.NETWORK_PROVIDER).apply {
        this.latitude = latitude
        longitude = 2.0
        time = System.currentTimeMillis()
    }

    private fun simulate(location: Location) {
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(location)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun initializeEnqueuesOnePeriodicUploadAndStopCancelsIt() {
        NetworkWorker.initialize(context)
        NetworkWorker.initialize(context)

        val work = uploadWork().single()
        assertTrue(work.tags.contains("BluestackSendLocation"))
        assertEquals(900000L, work.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(PreferenceSharedHelper.getInstance(context).rsyncInterval, work.periodicityInfo!!.flexIntervalMillis)
        assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)
        assertTrue(work.constraints.requiresBatteryNotLow())

        NetworkWorker.stop(context)
        assertEquals(WorkInfo.State.CANCELLED, uploadWork().single().state)
    }

    @Test
    fun locationsBecomePendingEventsOnlyWithPermission() {
        handler.initialize(context)
        simulate(location(1.0))
        assertTrue(handler.getPendingEvents().isEmpty())

        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        handler.initialize(context)
        simulate(location(3.5))

        assertEquals(3.5, handler.getPendingEvents().single().getDouble("latitude"), 0.0)
        assertEquals(1, uploadWork().size)
    }

    @Test
    fun workerSendsPendingEventsOrRetries() {
        val server = CollectionServer(0)
        val preferences = PreferenceSharedHelper.getInstance(context)
        preferences.serverUrl = server.url
        handler.onLocationChanged(location(4.25))
        val worker = TestListenableWorkerBuilder.from(context, NetworkWorker::class.java).build()

        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        assertTrue(server.batches.single().contains("4.25"))
        assertTrue(handler.getPendingEvents().isEmpty())
        assertEquals(1, uploadWork().size)

        server.stop()
        handler.onLocationChanged(location(5.0))
        assertEquals(ListenableWorker.Result.retry(), worker.doWork())
        assertEquals(1, handler.getPendingEvents().size)
        assertEquals(2, NetworkWorker.sendData(null))
    }
}
