/*
 * Fills the identity form the way a user would and checks both what it derives and what it
 * refuses. Helpers type text and let the main looper run 200 ms of posted work, pick dates and
 * times through the latest shown picker dialog, and read a TextInputLayout's error. The
 * complete-form test checks the age and postpartum-day labels, the opening of screening and the
 * stored parent's fields. The other test checks name validation, the toast for missing fields, and
 * the refusal of a postpartum time less than a day ago.
 */
package com.dalbetia.app

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.dalbetia.app.extensions.getAge
import com.dalbetia.app.feature.identity.IdentityActivity
import com.dalbetia.app.feature.screening.ScreeningActivity
import com.dalbetia.app.repository.ParentRepository
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IdentityTest {
    @After
    fun tearDown() = closeApp()

    private fun openForm() = launch<IdentityActivity>(Intent(RuntimeEnvironment.getApplication(), IdentityActivity::class.java))

    private fun IdentityActivity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        // idleFor advances the looper clock by 200 ms, so any work the field posts with a delay up
        // to that point runs before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    private fun IdentityActivity.pickDate(field: Int, date: Calendar) {
        tap(field)
        // The tap on the field shows the picker, so the latest dialog is the one just opened.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar months start at 0, as DatePickerDialog's do, so the month passes through
        // unchanged.
        dialog.updateDate(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH])
        // Pressing the positive button hands the set date to the form's listener.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
    }

    private fun IdentityActivity.pickTime(hour: Int, minute: Int) {
        tap(R.id.field_postpartum_time)
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
    }

    /**
     * Keeps the current time of day; only the date moves back.
     */
    private fun daysAgo(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -days) }

    /**
     * Null when the layout shows no error.
     */
    private fun IdentityActivity.error(layout: Int) = findViewById<TextInputLayout>(layout).error?.toString()

    @Test
    fun aCompleteFormIsStoredAndOpensScreening() {
        val form = openForm()
        form.type(R.id.field_full_name, "Ayu Lestari")
        // set leaves the seconds and milliseconds as they were; only the date matters for the age.
        val birthday = Calendar.getInstance().apply { set(1995, Calendar.MAY, 20, 0, 0) }
        form.pickDate(R.id.field_birthday, birthday)
        // The age label is the getAge result followed by "th".
        assertEquals("${birthday.time.getAge()}th", form.text(R.id.text_age))
        val postpartum = daysAgo(5)
        form.pickDate(R.id.field_postpartum_day, postpartum)
        form.pickTime(8, 30)
        postpartum.set(Calendar.HOUR_OF_DAY, 8)
        postpartum.set(Calendar.MINUTE, 30)
        // Whole days, truncated. Picked five days back at 08:30, the label reads 4 days if the
        // test runs at 07:00 and 5 if it runs at 09:00.
        val days = (System.currentTimeMillis() - postpartum.timeInMillis) / (24 * 60 * 60 * 1000)
        assertEquals("Umur nifas: ${days}hari", form.text(R.id.text_postpartum_age))
        form.type(R.id.field_child_count, "2")

        form.tap(R.id.button_save)
        waitUntil { form.isFinishing }
        assertEquals(ScreeningActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        val parent = koin<ParentRepository>().getParent()
        // The date is stored as day, Indonesian month name and year, and the time as zero-padded
        // HH:mm.
        assertEquals(listOf("Ayu Lestari", "20 Mei 1995", "08:30", "2"), listOf(parent.fullName, parent.dob, parent.postpartumTime, parent.childCount.toString()))
    }

    @Test
    fun nameErrorsMissingFieldsAndTooRecentATimeAreRefused() {
        val form = openForm()
        form.type(R.id.field_full_name, "Ay")
        // Two characters trigger the minimum-length error and an empty field gives the required
        // error; three characters clear it.
        assertEquals("Minimal 3 karakter", form.error(R.id.text_input_full_name))
        form.type(R.id.field_full_name, "")
        assertEquals("Tidak boleh kosong", form.error(R.id.text_input_full_name))
        form.type(R.id.field_full_name, "Ayu")
        assertNull(form.error(R.id.text_input_full_name))

        // Saving with fields missing shows a toast and stores nothing, as the last check confirms.
        form.tap(R.id.button_save)
        assertEquals("Pastikan data yang wajib sudah diisi", ShadowToast.getTextOfLatestToast())

        form.pickDate(R.id.field_postpartum_day, daysAgo(0))
        // Midnight today is less than a day before now, so the time is refused with a toast and
        // the time field stays empty.
        form.pickTime(0, 0)
        assertEquals("Waktu melebihi saat ini. Coba periksa kembali waktu yang Anda pilih", ShadowToast.getTextOfLatestToast())
        assertEquals("", form.text(R.id.field_postpartum_time))
        // The picked time itself is checked: a minute short of a day ago is refused.
        val almostADayAgo = Calendar.getInstance().apply { add(Calendar.MINUTE, 1 - 24 * 60) }
        form.pickDate(R.id.field_postpartum_day, almostADayAgo)
        form.pickTime(almostADayAgo[Calendar.HOUR_OF_DAY], almostADayAgo[Calendar.MINUTE])
        assertEquals("", form.text(R.id.field_postpartum_time))
        // After all the refusals, no parent has been stored.
        assertFalse(koin<ParentRepository>().isDbHasParentData())
    }
}
