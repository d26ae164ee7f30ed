/*
 * Describes one screening question both as a Room row in the question table and as a
 * Parcelable/Serializable object that can be passed between Android components. The companion's
 * initList builds the fixed seed set of 20 questions. It takes each category object by its
 * position in QuestionCategory.initList. Parceling is symmetric: writeToParcel writes the id,
 * number, question text, category and expected-answer flag, and CREATOR reads them back in the
 * same order into the primary constructor.
 */
package com.dalbetia.app.model.screening

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * id defaults to 0 with autoGenerate, so Room assigns the key on insert for seed questions built
 * without an id. number is the position within a category, not a global index.
 */
@Entity(tableName = "question")
data class Question(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id : Int = 0,
    @ColumnInfo(name = "question_number") val number : Int,
    @ColumnInfo(name = "question") val question : String,
    @ColumnInfo(name = "category") val category: QuestionCategory,
    @ColumnInfo(name  = "answer_should_be") val answerShouldBe: Boolean

) : Serializable, Parcelable {

    companion object {
        /**
         * Returns a new list on each call, with six questions for categories[0], three for [1],
         * five for [2], three for [3] and three for [4]. Numbering restarts at 1 in each category,
         * so number and category together identify a question. answerShouldBe holds the expected
         * answer: for example, it is true for question 1 of the first category and false for the
         * other five there.
         */
        fun initList(): MutableList<Question> {
            // Indexes 0 to 4 map to category ids 1 to 5 only because QuestionCategory.initList
            // adds the categories in that order. Reordering that list would move questions into
            // other categories.
            var categories = QuestionCategory.initList()
            var questions = ArrayList<Question>()

            // category 1
            questions.add(Question(number = 1, question = "Apakah ibu melahirkan secara normal?" , category = categories[0], answerShouldBe = true))
            questions.add(Question(number = 2, question = "Apakah ibu melahirkan dengan di operasi Sectio Cesarea?" , category = categories[0], answerShouldBe = false))
            questions.add(Question(number = 3, question = "Apakah ibu mengalami perdarahan saat melahirkan sebanyak >500 ml?" , category = categories[0], answerShouldBe = false))
            questions.add(Question(number = 4, question = "Apakah ibu mengalami hipertensi saat melahirkan?" , category = categories[0], answerShouldBe = false))
            questions.add(Question(number = 5, question = "Apakah ibu mengalami kejang saat melahirkan?" , category = categories[0], answerShouldBe = false))
            questions.add(Question(number = 6, question = "Apakah ibu mengalami demam saat melahirkan?" , category = categories[0], answerShouldBe = false))

            // category 2
            questions.add(Question(number = 1, question = "Apakah ibu menderita sakit anemia?" , category = categories[1], answerShouldBe = false))
            questions.add(Question(number = 2, question = "Apakah ibu mempunyai riwayat penyakit jantung?" , category = categories[1], answerShouldBe = false))
            questions.add(Question(number = 3, question = "Apakah ibu mempunyai riwayat penyakit paru-paru?" , category = categories[1], answerShouldBe = false))

            // category 3
            questions.add(Question(number = 1, question = "Apakah rahim teraba berada di atas garis tengah perut?" , category = categories[2], answerShouldBe = false))
            questions.add(Question(number = 2, question = "Apakah rahim bergeser ke sisi kiri atau kanan perut ibu?" , category = categories[2], answerShouldBe = false))
            questions.add(Question(number = 3, question = "Apakah rahim teraba keras seperti batu? Jika tidak, Lakukan massase/usap perut secara melingkar searah jarum jam. Lalu pilih kembali jawaban \"ya\")" , category = categories[2], answerShouldBe = true))
            questions.add(Question(number = 4, question = "Apakah rahim teraba lunak?" , category = categories[2], answerShouldBe = false))
            questions.add(Question(number = 5, question = "Apakah perut merasakan mules kontraksi?" , category = categories[2], answerShouldBe = true))

            // category 4
            questions.add(Question(number = 1, question = "Apakah ada perdarahan yang banyak saat nifas?" , category = categories[3], answerShouldBe = false))
            questions.add(Question(number = 2, question = "Apakah perdarahan berbau busuk?" , category = categories[3], answerShouldBe = false))
            questions.add(Question(number = 3, question = "Manakah jenis perdarahan yang saat ini anda alami?" , category = categories[3], answerShouldBe = true))

            // category 5
            questions.add(Question(number = 1, question = "Apakah ibu sudah makan sejam yang lalu?" , category = categories[4], answerShouldBe = true))
            questions.add(Question(number = 2, question = "Apakah ada rasa sakit pada punggung?" , category = categories[4], answerShouldBe = false))
            questions.add(Question(number = 3, question = "Apakah ada rasa nyeri pada pelvik atau rongga panggul?" , category = categories[4], answerShouldBe = false))

            return questions
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Question> = object : Parcelable.Creator<Question> {
            // Must read the fields in exactly the order writeToParcel writes them, so any change
            // to one side needs the same change to the other. The !! cannot fail for parcels made
            // by writeToParcel, since question is non-null.
            override fun createFromParcel(parcel: Parcel): Question {
                return Question(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readSerializable() as QuestionCategory,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Question?> {
                return arrayOfNulls(size)
            }

        }
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The category goes through writeSerializable, which relies on QuestionCategory being
     * Serializable. The flag is stored as 1 or 0 and restored by the != 0 test in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeInt(this.number)
        parcel.writeString(this.question)
        parcel.writeSerializable(this.category)
        parcel.writeInt(if (this.answerShouldBe) 1 else 0)
    }
}
