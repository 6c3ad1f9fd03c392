package com.zalrobex.weplansdk

/**
 * Values of NetworkRegistrationInfo.NR_STATE_*.
 */
enum class NrState(val value: Int) {
    None(0),
    Restricted(1),
    NotRestricted(2),
    Connected(3);

    companion object NrStateLookup {
        fun fromValue(value: Int): NrState? = values().firstOrNull { it.value == value }
    }
}
