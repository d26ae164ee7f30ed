/*
 * Tests the screen shown before the exercise programme: its four article titles, the six numbered
 * points of the first article, and the skip checkbox writing its flag to DataCache. next routes by
 * stored state: to the identity form when nothing is stored, to screening once a parent is stored,
 * and to the programme once an answer is stored as well. The intro finishes each time.
 */
package com.dalbetia.app

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalbetia.app.extras.DataCache
import com.dalbetia.app.feature.gym.GymActivity
import com.dalbetia.app.feature.gymintro.GymIntroActivity
import com.dalbetia.app.feature.identity.IdentityActivity
import com.dalbetia.app.feature.screening.ScreeningActivity
import com.dalbetia.app.model.answer.Answer
import com.dalbetia.app.repository.AnswerRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GymIntroTest {
    @After
    fun tearDown() = closeApp()

    private fun openIntro() = launch<GymIntroActivity>(Intent(RuntimeEnvironment.getApplication(), GymIntroActivity::class.java))

    /**
     * Taps next, checks that the intro finishes, and returns what tapOpens reports so the caller
     * can compare it with the expected class name.
     */
    private fun GymIntroActivity.nextOpens(expected: Class<*>): String {
        val opened = tapOpens(R.id.button_next, expected)
        assertTrue(isFinishing)
        return opened
    }

    @Test
    fun introShowsTheArticlesStoresTheSkipFlagAndNextOpensTheIdentityForm() {
        val intro = openIntro()
        val rows = intro.findViewById<RecyclerView>(R.id.article_list).rows()
        assertEquals(
            listOf("Tujuan Senam Nifas", "Manfaat Senam Nifas", "Kerugian Bila Tidak Melakukan Senam Nifas", "Kontraindikasi"),
            rows.map { it.findViewById<TextView>(R.id.text_title).text.toString() }
        )
        val points = rows[0].findViewById<ViewGroup>(R.id.container_children)
        assertEquals(6, points.childCount)
        // Index 5 is the sixth point, labelled "6.", so the numbering starts at 1.
        assertEquals("6.", points.getChildAt(5).findViewById<TextView>(R.id.text_point).text.toString())

        intro.tap(R.id.checkbox_skip_intro)
        // Polled instead of read once, so the assertion does not depend on the flag being written
        // within the tap.
        waitUntil { koin<DataCache>().skipIntro() }
        assertEquals(IdentityActivity::class.java.name, intro.nextOpens(IdentityActivity::class.java))
    }

    @Test
    fun nextGoesToScreeningOnceAParentIsStoredAndToTheProgrammeOnceAnswersAre() {
        storeParent("Ayu Lestari", daysAgo = 3)
        // Each check opens a fresh intro, so next reflects the state stored just before.
        assertEquals(ScreeningActivity::class.java.name, openIntro().nextOpens(ScreeningActivity::class.java))

        // A single stored answer is enough to send next to the programme.
        koin<AnswerRepository>().insertAnswers(listOf(Answer(questionId = 1, answer = true)))
        assertEquals(GymActivity::class.java.name, openIntro().nextOpens(GymActivity::class.java))
    }
}
