package com.zalrobex.utils.date

/**
 * A point in time, as milliseconds since the epoch.
 */
class WeplanDate(val millis: Long)
