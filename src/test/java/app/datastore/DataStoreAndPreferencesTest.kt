package app.datastore

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import androidx.datastore.preferences.PreferencesProto.Value
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.components.R
import app.prefs.LayoutPreferenceFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.File

private val Context.settings by dataStore("settings")

@RunWith(RobolectricTestRunner::class)
class DataStoreAndPreferencesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun dataStoreDelegateKeepsOneStoreAndWritesItsFile() = runBlocking {
        assertSame(context.settings, context.settings)
        val key = stringPreferencesKey("name")
        context.settings.edit { it[key] = "value" }

        assertEquals("value", context.settings.data.first()[key])
        assertTrue(File(context.filesDir, "datastore/settings.preferences_pb").isFile)
    }

    @Test
    fun preferencesSerializerReadsTheProtoAndRejectsOtherBytes() {
        val out = ByteArrayOutputStream()
        PreferenceMap.newBuilder()
            .putPreferences("name", Value.newBuilder().setString("value").build())
            .build().writeTo(out)

        val map = PreferencesSerializer.readFrom(out.toByteArray().inputStream())

        assertEquals("value", map.preferencesMap["name"]!!.string)
        assertThrows(CorruptionException::class.java) {
            PreferencesSerializer.readFrom(byteArrayOf(0x0a, 0x7f, 0x01).inputStream())
        }
    }

    @Test
    fun layoutPreferenceFactoryBuildsNewPreferencesOnTheItemLayout() {
        val factory = LayoutPreferenceFactory(context)
        val preference = factory()

        assertNotSame(preference, factory())
        assertEquals(R.layout.preference_item, preference.layoutResource)
        preference.title = "Title"
        preference.summary = "Summary"
        val view = preference.getView(null, FrameLayout(context))
        assertEquals("Title", view.findViewById<TextView>(android.R.id.title)!!.text.toString())
        assertEquals("Summary", view.findViewById<TextView>(android.R.id.summary)!!.text.toString())
    }
}
