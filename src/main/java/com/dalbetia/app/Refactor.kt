/*
 * Writes a debug message through Timber under the given tag.
 */
package com.dalbetia.app

import timber.log.Timber

object Refactor {
    fun showLog(tag: String, message: String) {
        Timber.tag(tag).d(message)
    }
}
