/*
 * Result adds no fields, so it parses exactly like a QABean.
 */
package com.garrilix.common.model.walk

import com.garrilix.common.bean.QABean

class ToolMainHealthQuestionModel {
    /** The current question; cached as JSON and read back as a QABean. */
    class Result : QABean()
}
