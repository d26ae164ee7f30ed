/*
 * Wraps the parent DAO. getParent returns the first row and throws IndexOutOfBoundsException when
 * the table is empty, so isDbHasParentData should be checked first.
 */
package com.dalbetia.app.repository

import com.dalbetia.app.db.AppDb
import com.dalbetia.app.model.Parent

class ParentRepository(private val appDb: AppDb) {

    fun insertParent(parent: Parent) {
        appDb.parentDao().insert(parent)
    }

    fun isDbHasParentData(): Boolean {
        val list = appDb.parentDao().getParent()
        if (list.isEmpty())
            return false
        return true
    }

    fun getParent() : Parent{
        return appDb.parentDao().getParent()[0]
    }
}
