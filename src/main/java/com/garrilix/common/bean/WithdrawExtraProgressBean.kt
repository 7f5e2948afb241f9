/*
 * Holds mutable row data; an unset status reads as 0, which means pending.
 */
package com.garrilix.common.bean

/** One row of the withdraw task; status 2 done, 1 current, 0 pending. */
class WithdrawExtraProgressBean {
    var text: String = ""
    var status: Int = 0
}
