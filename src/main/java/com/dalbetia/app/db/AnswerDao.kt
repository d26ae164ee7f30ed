/*
 * Room access for Answer rows: insert replaces any row whose primary key already exists, and
 * getAnswers reads every row.
 */
package com.dalbetia.app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalbetia.app.model.answer.Answer

@Dao
interface AnswerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(answers: List<Answer>)

    @Query("SELECT * FROM answer")
    fun getAnswers(): List<Answer>
}
