/*
 * Collects a parent's full name, birth date, postpartum date and time, and child count, checks
 * them, and passes them to IdentityViewModel to be saved. onViewReady wires everything in a fixed
 * order, so the picker dialogs exist before the click listeners that show them can fire. The
 * picked postpartum date and time are kept in the postpartum fields and postpartumCalendar, and
 * showPostpartumAge combines them into the displayed age. The save button checks the fields
 * itself. The view model's insert state then shows the loading overlay, shows a failure toast, or
 * opens ScreeningActivity and finishes with RESULT_OK.
 */
package com.dalbetia.app.feature.identity

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.vvalidator.form
import com.afollestad.vvalidator.form.Form
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dalbetia.app.R
import com.dalbetia.app.base.BaseActivity
import com.dalbetia.app.extensions.disableViews
import com.dalbetia.app.extensions.enableViews
import com.dalbetia.app.extensions.getAge
import com.dalbetia.app.extensions.getAgeInDayString
import com.dalbetia.app.extensions.hideKeyboard
import com.dalbetia.app.extensions.markRequiredInRed
import com.dalbetia.app.extensions.parseDate
import com.dalbetia.app.extensions.parseTime
import com.dalbetia.app.feature.identity.viewmodel.IdentityViewModel
import com.dalbetia.app.feature.screening.ScreeningActivity
import com.dalbetia.app.model.Parent
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

class IdentityActivity : BaseActivity() {
    /**
     * Built in setupListener, where it only shows error text on the fields as they change. Its
     * submit action is empty, and saving goes through a separate click listener.
     */
    private lateinit var form: Form
    /**
     * Assigned in setupParentDate. The field listeners must not fire before onViewReady has run,
     * or this lateinit is read unset.
     */
    lateinit var parentDatePickerDialog: DatePickerDialog

    lateinit var postpartumDatePickerDialog: DatePickerDialog

    /**
     * Shared by the time-picker check and showPostpartumAge. Both overwrite its date and time
     * parts before reading it, so whatever it held before does not matter.
     */
    val postpartumCalendar: Calendar = Calendar.getInstance()
    /**
     * Defaults to the current date until a postpartum date is picked. Calendar months are
     * zero-based, so January is 0.
     */
    var postpartumYear = postpartumCalendar.get(Calendar.YEAR)
    var postpartumMonth = postpartumCalendar.get(Calendar.MONTH)
    var postpartumDay = postpartumCalendar.get(Calendar.DAY_OF_MONTH)

    /**
     * Start at the current time and change only when a picked time passes the check in
     * setupTimePicker.
     */
    var postpartumHour = postpartumCalendar.get(Calendar.HOUR_OF_DAY)
    var postpartumMinute = postpartumCalendar.get(Calendar.MINUTE)
    lateinit var postpartumTimePickerDialog: TimePickerDialog

    private val identityViewModel: IdentityViewModel by viewModel()

    override fun getLayout() = R.layout.activity_identity

    /**
     * The order matters: setupListener shows the dialogs that the setup calls before it create.
     */
    override fun onViewReady() {
        setupAppBar()
        setupFields()
        setupParentDate()
        setupPostpartumDate()
        setupTimePicker()
        setupListener()
        setupObserver()
    }

