package com.zalrobex.weplansdk

/**
 * Values of ServiceState.DUPLEX_MODE_*.
 */
enum class DuplexMode(val value: Int) {
    Unknown(0),
    Fdd(1),
    Tdd(2);

    companion object DuplexModeLookup {
        fun fromValue(value: Int): DuplexMode? = values().firstOrNull { it.value == value }
    }
}
