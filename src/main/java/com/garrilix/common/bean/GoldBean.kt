package com.garrilix.common.bean

/** Gold coins a reward gave. */
class GoldBean(val gold: Int)
