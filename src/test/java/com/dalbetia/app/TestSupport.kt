package com.dalbetia.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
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
    activity.window.decorView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/**
 * Waits for the activity to start another one, then starts that one.
 */
fun <T : Activity> followTo(from: Activity): T {
    var next: Intent? = null
    waitUntil { next = shadowOf(from).nextStartedActivity; next != null }
    return launch(next!!)
}

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun Activity.tap(id: Int) {
    findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The rows a RecyclerView shows, laid out on a tall screen so that every row is bound.
 */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return (0 until childCount).map { getChildAt(it) }
}
