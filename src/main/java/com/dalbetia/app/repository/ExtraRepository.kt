/*
 * Forwards reading and setting the intro-skip flag to DataCache.
 */
package com.dalbetia.app.repository

import com.dalbetia.app.extras.DataCache

class ExtraRepository(private val dataCache: DataCache) {

    fun skipIntro():Boolean{
        return dataCache.skipIntro()
    }

    fun setSkipIntro(){
        dataCache.setSkipIntro()
    }
}
