/*
 * Drives the postpartum exercise programme screen. openProgramme stores a parent dated some days
 * back, launches GymActivity and waits for its four-page pager. page() reaches each page's
 * fragment view through the adapter, and dayRows() reads the day list on the third page once it
 * has filled. The tests cover paging by buttons and back, refusal of swipes, one row per day of
 * postpartum age, saving a day, the video dialog, the exit screen on the day of birth and the
 * browser handoff. tearDown restores the default time zone, which one test changes for the whole
 * process.
 */
package com.dalbetia.app

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalbetia.app.activity.ActivityBrowserWeb
import com.dalbetia.app.extensions.parseDate
import com.dalbetia.app.extras.NonSwipeableViewPager
import com.dalbetia.app.extras.YoutubePlayerDialog
import com.dalbetia.app.feature.gym.GymActivity
import com.dalbetia.app.feature.gym.MainGymActivity
import com.dalbetia.app.feature.gym.child.GymChildFragment
import com.dalbetia.app.feature.welcome.MainActivity
import com.dalbetia.app.model.gym.Gym
import com.dalbetia.app.model.gym.GymSave
import com.dalbetia.app.repository.GymSaveRepository
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GymTest {
    /**
     * Taken when the test instance is built, before any test changes the process-wide default.
     */
    private val defaultZone = TimeZone.getDefault()

    @After
    fun tearDown() {
        // Restored first, since TimeZone.setDefault outlives the test and would shift date
        // arithmetic in later tests.
        TimeZone.setDefault(defaultZone)
        closeApp()
    }

    private fun openProgramme(daysAgo: Int): GymActivity {
        storeParent("Ayu Lestari", daysAgo)
        // The "bypass" extra is set here; the day-of-birth test launches without it.
        val gym = launch<GymActivity>(Intent(RuntimeEnvironment.getApplication(), GymActivity::class.java).putExtra("bypass", true))
        // The pager gets its adapter after launch, so the test waits for it before paging.
        waitUntil { gym.pager().adapter != null }
        return gym
    }

    private fun GymActivity.pager() = findViewById<NonSwipeableViewPager>(R.id.viewpager)

    /**
     * instantiateItem returns the fragment the adapter holds for that position, so a page's view
     * can be searched even when it is not the current item. layOut runs first so the pager has
     * laid out its pages.
     */
    private fun GymActivity.page(position: Int): View {
        layOut()
        return ((pager().adapter as FragmentStatePagerAdapter).instantiateItem(pager(), position) as Fragment).requireView()
    }

    /**
     * Waits for at least one row, since the list may still be empty when the page is first
     * reached.
     */
    private fun GymActivity.dayRows(): List<View> {
        val list = page(2).findViewById<RecyclerView>(R.id.gym_list)
        waitUntil { list.adapter!!.itemCount > 0 }
        return list.rows()
    }

    @Test
    fun programmePagesThroughFourSectionsAndTheLastOpensTheBrowser() {
        val gym = openProgramme(daysAgo = 3)
        val adapter = gym.pager().adapter!!
        // Four sections, one per page, in this order.
        assertEquals(listOf("Persiapan", "Pemanasan", "Gerakan Inti", "Relaksasi Akhir"), (0 until adapter.count).map { adapter.getPageTitle(it) })
        assertEquals("1.", gym.page(0).findViewById<View>(R.id.container_children).let { (it as android.view.ViewGroup).getChildAt(0).text(R.id.text_point) })

        // Each section's start button moves the pager one page on: from 0 to 1, then from 1 to 2.
        gym.page(0).findViewById<View>(R.id.button_start).tap()
        assertEquals(1, gym.pager().currentItem)
        gym.page(1).findViewById<View>(R.id.button_start).tap()
        assertEquals(2, gym.pager().currentItem)
        // Three day rows, matching the parent stored three days back.
        assertEquals(listOf("Senam hari 1", "Senam hari 2", "Senam hari 3"), gym.dayRows().map { it.text(R.id.gym_name) })
        // Back on page 2 steps the pager back to page 1 instead of closing the screen.
        gym.onBackPressed()
        assertEquals(1, gym.pager().currentItem)
        gym.page(1).findViewById<View>(R.id.button_start).tap()
        // On the day-list page it is next, not start, that moves to the last section.
        gym.page(2).findViewById<View>(R.id.button_next).tap()
        assertEquals(3, gym.pager().currentItem)

        // On the last page the start button reads "Selesai". Tapping it opens the browser, sets
        // RESULT_OK and finishes the programme.
        val done = gym.page(3).findViewById<Button>(R.id.button_start)
        assertEquals("Selesai", done.text.toString())
        done.tap()
        assertEquals(ActivityBrowserWeb::class.java.name, shadowOf(gym).nextStartedActivity.component!!.className)
        assertEquals(Activity.RESULT_OK, shadowOf(gym).resultCode)
        assertTrue(gym.isFinishing)
    }

    @Test
    fun onTheDayOfBirthOnlyTheExitScreenShows() {
        // A zone where the day began less than an hour ago, so a postpartum date of today is age 0.
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC"))[Calendar.HOUR_OF_DAY]
        // Worked example: at 21:xx UTC the offset is 3, so local time in GMT+3 is 00:xx; at 05:xx
        // UTC the offset is 19.
        val offset = (24 - utcHour) % 24
        // An offset above 14 is folded to the same hour west of UTC, so 19 gives GMT-5, where
        // 05:xx UTC is 00:xx. %+d writes the sign, as in GMT+3 or GMT-5.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+d".format(if (offset > 14) offset - 24 else offset)))
        // Stored with today's date in that zone, the postpartum age is 0.
        storeParent("Ayu Lestari", daysAgo = 0)
        val gym = launch<GymActivity>(Intent(RuntimeEnvironment.getApplication(), GymActivity::class.java))
        // Both the loading container and the exit button's listener are polled for, since the
        // screen sets them up after launch.
        waitUntil { gym.findViewById<View>(R.id.container_loading).visibility == View.VISIBLE && gym.findViewById<View>(R.id.button_exit).hasOnClickListeners() }
        // No adapter means the programme pages are never built at age 0.
        assertNull(gym.pager().adapter)
        gym.tap(R.id.button_exit)
        assertTrue(gym.isFinishing)
    }

    /**
     * commitNow attaches the fragment synchronously, so its view exists by the time it is
     * searched.
     */
    private fun GymActivity.show(fragment: GymChildFragment): ViewGroup {
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView().findViewById(R.id.container_children)
    }

    @Test
    fun aSectionWithoutAnAgeShowsTheWholeArticleAndADayWithoutExerciseSaysSo() {
        val gym = openProgramme(daysAgo = 3)
        val gyms = Gym.initList()
        // Without an age the first section shows its whole article, starting with point "1.".
        assertEquals("1.", gym.show(GymChildFragment.newInstance(gyms[0])).getChildAt(0).text(R.id.text_point))
        // With age 2, the third section shows the day-2 exercise text.
        assertTrue(gym.show(GymChildFragment.newInstance(gyms[2], 2)).getChildAt(0).text(R.id.text_content).contains("Tepuk Tangan"))
        // For age 11 the section shows the no-exercise message instead of an exercise.
        assertEquals("Belum ada senam untuk hari ini", gym.show(GymChildFragment.newInstance(gyms[2], 11)).getChildAt(0).text(R.id.text_content))
    }

    @Test
    fun pageThreeListsTheDaysUpToTheAgeAndPagesDoNotSwipe() {
        // Six days back gives six day rows. The third page is selected directly, since swiping
        // does nothing.
        val gym = openProgramme(daysAgo = 6)
        gym.pager().currentItem = 2
        assertEquals((1..6).map { "Senam hari $it" }, gym.dayRows().map { it.text(R.id.gym_name) })
        val pager = gym.pager()
        val time = android.os.SystemClock.uptimeMillis()
        // A drag from x 900 to 100, right to left, which would move a normal ViewPager to the next
        // page; this pager stays on page 2.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 900f, MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)) {
            // Every event shares one down time and one event time, with meta state 0.
            pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, action, x, 500f, 0))
        }
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun eachSavedDayIsANewRow() {
        // Both saves pass 0 as the first field. Two rows come back, as gymIds 1 and 2, so the
        // second insert did not replace the first.
        koin<GymSaveRepository>().insertGym(GymSave(0, 1, "1 Agustus 2026"))
        koin<GymSaveRepository>().insertGym(GymSave(0, 2, "2 Agustus 2026"))
        assertEquals(listOf(1, 2), koin<GymSaveRepository>().getAllSavedGyms().map { it.gymId })
    }

    @Test
    fun theBrowserLoadsTheTypedAddressAndNextReturnsToTheMainScreen() {
        val gym = openProgramme(daysAgo = 3)
        // Set directly, as the pager ignores touch.
        gym.pager().currentItem = 3
        gym.page(3).findViewById<View>(R.id.button_start).tap()
        // The browser is started from the intent the last page recorded.
        val browser = launch<ActivityBrowserWeb>(shadowOf(gym).nextStartedActivity)
        browser.findViewById<EditText>(R.id.inputUrl).setText("https://example.com/nifas")
        browser.tap(R.id.imageButton)
        // Robolectric's WebView shadow records the address passed to loadUrl, which here is the
        // typed text.
        assertEquals("https://example.com/nifas", shadowOf(browser.findViewById<WebView>(R.id.web)).lastLoadedUrl)

        browser.tap(R.id.buttonNext)
        val main = shadowOf(browser).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK asks for the task to be cleared before the main screen starts,
        // so the browser and the programme are not left beneath it.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(browser.isFinishing)
    }

    @Test
    fun aDayIsSavedWithTodaysDateAndItsRowThenShowsDone() {
        val gym = openProgramme(daysAgo = 3)
        gym.pager().currentItem = 2
        // Row index 1 is day 2.
        gym.dayRows()[1].tap()
        // Kept so the same intent can carry the result back through receiveResult below.
        val intent = shadowOf(gym).nextStartedActivity
        val day = launch<MainGymActivity>(intent)
        assertEquals("Senam hari 2", day.text(R.id.text_gym_name))
        assertTrue(day.text(R.id.text_gym_content).contains("Tepuk Tangan"))

        day.tap(R.id.button_done)
        waitUntil { day.isFinishing }
        // Today formatted by parseDate, which is the form the saved date is expected in.
        val today = Calendar.getInstance().time.parseDate()
        assertEquals(listOf(2 to today), koin<GymSaveRepository>().getAllSavedGyms().map { it.gymId to it.savedDate })
        assertEquals(Activity.RESULT_OK, shadowOf(day).resultCode)

        // Robolectric does not pass results between activities launched separately, so the result
        // is handed to the programme screen here.
        shadowOf(gym).receiveResult(intent, Activity.RESULT_OK, null)
        // Polled until the refreshed row reads as done.
        waitUntil { gym.dayRows()[1].text(R.id.gym_status) == "Diselesaikan" }
        val rows = gym.dayRows()
        assertEquals(today, rows[1].text(R.id.gym_date))
        // Days 1 and 3 stay not done.
        assertEquals(listOf("Belum Diselesaikan", "Belum Diselesaikan"), listOf(rows[0], rows[2]).map { it.text(R.id.gym_status) })
    }

    @Test
    fun aVideoThumbnailOpensThePlayerThatCloseAndTheBackgroundDismiss() {
        val gym = openProgramme(daysAgo = 3)
        gym.pager().currentItem = 2
        gym.dayRows()[1].tap()
        val day = launch<MainGymActivity>(shadowOf(gym).nextStartedActivity)
        day.tap(R.id.container_thumbnail)
        val dialog = day.supportFragmentManager.findFragmentByTag(YoutubePlayerDialog.TAG) as YoutubePlayerDialog
        // The dialog receives the day's video id in its arguments under VIDEO_ID.
        assertEquals("VbUD-gYV87w", dialog.requireArguments().getString(YoutubePlayerDialog.VIDEO_ID))
        // The close button removes the dialog fragment.
        dialog.requireView().findViewById<View>(R.id.button_close).tap()
        assertNull(day.supportFragmentManager.findFragmentByTag(YoutubePlayerDialog.TAG))

        // The second round taps the dialog's root view, its background, which also dismisses it.
        day.tap(R.id.container_thumbnail)
        (day.supportFragmentManager.findFragmentByTag(YoutubePlayerDialog.TAG) as YoutubePlayerDialog).requireView().tap()
        assertNull(day.supportFragmentManager.findFragmentByTag(YoutubePlayerDialog.TAG))
    }
}
