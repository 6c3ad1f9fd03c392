package com.zalrobex.sdk.core.domain.controller.data.cell.model

/**
 * A cell seen by the device, typed by its identity and signal strength.
 */
class Cell<I, S>
