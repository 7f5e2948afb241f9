/*
 * Holds parsed user data; About.isEnd alone is mutable, so it can change after parsing.
 */
package com.garrilix.common.model.walk

class ToolWalkUserModel {
    data class Result(val userImg: String? = null, val hide_zx: Int = 0, val aboutList: List<About> = emptyList()) {
        data class About(val text: String = "", val url: String = "", var isEnd: Boolean = false)
    }
}
