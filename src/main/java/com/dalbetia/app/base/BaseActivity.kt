/*
 * Base for activities: onCreate sets the layout from getLayout(), records the window's status bar
 * flags, calls the saved-state and intent-extras hooks, builds the progress dialog and ends with
 * onViewReady. Subclasses share helpers to disable the view tree while loading, show a modal
 * progress dialog, check and request permissions, show long toasts and replace themselves with
 * another activity.
 */
package com.dalbetia.app.base

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dalbetia.app.R
import com.dalbetia.app.activity.ActivityBrowserWeb

abstract class BaseActivity: AppCompatActivity() {

    /**
     * Holds the decor view's systemUiVisibility as read right after the layout is set, and stays
     * null if there is no window.
     */
    var statusbarFlag : Int? = null

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        statusbarFlag = window?.decorView?.systemUiVisibility
        // The hooks run after setContentView, so their overrides can look up views.
        onSavedInstanceStateReady(savedInstanceState)
        // The hook is skipped when the launching intent carries no extras.
        intent.extras?.let { onHaveIntent(it) }

        // The dialog is built before onViewReady, so onViewReady can call showProgressDialog;
        // calling it before onCreate throws, because progressDialog is lateinit.
        initProgressDialog()

        onViewReady()
    }

    protected open fun onSavedInstanceStateReady(savedInstanceState: Bundle?) {}
    protected open fun onHaveIntent(extras: Bundle) {}

    abstract fun getLayout(): Int
    abstract fun onViewReady()

    /**
     * Disables every view under the decor view except the ones matched in exceptView, and draws
     * nothing; dismissLoading with the same array turns them back on.
     */
    fun showLoading(exceptView: Array<View>?=null) {

        val viewGroup = this.window
            .decorView.rootView

        enableDisableView(viewGroup, false, exceptView)
    }

    fun dismissLoading(exceptView: Array<View>?=null) {

        val viewGroup = this.window
            .decorView.rootView

        enableDisableView(viewGroup, true, exceptView)
    }

    private lateinit var progressDialog: ProgressDialog

    private fun initProgressDialog(){
        progressDialog = ProgressDialog(this)
    }

    /**
     * By default the dialog can't be cancelled, so the back key won't close it. Every call reuses
     * the same dialog instance.
     */
    fun showProgressDialog(message: String = getString(R.string.loading_data), cancelable: Boolean = false){
        progressDialog.setMessage(message)
        progressDialog.setCancelable(cancelable)
        progressDialog.show()
    }

    fun dismissProgressDialog(){
        if (progressDialog.isShowing){
            progressDialog.dismiss()
        }
    }

    override fun onDestroy() {
        // The dialog's window must not outlive the activity.
        dismissProgressDialog()
        super.onDestroy()
    }

    // Recursively enables or disables the view tree, skipping views whose id is in exceptView
    private fun enableDisableView(view: View, enabled: Boolean, exceptView: Array<View>?=null) {

        // Views are matched by id, not by identity, and the children are still walked. So an
        // excepted ViewGroup stays as it is while its children take the flag.
        val exceptedView = exceptView?.toList()?.find {it.id == view.id}
        if (exceptedView == null) {
            view.isEnabled = enabled
        }

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                enableDisableView(child, enabled, exceptView)
            }
        }

    }

    fun requestPermissionsSafely(permissions: Array<String>, requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode)
        }else{
            ActivityCompat.requestPermissions(this, permissions, requestCode)
        }
    }

    fun hasPermission(permissions: Array<String>): Boolean {
        // result starts true and can only turn false. An empty array returns true, and any single
        // denied permission makes the whole result false.
        var result = true
        for (p in permissions) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    result = false
                }
            }else{
                if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                    result = false;
                }
            }
        }

        return result
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Launches clazz with no extras and then finishes this activity, so this activity leaves the
     * back stack.
     */
    fun startActivity(clazz: Class<ActivityBrowserWeb>) {
        startActivity(Intent(this, clazz))
        finish()
    }
}
