/*
 * Keeps one task consistent in two stored structures: its copy in the focus list and its place in
 * a day's time-slot schedule, both read and written whole through DatabaseHelper.
 * setNoTimeinFocusList edits the focus-list copy in place and saves at once, on the calling
 * thread. syncFocusTaskWithDay runs on an IO coroutine under a shared mutex. It finds or builds
 * the day entry, takes the task out of whichever slot holds it, and puts it back into the slot
 * matching its timeint. getTodayDataFromDate builds the same kind of day entry on demand, and all
 * methods match tasks by refno and days by name.
 */
package com.evlezo.fragmentlearn.utils

import android.content.Context
import com.evlezo.fragmentlearn.database.DatabaseHelper
import com.evlezo.fragmentlearn.dateclass
import com.evlezo.fragmentlearn.parentclass
import com.evlezo.fragmentlearn.taskclass
import com.evlezo.fragmentlearn.timelist
import com.evlezo.fragmentlearn.todayclass
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TaskUtils {
    companion object {
        /**
         * type picks the edit: 1 clears the task's time (timeint -1, min 0), 2 copies timeint,
         * min, isOwnbadge, text, type and isChecked from taskclass, and 3 removes the task. Any
         * other value leaves the task unchanged but the list is still saved. The focus day is
         * found by the name that TaskDateFormatter(date) generates for parentclass.dateclass.
         */
        fun setNoTimeinFocusList(type: Int, date: String, taskclass: taskclass, parentclass: parentclass, context: Context) {
            val focuslistfromSQL = DatabaseHelper.getFocusListfromSQL(context)
            val taskDateFormatter = TaskDateFormatter(date)
            val focuspclass = taskDateFormatter.generateParentFocusClass(parentclass.dateclass)

            // The loop has no break, so if several focus days share the name, the last one is
            // edited; if none matches, index stays -1 and nothing is saved or refreshed.
            var index: Int = -1
            for (i in focuslistfromSQL.withIndex()){
                if (i.value.name == focuspclass.name ){
                    index = i.index
                }
            }
            if (index != -1){
                val fparent = focuslistfromSQL[index]
                for (j in fparent.tasks.withIndex()){
                    if (j.value?.refno == taskclass.refno){
                        when (type){
                            1 -> {
                                fparent.tasks[j.index].timeint = -1
                                fparent.tasks[j.index].min = 0
                            }
                            2 -> {
                                fparent.tasks[j.index].timeint = taskclass.timeint
                                fparent.tasks[j.index].min = taskclass.min
                                fparent.tasks[j.index].isOwnbadge = taskclass.isOwnbadge
                                fparent.tasks[j.index].text = taskclass.text
                                fparent.tasks[j.index].type = taskclass.type
                                fparent.tasks[j.index].isChecked = taskclass.isChecked
                            }
                            3 -> {
                                fparent.tasks.removeAt(j.index)
                            }
                        }
                        // Stopping at the first refno match means only that task is touched, and
                        // the loop does not go on walking a list that removeAt has just shifted.
                        break
                    }
                }
                // The whole focus list is written back, then the widget is redrawn so it shows the
                // change.
                DatabaseHelper.saveFocusListinSQL(focuslistfromSQL, context)
                Utils.updateWidget(context)
            }
        }
        /**
         * Serialises runs of syncFocusTaskWithDay. Each run reads the full today list, edits it
         * and writes it back, so two overlapping runs could otherwise each save a list that lacks
         * the other's change.
         */
        private val syncMutex = Mutex()

        /**
         * Returns at once, because the work is launched in a fresh scope on Dispatchers.IO.
         * Example: a task with timeint 9 and min 30 is removed from whichever slot held it and
         * appended to tasklist30 of the slot whose timeint is 9. A task with timeint -1 is only
         * removed.
         */
        fun syncFocusTaskWithDay(
            dateClass: dateclass, date: String, taskclass: taskclass, context: Context
        ) {
            CoroutineScope(Dispatchers.IO).launch { syncMutex.withLock {
                val sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE)
                val todayList = DatabaseHelper.getTodayAllListFromSQL(context)
                // Get the ParentTodayClass for the given day
                val dateFormatter = TaskDateFormatter(date)
                val todayname = dateFormatter.todayname
                var todayClass = parentclass()
                var dayindex = -1
                // The day is matched on the formatter's todayname, and the first match wins.
                if (todayList.isNotEmpty()) {
                    for ((index, dayClass) in todayList.withIndex()) {
                        if (dayClass.name == todayname) {
                            todayClass = dayClass
                            dayindex = index
                            break
                        }
                    }
                }
                // If no day matched, or the match has no todaylist, a fresh entry is built from
                // the stored beg, end and interval preferences plus a new slot list from timelist.
                if (todayClass.todaylist == null || dayindex == -1) {
                    val beginning = sharedPreferences.getInt("beg", 0)
                    var end = sharedPreferences.getInt("end", 23)
                    // A stored end of 24 becomes 23, both locally and in the saved preferences, so
                    // later reads also get 23.
                    if (end == 24) {
                        sharedPreferences.edit().putInt("end", 23).apply()
                        end = 23

                    }
                    // Calendar.set(year, month, day) keeps the current time of day, so refno is
                    // that date at the moment of the call; monthint goes straight into Calendar,
                    // whose months start at 0.
                    val timeInMillis =
                        Calendar.getInstance().let { calendar ->
                            calendar.set(dateClass.yearint, dateClass.monthint, dateClass.dayint)
                            calendar.timeInMillis
                        }
                    val todayDateFormatter = TaskDateFormatter(date)
                    val timeSlots = timelist().list
                    val interval = sharedPreferences.getString("interval", "HOURLY")
                    todayClass.beginning = beginning
                    todayClass.end = end
                    todayClass.weekday = dateClass.weekday
                    todayClass.todaylist = timeSlots
                    todayClass.date = todayDateFormatter.datestring
                    todayClass.day = todayDateFormatter.daymain
                    todayClass.name = todayDateFormatter.todayname
                    todayClass.interval = interval
                    todayClass.dateclass = dateClass
                    todayClass.refno = timeInMillis

                    // After this append, todayClass is the same object as todayList[dayindex].
                    // Slot edits made below through either name therefore land in the list that
                    // gets saved.
                    todayList.add(todayClass)
                    dayindex = todayList.size -1
                }
                // This holds the slot that currently contains the task; forEach keeps the last
                // slot for which findProperTask is true.
                var electiveTask: todayclass? = null
                todayClass?.todaylist?.forEach {
                    if (findProperTask(it, taskclass)) {
                        electiveTask = it
                    }
                }
                if (electiveTask != null) {
                    // This index into todayClass.todaylist also addresses
                    // todayList[dayindex].todaylist, since both are the same list.
                    val electiveTaskIndex = todayClass?.todaylist?.indexOf(electiveTask)
                    if (electiveTask != null) {
                        // The task is always removed from its old slot and then added again
                        // below.
                            run {
                                // listindex and type record where the refno sits: type 0 means
                                // tasklist and 30 means tasklist30. tasklist30 is scanned second,
                                // so if both lists hold the task, only the tasklist30 copy is
                                // removed.
                                var listindex = -1
                                var type = 0
                                if (todayList[dayindex].todaylist!![electiveTaskIndex!!].tasklist != null) {
                                    todayList[dayindex].todaylist!![electiveTaskIndex].tasklist?.forEachIndexed { index, task ->
                                        if (task?.refno == taskclass.refno) {
                                            listindex = index
                                            type = 0
                                        }
                                    }
                                }

                                if (todayList[dayindex].todaylist!![electiveTaskIndex].tasklist30 != null) {
                                    todayList[dayindex].todaylist!![electiveTaskIndex].tasklist30?.forEachIndexed { index, task ->
                                        if (task?.refno == taskclass.refno) {
                                            listindex = index
                                            type = 30
                                        }
                                    }
                                }
                                if (listindex != -1){
                                    if (type == 0){
                                        todayList[dayindex].todaylist?.get(electiveTaskIndex)?.tasklist?.removeAt(listindex)
                                    }else{
                                        todayList[dayindex].todaylist?.get(electiveTaskIndex)?.tasklist30?.removeAt(listindex)
                                    }
                                }
                         }
                    }
                    // timeint -1 means the task has no time. After the removal the list is saved
                    // and the run ends, without a widget refresh; join makes the lock wait for the
                    // write.
                    if (taskclass.timeint == -1){
                        DatabaseHelper.saveTodayinSQL(todayList, context).join()
                        return@launch
                    }


                    // The target slot is the first one whose timeint equals the task's, and
                    // indexOf turns it into a position in the same list.
                    val optimalTodayClass = todayClass?.todaylist?.find { today ->
                        today.timeint == taskclass.timeint
                    }
                    val slotIndex = todayClass?.todaylist?.indexOf(optimalTodayClass)

                    // min 0 sends the task to tasklist, and any other min sends it to tasklist30;
                    // for example, timeint 14 with min 30 goes to tasklist30 of the slot whose
                    // timeint is 14. A null or empty list is replaced by a new list holding only
                    // this task; otherwise the task is appended.
                    if (taskclass.min == 0) {
                        if (todayList[dayindex].todaylist?.get(slotIndex!!)?.tasklist.isNullOrEmpty()) {
                            val newTaskList = arrayListOf<taskclass>().apply {
                                add(taskclass)
                            }
                            todayList[dayindex].todaylist?.get(slotIndex!!)?.tasklist = newTaskList
                        } else {
                            todayList[dayindex].todaylist?.get(slotIndex!!)?.tasklist?.add(taskclass)
                        }
                    } else {
                        if (todayList[dayindex].todaylist?.get(slotIndex!!)?.tasklist30.isNullOrEmpty()) {
                            val newTaskList = arrayListOf<taskclass>().apply {
                                add(taskclass)
                            }
                            todayList[dayindex].todaylist?.get(slotIndex!!)?.tasklist30 = newTaskList
                        } else {
                            todayList[dayindex].todaylist?.get(slotIndex!!)?.tasklist30?.add(taskclass)
                        }
                    }


                } else {
                    // The task was in no slot of this day, so there is nothing to remove: an
                    // unscheduled task just saves and exits, and any other task is inserted.
                    if (taskclass.timeint == -1){
                        DatabaseHelper.saveTodayinSQL(todayList, context).join()
                        return@launch
                    }
                    // forEachIndexed without a break picks the last slot whose timeint matches.
                    var optimalTodayClass = -1
                    todayClass?.todaylist?.forEachIndexed { index, today ->
                        if (today?.timeint == taskclass.timeint) {
                            optimalTodayClass = index
                        }
                    }

                    if (taskclass.min == 0) {
                        if (todayList[dayindex].todaylist?.get(optimalTodayClass)?.tasklist.isNullOrEmpty()) {
                            val newTaskList = arrayListOf<taskclass>().apply {
                                add(taskclass)
                            }
                            todayList[dayindex].todaylist?.get(optimalTodayClass)?.tasklist = newTaskList
                        } else {
                            todayList[dayindex].todaylist?.get(optimalTodayClass)?.tasklist?.add(taskclass)
                            todayList[dayindex].todaylist?.get(optimalTodayClass)?.tasklist
                        }
                    } else {
                        if (todayList[dayindex].todaylist?.get(optimalTodayClass)?.tasklist30.isNullOrEmpty()) {
                            val newTaskList = arrayListOf<taskclass>().apply {
                                add(taskclass)
                            }
                            todayList[dayindex].todaylist?.get(optimalTodayClass)?.tasklist30 = newTaskList
                        } else {
                            todayList[dayindex].todaylist?.get(optimalTodayClass)?.tasklist30?.add(taskclass)
                        }
                    }
                }
                // join suspends until the write finishes, so the widget and the next locked run
                // both see the saved list.
                DatabaseHelper.saveTodayinSQL(todayList, context).join()
                Utils.updateWidget(context)
            } }
        }

        /**
         * Returns true as soon as any entry in tasklist or tasklist30 has taskclassMain's refno.
         * Null or empty lists are skipped, so a slot with neither list gives false.
         */
        private fun findProperTask(todayclass: todayclass?, taskclassMain: taskclass?): Boolean {
            if (todayclass?.tasklist?.isNullOrEmpty() == false) {
                todayclass?.tasklist?.forEach {
                    if (it?.refno == taskclassMain?.refno) {
                        return true
                    }
                }
            }
            if (todayclass?.tasklist30?.isNullOrEmpty() == false) {
                todayclass?.tasklist30?.forEach {
                    if (it?.refno == taskclassMain?.refno) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Returns the day whose name equals the raw date string; unlike syncFocusTaskWithDay, it
         * does not match on TaskDateFormatter's todayname. A newly built day is appended only to
         * the list loaded here, which this method never saves, so it is stored only if a caller
         * saves it.
         */
        fun getTodayDataFromDate(
            context: Context,
            date: String,
            mdateClass: dateclass
        ): parentclass {
            val sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE)
            val todayAllList = DatabaseHelper.getTodayAllListFromSQL(context)
            var todayClass = parentclass()

            if (todayAllList.isNotEmpty()) {
                // No break here, so when names repeat, the last matching day is returned.
                todayAllList.forEach {
                    if (it.name == date) {
                        todayClass = it
                    }
                }
                // This branch runs when the matched day has no todaylist, or when nothing matched
                // and todayClass is still the blank parentclass(). The entry is filled with the
                // same defaults as in syncFocusTaskWithDay and then appended to the local list.
                if (todayClass.todaylist == null) {
                    val beginning = sharedPreferences.getInt("beg", 0)
                    var end = sharedPreferences.getInt("end", 23)
                    if (end == 24) {
                        sharedPreferences.edit().putInt("end", 23).apply()
                        end = 23

                    }
                    val timeInMillis =
                        Calendar.getInstance().let { calendar ->
                            calendar.set(
                                mdateClass.yearint,
                                mdateClass.monthint,
                                mdateClass.dayint
                            )
                            calendar.timeInMillis
                        }
                    val todayDateFormatter = TaskDateFormatter(date)
                    val todayList = timelist().list
                    val interval = sharedPreferences.getString("interval", "HOURLY")
                    todayClass.beginning = beginning
                    todayClass.end = end
                    todayClass.weekday = mdateClass.weekday
                    todayClass.todaylist = todayList
                    todayClass.date = todayDateFormatter.datestring
                    todayClass.day = todayDateFormatter.daymain
                    todayClass.name = todayDateFormatter.todayname
                    todayClass.interval = interval
                    todayClass.dateclass = mdateClass
                    todayClass.refno = timeInMillis

                    todayAllList.add(todayClass)
                }
            } else {
                // When nothing is stored yet, a new day is always built the same way.
                val beginning = sharedPreferences.getInt("beg", 0)
                var end = sharedPreferences.getInt("end", 23)
                if (end == 24) {
                    sharedPreferences.edit().putInt("end", 23).apply()
                    end = 23

                }
                val timeInMillis =
                    Calendar.getInstance().let { calendar ->
                        calendar.set(mdateClass.yearint, mdateClass.monthint, mdateClass.dayint)
                        calendar.timeInMillis
                    }
                val todayDateFormatter = TaskDateFormatter(date)
                val todayList = timelist().list
                val interval = sharedPreferences.getString("interval", "HOURLY")
                todayClass.beginning = beginning
                todayClass.end = end
                todayClass.weekday = mdateClass.weekday
                todayClass.todaylist = todayList
                todayClass.date = todayDateFormatter.datestring
                todayClass.day = todayDateFormatter.daymain
                todayClass.name = todayDateFormatter.todayname
                todayClass.interval = interval
                todayClass.dateclass = mdateClass
                todayClass.refno = timeInMillis

                todayAllList.add(todayClass)
            }
            // The caller gets either the stored entry or the newly built one, and edits to it
            // change the object in the local list.
            return todayClass
        }

        fun generateTimeSlotsInTodayData(context: Context, todayClass: parentclass, dateClass: dateclass) {
        }
    }
}
