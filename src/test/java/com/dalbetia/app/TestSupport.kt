package com.dalbetia.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalbetia.app.db.AppDb
import com.dalbetia.app.extensions.parseDate
import com.dalbetia.app.model.Parent
import com.dalbetia.app.repository.ParentRepository
import java.util.Date
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until condition holds, letting the app's background database work finish.
 */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "condition not met in time" }
        Thread.sleep(10)
    }
}

/**
 * Starts the activity an intent names, as Android would, up to resumed and laid out.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> launch(intent: Intent): T {
    val type = Class.forName(intent.component!!.className) as Class<T>
    val activity = Robolectric.buildActivity(type, intent).setup().get()
    activity.layOut()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/**
 * Lays the window out on a phone-sized screen, so that views added since are measured.
 */
fun Activity.layOut() = window.decorView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }

/**
 * Waits for the activity to start another one, then starts that one.
 */
fun <T : Activity> followTo(from: Activity): T {
    var next: Intent? = null
    waitUntil { next = shadowOf(from).nextStartedActivity; next != null }
    return launch(next!!)
}

/**
 * Taps the view until the screen it opens is the expected one, once the stored state that the app
 * reads in the background has reached the button, and returns the last screen it opened.
 */
fun Activity.tapOpens(id: Int, expected: Class<*>): String {
    var opened: String? = null
    runCatching {
        waitUntil {
            tap(id)
            opened = shadowOf(this).nextStartedActivity?.component?.className ?: opened
            opened == expected.name
        }
    }
    return opened.toString()
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun Activity.text(id: Int): String = window.decorView.text(id)

/**
 * Taps a view as a user would: only an enabled view takes the tap.
 */
fun View.tap() {
    check(isEnabled) { "tapped a disabled view" }
    performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun Activity.tap(id: Int) = findViewById<View>(id).tap()

inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

/**
 * Closes the test's database and stops Koin, so that the next test's App can start it again.
 */
fun closeApp() {
    koin<AppDb>().close()
    stopKoin()
}

/**
 * Stores the mother as the identity form does, her postpartum date daysAgo days back.
 */
fun storeParent(fullName: String, daysAgo: Int) {
    val date = Date(System.currentTimeMillis() - daysAgo * 24L * 60 * 60 * 1000).parseDate()
    koin<ParentRepository>().insertParent(Parent(fullName = fullName, dob = "20 Mei 1995", postpartumDate = date, postpartumTime = "08:30", childCount = 1))
}

/**
 * The rows a RecyclerView shows, laid out on a tall screen so that every row is bound.
 */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return (0 until childCount).map { getChildAt(it) }
}
