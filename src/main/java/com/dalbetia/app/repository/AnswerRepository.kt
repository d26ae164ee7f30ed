/*
 * Wraps the answer DAO. isDbHasAnswersData loads every answer row and reports only whether at
 * least one exists.
 */
package com.dalbetia.app.repository

import com.dalbetia.app.db.AppDb
import com.dalbetia.app.model.answer.Answer

class AnswerRepository(private val appDb: AppDb) {

    fun insertAnswers(answers: List<Answer>) {
        appDb.answerDao().insert(answers)
    }

    fun isDbHasAnswersData(): Boolean {
        val list = appDb.answerDao().getAnswers()
        if (list.isEmpty())
            return false
        return true
    }
}
