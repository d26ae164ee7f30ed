package com.dalbetia.app.model.screening

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "question_category")
data class QuestionCategory(
    @PrimaryKey   @ColumnInfo(name = "id") val id : Int,
    @ColumnInfo(name = "category_number") val number : Int,
    @ColumnInfo(name = "alphabetical") val alphabetical : String,
    @ColumnInfo(name = "value") val value : String

) : Serializable {

    companion object {
        /**
         * Builds a fresh list with ids 1 to 5 in order. Question.initList depends on this position
         * order.
         */
        fun initList(): MutableList<QuestionCategory> {

            var categories = ArrayList<QuestionCategory>()

            categories.add(QuestionCategory(id = 1, number = 1, alphabetical = "a", value = "Pertanyaan riwayat persalinan"))
            categories.add(QuestionCategory(id = 2,number = 2, alphabetical = "b", value = "Pertanyaan riwayat penyakit"))
            categories.add(QuestionCategory(id = 3,number = 3, alphabetical = "c", value = "Pertanyaan tentang kontraksi"))
            categories.add(QuestionCategory(id = 4,number = 4, alphabetical = "d", value = "Pertanyaan tentang pendarahan"))
            categories.add(QuestionCategory(id = 5,number = 5, alphabetical = "e", value = "Pertanyaan tentang kondisi saat ini"))

            return categories
        }
    }

}
