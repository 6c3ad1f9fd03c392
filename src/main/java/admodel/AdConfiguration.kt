package admodel

data class AdConfiguration(val adUnitId: String)
