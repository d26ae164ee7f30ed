// Stand-in for the vvalidator library (com.afollestad:vvalidator), which no registry reachable here
// serves: a form of validated text inputs, built in an Activity.
package com.afollestad.vvalidator

import android.app.Activity
import com.afollestad.vvalidator.form.Form

fun Activity.form(builder: Form.() -> Unit): Form = Form(this).apply(builder).also { it.start() }
