/*
 * Wraps SimpleDateFormat and the system clock to format, parse and read times, and turns a past
 * timestamp into a short relative label. Each formatting call builds a new SimpleDateFormat with
 * the default locale and time zone, so calls share no formatter state. getTimeAgo uses toFixed to
 * print the remainder in the smaller unit.
 */
package com.velvania.nildesk.utils

import java.text.SimpleDateFormat
import java.util.Date

object Time {
    fun getCurrentDate(format : String = "dd-MM-yyyy") : String {
        return SimpleDateFormat(format).format(Date())
    }
    fun formatTime(time: Long,format : String = "dd-MM-yyyy") : String{
        return SimpleDateFormat(format).format(time)
    }
    fun strToDate(str : String,format : String = "dd-MM-yyyy")  : Date{
        // parse throws ParseException when the start of str does not match format.
        return SimpleDateFormat(format).parse(str)
    }
    fun  getCurrentTime() : Long {
      return System.currentTimeMillis()
    }

    fun getTimeAgo(time: Long): String {
        var time = time
        val second: Long = 1000
        val minute = 60 * second
        val hour = 60 * minute
        val day = 24 * hour
        val month = 30 * day
        val year = 12 * month

        // Values below 10^12 are read as seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms.
        if (time < 1000000000000L) {
            // probably in seconds
            time *= 1000
        }

        val now = System.currentTimeMillis()
        if (time > now || time <= 0) {
            return ""
        }

        // Months count as 30 days and years as 360 days. The label shows the whole larger unit
        // plus the remainder in the next smaller unit: a gap of 3,725,000 ms is 1 hour with
        // 125,000 ms left over, which gives "1h 2m".
        return if (now - time < minute) {
            "Şimdi"
        } else if (now - time < hour) {
            // The remainder is always below 60, 24, 30 or 12, so toFixed never cuts a digit here,
            // and a zero remainder is left out.
            val diff = (now - time) % minute / second
            ((now - time) / minute).toString() + "m" + (if (diff == 0L) ""
            else " " + toFixed(diff) + "s")
        } else if (now - time < day) {
            val diff = (now - time) % hour / minute
            ((now - time) / hour).toString() + "h" + (if (diff == 0L) ""
            else " " + toFixed(diff) + "m")
        } else if (now - time < month) {
            val diff = (now - time) % day / hour
            ((now - time) / day).toString() + "d" + (if (diff == 0L) ""
            else " " + toFixed(diff) + "h")
        } else if (now - time < year) {
            val diff = (now - time) % month / day
            ((now - time) / month).toString() + "M" + if (diff == 0L) "" else " " + toFixed(
                diff
            ) + "d"
        } else {
            val diff = (now - time) % year  / month
            ((now - time) / year).toString() + "y" + if (diff == 0L) "" else " " + toFixed(
                diff
            ) + "M"
        }
    }
    /**
     * Keeps at most the first [digits] characters of the number, so 123 becomes "12" by default.
     */
    fun toFixed(value: Long, digits: Int = 2): String {
        var finalString = value.toString()
        if(finalString.length > digits)
            finalString = finalString.substring(0,digits)
        return finalString
    }
}
