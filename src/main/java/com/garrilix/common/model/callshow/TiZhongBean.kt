package com.garrilix.common.model.callshow

/** A recorded weight (kg), its change since the previous record and the number of records. */
data class TiZhongBean(val weight: Double = 0.0, val change: Double = 0.0, val records: Int = 0)
