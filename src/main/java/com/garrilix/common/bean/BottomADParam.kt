package com.garrilix.common.bean

/** Where a bottom banner ad shows: in a dialog or not, on which module, for which task. */
class BottomADParam(val isDialog: Boolean, val module_type: String, val did: String)
