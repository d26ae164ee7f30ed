/*
 * Runs two repository jobs in the base scope and reports their progress through LiveData.
 * checkQuestions reports whether the database already holds questions. insertQuestions writes a
 * list and then reads back every stored question. Each call posts Loading before launching its
 * coroutine, then posts exactly one Success or Failed. postValue is used because the coroutine may
 * run off the main thread.
 */
package com.dalbetia.app.feature.splash.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalbetia.app.base.BaseViewModel
import com.dalbetia.app.model.screening.Question
import com.dalbetia.app.repository.QuestionRepository
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashScreenViewModel(
    private val questionRepository: QuestionRepository
) : BaseViewModel() {

    val insertQuestionsState = MutableLiveData<InsertQuestionsState>()
    val checkQuestionsState = MutableLiveData<CheckQuestionsState>()

    fun checkQuestions() {
        checkQuestionsState.postValue(CheckQuestionsState.CheckQuestionsLoading)
        // Any exception from the repository is caught, so the observer receives Failed instead of
        // the coroutine crashing.
        scope.launch {
            try {
                checkQuestionsState.postValue(
                    CheckQuestionsState.CheckQuestionsSuccess(
                        questionRepository.isDbHasQuestionsData()
                    )
                )
            } catch (e: Exception) {
                checkQuestionsState.postValue(CheckQuestionsState.CheckQuestionsFailed)
                // Only the message is logged, not the stack trace.
                Timber.e("Error ${e.message}")
            }
        }
    }

    fun insertQuestions(questions: List<Question>) {
        insertQuestionsState.postValue(InsertQuestionsState.InsertQuestionsLoading)
        scope.launch {
            try {
                // The success value is a fresh read of the whole table, not just the inserted
                // list. If the insert or the read throws, Failed is posted.
                questionRepository.insertAllQuestions(questions)
                insertQuestionsState.postValue(
                    InsertQuestionsState.InsertQuestionsSuccess(
                        questionRepository.getAllQuestions()
                    )
                )
            } catch (e: Exception) {
                insertQuestionsState.postValue(InsertQuestionsState.InsertQuestionsFailed)
                Timber.e("Error ${e.message}")
            }
        }
    }

    sealed class InsertQuestionsState {
        object InsertQuestionsLoading : InsertQuestionsState()
        object InsertQuestionsFailed : InsertQuestionsState()
        /**
         * This is a class rather than an object because each success carries its own list.
         */
        class InsertQuestionsSuccess(val questions: List<Question>) : InsertQuestionsState()
    }

    sealed class CheckQuestionsState {
        object CheckQuestionsLoading : CheckQuestionsState()
        object CheckQuestionsFailed : CheckQuestionsState()
        class CheckQuestionsSuccess(val hasData: Boolean) : CheckQuestionsState()
    }
}
