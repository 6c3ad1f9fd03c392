package com.zalrobex.weplansdk

interface CdmaCellIdentity {
    val source: CellSource
    val basestationId: Int
    val latitude: Int
    val longitude: Int
    val networkId: Int
    val systemId: Int
    val operatorNameShort: String?
    val operatorNameLong: String?
}
