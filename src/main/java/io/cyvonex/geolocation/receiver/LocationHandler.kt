package io.cyvonex.geolocation.receiver

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import io.cyvonex.geolocation.worker.NetworkWorker
import logging.LogHelper
import org.json.JSONObject

/**
 * Receives locations from the platform and keeps each one as a pending event until it is sent.
 */
class LocationHandler private constructor() : LocationListener {
    private val pendingEvents = mutableListOf<JSONObject>()

    /**
     * Starts location updates when a location permission is granted, and schedules the upload.
     */
    fun initialize(context: Context) {
        val appContext = context.applicationContext
        if (hasLocationPermission(appContext)) {
            val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER, UPDATE_INTERVAL_MS, 0f, this, Looper.getMainLooper()
            )
        } else {
            LogHelper.info(TAG, "Location permission not granted, no updates requested")
        }
        NetworkWorker.initialize(appContext)
    }

    override fun onLocationChanged(location: Location) {
        val event = JSONObject()
            .put("latitude", location.latitude)
            .put("longitude", location.longitude)
            .put("accuracy", location.accuracy.toDouble())
            .put("provider", location.provider)
            .put("time", location.time)
        synchronized(pendingEvents) { pendingEvents.add(event) }
    }

    fun getPendingEvents(): List<JSONObject> = synchronized(pendingEvents) { pendingEvents.toList() }

    fun removeEvents(events: List<JSONObject>) {
        synchronized(pendingEvents) { pendingEvents.removeAll(events) }
    }

    private fun hasLocationPermission(context: Context): Boolean =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    companion object {
        private const val TAG = "LocationHandler"
        private const val UPDATE_INTERVAL_MS = 60000L
        private val instance = LocationHandler()

        fun getInstance(): LocationHandler = instance
    }
}
