package com.zalrobex.weplansdk

import com.zalrobex.utils.date.WeplanDate

interface Credentials {
    val key: String
    val secret: String
    val expireDate: WeplanDate

    object Default : Credentials {
        override val key: String = ""
        override val secret: String = ""
        override val expireDate: WeplanDate = WeplanDate(0L)
    }
}
