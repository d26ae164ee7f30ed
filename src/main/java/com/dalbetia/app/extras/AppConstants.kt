/*
 * Shared constants: string keys in the companion, plus -1 markers meaning no age, no id or no
 * position.
 */
package com.dalbetia.app.extras

class AppConstants {
    companion object {

        const val SHOULD_NO_AGE = -1
        const val NAME = "name"
        const val AGE = "age"
        const val POSTPARTUM_AGE = "postpartum_age"
        const val BYPASS = "bypass"
        const val IS_LATEST = "is_latest"
        const val GYM_POINT = "gym_point"
        const val GYM = "gym"
        const val GYMS = "gyms"
    }

    object DefaultValue {
        const val ID = -1
        const val POSITION = -1
    }
}
