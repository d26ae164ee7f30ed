// Stand-in for the vvalidator library (com.afollestad:vvalidator), which no registry reachable here
// serves: inputs with their rules, checked as the user types and on submit.
package com.afollestad.vvalidator.form

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.annotation.IdRes

class Form internal constructor(private val activity: Activity) {
    private val fields = mutableListOf<InputField>()
    private val handler = Handler(Looper.getMainLooper())
    private var debounce: Int? = null
    private var disableSubmit = false
    private var submitView: View? = null

    /**
     * Checks an input debounce milliseconds after its text last changed; with disableSubmit the
     * submit view is disabled while a checked input fails.
     */
    fun useRealTimeValidation(debounce: Int, disableSubmit: Boolean = false) {
        this.debounce = debounce
        this.disableSubmit = disableSubmit
    }

    fun input(@IdRes id: Int, builder: InputField.() -> Unit) {
        fields.add(InputField(activity.findViewById(id)).apply(builder))
    }

    /**
     * A click on the view checks every input and runs onSubmit only when all of them pass.
     */
    fun submitWith(@IdRes id: Int, onSubmit: () -> Unit) {
        submitView = activity.findViewById<View>(id).apply {
            setOnClickListener { if (validate()) onSubmit() }
        }
    }

    fun validate(): Boolean = fields.map { it.validate() }.all { it }

    internal fun start() {
        val delay = debounce ?: return
        fields.forEach { field ->
            val check = Runnable {
                field.validate()
                if (disableSubmit) submitView?.isEnabled = fields.none { it.failed }
            }
            field.view.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    handler.removeCallbacks(check)
                    handler.postDelayed(check, delay.toLong())
                }
            })
        }
    }
}

class InputField internal constructor(internal val view: EditText) {
    private val assertions = mutableListOf<Assertion>()
    private var onErrors: ((view: EditText, errors: List<FieldError>) -> Unit)? = null
    internal var failed = false

    fun isNotEmpty(): NotEmptyAssertion = NotEmptyAssertion().also { assertions.add(it) }

    fun length(): LengthAssertion = LengthAssertion().also { assertions.add(it) }

    /**
     * Called after every check, with no errors when all the rules pass.
     */
    fun onErrors(block: (view: EditText, errors: List<FieldError>) -> Unit) {
        onErrors = block
    }

    internal fun validate(): Boolean {
        val text = view.text?.toString() ?: ""
        val errors = assertions.filterNot { it.isValid(text) }.map { FieldError(view.id, it.description) }
        failed = errors.isNotEmpty()
        onErrors?.invoke(view, errors)
        return !failed
    }
}

class FieldError(val id: Int, val description: String)

abstract class Assertion {
    internal var description: String = "Invalid"

    fun description(text: String): Assertion = apply { description = text }

    internal abstract fun isValid(text: String): Boolean
}

class NotEmptyAssertion internal constructor() : Assertion() {
    init {
        description = "Cannot be empty"
    }

    override fun isValid(text: String) = text.isNotEmpty()
}

class LengthAssertion internal constructor() : Assertion() {
    private var minimumExclusive: Int? = null

    fun greaterThan(length: Int): LengthAssertion = apply {
        minimumExclusive = length
        description = "Must be longer than $length characters"
    }

    override fun isValid(text: String) = minimumExclusive?.let { text.length > it } ?: true
}
