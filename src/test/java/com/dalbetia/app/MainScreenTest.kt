/*
 * Checks how the main screen's start button routes as stored state grows, opening a fresh main
 * screen after each change. It goes to the programme intro when nothing is stored, to the identity
 * form once the skip flag is set, to screening once a parent is stored, and to the programme once
 * an answer exists too. The test also checks the about-us button and that the greeting uses the
 * parent's first name.
 */
package com.dalbetia.app

import android.content.Intent
import com.dalbetia.app.extras.DataCache
import com.dalbetia.app.feature.aboutus.AboutUsActivity
import com.dalbetia.app.feature.gym.GymActivity
import com.dalbetia.app.feature.gymintro.GymIntroActivity
import com.dalbetia.app.feature.identity.IdentityActivity
import com.dalbetia.app.feature.screening.ScreeningActivity
import com.dalbetia.app.feature.welcome.MainActivity
import com.dalbetia.app.model.answer.Answer
import com.dalbetia.app.repository.AnswerRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @After
    fun tearDown() = closeApp()

    private fun openMain() = launch<MainActivity>(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))

    /**
     * Taps start and returns what tapOpens reports, for comparison with the expected class name.
     */
    private fun MainActivity.startOpens(expected: Class<*>) = tapOpens(R.id.button_start, expected)

    @Test
    fun startFollowsTheStoredStateAndTheGreetingCarriesTheFirstName() {
        val main = openMain()
        assertEquals(GymIntroActivity::class.java.name, main.startOpens(GymIntroActivity::class.java))
        main.tap(R.id.button_about_us)
        assertEquals(AboutUsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        koin<DataCache>().setSkipIntro()
        assertEquals(IdentityActivity::class.java.name, openMain().startOpens(IdentityActivity::class.java))

        storeParent("Ayu Lestari", daysAgo = 3)
        val withParent = openMain()
        assertEquals(ScreeningActivity::class.java.name, withParent.startOpens(ScreeningActivity::class.java))
        // Only the first word of the stored full name appears in the greeting.
        assertEquals("Halo Ayu, selamat datang!", withParent.text(R.id.text_greeting))

        koin<AnswerRepository>().insertAnswers(listOf(Answer(questionId = 1, answer = true)))
        assertEquals(GymActivity::class.java.name, openMain().startOpens(GymActivity::class.java))
    }
}
