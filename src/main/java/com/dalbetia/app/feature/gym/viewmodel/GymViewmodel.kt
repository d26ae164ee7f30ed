/*
 * Loads the parent and the saved gyms, and saves a main gym, each in a coroutine on the base
 * class's scope. Each operation reports its progress through its own LiveData using its own sealed
 * state type: it posts a loading state first, then either a success state or a failure state.
 * Observers can therefore handle loading, failure and success with a `when` over that type. The
 * three operations share no state and can be called in any order. `postValue` lets these updates
 * be posted from whatever thread the coroutine runs on.
 */
package com.dalbetia.app.feature.gym.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalbetia.app.base.BaseViewModel
import com.dalbetia.app.model.Parent
import com.dalbetia.app.model.gym.GymSave
import com.dalbetia.app.repository.GymSaveRepository
import com.dalbetia.app.repository.ParentRepository
import kotlinx.coroutines.launch

class GymViewmodel(
    private val parentRepository: ParentRepository,
    private val gymSaveRepository: GymSaveRepository
) : BaseViewModel() {

    val getParentState = MutableLiveData<GetParentState>()
    val saveGymState = MutableLiveData<SaveGymState>()
    val getGymsState = MutableLiveData<GetGymsState>()

    fun getParent() {
        // Loading is posted before the coroutine starts, so observers see it even if the launch is
        // delayed.
        getParentState.postValue(GetParentState.GetParentLoading)

        scope.launch {
            try {
                getParentState.postValue(GetParentState.GetParentSuccess(parentRepository.getParent()))
            } catch (e: Exception) {
                getParentState.postValue(GetParentState.GetParentFailed)
            }
        }
    }

    fun getSavedGyms() {
        getGymsState.postValue(GetGymsState.GetGymsLoading)

        scope.launch {
            try {
                getGymsState.postValue(GetGymsState.GetGymsSuccess(gymSaveRepository.getAllSavedGyms()))
            } catch (e: Exception) {
                getGymsState.postValue(GetGymsState.GetGymsFailed)
            }
        }
    }

    fun saveMainGym(gymId: Int?, savedDate: String) {
        saveGymState.postValue(SaveGymState.SaveGymLoading)

        scope.launch {
            try {
                gymSaveRepository.insertGym(
                    GymSave(0, gymId!!, savedDate)
                )
                saveGymState.postValue(SaveGymState.SaveGymSuccess)
            } catch (e: Exception) {
                saveGymState.postValue(SaveGymState.SaveGymFailed)
            }
        }
    }

    sealed class GetParentState {
        object GetParentLoading : GetParentState()
        object GetParentFailed : GetParentState()
        class GetParentSuccess(val parent: Parent) : GetParentState()
    }

    sealed class GetGymsState {
        object GetGymsLoading : GetGymsState()
        object GetGymsFailed : GetGymsState()
        class GetGymsSuccess(val gyms: List<GymSave>) : GetGymsState()
    }

    sealed class SaveGymState {
        object SaveGymLoading : SaveGymState()
        object SaveGymFailed : SaveGymState()
        /**
         * Success carries no data, so a caller that needs the saved list must call getSavedGyms
         * again.
         */
        object SaveGymSuccess : SaveGymState()
    }
}
