/*
 * Holds the weekly sign-in data with empty defaults, so a missing daily_gold gives no days rather
 * than null.
 */
package com.garrilix.common.bean

/** The week's sign-in as the home page shows it: one entry a day, and whether the week is done. */
class SignInDataHomeBean {
    var signed_finish = false
    var daily_gold: List<Day> = emptyList()

    class Day {
        var gold = 0
        var is_today = false
        var is_signed = 0
    }
}
