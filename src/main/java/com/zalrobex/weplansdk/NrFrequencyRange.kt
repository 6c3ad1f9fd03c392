package com.zalrobex.weplansdk

/**
 * Values of ServiceState.FREQUENCY_RANGE_*.
 */
enum class NrFrequencyRange(val value: Int) {
    Unknown(0),
    Low(1),
    Mid(2),
    High(3),
    Mmwave(4);

    companion object NrFrequencyRangeLookup {
        fun fromValue(value: Int): NrFrequencyRange? = values().firstOrNull { it.value == value }
    }
}
