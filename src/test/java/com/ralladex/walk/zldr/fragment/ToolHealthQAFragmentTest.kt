/*
 * Drives the health quiz page against the walk server and checks answer marks, counters, the daily
 * quota and a cached question, comparing each against the question bank read from the server's
 * questions.json. Each test opens the page through openQuiz, which starts the server before the
 * fragment is created. Each test then waits until the shown question text matches the bank before
 * it taps. tap lays out the answer list at a fixed size so its rows exist, then finds a row by its
 * choice text and clicks it. later advances the main looper so the next question can arrive, and
 * settle blocks until every queued request has been answered.
 */
package com.ralladex.walk.zldr.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonParser
import com.ralladex.walk.R
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.Host
import testhost.openPage
import unnamed.SpHelper

@RunWith(RobolectricTestRunner::class)
class ToolHealthQAFragmentTest {
    private val bank = JsonParser.parseString(File("stubs/walkserver/data/questions.json").readText()).asJsonObject
    private fun q(i: Int, key: String) = bank["questions"].asJsonArray[i].asJsonObject[key].asString
    /**
     * Takes the first choice whose text differs from the answer; if every choice equals the
     * answer, first throws.
     */
    private fun wrong(i: Int) = bank["questions"].asJsonArray[i].asJsonObject["choices"].asJsonArray.first { it.asString != q(i, "answer") }.asString
    private lateinit var page: ToolHealthQAFragment
    private val shown get() = page.mDatabind.qaQuestionText.text.toString()

    private fun openQuiz() {
        Host.server()
        page = ToolHealthQAFragment()
        openPage(page)
    }

    /** Taps the row with this choice; returns it. */
    private fun tap(choice: String): View {
        val list = page.mDatabind.answerRecyclerView
        // A RecyclerView creates no rows until it is measured and laid out, so without these two
        // calls childCount stays 0 and single fails; single also fails if two rows carry the same
        // text.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.idiom_answer).text == choice }.apply { performClick() }
    }

    /**
     * Moves virtual time on by 500 ms without waiting in real time.
     */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** Waits until every request queued so far has been answered (WalkApi sends them in order). */
    private fun settle() = Host.ask("walk/question")

    private fun assertMark(row: View, color: Int, icon: Int) {
        assertEquals(color, (row.findViewById<TextView>(R.id.idiom_answer).background as GradientDrawable).color!!.defaultColor)
        val tick = row.findViewById<ImageView>(R.id.idiom_answer_righticon)
        assertTrue(tick.isShown)
        assertEquals(icon, shadowOf(tick.drawable).createdFromResId)
    }

    @Test
    fun rightAndWrongAnswersAreMarkedCountedAndSentThenTheNextQuestionComes() {
        openQuiz()
        Host.waitFor { shown == q(0, "question") }
        assertEquals(q(0, "analysis"), page.mDatabind.analysisText.text.toString())
        // A right answer marks its row with the first colour and yes_icon, raises the correct
        // count to 1 and moves the index to question 2 at once, before the next question shows.
        assertMark(tap(q(0, "answer")), 0xFF41AC8F.toInt(), R.mipmap.yes_icon)
        assertEquals("答对题数 1", page.mDatabind.indexYesText.text.toString())
        assertEquals("第2题", page.mDatabind.questionIndexText.text.toString())
        later()
        Host.waitFor { shown == q(1, "question") }
        // A wrong answer gets the other colour and err_icon, leaves the correct count at 1, and
        // still advances the index to question 3.
        assertMark(tap(wrong(1)), 0xFFEB5050.toInt(), R.mipmap.err_icon)
        assertEquals("答对题数 1", page.mDatabind.indexYesText.text.toString())
        assertEquals("第3题", page.mDatabind.questionIndexText.text.toString())
        later()
        Host.waitFor { shown == q(2, "question") }
    }

    @Test
    fun theDaysQuotaRunsOutIntoTheFinishedState() {
        openQuiz()
        val quota = bank["dailyQuota"].asInt
        for (i in 0 until quota) {
            Host.waitFor { shown == q(i, "question") }
            tap(q(i, "answer"))
            later()
        }
        // settle and then idle, so that the last answer's request and the handling of its reply
        // have both run before the finished state is checked.
        settle()
        Host.idle()
        // Once the quota is used up, the last answered question stays on screen and no new one
        // replaces it.
        assertEquals(q(quota - 1, "question"), shown)
        assertEquals("今日答题已完成，请明日再来！", page.mDatabind.submitButton.text.toString())
        assertTrue(page.mDatabind.tipNoQaText.isShown)
        // In the finished state, tapping submit leaves the shown question unchanged.
        page.mDatabind.submitButton.performClick()
        settle()
        assertEquals(q(quota - 1, "question"), shown)
    }

    @Test
    fun aCachedQuestionShowsWithoutAFetchAndBackCloses() {
        // The question is stored under the 问答数据 key with question_num -1, and the page opens
        // straight into the finished state showing this question.
        SpHelper.putString("问答数据", """{"question":{"question":"缓存题","question_analysis":"解析","right_anser":"甲","choice":["甲","乙"]},"question_num":-1}""")
        openQuiz()
        settle()
        assertEquals("缓存题", shown)
        assertEquals("今日答题已完成，请明日再来！", page.mDatabind.submitButton.text.toString())
        assertTrue(page.mDatabind.tipNoQaText.isShown)
        tap("乙")
        // Tapping a choice on the cached question leaves the index at question 1.
        assertEquals("第1题", page.mDatabind.questionIndexText.text.toString())
        page.mDatabind.backView.performClick()
        assertTrue(page.requireActivity().isFinishing)
    }
}
