/*
 * Splits a day/month/year string on slashes into display texts and builds a parentfocus record
 * from its parts. The init block strips a leading zero from the day, maps the month number to an
 * English name and fills todayname and datestring, which generateParentFocusClass does not use.
 */
package com.evlezo.fragmentlearn.utils

import com.evlezo.fragmentlearn.dateclass
import com.evlezo.fragmentlearn.parentfocus

class TaskDateFormatter(date : String) {
    var todayname : String =""
    var datestring : String =""
    var daymain : String =""
    var day : String = ""
    var month : String = ""
    var year : String = ""
    init {
        // Fewer than three parts makes the index reads below throw; extra parts are ignored.
        val splitted = date.split("/".toRegex()).toTypedArray()
        day = proper(splitted[0])
        month = splitted[1]
        year = splitted[2]
        val m = when(month){
            "1", "01" -> {
                "Jan"
            }
            "2", "02" -> {
                "Feb"
            }
            "3", "03" -> {
                "March"
            }
            "4", "04" -> {
                "April"
            }
            "5", "05" -> {
                "May"
            }
            "6", "06" -> {
                "June"
            }
            "7", "07" -> {
                "July"
            }
            "8", "08" -> {
                "August"
            }
            "9", "09" -> {
                "Sep"
            }
            "10" -> {
                "Oct"
            }
            "11" -> {
                "Nov"
            }
            "12" -> {
                "Dec"
            }
            else -> null
        }
        // Day 07 with month 03 gives 7 March followed by the year; an unmapped month leaves m
        // null, which the template writes as the text null.
        todayname = "$day $m $year"
        datestring = "$day $m"
        daymain = day
    }

    // Strips a leading zero from a two-digit day
    private fun proper(day: String): String {
        var day = day
        // An empty day throws here; for longer input only the second character survives a leading
        // zero, so 07 becomes 7 while 17 stays.
        val first = day[0]
        if (day.length > 1) {
            val second = day[1]
            if (first == '0') {
                day = second.toString()
            }
        }
        return day
    }

    fun generateParentFocusClass(dateclass: dateclass): parentfocus {
        val parentfocus = parentfocus()
        // Uses the numeric month rather than the mapped name, so day 07 with month 03 gives 7 03
        // and the year.
        parentfocus.name = "$day $month $year"
        parentfocus.dateclass = dateclass
        return parentfocus
    }
}
