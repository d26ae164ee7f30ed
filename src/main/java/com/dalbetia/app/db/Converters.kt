/*
 * Lets Room keep a QuestionCategory in one text column by turning it into JSON and back with a
 * single Gson instance.
 */
package com.dalbetia.app.db

import androidx.room.TypeConverter
import com.dalbetia.app.model.screening.QuestionCategory
import com.google.gson.Gson

/**
 * Stores a QuestionCategory as JSON text in its column.
 */
class Converters {
    private val gson = Gson()

    @TypeConverter
    fun fromQuestionCategory(category: QuestionCategory): String = gson.toJson(category)

    @TypeConverter
    fun toQuestionCategory(value: String): QuestionCategory = gson.fromJson(value, QuestionCategory::class.java)
}
