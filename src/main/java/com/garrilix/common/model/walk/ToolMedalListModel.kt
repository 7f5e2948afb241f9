/*
 * Holds the parsed medal list; entries keep their step threshold and date as strings, and missing
 * keys default to empty.
 */
package com.garrilix.common.model.walk

class ToolMedalListModel {
    data class Result(val list: List<MyList> = emptyList(), val medalNum: Int = 0) {
        /** flag "1": earned on riQi (shows img2); "0": not yet (img1). buShu1 is the step threshold. */
        data class MyList(
            val flag: String? = null,
            val img1: String = "",
            val img2: String = "",
            val buShu1: String = "",
            val riQi: String = ""
        )
    }
}
