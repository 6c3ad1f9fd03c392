package com.zalrobex.weplansdk

/**
 * NR (5G) availability of the data registration.
 */
data class NrInfo(
    val isNrAvailable: Boolean = false,
    val isEnDcAvailable: Boolean = false,
    val isDcNrRestricted: Boolean = false
) {
    fun isEmpty(): Boolean = !isNrAvailable && !isEnDcAvailable && !isDcNrRestricted

    companion object {
        val NrInfoDefaults = NrInfo()
    }
}
