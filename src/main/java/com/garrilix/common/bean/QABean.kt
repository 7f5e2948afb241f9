/*
 * Holds quiz question data read from JSON; every field has a default, so a missing key leaves an
 * empty question, and question_num tells whether more questions follow.
 */
package com.garrilix.common.bean

/**
 * A quiz question; question_num is below 0 on the day's last question (the quiz ends after it).
 * Open so the health tab's question result has the same JSON shape.
 */
open class QABean(val question: Question = Question(), val question_num: Int = 0) {

    data class Question(
        val question: String = "",
        val question_analysis: String = "",
        val right_anser: String = "",
        val choice: List<String> = emptyList()
    )

    override fun toString() = "QABean(question=$question, question_num=$question_num)"
}
