package com.zalrobex.weplansdk

enum class CellSource(val value: Int) {
    Unknown(0);

    companion object {
        fun get(value: Int): CellSource? = values().firstOrNull { it.value == value }
    }
}
