package com.dalbetia.app.feature.welcome.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalbetia.app.base.BaseViewModel
import com.dalbetia.app.model.Parent
import com.dalbetia.app.repository.AnswerRepository
import com.dalbetia.app.repository.ExtraRepository
import com.dalbetia.app.repository.ParentRepository
import kotlinx.coroutines.launch

class MainViewmodel(private val parentRepository: ParentRepository, private val answerRepository: AnswerRepository, private val extraRepository: ExtraRepository) : BaseViewModel() {
    // Define State Sealed (Abstract) Class untuk mengecek status LiveData
    sealed class GetParentState {
        /**
         * postValue hands each state to the main thread later, so if Success is posted before
         * Loading is delivered, observers may only ever receive Success.
         */
        object GetParentLoading : GetParentState()
        class GetParentSuccess(val parent: Parent) : GetParentState()
        object GetParentFailed : GetParentState()
    }

    // Define LiveData yang sesuai untuk mengecek status aksi view
    val getParentState: MutableLiveData<GetParentState> = MutableLiveData()

    // Define function untuk request pada layer ke 2
    fun getParent() {
        // Post nilai saat ini dari LiveData sebagai Loading
        getParentState.postValue(GetParentState.GetParentLoading)
        // Gunakan coroutine scope dari BaseViewModel
        scope.launch {
            // The repository call runs off the main thread; any exception it throws is caught
            // inside the coroutine.
            try {
                // Post value dari LiveData dengan state Success bersama dengan data parent yang didapat dari Local
                getParentState.postValue(GetParentState.GetParentSuccess(parentRepository.getParent()))
            } catch (e: Exception) {
                // Post value dari LiveData dengan state Failed pada try catch block
                getParentState.postValue(GetParentState.GetParentFailed)
            }
        }
    }

    // Define State Sealed (Abstract) Class untuk mengecek status LiveData
    sealed class GetAnswerState {
        object GetAnswerLoading : GetAnswerState()
        class GetAnswerSuccess(val hasData: Boolean) : GetAnswerState()
        object GetAnswerFailed : GetAnswerState()
    }

    // Define LiveData yang sesuai untuk mengecek status aksi view
    val getAnswerState: MutableLiveData<GetAnswerState> = MutableLiveData()

    // Define function untuk request pada layer ke 2
    fun getAnswer() {
        // Post nilai saat ini dari LiveData sebagai Loading
        getAnswerState.postValue(GetAnswerState.GetAnswerLoading)
        // Gunakan coroutine scope dari BaseViewModel
        scope.launch {
            // Like getParent, the answer check runs in the coroutine, and either Success or Failed
            // is posted from there.
            try {
                // Post value dari LiveData dengan state Success bersama dengan status data jawaban yang didapat dari Local
                getAnswerState.postValue(GetAnswerState.GetAnswerSuccess(answerRepository.isDbHasAnswersData()))
            } catch (e: Exception) {
                // Post value dari LiveData dengan state Failed pada try catch block
                getAnswerState.postValue(GetAnswerState.GetAnswerFailed)
            }
        }
    }

    // Define State Sealed (Abstract) Class untuk mengecek status LiveData
    sealed class SkipIntroState {
        object SkipIntroLoading : SkipIntroState()
        class SkipIntroSuccess(val skipIntro: Boolean) : SkipIntroState()
        object SkipIntroFailed : SkipIntroState()
    }

    // Define LiveData yang sesuai untuk mengecek status aksi view
    val skipIntroState: MutableLiveData<SkipIntroState> = MutableLiveData()

    // Define function untuk request pada layer ke 2
    fun skipIntro() {
        // Post nilai saat ini dari LiveData sebagai Loading
        skipIntroState.postValue(SkipIntroState.SkipIntroLoading)
        // Gunakan coroutine scope dari BaseViewModel
        // launch returns right away; SkipIntroSuccess or SkipIntroFailed is posted later from
        // inside the coroutine, after skipIntro has already returned.
        scope.launch {
            try {
                // Post value dari LiveData dengan state Success bersama dengan status skip intro yang didapat dari Local
                skipIntroState.postValue(SkipIntroState.SkipIntroSuccess(extraRepository.skipIntro()))
            } catch (e: Exception) {
                // Post value dari LiveData dengan state Failed pada try catch block
                skipIntroState.postValue(SkipIntroState.SkipIntroFailed)
            }
        }
    }

    // Define State Sealed (Abstract) Class untuk mengecek status LiveData
    sealed class SetSkipIntroState {
        object SetSkipIntroLoading : SetSkipIntroState()
        object SetSkipIntroSuccess : SetSkipIntroState()
        object SetSkipIntroFailed : SetSkipIntroState()
    }

    // Define LiveData yang sesuai untuk mengecek status aksi view
    val setSkipIntroState: MutableLiveData<SetSkipIntroState> = MutableLiveData()

    // Define function untuk request pada layer ke 2
    fun setNewSkipIntro() {
        // Post nilai saat ini dari LiveData sebagai Loading
        setSkipIntroState.postValue(SetSkipIntroState.SetSkipIntroLoading)
        // Gunakan coroutine scope dari BaseViewModel
        // The save and the Success post share one coroutine, so they always happen in that
        // order.
        scope.launch {
            try {
                // Simpan status skip intro ke Local lalu post value dari LiveData dengan state Success
                extraRepository.setSkipIntro()
                // Success is posted only after setSkipIntro() has completed without throwing.
                setSkipIntroState.postValue(SetSkipIntroState.SetSkipIntroSuccess)
            } catch (e: Exception) {
                // Post value dari LiveData dengan state Failed pada try catch block
                setSkipIntroState.postValue(SetSkipIntroState.SetSkipIntroFailed)
            }
        }
    }
}
