package com.zalrobex.weplansdk

/**
 * Values of ServiceState.ROAMING_TYPE_*.
 */
enum class Roaming(val value: Int) {
    NotRoaming(0),
    Unknown(1),
    Domestic(2),
    International(3);

    companion object RoamingLookup {
        fun fromValue(value: Int): Roaming? = values().firstOrNull { it.value == value }
    }
}
