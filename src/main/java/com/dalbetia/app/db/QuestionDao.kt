/*
 * Stores question rows, replacing any row whose primary key already exists, and returns every
 * stored question in no guaranteed order.
 */
package com.dalbetia.app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalbetia.app.model.screening.Question

@Dao
interface QuestionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(questions: List<Question>)

    @Query("SELECT * FROM question")
    fun getAllQuestions(): List<Question>
}
