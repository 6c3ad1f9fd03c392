package io.cyvonex.geolocation.worker

import android.content.Context
import android.os.AsyncTask
import androidx.annotation.Keep
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.cyvonex.geolocation.helper.data.PreferenceSharedHelper
import io.cyvonex.geolocation.receiver.LocationHandler
import logging.LogHelper
import sync.EventUploader
import java.util.concurrent.TimeUnit

class NetworkWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {

        // Do the work here
        val result: Int = sendData(applicationContext)
        val finalResult: Result
        // Only code 2 becomes a retry, which follows the backoff below. Every other code counts as
        // success, and the periodic request simply runs again at its next interval.
        when (result) {
            2 -> {
                finalResult = Result.retry()
                LogHelper.info("Worker - doWork", "Result -> Retry")
            }

            else -> {
                //Everything cool - not retry, It will always try on interval
                finalResult = Result.success()
                LogHelper.info("Worker - doWork", "Result -> Success")
                // The location handler is re-initialized only after a non-retry run.
                LocationHandler.getInstance().initialize(applicationContext)
            }
        }

        // Indicate success or failure with your return value:
        return finalResult

        // (Returning RETRY tells WorkManager to try this task again
        // later; FAILURE says not to try again.)
    }

    @Keep
    companion object {

        /**
         * Send Data
         * @return Result Code
         */
        fun sendData(context: Context?): Int {
            // A null context yields 2, the same code the worker treats as retry.
            return if (context != null) {
                sendDataInternal(context)
            } else 2
        }

        /**
         * Send data internal
         * @return Result Code
         */
        private fun sendDataInternal(context: Context?): Int {
            val eventSync = EventUploader()
            return eventSync.sendPendingEvents(context)
        }

        /**
         * This cancels by the tag added in getWorkRequest, so the two strings must stay equal.
         */
        fun stop(context: Context) {
            WorkManager
                .getInstance(context)
                .cancelAllWorkByTag("BluestackSendLocation")
        }

        fun initialize(context: Context) {
            //Simple config Job with constraint that an internet connection is required to execute.
            val work: PeriodicWorkRequest

            //Initialize work manager
            //Should only happens the first time, Even if I call twice, I see only a work working
            work = getWorkRequest(context)

            val instance = WorkManager.getInstance(context)

            // KEEP leaves any existing work under this unique name in place and drops the new
            // request, so repeated calls add no duplicate and do not reset the schedule. A changed
            // flex interval in the preferences therefore only applies once that work is gone.
            val op = instance
                .enqueueUniquePeriodicWork(
                    "BluestackLocationSend", ExistingPeriodicWorkPolicy.KEEP,
                    work
                )

            try {
                //Check result
                val opResult = op.result
                LogHelper.info("Initializing", "Create Send Worker (" + opResult.toString() + ")")
            } catch (e: java.lang.Exception) {
                // If enqueuing throws, a single upload runs at once on an AsyncTask instead.
                // Nothing is scheduled to repeat it.
                LogHelper.error("Initializing", "Create worker fail ->$e")
                //Fallback to async task
                SendLocationTask(context).execute()
            }
        }

        /**
         * The interval is 15 minutes, the WorkManager minimum for periodic work. WorkManager clamps
         * the flex from the preferences to between 5 minutes and that interval. The backoff waits
         * grow from 5 minutes: 5, 10, 20, and so on.
         */
        private fun getWorkRequest(context: Context): PeriodicWorkRequest {
            // Repeats every 15 minutes, with the flex interval taken from the preferences
            val uploaderRequestBuilder: PeriodicWorkRequest.Builder = PeriodicWorkRequest
                .Builder(
                    NetworkWorker::class.java,
                    PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS,
                    TimeUnit.MILLISECONDS,
                    PreferenceSharedHelper.getInstance(context).rsyncInterval,
                    TimeUnit.MILLISECONDS
                )
                // Set exponential backoff in case of failure
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    5L,
                    TimeUnit.MINUTES
                )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .setRequiresBatteryNotLow(true) //Run only when battery is not low
                        .build()
                )
                .addTag("BluestackSendLocation")
            return uploaderRequestBuilder
                .build()
        }

        /**
         * This calls sendDataInternal directly, skipping the null check in sendData, and discards
         * the result code.
         */
        class SendLocationTask(val context: Context) : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg params: Void?): Void? {
                NetworkWorker.sendDataInternal(context)
                return null
            }
        }
    }
}
