package com.zalrobex.weplansdk

interface CellIdentity
