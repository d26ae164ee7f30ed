/*
 * Base for fragments: inflates getLayout() without attaching it to the container. Once the view
 * exists it runs setupViews, records the host activity's status bar flags, then calls the
 * saved-state hook, the arguments hook (only when arguments exist) and finally onViewReady.
 */
package com.dalbetia.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import timber.log.Timber

abstract class BaseFragment: Fragment() {

    /**
     * Stays null when the fragment has no activity or window at that moment.
     */
    var statusbarFlag : Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation errors are logged and rethrown.
        try {
            return inflater.inflate(getLayout(), container, false)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews(view)
        statusbarFlag = activity?.window?.decorView?.systemUiVisibility
        onSavedInstanceStateReady(savedInstanceState)
        arguments?.let { onHaveArguments(it) }
        onViewReady(view)
    }

    protected open fun setupViews(view: View){}
    protected open fun onHaveArguments(it: Bundle) {}
    protected open fun onSavedInstanceStateReady(savedInstanceState: Bundle?) {}
    abstract fun getLayout(): Int
    abstract fun onViewReady(view: View)
}
