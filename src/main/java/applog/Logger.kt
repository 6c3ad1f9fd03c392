package applog

import android.util.Log

object Logger {
    private const val TAG = "Ads"

    fun i(format: String, vararg args: Any?) {
        Log.i(TAG, format.format(*args))
    }

    fun w(format: String, vararg args: Any?) {
        Log.w(TAG, format.format(*args))
    }
}
