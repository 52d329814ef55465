/*
 * Helpers for calendar dates written as day-month-year strings and for showing times. Each method
 * keeps its own failure rule: a bad date string leaves the current time in place or reads as not
 * exceeded, and a formatting error returns the error text.
 */
package com.queue.customer.utils

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateTimeUtil {

    /**
     * The parts are read as day, month and year, and the month is taken one lower because Calendar
     * months start at zero, so a middle part of 3 sets month 2. The time of day stays at now, and
     * a part that fails to parse is dropped silently, leaving any fields set before it.
     */
    fun getCalenderInstance(strTime: String? = null): Calendar {
        val calendar = Calendar.getInstance()
        runCatching {
            if (strTime != null && strTime.trim().isNotEmpty()) {
                val strDate = strTime.split("-")
                calendar.set(Calendar.DAY_OF_MONTH, strDate[0].toInt())
                calendar.set(Calendar.MONTH, strDate[1].toInt() - 1)
                calendar.set(Calendar.YEAR, strDate[2].toInt())
            }
        }
        return calendar
    }

    fun isDateTimeExceeded(
        strSelectedDate: String? = null,
        maxLimit: Calendar = Calendar.getInstance()
    ): Boolean {
        val dfDateTime = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        try {
            // A null date becomes an empty string, which fails to parse, so the method returns
            // false. The parsed date is midnight, so a date on the same day as maxLimit never
            // counts as after it.
            dfDateTime.parse(strSelectedDate ?: "")?.let {
                Log.d("SelectedDateTime", it.toString())
                return it.after(maxLimit.time)
            }
        } catch (ex: java.text.ParseException) {
            Log.v("DateParse", ex.toString())
        }
        return false
    }

    fun getDateTime(s: Long): String? {
        return try {
            val sdf = java.text.SimpleDateFormat("dd/MM/yy hh:mm a")
            val netDate = java.util.Date(s)
            sdf.format(netDate)
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Hours are not wrapped at 24, so 3725 seconds gives "01:02:05" and 90000 gives "25:00:00".
     */
    fun getHrMinSec(totalSecs: Long): String {
        val hours = totalSecs / 3600
        val minutes = totalSecs % 3600 / 60
        val seconds = totalSecs % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

}
