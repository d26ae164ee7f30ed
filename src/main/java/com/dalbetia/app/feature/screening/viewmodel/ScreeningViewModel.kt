/*
 * Loads screening questions and saves the user's answers through their repositories, on the
 * inherited coroutine scope. Each operation has its own LiveData that moves from loading to
 * success or failure, so a screen can observe the two separately. Questions arrive inside the
 * success state, while saving reports only the outcome.
 */
package com.dalbetia.app.feature.screening.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalbetia.app.base.BaseViewModel
import com.dalbetia.app.model.answer.Answer
import com.dalbetia.app.model.screening.Question
import com.dalbetia.app.repository.AnswerRepository
import com.dalbetia.app.repository.QuestionRepository
import kotlinx.coroutines.launch

class ScreeningViewModel(private val questionRepository: QuestionRepository,
                         private val answerRepository: AnswerRepository) : BaseViewModel() {

    sealed class GetQuestionsState {

        object GetQuestionsLoading : GetQuestionsState()
        class GetQuestionsSuccess(val questions: List<Question>) : GetQuestionsState()
        object GetQuestionsFailed : GetQuestionsState()

    }

    sealed class SaveAnswersState {

        object SaveAnswersLoading : SaveAnswersState()
        object SaveAnswersSuccess : SaveAnswersState()
        object SaveAnswersFailed : SaveAnswersState()

    }

    val getQuestionsState = MutableLiveData<GetQuestionsState>()
    val saveAnswersState = MutableLiveData<SaveAnswersState>()

    /**
     * Any exception from the repository becomes GetQuestionsFailed; the exception itself is
     * neither kept nor logged.
     */
    fun getQuestions(){
        getQuestionsState.postValue(GetQuestionsState.GetQuestionsLoading)
        scope.launch {
            try {
                getQuestionsState.postValue(GetQuestionsState.GetQuestionsSuccess(questionRepository.getAllQuestions()))
            }
            catch (e: Exception){
                getQuestionsState.postValue(GetQuestionsState.GetQuestionsFailed)
            }
        }
    }

    /**
     * Loading is posted before the coroutine starts, so observers see it even if the insert
     * finishes at once. A second call while a save is running starts another insert.
     */
    fun saveAnswers(answers: List<Answer>){
        saveAnswersState.postValue(SaveAnswersState.SaveAnswersLoading)
        scope.launch {
            try {
                answerRepository.insertAnswers(answers)
                saveAnswersState.postValue(SaveAnswersState.SaveAnswersSuccess)
            }
            catch (e: Exception){
                saveAnswersState.postValue(SaveAnswersState.SaveAnswersFailed)
            }
        }
    }

}
