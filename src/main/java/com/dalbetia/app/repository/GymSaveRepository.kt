/*
 * Wraps the gym-save DAO. insertGym puts the single save into a one-element list for the DAO's
 * list insert and logs at error level on each call. The has-data check loads all saves.
 */
package com.dalbetia.app.repository

import com.dalbetia.app.db.AppDb
import com.dalbetia.app.model.gym.GymSave
import timber.log.Timber

class GymSaveRepository(private val appDb: AppDb) {

    fun insertGym(gymSave: GymSave) {
        Timber.e("saving")
        appDb.gymSaveDao().insert(arrayListOf(gymSave))
    }

    fun isDbHasSavedGymsData(): Boolean {
        val list = appDb.gymSaveDao().getAllSavedGyms()
        if (list.isEmpty())
            return false
        return true
    }

    fun getAllSavedGyms(): List<GymSave> {
        return appDb.gymSaveDao().getAllSavedGyms()
    }

}
