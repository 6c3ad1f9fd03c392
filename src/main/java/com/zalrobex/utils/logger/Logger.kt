package com.zalrobex.utils.logger

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun error(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }
}
