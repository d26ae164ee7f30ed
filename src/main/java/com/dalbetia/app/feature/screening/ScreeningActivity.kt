/*
 * Runs a yes/no screening questionnaire. Questions load through ScreeningViewModel and are shown
 * in a RecyclerView, and each pick is stored in the answers map under its question id. A running
 * count, corrects, rises as rows are answered with their expected value or, for a few special
 * rows, answered at all. The next button is enabled only while that count equals the number of
 * rows. The observers in setupObserver switch the loading, error and list views by the view
 * model's states and fill in the expected answers. Pressing next sends the stored answers; a
 * successful save opens GymActivity, reports RESULT_OK and closes this screen.
 */
package com.dalbetia.app.feature.screening

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.emptyDataSource
import com.afollestad.recyclical.itemdefinition.onChildViewClick
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.dalbetia.app.R
import com.dalbetia.app.Refactor
import com.dalbetia.app.base.BaseActivity
import com.dalbetia.app.extensions.markRequiredInRed
import com.dalbetia.app.extras.AppConstants
import com.dalbetia.app.feature.gym.GymActivity
import com.dalbetia.app.feature.screening.bleeding_activity.BleedingActivity
import com.dalbetia.app.feature.screening.viewmodel.ScreeningViewModel
import com.dalbetia.app.model.answer.Answer
import com.dalbetia.app.model.screening.Question
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScreeningActivity : BaseActivity() {

    companion object {
        /**
         * Builds the intent through getIntent and launches it from the given activity, so both
         * entry points carry the same extra and flags.
         */
        fun start(
            activity: Activity,
            bypass: Boolean = false,
            clearCurrent: Boolean? = false
        ){
            val intent = getIntent(activity, bypass, clearCurrent)
            activity.startActivity(intent)
        }

        /**
         * Puts the bypass flag into the extras, where onHaveIntent reads it back. clearCurrent is
         * nullable, and only an explicit true adds the flags; null and false behave the same.
         */
        fun getIntent(
            activity: Activity,
            bypass: Boolean = false,
            clearCurrent: Boolean? = false
        ): Intent {
            val intent = Intent(activity, ScreeningActivity::class.java)
            intent.putExtra(AppConstants.BYPASS, bypass)
            if(clearCurrent == true){
                // With NEW_TASK and CLEAR_TASK together, any existing task for this activity is
                // cleared and the screen starts as the root of a fresh task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            return intent
        }
    }

    /**
     * setupAppBar reads this once to choose between the close icon and the back arrow, so
     * onHaveIntent must have stored it before that call for the icon to change.
     */
    private var bypass: Boolean = false
    /**
     * Id of the picked radio button on the picture row. Those buttons get ids 0 to 3, and this
     * value is checked again each time the row is bound.
     */
    var checkedId: Int?= null
    /**
     * Number of rows currently counted as done; the next button is enabled only when it equals
     * questions.size(). Plain rows add one when their answer matches the expected value and lose
     * it when changed away. The picture row and rows 11, 14 and 18 add one on their first pick
     * only.
     */
    var corrects: Int = 0
    /**
     * Each of these four flags is 0 until its row's first pick and 1 after it, which keeps that
     * row from adding to corrects more than once.
     */
    var corrects11: Int = 0
    var corrects14: Int = 0
    var corrects17: Int = 0
    var corrects18: Int = 0

    private val screeningViewModel: ScreeningViewModel by viewModel()

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Recyclical data source behind the list. Rows are appended when questions load, and its size
     * is the target that corrects must reach.
     */
    private val questions = emptyDataSource()
    /**
     * Answers keyed by question id. Only rows that have been picked, or the partner of a picked
     * row 1 or 2, have an entry, and the values are what the next button sends.
     */
    private val answers = mutableMapOf<Int, Answer>()
    /**
     * Expected answer per question id, copied from each loaded question; plain rows and rows 1 and
     * 2 score picks against it.
     */
    private val answerShouldBes = mutableMapOf<Int, Boolean?>()

    /**
     * Pictures and labels for the picture row's four options. The binding loop indexes both lists
     * from 0 to 3, and each label also becomes the text of one radio button.
     */
    val bleedImages=arrayListOf(R.drawable.bleed_1,R.drawable.bleed_2,R.drawable.bleed_3,R.drawable.bleed_4)
    val bleedTexts=arrayListOf("a","b","c","d")

    override fun getLayout(): Int = R.layout.activity_screening

    /**
     * Keeps the bypass extra; a missing key reads as false.
     */
    override fun onHaveIntent(extras: Bundle) {
        bypass = extras.getBoolean(AppConstants.BYPASS)
    }

    /**
     * The app bar, list, button and observers are all set up before questions are requested, so
     * the data source and observers are in place when question states arrive.
     */
    override fun onViewReady() {
        setupAppBar()
        setupList()
        setupListener()
        setupObserver()

        screeningViewModel.getQuestions()

        Refactor.showLog("onViewReady", "onViewReady is triggered in ScreeningActivity.kt")

    }

    private fun setupListener(){

        // The button starts grey and disabled until every row is counted.
        setButton(false)

        findViewById<Button>(R.id.button_next).setOnClickListener {
            // Sends a list of whatever answers are stored at the moment of the click. The button
            // only accepts clicks while setButton(true) is in effect.
            screeningViewModel.saveAnswers(answers.values.toList())
        }
    }

    private fun setupList(){

        layoutManager = LinearLayoutManager(this)

        // Each row is bound through QuestionViewHolder. The row at position 16 gets picture
        // options; every other row uses the yes/no radio group from the item layout.
        findViewById<RecyclerView>(R.id.question_list).setup {
            withLayoutManager(layoutManager)
            withDataSource(questions)
            withItem<Question, QuestionViewHolder>(R.layout.question_item) {
                onBind(::QuestionViewHolder)
                { index, item ->
                    val holder = this
                    holder.questionNumber.text = "${item.number}."
                    holder.question.text = item.question
                    holder.question.markRequiredInRed()

                    // Drops the listener left by an earlier binding before any check() call below.
                    // Restoring a row's saved state then runs no listener and leaves corrects and
                    // answers unchanged.
                    holder.answer.setOnCheckedChangeListener(null)

                    // the bleeding question is the 17th row and uses picture options
                    if (index == 16) {
                        // A holder that is not recyclable is never reused for another row, so
                        // these custom radio buttons never end up on a yes/no row.
                        holder.setIsRecyclable(false)
                        holder.questionImages.visibility = View.VISIBLE
                        // Old picture views are removed first, so rebinding does not stack a
                        // second set of four images.
                        holder.questionImages.removeAllViews()
                        for (i: Int in 0 until 4) {

                            val view = layoutInflater.inflate(R.layout.question_image, null)
                            val image = view.findViewById<ImageView>(R.id.image_bleed)
                            image.setImageResource(bleedImages[i])
                            val text = view.findViewById<TextView>(R.id.text_bleed)
                            text.text = bleedTexts[i]

                            holder.questionImages.addView(view)
                        }

                        // Replaces the yes/no buttons with one button per label, each using its
                        // list position as its view id.
                        holder.answer.removeAllViews()

                        bleedTexts.forEachIndexed { index, s ->
                            val view = layoutInflater.inflate(R.layout.radio_item, null) as RadioButton?
                            view?.id = index
                            view?.text = s
                            holder.answer.addView(view)

                        }

                        // Restores the earlier pick while no listener is attached, so it is not
                        // counted again.
                        checkedId?.let { holder.answer.check(it) }

                        // i is the picked button's id, 0 to 3. Whichever picture is chosen, the
                        // stored answer is true. The first pick adds one to corrects and sets
                        // corrects17; later picks only update checkedId.
                        holder.answer.setOnCheckedChangeListener { radioGroup, i ->
                            if (corrects17 == 0){
                                checkedId = i
                                answers.put(item.id,Answer(questionId = item.id, answer = true))
                                corrects17 = 1
                                corrects +=  1




                                Refactor.showLog("button_next", "Skrining TOP ==> $corrects")
                                Refactor.showLog("button_next", "Skrining TOP ==> $corrects17")
                                Refactor.showLog("button_next", "Skrining TOP ==> ${item.id}" )
                            }else {
                                checkedId = i
                                corrects17 = 1
                                Refactor.showLog("button_next", "Skrining BOTTOM ==> $corrects")
                                Refactor.showLog("button_next", "Skrining BOTTOM ==> $corrects17")
                                Refactor.showLog("button_next", "Skrining BOTTOM ==> ${item.id}" )
                            }

                            Refactor.showLog("button_next", "value from corrects: "+ corrects )
                            Refactor.showLog("button_next", "value from questions.size(): "+ questions.size() )

                            // Same completion test as the yes/no rows. With five rows, for
                            // example, the button turns on only once corrects reaches 5.
                            if (corrects == questions.size()) {

                                setButton(true)
                            } else {

                                setButton(false)
                            }

                            

                        }
                    } else {
                        // A holder may have shown picture options before, so they are hidden for
                        // yes/no rows.
                        holder.questionImages.visibility = View.GONE

                        // Maps the stored answer back onto the buttons: true checks yes, false
                        // checks no, and no entry clears the group. Clearing also removes a check
                        // left by whatever row this holder showed before.
                        val answer = answers[item.id]
                        when(answer?.answer){
                            true -> {
                                holder.answer.check(R.id.radio_yes)
                            }
                            false -> {
                                holder.answer.check(R.id.radio_no)
                            }
                            else -> {
                                holder.answer.clearCheck()
                            }
                        }

                        // Rows numbered 1 show a header built from item.category. The else branch
                        // hides the container so a reused holder doesn't keep another row's
                        // header.
                        if(item.number == 1) {
                            holder.categoryContainer.visibility = View.VISIBLE
                            // Cleared first so rebinding does not add a second header view.
                            holder.categoryContainer.removeAllViews()
                            val view =
                                LayoutInflater.from(holder.itemView.context).inflate(R.layout.category_item, null)
                            val category = view.findViewById<TextView>(R.id.text_category_number)
                            category.text = item.category.alphabetical + "."
                            // Only category id 4 shows the link, which opens BleedingActivity; any
                            // other category hides it.
                            if(item.category.id == 4){
                                view.findViewById<TextView>(R.id.text_link).visibility = View.VISIBLE
                                view.findViewById<TextView>(R.id.text_link).setOnClickListener {
                                    BleedingActivity.start(this@ScreeningActivity)
                                }
                            }else{
                                view.findViewById<TextView>(R.id.text_link).visibility = View.GONE
                            }
                            view.findViewById<TextView>(R.id.text_category_name).text = item.category.value
                            holder.categoryContainer.addView(view)
                        } else {
                            holder.categoryContainer.visibility = View.GONE
                        }

                        // Runs only on picks made after binding, since the restoring check() above
                        // happened while no listener was set.
                        holder.answer.setOnCheckedChangeListener { radioGroup, i ->
                            // The answers before this pick: a wrong pick takes back only the credit
                            // that a row's previous, expected answer had earned.
                            val previous = answers.mapValues { it.value.answer }
                            // Rows with ids 1 and 2 are linked: answering either one fills both
                            // entries, so both are scored here. Example: if 1 expects true and 2
                            // expects false, picking yes on row 1 from a blank state adds 2.
                            // Switching row 1 to no then takes both back, leaving the change at 0.
                            if (item.id == 1) {
                                // questions 1 and 2 always get opposite answers
                                answers[1] = Answer(questionId = item.id, answer = i == R.id.radio_yes)
                                // Stored under key 2 but with its questionId taken from the row at
                                // position 1; the two agree only when question 2 is listed second.
                                answers[2] = Answer(questionId = (questions[1] as Question).id, answer = i != R.id.radio_yes)
                                // Each of the two answers adds one when it matches its expected
                                // value. Otherwise it takes one away, but only when its previous
                                // answer matched.
                                if(answers[1]?.answer == answerShouldBes[1]){
                                    corrects +=  1
                                }else if (previous[1] == answerShouldBes[1]) {
                                    corrects -= 1
                                }
                                if(answers[2]?.answer == answerShouldBes[2]){
                                    corrects +=  1
                                }else if (previous[2] == answerShouldBes[2]) {
                                    corrects -= 1
                                }
                                // Sets the data source to a copy of its own list so every row
                                // binds again. The partner row then shows its new check through
                                // the restore code above, with its listener detached.
                                questions.set(questions.toList())
                            } else if (item.id == 2) {
                                // Mirror of the id 1 branch with roles swapped; the row at
                                // position 0 supplies question 1's id.
                                answers[2] = Answer(questionId = item.id, answer = i == R.id.radio_yes)
                                answers[1] = Answer(questionId = (questions[0] as Question).id, answer = i != R.id.radio_yes)
                                if(answers[2]?.answer == answerShouldBes[2]){
                                    corrects +=  1
                                }else if (previous[2] == answerShouldBes[2]) {
                                    corrects -= 1
                                }
                                if(answers[1]?.answer == answerShouldBes[1]){
                                    corrects +=  1
                                }else if (previous[1] == answerShouldBes[1]) {
                                    corrects -= 1
                                }
                                questions.set(questions.toList())
                            } else if (item.id == 11){
                                if (corrects11 == 0){
                                    // On this row a "no" pick is stored as true and "yes" as
                                    // false.
                                    answers[item.id] = Answer(questionId = item.id, answer = i == R.id.radio_no )
                                    corrects11 = 1
                                    corrects +=  1

                                    Refactor.showLog("button_next", "Skrining TOP" +"$corrects")
                                    Refactor.showLog("button_next", "Skrining TOP" +"$corrects11")
                                    Refactor.showLog("button_next", "Skrining TOP ==> ${item.id}" )

                                }else{
                                    answers[item.id] = Answer(questionId = item.id, answer = i == R.id.radio_no )
                                    corrects11 = 1
                                    Refactor.showLog("button_next", "Skrining BOTTOM" +"$corrects")
                                    Refactor.showLog("button_next", "Skrining BOTTOM" +"$corrects11")
                                    Refactor.showLog("button_next", "Skrining BOTTOM ==> ${item.id}" )
                                }

                            } else if (item.id == 14){
                                if (corrects14 == 0){
                                    // Unlike row 11, here "yes" is stored as true.
                                    answers[item.id] = Answer(questionId = item.id, answer = i == R.id.radio_yes )
                                    corrects14 = 1
                                    corrects +=  1

                                    Refactor.showLog("button_next", "Skrining TOP" +"$corrects")
                                    Refactor.showLog("button_next", "Skrining TOP" +"$corrects14")
                                    Refactor.showLog("button_next", "Skrining TOP ==> ${item.id}" )

                                }else{
                                    answers[item.id] = Answer(questionId = item.id, answer = i == R.id.radio_yes )
                                    corrects14 = 1
                                    Refactor.showLog("button_next", "Skrining BOTTOM" +"$corrects")
                                    Refactor.showLog("button_next", "Skrining BOTTOM" +"$corrects14")
                                    Refactor.showLog("button_next", "Skrining BOTTOM ==> ${item.id}" )
                                }

                            }else if (item.id == 18 ) {

                                if (corrects18 == 0){
                                    // Same rule as row 14: "yes" is stored as true, and only the
                                    // first pick adds to corrects.
                                    answers[item.id] = Answer(questionId = item.id, answer = i == R.id.radio_yes )
                                    corrects18 = 1
                                    corrects +=  1

                                    Refactor.showLog("button_next", "Skrining TOP" +"$corrects")
                                    Refactor.showLog("button_next", "Skrining TOP" +"$corrects18")
                                    Refactor.showLog("button_next", "Skrining TOP ==> ${item.id}" )

                                }else{
                                    answers[item.id] = Answer(questionId = item.id, answer = i == R.id.radio_yes )
                                    corrects18 = 1
                                    Refactor.showLog("button_next", "Skrining BOTTOM" +"$corrects")
                                    Refactor.showLog("button_next", "Skrining BOTTOM" +"$corrects18")
                                    Refactor.showLog("button_next", "Skrining BOTTOM ==> ${item.id}" )
                                }

                            }
                            
                            else {
                                // For any other row, "yes" stores true. A wrong answer lowers the
                                // count only when it replaces the expected one.
                                answers[item.id] = Answer(questionId = item.id, answer = i == R.id.radio_yes)
                                if(answers[item.id]?.answer == answerShouldBes[item.id]){
                                    corrects +=  1
                                }else if (previous[item.id] == answerShouldBes[item.id]) {
                                    corrects -= 1
                                }
                            }

                            Refactor.showLog("button_next", "bottom value from corrects: "+ corrects)
                            Refactor.showLog("button_next", "bottom value from questions.size(): 20")

                            // Rechecked after every pick, so a later wrong answer on a plain row
                            // drops corrects below the row count and turns the button off again.
                            if (corrects == questions.size()){
                                setButton(true)
                            }else{
                                setButton(false)
                            }


                        }
                    }

                }

                onChildViewClick(QuestionViewHolder::itemView) { _, _ ->

                }

            }
        }
    }

    /**
     * Tint and enabled state change in the same call, so the button's colour matches whether it
     * accepts clicks.
     */
    fun setButton(isButtonEnable: Boolean) {
        if (isButtonEnable){
            findViewById<Button>(R.id.button_next).setBackgroundTintList(setColorState(R.color.blue_primary))
        }else{
            findViewById<Button>(R.id.button_next).setBackgroundTintList(setColorState(R.color.grey))
        }
        findViewById<Button>(R.id.button_next).isEnabled = isButtonEnable

    }

    /**
     * Resolves a colour resource into a state list for tinting; the result is nullable.
     */
    private fun setColorState(colorRes: Int) :ColorStateList?{
        return ContextCompat.getColorStateList(this, colorRes)
    }

    private fun setupObserver(){
        // Loading shows only the loading container. Failure and an empty result show the error
        // container with a message, and a non-empty result shows the list. Any other state leaves
        // the views as they are.
        screeningViewModel.getQuestionsState.observe(this){ state ->
            when{
                state is ScreeningViewModel.GetQuestionsState.GetQuestionsLoading -> {
                    findViewById<LinearLayout>(R.id.container_loading).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.container_error).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.question_list).visibility = View.GONE
                }
                state is ScreeningViewModel.GetQuestionsState.GetQuestionsFailed -> {
                    findViewById<LinearLayout>(R.id.container_loading).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.container_error).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.question_list).visibility = View.GONE
                    findViewById<TextView>(R.id.text_alert).text = getString(R.string.failed_to_load_data)
                }
                state is ScreeningViewModel.GetQuestionsState.GetQuestionsSuccess -> {
                    findViewById<LinearLayout>(R.id.container_loading).visibility = View.GONE
                    if(state.questions.isEmpty()){
                        findViewById<TextView>(R.id.text_alert).text = getString(R.string.data_not_found)
                        findViewById<LinearLayout>(R.id.container_error).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.question_list).visibility = View.GONE
                    }else {
                        findViewById<LinearLayout>(R.id.container_error).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.question_list).visibility = View.VISIBLE
                        // Appends to whatever the data source already holds. Then it records each
                        // question's expected answer by id for scoring in the row listeners.
                        questions.addAll(state.questions)
                        state.questions.forEach {
                            answerShouldBes[it.id] = it.answerShouldBe
                        }
                    }
                }
            }
        }

        // Save states: loading and failure switch the loading and error containers but leave the
        // list's visibility unchanged.
        screeningViewModel.saveAnswersState.observe(this){ state ->
            when{
                state == ScreeningViewModel.SaveAnswersState.SaveAnswersLoading -> {
                    findViewById<LinearLayout>(R.id.container_loading).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.container_error).visibility = View.GONE
                }
                state == ScreeningViewModel.SaveAnswersState.SaveAnswersFailed -> {
                    findViewById<LinearLayout>(R.id.container_loading).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.container_error).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.text_alert).text = getString(R.string.failed_to_save_data)
                }
                // On success GymActivity is started first, then this screen finishes with
                // RESULT_OK for a caller that asked for a result.
                state == ScreeningViewModel.SaveAnswersState.SaveAnswersSuccess -> {
                    GymActivity.start(this)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * Shows the up button with a close icon when bypass is set and a back arrow otherwise.
     */
    private fun setupAppBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if(bypass){
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
        }else{
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
        }
        supportActionBar?.title = getString(R.string.screening)
    }

    /**
     * The up button acts like back and reports the item as handled; any other item goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

}