    /**
     * The observer is tied to this activity's lifecycle. The when has no else branch, so any other
     * state leaves the screen as it is.
     */
    private fun setupObserver() {
        identityViewModel.insertParentState.observe(this) { state ->
            when {
                // The button and every view in the main container stay disabled until a failed or
                // successful state turns them back on.
                state is IdentityViewModel.InsertParentState.InsertParentLoading -> {
                    findViewById<Button>(R.id.button_save).isEnabled = false
                    findViewById<ConstraintLayout>(R.id.main_container).disableViews()
                    findViewById<LinearLayout>(R.id.container_loading).visibility = View.VISIBLE
                }
                state is IdentityViewModel.InsertParentState.InsertParentFailed -> {
                    findViewById<Button>(R.id.button_save).isEnabled = true
                    findViewById<ConstraintLayout>(R.id.main_container).enableViews()
                    findViewById<LinearLayout>(R.id.container_loading).visibility = View.GONE
                    showToast(getString(R.string.failed_to_save_data))
                }
                // Screening is started before finish, so the caller of this activity gets
                // RESULT_OK and the user lands on the new screen.
                state is IdentityViewModel.InsertParentState.InsertParentSuccess -> {
                    findViewById<Button>(R.id.button_save).isEnabled = true
                    findViewById<ConstraintLayout>(R.id.main_container).enableViews()
                    findViewById<LinearLayout>(R.id.container_loading).visibility = View.GONE
                    ScreeningActivity.start(this)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    private fun setupListener() {

        findViewById<TextInputEditText>(R.id.field_birthday)?.setOnClickListener {
            // maxDate is reset to the current moment on each open, so the limit stays current even
            // if the screen was open a long time.
            parentDatePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            parentDatePickerDialog.show()
        }

        findViewById<TextInputEditText>(R.id.field_postpartum_day)?.setOnClickListener {
            postpartumDatePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            postpartumDatePickerDialog.show()
        }

        // The time dialog has no upper limit. The picked value is checked inside its callback
        // instead.
        findViewById<TextInputEditText>(R.id.field_postpartum_time)?.setOnClickListener {
            postpartumTimePickerDialog.show()
        }

        form = form {
            useRealTimeValidation(100, true)
            input(R.id.field_full_name) {
                isNotEmpty().description(getString(R.string.cannot_be_blank))
                // greaterThan(2) means a name needs at least 3 characters. This matches the length
                // < 3 test in ensureFormFilled.
                length().greaterThan(2).description(getString(R.string.at_least_3_characters))
                // Only the first error is shown. When the field is valid, both error and
                // helperText are cleared so no old message stays.
                onErrors { _, errors ->
                    if (errors.isNotEmpty()) {
                        findViewById<TextInputLayout>(R.id.text_input_full_name)?.error = errors.firstOrNull()?.description
                    } else {
                        findViewById<TextInputLayout>(R.id.text_input_full_name)?.apply {
                            error = null
                            helperText = null
                        }
                    }
                }
            }
            input(R.id.field_birthday) {
                isNotEmpty().description(getString(R.string.cannot_be_blank))
                onErrors { _, errors ->
                    if (errors.isNotEmpty()) {
                        findViewById<TextInputLayout>(R.id.text_input_birthday)?.error = errors.firstOrNull()?.description
                    } else {
                        findViewById<TextInputLayout>(R.id.text_input_birthday)?.apply {
                            error = null
                            helperText = null
                        }
                    }
                }
            }
            input(R.id.field_postpartum_day) {
                isNotEmpty().description(getString(R.string.cannot_be_blank))
                onErrors { _, errors ->
                    if (errors.isNotEmpty()) {
                        findViewById<TextInputLayout>(R.id.text_input_postpartum_day)?.error = errors.firstOrNull()?.description
                    } else {
                        findViewById<TextInputLayout>(R.id.text_input_postpartum_day)?.apply {
                            error = null
                            helperText = null
                        }
                    }
                }
            }
            // This field's errors go to the text_input_postpartum_hour layout, not a layout named
            // after the field.
            input(R.id.field_postpartum_time) {
                isNotEmpty().description(getString(R.string.cannot_be_blank))
                onErrors { _, errors ->
                    if (errors.isNotEmpty()) {
                        findViewById<TextInputLayout>(R.id.text_input_postpartum_hour)?.error = errors.firstOrNull()?.description
                    } else {
                        findViewById<TextInputLayout>(R.id.text_input_postpartum_hour)?.apply {
                            error = null
                            helperText = null
                        }
                    }
                }
            }

            // The form has no submit behaviour of its own, and the child count field is not part
            // of it.
            submitWith(R.id.button_save) { }
        }

        findViewById<Button>(R.id.button_save)?.setOnClickListener {
            if (ensureFormFilled()) {
                // childCount is read with toInt on the field text. ensureFormFilled only checks
                // that the text is not empty.
                identityViewModel.insertParent(
                        Parent(
                                fullName = findViewById<TextInputEditText>(R.id.field_full_name).text.toString(),
                                dob = findViewById<TextInputEditText>(R.id.field_birthday).text.toString(),
                                postpartumDate = findViewById<TextInputEditText>(R.id.field_postpartum_day).text.toString(),
                                postpartumTime = findViewById<TextInputEditText>(R.id.field_postpartum_time).text.toString(),
                                childCount = findViewById<TextInputEditText>(R.id.field_child_count).text.toString().toInt()
                        )
                )
            } else {
                // This toast appears only when ensureFormFilled has already moved focus to the
                // first field that fails.
                showToast(getString(R.string.ensure_required_data_is_filled))
            }
        }
    }

    /**
     * Goes through the fields in screen order and focuses only the first one that fails, then
     * returns true only if all of them pass. For example, the name "Al" has 2 characters, so the
     * name field gets focus and the result is false, even if the birth date is empty too.
     */
    private fun ensureFormFilled(): Boolean {
        when {
            findViewById<TextInputEditText>(R.id.field_full_name)?.text?.length!! < 3 -> findViewById<TextInputEditText>(R.id.field_full_name)?.requestFocus()
            findViewById<TextInputEditText>(R.id.field_birthday)?.text?.length == 0 -> findViewById<TextInputEditText>(R.id.field_birthday)?.requestFocus()
            findViewById<TextInputEditText>(R.id.field_postpartum_day)?.text?.length == 0 -> findViewById<TextInputEditText>(R.id.field_postpartum_day)?.requestFocus()
            findViewById<TextInputEditText>(R.id.field_postpartum_time)?.text?.length == 0 -> findViewById<TextInputEditText>(R.id.field_postpartum_time)?.requestFocus()
            findViewById<TextInputEditText>(R.id.field_child_count)?.text?.length == 0 -> findViewById<TextInputEditText>(R.id.field_child_count)?.requestFocus()
        }

        // The same five conditions are tested again, because the when above only moves focus and
        // returns nothing.
        return findViewById<TextInputEditText>(R.id.field_full_name)?.text?.length!! >= 3 && findViewById<TextInputEditText>(R.id.field_birthday)?.text?.length != 0 && findViewById<TextInputEditText>(R.id.field_postpartum_day)?.text?.length != 0 && findViewById<TextInputEditText>(R.id.field_postpartum_time)?.text?.length != 0 && findViewById<TextInputEditText>(R.id.field_child_count)?.text?.length != 0
    }

    /**
     * text_input_child_count is marked required here, but the form validator does not cover it.
     */
    private fun setupFields() {
        findViewById<TextInputLayout>(R.id.text_input_full_name)?.markRequiredInRed()
        findViewById<TextInputLayout>(R.id.text_input_birthday)?.markRequiredInRed()
        findViewById<TextInputLayout>(R.id.text_input_postpartum_day)?.markRequiredInRed()
        findViewById<TextInputLayout>(R.id.text_input_postpartum_hour)?.markRequiredInRed()
        findViewById<TextInputLayout>(R.id.text_input_child_count)?.markRequiredInRed()
    }

    /**
     * The dialog opens on today's date. Its callback sends the pick to setParentDate.
     */
    private fun setupParentDate() {
        val year = Calendar.getInstance()[Calendar.YEAR]
        val month = Calendar.getInstance()[Calendar.MONTH]
        val day = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        parentDatePickerDialog = DatePickerDialog(
                this,
                { _, year, month, day ->
                    setParentDate(
                            year,
                            month,
                            day
                    )
                },
                year,
                month,
                day
        )
    }

    /**
     * Built like the parent dialog, but picks go to setPostpartumDate, which also stores them for
     * the age calculation.
     */
    private fun setupPostpartumDate() {
        val year = Calendar.getInstance()[Calendar.YEAR]
        val month = Calendar.getInstance()[Calendar.MONTH]
        val day = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        postpartumDatePickerDialog = DatePickerDialog(
                this,
                { _, year, month, day ->
                    setPostpartumDate(
                            year,
                            month,
                            day
                    )
                },
                year,
                month,
                day
        )
    }

    /**
     * The dialog opens at the current time in 24-hour mode (the last argument is true).
     */
    private fun setupTimePicker() {
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        val minute = Calendar.getInstance()[Calendar.MINUTE]
        postpartumTimePickerDialog = TimePickerDialog(this, { _, hour, minute ->
            val currentDate = Calendar.getInstance().time.time
            // The picked hour and minute join the stored date before the check. showPostpartumAge
            // sets every part again before it reads them.
            postpartumCalendar[postpartumYear, postpartumMonth, postpartumDay, hour] = minute
            val inputTimeInMilli = postpartumCalendar.time.time
            // Example: with a postpartum date of yesterday at 10:00 and a check at 09:00 today,
            // the gap is 23 hours, which is 0 whole days, so it is rejected. A date two days back
            // at the same time gives 1 day and is accepted. If the picked date is today, every
            // time is rejected.
            val diffInMillis = currentDate - inputTimeInMilli

            // Integer division turns the gap into whole days, so anything under 24 hours,
            // including a negative gap, counts as 0 and is rejected.
            if (diffInMillis / 1000 / 60 / 60 / 24 < 1) {
                showToast("Waktu melebihi saat ini. Coba periksa kembali waktu yang Anda pilih")
            } else {
                hideKeyboard()
                val selectedDate = Calendar.getInstance()
                // Only the hour and minute come from the picker. The year, month and day are set
                // to 0 before parseTime formats the value.
                selectedDate[0, 0, 0, hour] = minute
                findViewById<TextInputEditText>(R.id.field_postpartum_time)?.setText(selectedDate.time.parseTime())
                // These are stored only after the check passes, so a rejected time keeps the
                // previous hour and minute for showPostpartumAge.
                postpartumHour = hour
                postpartumMinute = minute
                showPostpartumAge()
            }

        }, hour, minute, true)
    }

    /**
     * Rebuilds postpartumCalendar from the stored fields, which undoes the rejected time that the
     * picker callback may have written. After only a date has been picked, the hour and minute are
     * still the ones from when the activity was created.
     */
    private fun showPostpartumAge() {
        postpartumCalendar[postpartumYear, postpartumMonth, postpartumDay, postpartumHour] =
                postpartumMinute
        findViewById<TextView>(R.id.text_postpartum_age).text =
                "Umur nifas: " + postpartumCalendar.time.getAgeInDayString()
    }

    private fun setParentDate(year: Int, month: Int, dayOfMonth: Int) {
        hideKeyboard()
        val selectedDate = Calendar.getInstance()
        // Only the year through minute are set. Seconds and milliseconds keep the values
        // getInstance gave them.
        selectedDate[year, month, dayOfMonth, 0] = 0
        findViewById<TextInputEditText>(R.id.field_birthday)?.setText(selectedDate.time.parseDate())
        // The age label is the number from getAge followed by the fixed suffix "th".
        findViewById<TextView>(R.id.text_age)?.text = selectedDate.time.getAge().toString() + "th"
        // The save button is enabled only when every required field passes. Later insert states
        // still turn it back on whatever the fields hold.
        findViewById<Button>(R.id.button_save)?.isEnabled = ensureFormFilled()
    }

    private fun setPostpartumDate(year: Int, month: Int, dayOfMonth: Int) {
        hideKeyboard()
        val selectedDate = Calendar.getInstance()
        selectedDate[year, month, dayOfMonth, 0] = 0
        findViewById<TextInputEditText>(R.id.field_postpartum_day)?.setText(selectedDate.time.parseDate())
        // ensureFormFilled reads only the text fields, so it does not matter that the postpartum
        // values below are stored after this line.
        findViewById<Button>(R.id.button_save)?.isEnabled = ensureFormFilled()
        // These three values feed the check in the time picker and showPostpartumAge, and they
        // keep Calendar's zero-based month.
        postpartumYear = year
        postpartumMonth = month
        postpartumDay = dayOfMonth
        showPostpartumAge()
    }

    private fun setupAppBar() {
        /** Support Action Bar here */
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        // The up button shows a close icon. onOptionsItemSelected treats pressing it as back.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
        supportActionBar?.title = getString(R.string.identity)
    }

    /**
     * Home goes through onBackPressed, so closing with the icon and with the system back button
     * behave the same.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Only clearCurrent == true adds the flags. Both false and null start the activity on top
         * of the current task. With the flags, the existing task is cleared and this activity
         * starts in a new one.
         */
        fun start(activity: Activity, clearCurrent: Boolean? = false) {
            val intent = Intent(activity, IdentityActivity::class.java)
            if (clearCurrent == true) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            activity.startActivity(intent)
        }

        /**
         * Builds the same intent as start, with the same rule for clearCurrent, but returns it so
         * the caller can start it however it chooses.
         */
        fun getIntent(activity: Activity, clearCurrent: Boolean? = false): Intent {
            val intent = Intent(activity, IdentityActivity::class.java)
            if (clearCurrent == true) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            return intent
        }
    }
}
