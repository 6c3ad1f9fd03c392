package adevents

import admodel.AdFormat

interface PaidEventListener {
    /**
     * value is the revenue of the event in its currency's units, as AdValue.toDomain gives it.
     */
    fun onPaidEvent(format: AdFormat, value: Double)
}
