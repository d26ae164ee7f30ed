/*
 * Android view helpers. Two of them add a red asterisk to a hint or to a label's text. One passes
 * only the final text of each edit to a lambda, and one hides the soft keyboard. A pair enables or
 * disables a whole view tree through one recursive helper, and one converts dp to whole pixels.
 */
package com.dalbetia.app.extensions

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.markRequiredInRed() {
    val builder = SpannableStringBuilder()
    builder.append(hint)

    // The span starts after the existing hint, so only the appended " *" turns red;
    // INCLUSIVE_EXCLUSIVE leaves text typed in later at the end of the range uncoloured.
    val start = builder.length
    builder.append(" *")
    val end = builder.length

    builder.setSpan(ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    // The builder is copied into an immutable SpannedString before it is set as the hint.
    setHint(SpannedString(builder))
}

fun TextView.markRequiredInRed() {
    val builder = SpannableStringBuilder()
    builder.append(text)

    val start = builder.length
    builder.append(" *")
    val end = builder.length

    builder.setSpan(ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    text = SpannedString(builder)
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Only afterTextChanged reaches the callback, with the whole current text; the other
            // two overrides do nothing.
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
}

fun AppCompatActivity.hideKeyboard() {
    try {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(this)
        }
        // Flag 0 hides the keyboard without conditions; any exception is caught and only printed.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

//usage: view.enableViews()
fun View.enableViews(exceptView: Array<View>? = null) {
    enableDisableView(this, true, exceptView)
}

fun View.disableViews(exceptView: Array<View>? = null) {
    enableDisableView(this, false, exceptView)
}

private fun enableDisableView(view: View, enabled: Boolean, exceptView: Array<View>? = null) {
    // Excepted views are matched by id, so such a view keeps its state, but its children are still
    // visited and changed.
    val isExclusive = exceptView?.any { it.id == view.id } ?: false
    if (!isExclusive) view.isEnabled = enabled
    if (view is ViewGroup) {
        for (idx in 0 until view.childCount) {
            enableDisableView(view.getChildAt(idx), enabled, exceptView)
        }
    }
}

/**
 * Scales by screen density and rounds to the nearest pixel: 10dp at density 1.5 gives 15.
 */
fun Context.toDp(value: Float): Int {
    return Math.round(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value,
            resources?.displayMetrics
        )
    )
}
