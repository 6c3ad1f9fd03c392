package com.zalrobex.weplansdk

enum class CellCoverage(val value: Int) {
    COVERAGE_UNKNOWN(0);

    companion object CellCoverageLookup {
        fun fromValue(value: Int): CellCoverage? = values().firstOrNull { it.value == value }
    }
}
