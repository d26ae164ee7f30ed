/*
 * Stores parent rows, throwing on a duplicate key, and returns all of them as a list.
 */
package com.dalbetia.app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dalbetia.app.model.Parent

@Dao
interface ParentDao {
    @Insert
    fun insert(parent: Parent)

    @Query("SELECT * FROM parent")
    fun getParent(): List<Parent>
}
