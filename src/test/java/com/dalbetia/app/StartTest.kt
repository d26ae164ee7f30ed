/*
 * Launches the manifest's launcher activity, the splash screen, checks its name and version
 * labels, and follows it to the main screen. It then checks that the database named DALBETIA holds
 * 20 seeded questions and that the 17th falls in category d. It also checks that the greeting
 * mentions mom when no parent is stored, and that a second launch does not add the questions
 * again.
 */
package com.dalbetia.app

import org.robolectric.RuntimeEnvironment
import com.dalbetia.app.db.AppDb
import com.dalbetia.app.feature.splash.SplashScreenActivity
import com.dalbetia.app.feature.welcome.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun firstLaunchSeedsTheQuestionsAndOpensTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        val splash = launch<SplashScreenActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals("DALBETIA", splash.text(R.id.text_app_name))
        assertEquals("v1.0.7", splash.text(R.id.text_app_version))

        val main = followTo<MainActivity>(splash)
        // The database comes from Koin's global context, the same instance the app used.
        val db = GlobalContext.get().get<AppDb>()
        assertEquals("DALBETIA", db.openHelper.databaseName)
        val questions = db.questionDao().getAllQuestions()
        assertEquals(20, questions.size)
        // Index 16 is the 17th question.
        assertEquals("d", questions[16].category.alphabetical)
        assertTrue(main.text(R.id.text_greeting).contains("mom"))

        // A later launch finds the questions and goes straight on.
        followTo<MainActivity>(launch<SplashScreenActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        // Still 20: the second launch found the questions and seeded none.
        assertEquals(20, db.questionDao().getAllQuestions().size)
    }
}
