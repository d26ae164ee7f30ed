/*
 * Room database holding the Parent, Question, Answer and GymSave tables at schema version 1.
 * Column types are mapped through Converters, and each abstract method returns the DAO for one
 * table.
 */
package com.dalbetia.app.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dalbetia.app.model.Parent
import com.dalbetia.app.model.answer.Answer
import com.dalbetia.app.model.gym.GymSave
import com.dalbetia.app.model.screening.Question

@Database(entities = [
    Parent::class,
    Question::class,
    Answer::class,
    GymSave::class,
], version = 1)

@TypeConverters(Converters::class)
abstract class AppDb : RoomDatabase() {
    abstract fun parentDao(): ParentDao
    abstract fun questionDao(): QuestionDao
    abstract fun answerDao(): AnswerDao
    abstract fun gymSaveDao(): GymSaveDao
}
