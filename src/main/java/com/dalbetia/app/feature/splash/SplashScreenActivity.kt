/*
 * Runs the splash screen: it fills in the app name and version, then asks the view model whether
 * any questions are stored. If none are, it seeds the default set. Once the questions are found or
 * seeded, it opens MainActivity. The check's result drives the insert, and the insert's result
 * drives navigation, so the two observers form one chain. Either failure leaves the user on this
 * screen with a red error message.
 */
package com.dalbetia.app.feature.splash

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalbetia.app.BuildConfig
import com.dalbetia.app.R
import com.dalbetia.app.base.BaseActivity
import com.dalbetia.app.feature.splash.viewmodel.SplashScreenViewModel
import com.dalbetia.app.feature.welcome.MainActivity
import com.dalbetia.app.model.screening.Question
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashScreenActivity : BaseActivity() {

    private val splashScreenViewModel by viewModel<SplashScreenViewModel>()
    private val questions: MutableList<Question> = arrayListOf()

    override fun getLayout(): Int {
        return R.layout.activity_splash_screen
    }

    /**
     * Observers are registered before the check starts, so the check's result and the insert it
     * may trigger always have a listener.
     */
    override fun onViewReady() {
        setupView()
        setupObserver()
        splashScreenViewModel.checkQuestions()
    }

    private fun setupObserver() {
        splashScreenViewModel.checkQuestionsState.observe(this) { state ->
            when (state) {
                is SplashScreenViewModel.CheckQuestionsState.CheckQuestionsLoading -> {
                    // Both loading states show the same text, so the label does not change when
                    // the flow moves from checking to seeding.
                    findViewById<TextView>(R.id.text_detail).text = getString(R.string.initiating_data)
                }
                is SplashScreenViewModel.CheckQuestionsState.CheckQuestionsFailed -> {
                    // No retry happens here: after a failure the screen stays put until the user
                    // leaves.
                    findViewById<TextView>(R.id.text_detail).text = getString(R.string.failed_to_initiating_data)
                    findViewById<TextView>(R.id.text_detail).setTextColor(ContextCompat.getColor(this, R.color.red))
                }
                is SplashScreenViewModel.CheckQuestionsState.CheckQuestionsSuccess -> {
                    // Seed the database with the default questions on first launch
                    if (!state.hasData) {
                        splashScreenViewModel.insertQuestions(Question.initList())
                    } else {
                        MainActivity.start(this, true)
                    }
                }
            }
        }

        // This state fires only after the check observer above has called insertQuestions.
        splashScreenViewModel.insertQuestionsState.observe(this) { state ->
            when (state) {
                is SplashScreenViewModel.InsertQuestionsState.InsertQuestionsLoading -> {
                    findViewById<TextView>(R.id.text_detail).text = getString(R.string.initiating_data)
                }
                is SplashScreenViewModel.InsertQuestionsState.InsertQuestionsFailed -> {
                    findViewById<TextView>(R.id.text_detail).text = getString(R.string.failed_to_initiating_data)
                    findViewById<TextView>(R.id.text_detail).setTextColor(ContextCompat.getColor(this, R.color.red))
                }
                is SplashScreenViewModel.InsertQuestionsState.InsertQuestionsSuccess -> {
                    questions.clear()
                    questions.addAll(state.questions)
                    MainActivity.start(this, true)
                }
            }
        }
    }

    private fun setupView() {
        findViewById<TextView>(R.id.text_app_name).text = getString(R.string.app_name).toUpperCase()
        // Prefixes the build's version name, so a version name of 1.4.0 shows as v1.4.0.
        findViewById<TextView>(R.id.text_app_version).text = "v${BuildConfig.VERSION_NAME}"
    }
}
