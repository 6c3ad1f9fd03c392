package com.zalrobex.weplansdk

interface CellSignalStrength
