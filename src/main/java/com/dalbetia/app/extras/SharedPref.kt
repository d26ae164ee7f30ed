/*
 * Base class for typed preference stores. A subclass supplies the file name through prefId, and
 * every read or write opens that file again through pref().
 */
package com.dalbetia.app.extras

import android.content.Context
import android.content.SharedPreferences

abstract class SharedPref(var context: Context) {
    protected abstract fun prefId(): String
    protected fun pref(): SharedPreferences = context.getSharedPreferences(prefId(), Context.MODE_PRIVATE)
    private fun edit(): SharedPreferences.Editor = pref().edit()

    /**
     * apply() updates memory at once and writes to disk in the background.
     */
    protected fun putString(key: String, value: String) = edit().putString(key, value).apply()
    /**
     * Missing keys read as null for strings, false for booleans and -1 for ints and longs, unless
     * the caller passes another default.
     */
    protected fun getString(key: String): String? = pref().getString(key, null)
    protected fun putBoolean(key: String, value: Boolean) = edit().putBoolean(key, value).apply()
    protected fun getBoolean(key: String, defValue: Boolean = false): Boolean =
        pref().getBoolean(key, defValue)
    protected fun getInt(key: String, defValue: Int = -1): Int = pref().getInt(key, defValue)
    protected fun putInt(key: String, value: Int) = edit().putInt(key, value).apply()
    protected fun getLong(key: String, defValue: Long = -1): Long = pref().getLong(key, defValue)
    protected fun putLong(key: String, value: Long) = edit().putLong(key, value).apply()
    protected fun contains(key: String) = pref().contains(key)

    protected fun clearAllData() = edit().clear().apply()
    /**
     * Removes a single key and is public; clearAllData wipes the whole file and only subclasses
     * can call it.
     */
    fun clear(key: String) = edit().remove(key).apply()
}
