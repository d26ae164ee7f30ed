/*
 * Stores and reads GymSave rows. insert uses Room's default ABORT strategy, so a duplicate key
 * throws.
 */
package com.dalbetia.app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dalbetia.app.model.gym.GymSave

@Dao
interface GymSaveDao {

    @Insert
    fun insert(gymSaves: List<GymSave>)

    @Query("SELECT * FROM GymSave")
    fun getAllSavedGyms(): List<GymSave>
}
