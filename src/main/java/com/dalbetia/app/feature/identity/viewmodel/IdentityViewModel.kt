/*
 * Saves a parent through the repository on the inherited coroutine scope and reports progress
 * through insertParentState. The state goes to loading first, then to success or failure;
 * observers of that LiveData react to each step.
 */
package com.dalbetia.app.feature.identity.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalbetia.app.base.BaseViewModel
import com.dalbetia.app.model.Parent
import com.dalbetia.app.repository.ParentRepository
import kotlinx.coroutines.launch
import timber.log.Timber

class IdentityViewModel(private val parentRepository: ParentRepository) : BaseViewModel() {

    sealed class InsertParentState {

        object InsertParentLoading : InsertParentState()
        class InsertParentSuccess(val parent: Parent) : InsertParentState()
        object InsertParentFailed : InsertParentState()

    }

    val insertParentState = MutableLiveData<InsertParentState>()

    fun insertParent(parent: Parent){
        insertParentState.postValue(InsertParentState.InsertParentLoading)
        scope.launch {
            try {
                parentRepository.insertParent(parent)
                // The success state carries whatever getParent returns after the insert, not the
                // object that was passed in; any exception from either call posts failure and is
                // logged.
                insertParentState.postValue(InsertParentState.InsertParentSuccess(parentRepository.getParent()))
            }
            catch (e: Exception){
                insertParentState.postValue(InsertParentState.InsertParentFailed)
                Timber.e("Error ${e.message}")
            }
        }
    }

}
