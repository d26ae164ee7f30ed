/*
 * Shows an intro screen with a list of articles and decides where the Next button leads.
 * onViewReady sets up the app bar, registers observers, installs a default Next action that opens
 * the identity screen, and binds the list. It then requests the answer and fills the list. A
 * successful answer with data points Next at the gym screen and sets a flag. Every successful
 * answer then requests the parent, whose success points Next at screening only if that flag is
 * unset; each Next action sets RESULT_OK and finishes.
 */
package com.dalbetia.app.feature.gymintro

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.emptyDataSource
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.dalbetia.app.R
import com.dalbetia.app.base.BaseActivity
import com.dalbetia.app.feature.gym.GymActivity
import com.dalbetia.app.feature.identity.IdentityActivity
import com.dalbetia.app.feature.screening.ScreeningActivity
import com.dalbetia.app.feature.welcome.viewmodel.MainViewmodel
import com.dalbetia.app.model.article.Article
import org.koin.androidx.viewmodel.ext.android.viewModel

class GymIntroActivity : BaseActivity() {
    companion object {
        /**
         * With clearCurrent true, the three flags make the new screen the root of a fresh task and
         * drop the existing back stack; false or null adds no flags.
         */
        fun start(activity: Activity, clearCurrent: Boolean? = false) {
            val intent = Intent(activity, GymIntroActivity::class.java)
            if (clearCurrent == true) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            activity.startActivity(intent)
        }

        /**
         * Builds the same intent as start, under the same flag rule, but returns it instead of
         * launching it.
         */
        fun getIntent(activity: Activity, clearCurrent: Boolean? = false): Intent {
            val intent = Intent(activity, GymIntroActivity::class.java)
            if (clearCurrent == true) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            return intent
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_gym_intro
    }

    private val mainViewmodel: MainViewmodel by viewModel()

    /**
     * Assigned in setupArticleList, so reading it before onViewReady throws.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Bound to the list in setupArticleList; the items added at the end of onViewReady reach the
     * screen through it.
     */
    private val articles = emptyDataSource()

    /**
     * setupListener installs the default Next action before getAnswer runs, so a later answer or
     * parent result replaces it instead of being overwritten by it.
     */
    override fun onViewReady() {
        setupAppBar()
        setupObserver()
        setupListener()
        setupArticleList()

        mainViewmodel.getAnswer()

        articles.addAll(Article.initInfokes())
    }

    private fun setupArticleList() {
        layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.article_list).setup {
            withLayoutManager(layoutManager)
            withDataSource(articles)
            withItem<Article, GymIntroViewholder>(R.layout.article_item) {
                // Rows are recycled, so each branch sets visibility explicitly; otherwise a
                // section shown for an earlier item could stay visible.
                onBind(::GymIntroViewholder) { _, item ->
                    title.text = item.title
                    if (item.text != null) {
                        content.visibility = View.VISIBLE
                        content.text = item.text
                    } else {
                        content.visibility = View.GONE
                    }

                    // Only the container's visibility is decided here, from whether images is
                    // null.
                    if (item.images != null) {
                        images.visibility = View.VISIBLE
                    } else {
                        images.visibility = View.GONE
                    }

                    if (item.points != null) {
                        children.visibility = View.VISIBLE

                        // Clears rows from a previously bound item; without this, point rows would
                        // pile up on each rebind.
                        children.removeAllViews()

                        for (point in item.points) {
                            val view = LayoutInflater.from(itemView.context).inflate(R.layout.point_item, null)
                            // Labels come from each point's own number, so a point numbered 2
                            // shows "2.".
                            view.findViewById<TextView>(R.id.text_point).text = "${point.point}."
                            view.findViewById<TextView>(R.id.text_content).text = point.value

                            children.addView(view)
                        }

                    } else {
                        children.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Set once the answer reports data; it keeps the parent result from replacing the gym action
     * with the screening action.
     */
    private var dataRequiredCompleted = false

    private fun setupListener() {
        findViewById<Button>(R.id.button_next)?.setOnClickListener {
            IdentityActivity.start(this)
            setResult(Activity.RESULT_OK)
            finish()
        }

        // Any change, checked or unchecked, calls setNewSkipIntro; the new checked state is not
        // read.
        findViewById<CheckBox>(R.id.checkbox_skip_intro).setOnCheckedChangeListener { _, _ ->
            mainViewmodel.setNewSkipIntro()
        }
    }

    private fun setupObserver() {
        mainViewmodel.getAnswerState.observe(this) {
            // Loading and failed states leave the current Next action unchanged.
            when (it) {
                is MainViewmodel.GetAnswerState.GetAnswerLoading -> {
                }
                is MainViewmodel.GetAnswerState.GetAnswerFailed -> {
                }
                is MainViewmodel.GetAnswerState.GetAnswerSuccess -> {
                    // With data, Next opens the gym screen with clearCurrent true, so the back
                    // stack is cleared.
                    if (it.hasData) {
                        findViewById<Button>(R.id.button_next)?.setOnClickListener {
                            GymActivity.start(this, true)
                            setResult(Activity.RESULT_OK)
                            finish()
                        }

                        dataRequiredCompleted = true
                    }

                    // Called on every successful answer, with or without data, so the parent
                    // result is always requested next.
                    mainViewmodel.getParent()
                }
            }
        }

        mainViewmodel.getParentState.observe(this) {
            when (it) {
                is MainViewmodel.GetParentState.GetParentLoading -> {
                }
                is MainViewmodel.GetParentState.GetParentFailed -> {
                }
                is MainViewmodel.GetParentState.GetParentSuccess -> {
                    // If hasData was false, the flag stays false and Next opens screening; if it
                    // was true, Next keeps opening the gym screen.
                    if (!dataRequiredCompleted) {
                        findViewById<Button>(R.id.button_next)?.setOnClickListener {
                            ScreeningActivity.start(this, true)
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        }
    }

    private fun setupAppBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)

        supportActionBar?.title = getString(R.string.infokes)
    }

    /**
     * The up arrow, drawn as a close icon, acts exactly like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
}
