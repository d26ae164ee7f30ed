/*
 * Home screen that picks what the start button opens from three chained view-model lookups.
 * Startup asks whether the intro was skipped; that observer then asks for the parent record, and
 * when both are present that observer asks for saved answers. Each observer rebinds the start
 * button, so the last state to arrive decides whether it opens the intro, the identity form,
 * screening or the gym. Results from those screens re-run the matching lookup, which repeats the
 * chain from that step onward.
 */
package com.dalbetia.app.feature.welcome

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.dalbetia.app.R
import com.dalbetia.app.activity.ActivityBrowserWeb
import com.dalbetia.app.base.BaseActivity
import com.dalbetia.app.extensions.getAgeInDay
import com.dalbetia.app.extensions.toDate
import com.dalbetia.app.feature.aboutus.AboutUsActivity
import com.dalbetia.app.feature.gym.GymActivity
import com.dalbetia.app.feature.gymintro.GymIntroActivity
import com.dalbetia.app.feature.identity.IdentityActivity
import com.dalbetia.app.feature.screening.ScreeningActivity
import com.dalbetia.app.feature.welcome.viewmodel.MainViewmodel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity() {

    private var parentName: String? = null
    private var postpartumAge: Int? = null
    /**
     * Written only by the skip-intro observer; the parent and answer observers read it, so it must
     * be set before they run, which the chaining ensures.
     */
    var skipIntro = false
    private val mainViewmodel by viewModel<MainViewmodel>()

    /**
     * On a successful gym session this opens the browser activity and changes the greeting, using
     * the stored first name or the fallback "mom" when no parent was loaded.
     */
    private val gymResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val greetingMessage = parentName?.let {
                "Selamat, $parentName! Senam berhasil diselesaikan"
            } ?: "Selamat, mom! Senam berhasil diselesaikan"

            startActivity(ActivityBrowserWeb::class.java)
            findViewById<TextView>(R.id.text_greeting).text = greetingMessage
        }
    }
    /**
     * A completed identity form reloads the parent, which can then move on to the answer lookup.
     */
    private val identityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            mainViewmodel.getParent()
        }
    }
    private val introResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            mainViewmodel.skipIntro()
        }
    }
    private val screeningResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            mainViewmodel.getAnswer()
        }
    }

    override fun onViewReady() {
        setupListener()
        setupObserver()

        // Starts the chain; the observers must be registered first so the first state is seen.
        mainViewmodel.skipIntro()
    }

    private fun setupObserver() {
        // Loading and failure both count as not skipped, so the intro stays the default target
        // until a success says otherwise.
        mainViewmodel.skipIntroState.observe(this) {
            when (it) {
                is MainViewmodel.SkipIntroState.SkipIntroLoading -> {
                    skipIntro = false
                }
                is MainViewmodel.SkipIntroState.SkipIntroFailed -> {
                    skipIntro = false
                }
                is MainViewmodel.SkipIntroState.SkipIntroSuccess -> {
                    skipIntro = it.skipIntro
                }
            }

            if (!skipIntro) {
                findViewById<Button>(R.id.button_start)?.setOnClickListener {
                    introResultLauncher.launch(GymIntroActivity.getIntent(this))
                }
            }

            // Runs for every state, including loading, so the parent lookup can start more than
            // once.
            mainViewmodel.getParent()
        }

        mainViewmodel.getParentState.observe(this) {
            when (it) {
                is MainViewmodel.GetParentState.GetParentLoading -> {}
                is MainViewmodel.GetParentState.GetParentFailed -> {}
                is MainViewmodel.GetParentState.GetParentSuccess -> {
                    // Keeps text up to the first space, e.g. "First Last" becomes "First"; a name
                    // with no space is kept whole.
                    parentName = it.parent.fullName.substringBefore(" ")
                    findViewById<TextView>(R.id.text_greeting).text =
                        getString(R.string.greeting).replace("mom", it.parent.fullName.substringBefore(" "))
                    postpartumAge = it.parent.postpartumDate.toDate()?.getAgeInDay()?.toInt()
                }
            }

            // A skipped intro plus a known parent leads to the answer lookup; without a parent the
            // button opens the identity form instead.
            if (!skipIntro) {
                findViewById<Button>(R.id.button_start)?.setOnClickListener {
                    introResultLauncher.launch(GymIntroActivity.getIntent(this))
                }
            } else if (parentName != null) {
                mainViewmodel.getAnswer()
            } else {
                findViewById<Button>(R.id.button_start)?.setOnClickListener {
                    identityResultLauncher.launch(IdentityActivity.getIntent(this))
                }
            }
        }

        mainViewmodel.getAnswerState.observe(this) {
            // Only a successful lookup can report saved data; every other state is treated as
            // having none.
            val hasData = when (it) {
                is MainViewmodel.GetAnswerState.GetAnswerLoading -> {
                    false
                }
                is MainViewmodel.GetAnswerState.GetAnswerFailed -> {
                    false
                }
                is MainViewmodel.GetAnswerState.GetAnswerSuccess -> {
                    it.hasData
                }
                else -> false
            }

            if (!skipIntro) {
                findViewById<Button>(R.id.button_start)?.setOnClickListener {
                    introResultLauncher.launch(GymIntroActivity.getIntent(this))
                }
            } else if (hasData) {
                findViewById<Button>(R.id.button_start)?.setOnClickListener {
                    gymResultLauncher.launch(GymActivity.getIntent(this, true))
                }
            } else {
                findViewById<Button>(R.id.button_start)?.setOnClickListener {
                    screeningResultLauncher.launch(ScreeningActivity.getIntent(this, true))
                }
            }
        }
    }

    private fun setupListener() {
        findViewById<Button>(R.id.button_about_us)?.setOnClickListener {
            AboutUsActivity.start(this)
        }
    }

    override fun getLayout(): Int = R.layout.activity_main

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object {
        fun start(activity: Activity, clearCurrent: Boolean? = false) {
            val intent = Intent(activity, MainActivity::class.java)
            // Only true adds the flags; null and false both launch normally. The flags clear the
            // current task so this screen becomes its only activity.
            if (clearCurrent == true) intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            activity.startActivity(intent)
        }
    }
}
