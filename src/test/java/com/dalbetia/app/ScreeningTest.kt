/*
 * Tests the screening questionnaire against the seeded question list. Before each test the
 * questions are inserted, the screen is launched, and the test waits until the list shows every
 * question. Helpers answer a row yes or no, or pick an option in the picture row at index 16.
 * answerAllAsExpected gives each row its expected answer but leaves one of the first two rows for
 * the screen to fill from its partner. The tests cover the category headers, when next is enabled,
 * the stored answers and the opening of the programme, the linked first two questions, and the
 * bleeding info link.
 */
package com.dalbetia.app

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalbetia.app.db.AppDb
import com.dalbetia.app.feature.gym.GymActivity
import com.dalbetia.app.feature.screening.ScreeningActivity
import com.dalbetia.app.feature.screening.bleeding_activity.BleedingActivity
import com.dalbetia.app.model.screening.Question
import com.dalbetia.app.repository.QuestionRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreeningTest {
    private lateinit var screening: ScreeningActivity
    /**
     * Serves both as the seed and as the source of each row's expected answer.
     */
    private val questions = Question.initList()

    @Before
    fun openScreening() {
        koin<QuestionRepository>().insertAllQuestions(questions)
        screening = launch(Intent(RuntimeEnvironment.getApplication(), ScreeningActivity::class.java))
        // The list fills after launch, so rows are read only once all of them are in the adapter.
        waitUntil { screening.findViewById<RecyclerView>(R.id.question_list).adapter!!.itemCount == questions.size }
    }

    @After
    fun tearDown() = closeApp()

    private fun row(index: Int) = screening.findViewById<RecyclerView>(R.id.question_list).rows()[index]

    private fun answer(index: Int, yes: Boolean) = row(index).findViewById<View>(if (yes) R.id.radio_yes else R.id.radio_no).tap()

    /**
     * Picks the option at that child index of the picture row's radio group.
     */
    private fun pickPicture(option: Int) = row(16).findViewById<RadioGroup>(R.id.radio_answer).getChildAt(option).tap()

    /**
     * Answers every question as expected; the answer to question 1 also answers question 2, or the
     * other way round.
     */
    private fun answerAllAsExpected(upTo: Int = questions.size, throughQuestion2: Boolean = false) {
        for (index in 0 until upTo) when (index) {
            // Skips index 1 by default, or index 0 with throughQuestion2, so the skipped row is
            // left to the screen's link between the first two questions.
            if (throughQuestion2) 0 else 1 -> {}
            // Option 0 serves as the picture answer; the next test shows that the picture row
            // counts once whichever option is picked.
            16 -> pickPicture(0)
            else -> answer(index, questions[index].answerShouldBe)
        }
    }

    private fun nextEnabled() = screening.findViewById<Button>(R.id.button_next).isEnabled

    @Test
    fun expectedAnswersEnableNextWhichStoresThemAndOpensTheProgramme() {
        // Only rows that start a category show a non-empty header, which leaves five headers, a to
        // e.
        val headers = (0 until questions.size).map { row(it).findViewById<ViewGroup>(R.id.container_category) }
            .filter { it.visibility == View.VISIBLE && it.childCount > 0 }
        assertEquals(listOf("a.", "b.", "c.", "d.", "e."), headers.map { it.findViewById<TextView>(R.id.text_category_number).text.toString() })
        assertEquals(4, (row(16).findViewById<ViewGroup>(R.id.container_images)).childCount)

        answerAllAsExpected()
        // Row 1 was skipped, yet its "no" is checked, because answering row 0 filled it.
        assertTrue(row(1).findViewById<RadioButton>(R.id.radio_no).isChecked)
        screening.tap(R.id.button_next)
        waitUntil { screening.isFinishing }
        assertEquals(GymActivity::class.java.name, shadowOf(screening).nextStartedActivity.component!!.className)
        // All 20 answers are stored, keyed by question id: question 1 as true, question 2 as
        // false.
        assertEquals(20, storedAnswers().size)
        assertEquals(true to false, storedAnswers().let { it[1] to it[2] })
    }

    /**
     * associate keeps the last answer seen for a repeated question id.
     */
    private fun storedAnswers() = koin<AppDb>().answerDao().getAnswers().associate { it.questionId to it.answer }

    @Test
    fun nextWaitsForEveryAnswerCountsThePictureOnceAndAWrongAnswerDisablesIt() {
        assertFalse(nextEnabled())
        // With the last row unanswered, next stays disabled; answering row 19 enables it.
        answerAllAsExpected(upTo = questions.size - 1)
        assertFalse(nextEnabled())
        answer(19, questions[19].answerShouldBe)
        assertTrue(nextEnabled())

        // Picking another picture keeps next enabled, so the picture row is not counted twice.
        pickPicture(2)
        assertTrue(nextEnabled())
        // One wrong answer anywhere disables next again.
        answer(2, !questions[2].answerShouldBe)
        assertFalse(nextEnabled())
    }

    @Test
    fun aFirstAnswerThatIsWrongAndThenCorrectedTakesNoCreditFromOtherRows() {
        (2..4).forEach { answer(it, questions[it].answerShouldBe) }
        // Rows 2 to 4 get right answers and rows 6 and 0 wrong ones, all later corrected by
        // answerAllAsExpected. Next must end enabled, which shows the wrong answers took no credit
        // from other rows.
        answer(6, !questions[6].answerShouldBe)
        answer(0, !questions[0].answerShouldBe)
        answerAllAsExpected()
        assertTrue(nextEnabled())
    }

    @Test
    fun answeringQuestionTwoAnswersQuestionOneTheOppositeWayUnderItsOwnId() {
        answerAllAsExpected(throughQuestion2 = true)
        // Answering row 1 with no checked row 0 as yes.
        assertTrue(row(0).findViewById<RadioButton>(R.id.radio_yes).isChecked)
        screening.tap(R.id.button_next)
        waitUntil { screening.isFinishing }
        // Question 1 is stored as true under its own id, though only question 2 was tapped.
        assertEquals(true to false, storedAnswers().let { it[1] to it[2] })
    }

    @Test
    fun categoryDLinkOpensTheBleedingInfo() {
        // Row 14 carries the category d info link.
        val link = row(14).findViewById<TextView>(R.id.text_link)
        assertEquals(View.VISIBLE, link.visibility)
        link.tap()
        val bleeding = launch<BleedingActivity>(shadowOf(screening).nextStartedActivity)
        assertEquals("Klasifikasi lochea", bleeding.text(R.id.text_title))
        val points = bleeding.findViewById<ViewGroup>(R.id.container_children)
        assertEquals(listOf("a.", "b.", "c.", "d.", "e.", "f."), (0 until points.childCount).map { points.getChildAt(it).findViewById<TextView>(R.id.text_point).text.toString() })
        // The first four points carry one image each. For the last two, a hidden image container
        // counts as 0.
        assertEquals(listOf(1, 1, 1, 1, 0, 0), (0 until points.childCount).map {
            points.getChildAt(it).findViewById<ViewGroup>(R.id.container_images).let { images -> if (images.visibility == View.VISIBLE) images.childCount else 0 }
        })
        // Each of the first four points shows the drawable built from the resource id that
        // bleedImages lists at the same position.
        assertEquals(screening.bleedImages, (0 until 4).map {
            shadowOf(points.getChildAt(it).findViewById<ImageView>(R.id.image_point).drawable).createdFromResId
        })
    }
}
