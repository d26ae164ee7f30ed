/*
 * Checks the Date extensions against instants counted back from now: age in whole years, age in
 * hours or days with their Indonesian units, and the Indonesian date and time forms.
 */
package com.dalbetia.app.extensions

import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class DateXTest {
    private val hour = 60 * 60 * 1000L

    private fun ago(millis: Long) = Date(System.currentTimeMillis() - millis)

    @Test
    fun ageCountsWhole365DayYears() {
        assertEquals(29, ago(365 * 24 * hour * 29 + 24 * hour).getAge())
        assertEquals(0, ago(364 * 24 * hour).getAge())
    }

    @Test
    fun ageInDayIsInHoursBelowADayAndInDaysFromTwentyFourHours() {
        assertEquals("23jam", ago(23 * hour + 60_000).getAgeInDayString())
        assertEquals("1hari", ago(24 * hour + 60_000).getAgeInDayString())
        assertEquals("2hari", ago(50 * hour).getAgeInDayString())
        assertEquals(5L, ago(5 * hour + 60_000).getAgeInDay())
        assertEquals(3L, ago(3 * 24 * hour + 60_000).getAgeInDay())
    }

    @Test
    fun datesRoundTripThroughTheIndonesianForm() {
        // clear() zeroes every field first, so the date falls at midnight, which gives 00:00 and
        // lets the parsed date compare equal.
        val date = Calendar.getInstance().apply { clear(); set(2026, Calendar.AUGUST, 17) }.time
        assertEquals("17 Agustus 2026", date.parseDate())
        assertEquals(date, "17 Agustus 2026".toDate())
        assertEquals("00:00", date.parseTime())
    }
}
