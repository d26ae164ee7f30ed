/*
 * Wraps the question DAO for bulk insert and for reading all questions. Its has-data check loads
 * every row and returns true when at least one exists.
 */
package com.dalbetia.app.repository

import com.dalbetia.app.db.AppDb
import com.dalbetia.app.model.screening.Question

class QuestionRepository(private val appDb: AppDb) {

    fun insertAllQuestions(questions: List<Question>) {
        appDb.questionDao().insertAll(questions)
    }

    fun isDbHasQuestionsData(): Boolean {
        val list = appDb.questionDao().getAllQuestions()
        if (list.isEmpty())
            return false
        return true
    }

    fun getAllQuestions(): List<Question> {
        return appDb.questionDao().getAllQuestions()
    }
}
