/*
 * Shows the about screen: a close-style app bar, the app's name, description and version, and a
 * list of developers. onViewReady runs setup in a set order and fills the list last. setupDevList
 * binds the RecyclerView to the shared devsData source, so adding Dev.initData() afterwards is
 * what makes the rows appear. Tapping a row opens DevPageActivity for that Dev. Home and up both
 * act as back.
 */
package com.dalbetia.app.feature.aboutus

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.emptyDataSource
import com.afollestad.recyclical.itemdefinition.onChildViewClick
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.dalbetia.app.BuildConfig
import com.dalbetia.app.R
import com.dalbetia.app.base.BaseActivity
import com.dalbetia.app.model.dev.Dev

class AboutUsActivity : BaseActivity() {
    /**
     * Starts empty and is bound to the RecyclerView in setupDevList, so any item added to it later
     * is displayed.
     */
    private val devsData = emptyDataSource()

    private lateinit var layoutManager: LinearLayoutManager

    override fun onViewReady() {
        setupAppBar()
        setupDevList()
        setupAppInfo()
        devsData.addAll(Dev.initData())
    }

    private fun setupAppInfo() {
        findViewById<TextView>(R.id.text_app_name).text = getString(R.string.app_name)
        findViewById<TextView>(R.id.text_app_description).text = getString(R.string.app_long_description)
        findViewById<TextView>(R.id.text_app_version).text = BuildConfig.VERSION_NAME
    }

    private fun setupDevList() {
        layoutManager = LinearLayoutManager(this)
        // The safe call means nothing is set up, and no error is raised, if the layout has no
        // dev_list view.
        findViewById<RecyclerView>(R.id.dev_list)?.setup {
            withLayoutManager(layoutManager)
            withDataSource(devsData)
            withItem<Dev, AboutUsViewHolder>(R.layout.dev_item_layout) {
                onBind(::AboutUsViewHolder) { _, item ->
                    name.text = item.name
                    description.text = item.about
                    // A developer with no contact shows "-" instead of an empty line.
                    email.text = item.contact ?: "-"
                    image.setImageResource(item.thumbnail)
                }
                // A tap anywhere on the row opens the detail page for that row's Dev.
                onChildViewClick(AboutUsViewHolder::itemView) { _, _ ->
                    DevPageActivity.start(this@AboutUsActivity, item)
                }
            }
        }
    }

    private fun setupAppBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
        supportActionBar?.title = getString(R.string.about_us)
    }

    override fun getLayout(): Int = R.layout.activity_about_us

    /**
     * The home button carries the close icon set in setupAppBar and behaves like back; other items
     * go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    companion object {
        /**
         * Only an explicit true starts a new task and clears the existing stack, leaving this
         * screen as the only one; false or null push it onto the current stack.
         */
        fun start(activity: Activity, clearCurrent: Boolean? = false) {
            val intent = Intent(activity, AboutUsActivity::class.java)
            if (clearCurrent == true) {
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            }
            activity.startActivity(intent)
        }
    }
}
