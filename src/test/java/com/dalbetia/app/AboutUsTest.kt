/*
 * Checks the about screen under Robolectric: its app name, version and description labels, and a
 * list of three profile rows. Tapping the second row opens a profile page, and tapping that
 * profile's email address starts a mail compose intent.
 */
package com.dalbetia.app

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalbetia.app.feature.aboutus.AboutUsActivity
import com.dalbetia.app.feature.aboutus.DevPageActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutUsTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun aboutUsListsTheProfilesAndAProfileEmailComposesAMail() {
        val app = RuntimeEnvironment.getApplication()
        val about = launch<AboutUsActivity>(Intent(app, AboutUsActivity::class.java))
        assertEquals("Dalbetia", about.text(R.id.text_app_name))
        assertEquals("1.0.7", about.text(R.id.text_app_version))
        assertEquals(app.getString(R.string.app_long_description), about.text(R.id.text_app_description))
        // Three rows are expected; index 1 below is the second of them.
        val rows = about.findViewById<RecyclerView>(R.id.dev_list).rows()
        assertEquals(3, rows.size)

        rows[1].tap()
        // Robolectric records rather than starts the intent the tap fired, so the test launches
        // the profile page from that intent itself.
        val page = launch<DevPageActivity>(shadowOf(about).nextStartedActivity)
        assertEquals("Budi Santoso, SST., M.Kes.", page.text(R.id.text_dev_name))
        // A non-null drawable shows the profile photo was set.
        assertNotNull(page.findViewById<ImageView>(R.id.image_dev).drawable)
        assertTrue(page.text(R.id.text_dev_about).startsWith("Budi Santoso, SST., M.Kes. adalah seorang perawat"))

        // A mail app, so that the compose intent resolves.
        val mail = ComponentName("com.example.mail", "com.example.mail.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        // Implicit startActivity matching needs CATEGORY_DEFAULT in the filter, and the mailto
        // scheme has to match the compose intent's data, or the registered activity would not be
        // found.
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        page.findViewById<TextView>(R.id.text_dev_email).tap()
        val compose = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, compose.action)
        // EXTRA_EMAIL must be put as a string array; if it were put as a single string,
        // getStringArrayExtra would return null and this comparison would fail.
        assertArrayEquals(arrayOf("budi.santoso@example.com"), compose.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Pertanyaan - Dalbetia", compose.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
