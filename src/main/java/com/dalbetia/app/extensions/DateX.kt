package com.dalbetia.app.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The Indonesian locale gives Indonesian month names, and toDate only reads text in this same
 * form.
 */
fun Date.parseDate(): String {
    val formatter = SimpleDateFormat("dd MMMM yyyy", Locale("in", "ID"))
    return formatter.format(this)
}

fun Date.parseTime(): String {
    val formatter = SimpleDateFormat("HH:mm", Locale("in", "ID"))
    return formatter.format(this)
}

fun String.toDate(): Date? {
    val formatter = SimpleDateFormat("dd MMMM yyyy", Locale("in", "ID"))
    // Text not in the "dd MMMM yyyy" form with Indonesian month names throws ParseException rather
    // than returning null.
    return formatter.parse(this)
}

fun Date.parseDateMonthOnly(): String {
    val formatter = SimpleDateFormat("MMMM yyyy", Locale("in", "ID"))
    return formatter.format(this)
}

fun Date.getAge(): Int {
    val currentDate = Calendar.getInstance().time
    // Counts whole 365-day blocks of milliseconds and truncates, e.g. 400 days gives 1; a future
    // date gives 0 or less.
    return ((currentDate.time - this.time) / 1000 / 60 / 60 / 24 / 365).toInt()
}

fun Date.getAgeInMonth(): Int {
    val currentCalendar = Calendar.getInstance();
    val birthCalendar = Calendar.getInstance()
    birthCalendar.time = this
    val yearDiff = currentCalendar.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR)
    val monthDiff = currentCalendar.get(Calendar.MONTH) - birthCalendar.get(Calendar.MONTH)
    // Negative when today's day of month is before the birth day: the last month is not whole yet,
    // so it is taken off and its days are counted through the end of last month. Born 20 March,
    // today 5 May: 1 month and 15 days, 1; born 28 March, today 2 April: 5 days, 0.
    val dayDiff = currentCalendar.get(Calendar.DAY_OF_MONTH) - birthCalendar.get(Calendar.DAY_OF_MONTH)
    val lastMonth = (currentCalendar.clone() as Calendar).apply { add(Calendar.MONTH, -1) }
    val howMuchDateLeft = if (dayDiff < 0) dayDiff + lastMonth.getActualMaximum(Calendar.DAY_OF_MONTH) else dayDiff
    //a day difference below 16 is treated as the beginning of the month
    //16 days or more means we almost reach the next month, so the "age" already counts the next month
    return ((yearDiff * 12) + monthDiff - (if (dayDiff < 0) 1 else 0) + if (howMuchDateLeft < 16) 0 else 1)
}

fun Date.getAgeInDayString(): String {
    val currentDate = Calendar.getInstance().time
    // Elapsed whole hours; from 24 on it switches to whole days, e.g. 50 hours gives "2hari".
    val hours = ((currentDate.time - this.time) / 1000 / 60 / 60)
    if (hours >= 24){
        val days = hours / 24
        return "$days" + "hari"
    }
    return "$hours" + "jam"
}

fun Date.getAgeInDay(): Long {
    val currentDate = Calendar.getInstance().time
    // Below 24 the result is in hours, from 24 on in days, so the unit depends on the value.
    val hours = ((currentDate.time - this.time) / 1000 / 60 / 60)
    if (hours >= 24){
        val days = hours / 24
        return days
    }
    return hours
}
