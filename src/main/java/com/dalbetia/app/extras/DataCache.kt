/*
 * A SharedPreferences store under PREF_ID that remembers whether the intro should be skipped.
 */
package com.dalbetia.app.extras

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class DataCache(context: Context) : SharedPref(context) {

    companion object {
        const val PREF_ID = "com.dalbetia.app.cache"
        const val SKIP_INTRO = "SKIP_INTRO"

        /**
         * Returns a new instance on each call, but every instance reads and writes the same
         * preferences file.
         */
        fun getInstance(context: Context): DataCache {
            return DataCache(context)
        }
    }

    override fun prefId() = PREF_ID
    private val gson: Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    fun getPref() = pref()
    /**
     * Reads false until setSkipIntro has been called once.
     */
    fun skipIntro() = getBoolean(SKIP_INTRO)
    fun setSkipIntro() = putBoolean(SKIP_INTRO, true)
}
