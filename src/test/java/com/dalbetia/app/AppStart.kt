package com.dalbetia.app

import android.app.Activity
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): runs the app in Robolectric from the manifest's launcher activity
 * until the main screen is up, then prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = launch<Activity>(launch)
        val main = followTo<Activity>(splash)
        for (id in listOf(R.id.text_app_name, R.id.text_greeting, R.id.button_start, R.id.button_about_us)) {
            println(main.findViewById<TextView>(id).text)
        }
    }
}
