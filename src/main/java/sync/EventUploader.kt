package sync

import android.content.Context
import io.cyvonex.geolocation.helper.data.PreferenceSharedHelper
import io.cyvonex.geolocation.receiver.LocationHandler
import logging.LogHelper
import org.json.JSONArray
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class EventUploader {
    /**
     * Posts the pending events to the collection server as one JSON array and removes them once
     * the server accepted them.
     * @return 2 when sending failed, so that the worker retries; 0 otherwise
     */
    fun sendPendingEvents(context: Context?): Int {
        val locationHandler = LocationHandler.getInstance()
        val events = locationHandler.getPendingEvents()
        if (events.isEmpty()) return 0
        val serverUrl = context?.let { PreferenceSharedHelper.getInstance(it).serverUrl } ?: return 2
        return try {
            val connection = URL(serverUrl).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(JSONArray(events).toString().toByteArray()) }
            val accepted = connection.responseCode in 200..299
            connection.disconnect()
            if (accepted) {
                locationHandler.removeEvents(events)
                0
            } else 2
        } catch (e: IOException) {
            LogHelper.error(TAG, "Sending events failed -> $e")
            2
        }
    }

    private companion object {
        const val TAG = "EventUploader"
    }
}
