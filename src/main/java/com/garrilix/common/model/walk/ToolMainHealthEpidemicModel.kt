/*
 * Holds a parsed result with image and link strings and a ChinaTotal of counts; every field has a
 * default, so missing keys read as null or zero.
 */
package com.garrilix.common.model.walk

class ToolMainHealthEpidemicModel {
    data class Result(
        val yqImg: String? = null,
        val webUrl: String? = null,
        val yiQingUrl: String? = null,
        val chinaTotal: ChinaTotal = ChinaTotal(),
        val isView: String? = null
    ) {
        data class ChinaTotal(
            val nowConfirm: Int = 0,
            val noInfect: Int = 0,
            val importedCase: Int = 0,
            val confirm: Int = 0,
            val heal: Int = 0,
            val dead: Int = 0
        )
    }
}
