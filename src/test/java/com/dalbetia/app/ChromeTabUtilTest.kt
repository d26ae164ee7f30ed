/*
 * Checks that ChromeTabUtil.loadUrl, called from a bare Activity, fires a VIEW intent for the
 * given address. That intent must carry Custom Tabs extras and the app's primary blue as the
 * toolbar colour.
 */
package com.dalbetia.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.dalbetia.app.extras.ChromeTabUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChromeTabUtilTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun loadUrlLaunchesACustomTabInTheAppsToolbarColour() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ChromeTabUtil.loadUrl(activity, "https://example.com/senam")
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(Uri.parse("https://example.com/senam"), tab.data)
        // CustomTabsIntent.Builder adds the session extra even when no session is bound, so its
        // presence marks an intent built as a Custom Tab.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        // The default of 0 makes a missing colour extra fail the check.
        assertEquals(ContextCompat.getColor(activity, R.color.blue_primary), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0))
    }
}
