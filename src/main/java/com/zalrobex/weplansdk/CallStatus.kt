package com.zalrobex.weplansdk

/**
 * Values of TelephonyManager.CALL_STATE_*.
 */
enum class CallStatus(val value: Int) {
    Idle(0),
    Ringing(1),
    Offhook(2);

    companion object {
        fun get(value: Int): CallStatus? = values().firstOrNull { it.value == value }
    }
}
