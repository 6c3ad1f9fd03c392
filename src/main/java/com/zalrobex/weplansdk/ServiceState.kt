package com.zalrobex.weplansdk

/**
 * A snapshot of the telephony service state.
 */
interface ServiceState {
    fun duplexMode(): DuplexMode
    fun channel(): Int
    fun dataRadio(): RadioTechnology
    fun voiceRadio(): RadioTechnology
    fun bandwidthList(): List<Int>
    fun carrierAggregation(): Boolean
    fun dataCoverage(): CellCoverage
    fun voiceCoverage(): CellCoverage
    fun voiceRoaming(): Roaming
    fun dataRoaming(): Roaming
    fun nrState(): NrState
    fun nrFrequencyRange(): NrFrequencyRange
    fun nrInfo(): NrInfo
}
