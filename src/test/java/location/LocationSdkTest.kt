package location

import android.Manifest
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.util.Base64
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import de.geo.truth.components.work.GtWorker
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPOutputStream

@RunWith(RobolectricTestRunner::class)
class LocationSdkTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = Unit
    }

    private fun base64(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.NO_WRAP)

    @Test
    fun xorWithKeyXorsTheDecodedBytesWithTheRepeatingKey() {
        val text = base64("hello world".toByteArray())

        val xored = XorUtil.xorWithKey(text, "key")

        val expected = "hello world".toByteArray().mapIndexed { i, b -> (b.toInt() xor "key"[i % 3].code).toByte() }
        assertArrayEquals(expected.toByteArray(), Base64.decode(xored, Base64.NO_WRAP))
        assertEquals(text, XorUtil.xorWithKey(xored, "key"))
        val defaultKey = base64("method".toByteArray()) + base64("certificate".toByteArray())
        assertEquals(XorUtil.xorWithKey(text, defaultKey), XorUtil.xorWithDefaultKey(text))
    }

    @Test
    fun gzipDecompressGivesTheOriginalAndRejectsOtherBytes() {
        val out = ByteArrayOutputStream()
        GZIPOutputStream(out).use { it.write("compressed text".toByteArray()) }

        assertEquals("compressed text", String(GzipUtil.decompress(out.toByteArray())))
        assertThrows(IOException::class.java) { GzipUtil.decompress("plain".toByteArray()) }
    }

    @Test
    fun configJsonRoundTripsAndStatesPickTheirMapper() {
        val json = """{"time_elapsed_interval":1,"fetch_settings_interval":2,"send_vpn_change_constraint":3,""" +
            """"send_location_change_constraint":4,"send_time_elapsed_constraint":5,"last_location_max_age":6,""" +
            """"lr_interval":7,"lr_priority":100,"lr_smallest_displacement":1.5,"location_info_timeout":8,""" +
            """"last_downloaded_at":9,"use_flp_and_alm":true,"last_known_location_info_max_age":10,"is_enabled":false}"""

        val config = LocationConfigJson.fromJson(json)

        assertEquals(json, LocationConfigJson.toJson(config).toString())
        assertEquals(json, LocationStateSerializer.serialize(config).toString())
        val partial = LocationConfigJson.fromJson("""{"lr_interval":7,"lr_priority":null}""")
        assertEquals(listOf(7L, null, null), listOf(partial.lrInterval, partial.lrPriority, partial.isEnabled))
        assertNull(LocationConfigJson.fromJson("[1]"))
        assertNull(LocationConfigJson.fromJson("not json"))

        val data = LocationData(1.0, 2.0, 100, "gps", "why", "")
        assertEquals("why", LocationStateSerializer.serialize(data)["reason"].asString)
        assertTrue(LocationStateSerializer.serialize(LocationStatus(true, 5L))["is_enabled"].asBoolean)
        assertEquals("start", LocationStateSerializer.serialize(LocationEvent("start", 5L))["event_name"].asString)
        assertThrows(NoWhenBranchMatchedException::class.java) {
            LocationStateSerializer.serialize(object : LocationState {})
        }
    }

    @Test
    fun contextUtilsBuildIntentsAndLookUpServicesAndPermissions() {
        val intent = LocationContextUtils.buildExplicitIntent(context, "action", Receiver::class.java)
        assertEquals(context.packageName, intent.component!!.packageName)
        assertEquals(Receiver::class.java.name, intent.component!!.className)

        assertSame(context.getSystemService(ConnectivityManager::class.java), LocationContextUtils.getConnectivityManager(context))
        assertSame(context.getSystemService(LocationManager::class.java), LocationContextUtils.getLocationManager(context))

        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(context).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(LocationContextUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION))
        assertFalse(LocationContextUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    @Test
    fun retryPolicyAcceptsOnlyItsStatusCodesAndResultsUnwrap() {
        val policy = ApiRetryPolicy()
        listOf(8, 17, 19, 20, 22).forEach { assertTrue(policy.isRetryable(ApiException(Status(it)))) }
        assertFalse(policy.isRetryable(ApiException(Status(7))))
        assertFalse(policy.isRetryable(IllegalStateException()))

        val success = LocationResult.LocationSuccess("value")
        assertSame(success, LocationResultExt.asSuccess(success))
        assertNull(LocationResultExt.asSuccess(LocationResult.LocationFailure(Exception())))
    }

    @Test
    fun roomDaoFindsTheRowItInserted() {
        val database = Room.inMemoryDatabaseBuilder(context, GhDatabase::class.java).allowMainThreadQueries().build()
        val dao = database.ghRequestDao() as RoomGhRequestDao

        dao.insertAdapter.insert(GhRequest(0L, "request", "gh", "pc", 5L))

        val row = dao.findByRequest("request")
        assertEquals(listOf(1L, "request", "gh", "pc", 5L), listOf(row.id, row.request, row.gh, row.pc, row.ca))
        assertNull(dao.findByRequest("unknown"))
        assertNull(dao.findByRequest(null))
        database.close()
    }

    @Test
    fun noOpPartsAnswerAtOnce() = runBlocking {
        val manager = LocationManagerImpl("manager")
        assertSame(Unit, manager.fetchStatus())
        assertSame(Unit, manager.fetchConfig())
        assertSame(Unit, manager.syncPending())
        assertSame(Unit, manager.storeLocation(null))
        val failure = manager.fallbackHandler.fallbackResult() as LocationResult.LocationFailure
        assertEquals("manager", (failure.error as IllegalStateException).message)
        val deferred = manager.observeLocations(null)
        assertFalse(deferred.isCompleted)
        assertNotSame(deferred, manager.observeLocations(null))

        val source = LocationSourceImpl()
        val data = source.buildResult(null, source.policy, source.availability, "reason")
        assertEquals(listOf(Double.MAX_VALUE, Double.MAX_VALUE, source.policy.toValue(), source.availability.toValue(), "reason"),
            listOf(data.latitude, data.longitude, data.accuracy, data.provider, data.reason))
        assertTrue(source.events.toList().isEmpty() && source.observeStatus().toList().isEmpty())

        val preferences = PreferencesImpl()
        assertNull(preferences.config)
        assertFalse(preferences.saveConfig(manager.config))
        assertFalse(GateImpl().isEnabled)
        assertNull(NullGhRequestDao().findByRequest("request"))
        val task = EmptyLocationClient().lastLocation
        assertTrue(task.isComplete)
        assertNull(task.result)
    }

    @Test
    fun gtWorkerSyncsAndSucceeds() {
        val worker = TestListenableWorkerBuilder.from(context, GtWorker::class.java).build()

        assertEquals(ListenableWorker.Result.success(), worker.startWork().get())
    }
}
