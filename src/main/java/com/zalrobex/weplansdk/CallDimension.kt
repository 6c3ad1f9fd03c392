package com.zalrobex.weplansdk

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell
import com.zalrobex.utils.date.WeplanDate

interface CallDimension {
    val date: WeplanDate
    val callStatus: CallStatus
    val cell: Cell<CellIdentity, CellSignalStrength>

    object Default : CallDimension {
        override val date: WeplanDate = WeplanDate(0L)
        override val callStatus: CallStatus = CallStatus.Idle
        override val cell: Cell<CellIdentity, CellSignalStrength> = Cell()
    }
}
