/*
 * Base for dialog fragments: the view is inflated from getLayout() and the dialog theme is fixed
 * in onCreate. Then onViewCreated runs the saved-state hook, the arguments hook and onViewReady,
 * in that order.
 */
package com.dalbetia.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dalbetia.app.R
import timber.log.Timber

abstract class BaseDialogFragment: DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation errors are logged through Timber and then rethrown, so the fragment still
        // fails.
        try {
            return inflater.inflate(getLayout(), container, false)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, and onCreate runs before that.
        setStyle(STYLE_NORMAL, R.style.IDCardDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onSavedInstanceStateReady(savedInstanceState)
        // Unlike BaseFragment, this hook is called even when arguments is null, so overrides must
        // handle null.
        onHaveArguments(arguments)
        onViewReady(view)
    }

    protected open fun onHaveArguments(extras: Bundle?) {}
    protected open fun onSavedInstanceStateReady(savedInstanceState: Bundle?) {}
    abstract fun getLayout(): Int
    abstract fun onViewReady(view: View)
}
