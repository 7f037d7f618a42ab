/*
 * Shows a month strip of day cells and, under it, an editable list of "focus" tasks for the
 * selected day. On view creation it reads theme and interval from shared preferences, builds one
 * dateclass per day of the current month, loads every saved per-day list from the database, and
 * picks or creates the entry for today. The tasks field holds the selected day's list and
 * currentpos its index in allfocus. Saves copy tasks into that entry, write all of allfocus
 * through DatabaseHelper and sync tasks with the day through TaskUtils. The add, edit and done
 * buttons and the view pager come from FreshHomeFragment's companion, and changes reach the host
 * as Bundles keyed by "type".
 */
package com.evlezo.fragmentlearn

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlezo.fragmentlearn.FreshHomeFragment.Companion.addTasks
import com.evlezo.fragmentlearn.FreshHomeFragment.Companion.dataChanged
import com.evlezo.fragmentlearn.FreshHomeFragment.Companion.doneButton
import com.evlezo.fragmentlearn.FreshHomeFragment.Companion.editTasks
import com.evlezo.fragmentlearn.FreshHomeFragment.Companion.viewpager
import com.evlezo.fragmentlearn.database.DatabaseHelper
import com.evlezo.fragmentlearn.databinding.FragmentFocusListBinding
import com.evlezo.fragmentlearn.utils.TaskUtils
import com.evlezo.fragmentlearn.utils.Utils
import com.evlezo.fragmentlearn.utils.Utils.generatedateclass
import com.evlezo.fragmentlearn.utils.Utils.getTodayDate
import com.evlezo.fragmentlearn.utils.Utils.hideSoftkeyyboard
import com.evlezo.fragmentlearn.utils.Utils.setNaviView
import com.evlezo.fragmentlearn.utils.Utils.updateWidget
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FocusListFragment : BaseFragment() {
    /**
     * Index in allfocus of the selected day's entry. It is set whenever a day is found or
     * appended, and it tells the done button, delete and the date switch where to write the tasks
     * back.
     */
    private var currentpos = 0
    /**
     * Host receiver, set by setCallbackinterface. animateCard and refreshToday send nothing while
     * it is null.
     */
    private var callbackinterface: Callbackinterface? = null
    private var purchased = false
    /**
     * Set in onAttach. settheme does nothing until this is true.
     */
    private var attached = false

    private var sharedPreferences: SharedPreferences? = null
    private var datesfocusadapter: datesfocusadapter? = null

    /**
     * Set to true by refreshToday whenever the list is edited or saved.
     */
    var dataChangesFocus: Boolean = false

    private var todayname: String? = null
    private var binding: FragmentFocusListBinding? = null

    /**
     * Zero-padded day/month/year pattern, used for today's glodateName in generatethismonth.
     */
    val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
    /**
     * Loaded from preferences. settheme recognises "light", "dark" and "book", and both adapters
     * receive this value.
     */
    var theme: String = "light"
    var INTERVAL: String = "HOURLY"
    /**
     * Task list of the selected day, backing focusadapter. In changedate it is null for a moment
     * between saving the old day and looking up the new one.
     */
    @JvmField
    var tasks: ArrayList<taskclass?>? = ArrayList<taskclass?>()
    /**
     * One parentfocus per day that has been opened. Entries are matched by name, which has the
     * form "day month year" built from dateclass fields, and the whole list is rewritten to SQL on
     * each save.
     */
    @JvmField
    var allfocus: ArrayList<parentfocus> = ArrayList<parentfocus>()
    /**
     * Selected day. It is passed with glodateName to every TaskUtils.syncFocusTaskWithDay call.
     */
    var glodateclass: dateclass? = null

    var glodateName: String? = null
    /**
     * Last keyboard state seen by the layout listener, so onKeyboardVisibilityChanged runs only
     * when the state flips.
     */
    var isKeyboardShowing: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attached = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFocusListBinding.inflate(inflater, container, false)
        return binding!!.getRoot()
    }

    /**
     * The order matters. Preferences must be loaded before settheme and before generatethismonth
     * builds the adapters that take theme and INTERVAL. generatethismonth must also set tasks
     * before checktasks reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getPrefData()

        settheme()
        clicks()
        generatethismonth()

        // Runs after generatethismonth so the placeholder and edit button match the loaded day.
        checktasks()
        setViewObserver()
        Utils.LogEvent("focus_page", this.requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Posts an "animate_card" Bundle with "what" set to type on the UI thread. It is dropped when
     * no callback is set.
     */
    private fun animateCard(type: String) {
        this.requireActivity().runOnUiThread(Runnable {
            val b = Bundle()
            b.putString("type", "animate_card")
            b.putString("what", type)

            if (callbackinterface != null) callbackinterface!!.callbackinterface(b)
        })
    }

    /**
     * Rebuilds the screen from the database. It hides edit and done, rereads preferences, discards
     * both lists and adapters, then runs generatethismonth and clears FreshHomeFragment's
     * dataChanged flag.
     */
    fun resetData() {
        editTasks!!.visibility = View.GONE
        doneButton!!.visibility = View.GONE
        getPrefData()
        // A fresh empty list. If today has no saved entry, generatethismonth stores this list in
        // the new parentfocus.
        tasks = ArrayList<taskclass?>()

        allfocus = ArrayList<parentfocus>()
        focusadapter = null
        datesfocusadapter = null
        generatethismonth()

        checktasks()
        dataChanged = false
    }

    private fun clicks() {
        // Enters edit mode and inserts a blank "Work" task at the top. If the top task is already
        // blank it inserts nothing, so repeated taps do not stack empty rows. For example, a top
        // text of "  " trims to "" and the tap only scrolls.
        addTasks!!.setOnClickListener(View.OnClickListener {
            focusadapter!!.editing = true
            if (tasks!!.size != 0) {
                val tmp = tasks!!.get(0)
                // trim { it <= ' ' } strips spaces and control characters, so whitespace-only text
                // counts as blank.
                if (tmp!!.getText().trim { it <= ' ' } != "") {
                    val task = taskclass()

                    task.timeint = -1
                    // refno takes the current time in milliseconds.
                    task.refno = System.currentTimeMillis()
                    task.isFocus = true

                    task.setChecked(false)
                    task.text = ""
                    task.setType("Work")
                    task.setSeperator(false)

                    tasks!!.add(0, task)
                    // reqFocus is set before notifyDataSetChanged so the rebind sees it.
                    focusadapter!!.reqFocus = true
                    focusadapter!!.notifyDataSetChanged()
                }
            } else {
                val task = taskclass()

                task.timeint = -1
                task.refno = System.currentTimeMillis()
                task.isFocus = true

                task.setChecked(false)
                task.text = ""
                task.setType("Work")
                task.setSeperator(false)

                tasks!!.add(0, task)
                focusadapter!!.reqFocus = true
                focusadapter!!.notifyDataSetChanged()
            }


            showvis()
            binding!!.recfocusMain.smoothScrollToPosition(0)
            // The empty placeholder is hidden at once because the list now has at least one row.
            if (binding!!.emptyv!!.visibility == View.VISIBLE) {
                binding!!.emptyv!!.visibility = View.GONE
            }
            refreshToday()
        })

        // Toggles edit mode on the adapter and lets showvis swap the done button in.
        editTasks!!.setOnClickListener(View.OnClickListener {
            focusadapter!!.editing = !focusadapter!!.editing
            focusadapter!!.notifyDataSetChanged()
            showvis()

            refreshToday()
        })

        // Finishes editing. It drops a blank top row, leaves edit mode, stores a copy of tasks in
        // the current day's entry, hides the keyboard, re-enables pager swipes, saves everything
        // and syncs the day's tasks in the background.
        doneButton!!.setOnClickListener(View.OnClickListener {
            if (tasks!!.size != 0) {
                // drop the first task if it was left empty
                val firstentered = tasks!!.get(0)
                val text = firstentered!!.getText().trim { it <= ' ' }
                if (text == "") {
                    tasks!!.removeAt(0)
                    focusadapter!!.notifyItemRemoved(0)
                }
            }
            focusadapter!!.editing = !focusadapter!!.editing
            this@FocusListFragment.requireActivity().runOnUiThread(Runnable {
                focusadapter!!.notifyDataSetChanged()
            })
            // A shallow copy. The saved entry gets its own list object while the task items stay
            // shared with tasks.
            val clonedlist =
                ArrayList<taskclass?>(tasks!!)

            allfocus.get(currentpos)!!.setTasks(clonedlist)
            hideSoftkeyyboard(getActivity(), doneButton!!)
            refreshToday()
            viewpager!!.setUserInputEnabled(true)
            showvis()
            checktasks()
            // The save animation plays only when at least one task remains.
            if (tasks != null && !tasks!!.isEmpty()) animateCard("focus_save")

            DatabaseHelper.saveFocusListinSQL(allfocus, requireContext())
            // Runs after the database save, so the sync starts from the list that was just stored.
            loopAllDayTasks()
        })


        // While a finger is on the day strip, pager swipes stay off so horizontal scrolling of
        // days does not turn the page. They come back on UP or CANCEL. Every branch returns false,
        // so the RecyclerView still receives the event.
        binding!!.recdaysMain.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(rec: View?, event: MotionEvent?): Boolean {
                viewpager!!.setUserInputEnabled(false)
                when (event!!.action) {
                    MotionEvent.ACTION_DOWN -> {
                        viewpager!!.setUserInputEnabled(false)
                        return false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        viewpager!!.setUserInputEnabled(false)

                        return false
                    }

                    // No return here, so control falls through to the final return false.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> viewpager!!.setUserInputEnabled(
                        true
                    )

                    else -> return false
                }
                return false
            }
        })
    }

    fun loopAllDayTasks() {
        // Runs on an IO scope that is not tied to the fragment; the list, day and context are
        // captured before it starts, so later edits or a detach do not affect the running sync.
        val list = focusadapter?.list?.let { ArrayList(it) }
        val dateclass = glodateclass
        val dateName = glodateName
        // The application context is taken here, on the calling thread, because requireContext
        // would throw if the fragment were detached when the coroutine runs.
        val context = requireContext().applicationContext
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            // A null adapter skips the loop, and only the widget refresh runs.
            if (list != null) {
                for (task in list) {
                    TaskUtils.syncFocusTaskWithDay(
                        dateclass!!,
                        dateName!!,
                        task,
                        context
                    )
                }
            }
            updateWidget(context)
        }
    }


    /**
     * Runs on every global layout. The keyboard counts as shown when the height hidden below the
     * visible frame is more than 15% of the root height. For example, with a root of 2000 px, a
     * visible bottom of 1300 hides 700 > 300, so it counts as shown, while a bottom of 1900 hides
     * 100, so it counts as hidden.
     */
    private fun setViewObserver() {
        binding!!.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(
            ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                binding!!.getRoot().getWindowVisibleDisplayFrame(r)
                val screenHeight: Int = binding!!.getRoot().getRootView().getHeight()

                // Calculate the keyboard height
                val keypadHeight = screenHeight - r.bottom

                if (keypadHeight > screenHeight * 0.15) {
                    if (!isKeyboardShowing) {
                        isKeyboardShowing = true
                        // Keyboard is opened
                        onKeyboardVisibilityChanged(true)
                    }
                } else {
                    if (isKeyboardShowing) {
                        isKeyboardShowing = false
                        // Keyboard is closed
                        onKeyboardVisibilityChanged(false)
                    }
                }
            })
    }

    /**
     * Hides the navigation view while the keyboard is open and shows it again when it closes.
     */
    private fun onKeyboardVisibilityChanged(b: Boolean) {
        if (b) setNaviView(false)
        else setNaviView(true)
    }

    /**
     * Builds the day strip for the current month, resolves today's saved entry, and creates both
     * adapters. It returns early when there is no binding.
     */
    private fun generatethismonth() {
        if (binding == null) return
        // Shows the second space-separated token of getTodayDate.
        binding!!.todayDay.setText(getTodayDate().split(" ")[1])
        val datedata: ArrayList<dateclass?> =
            ArrayList<dateclass?>()
        val calendar: Calendar = Calendar.getInstance()

        // Today's name in zero-padded dd/MM/yyyy form, used by sync calls until a date switch
        // rewrites it.
        glodateName = dateFormat.format(calendar.getTime())
        val calendar1: Calendar = Calendar.getInstance()
        calendar1.set(Calendar.DATE, 1)
        val month: Int = calendar1.get(Calendar.MONTH)
        var dayint: Int = 0
        // Starts at day 1 and adds one day per pass until the month rolls over, giving one entry
        // per day of the month (28 to 31).
        while (calendar1.get(Calendar.MONTH) == month) {
            if (calendar1.get(Calendar.DATE) == calendar.get(Calendar.DATE)) {
                // Zero-based index of today in datedata, used later to scroll the strip. For
                // example, the 14th gives 13.
                dayint = calendar1.get(Calendar.DATE) - 1
            }

            // Calendar numbers the weekdays from SUNDAY = 1 to SATURDAY = 7.
            val weekdayint: Int = calendar1.get(Calendar.DAY_OF_WEEK)
            var weekday = ""
            when (weekdayint) {
                1 -> weekday = "Sun"
                2 -> weekday = "Mon"
                3 -> weekday = "Tue"
                4 -> weekday = "Wed"
                5 -> weekday = "Thur"
                6 -> weekday = "Fri"
                7 -> weekday = "Sat"
            }



            val todayname = SimpleDateFormat("dd/MM/yyyy").format(calendar1.getTimeInMillis())

            // With the dd/MM/yyyy pattern this token is always two digits, so only the "01" to
            // "12" labels are reached from here.
            val monthString: String? = todayname.split("/").toTypedArray()[1]

            var monthstring = when (monthString) {
                "1", "01" -> "Jan"
                "2", "02" -> "Feb"
                "3", "03" -> "March"
                "4", "04" -> "April"
                "5", "05" -> "May"
                "6", "06" -> "June"
                "7", "07" -> "July"
                "8", "08" -> "August"
                "9", "09" -> "Sep"
                "10" -> "Oct"
                "11" -> "Nov"
                "12" -> "Dec"
                else -> null
            }


            val dateclass = dateclass()
            dateclass.setDayint(calendar1.get(Calendar.DATE))
            dateclass.setWeekday(weekday)
            dateclass.setWeekdayint(weekdayint)
            dateclass.setMonthstring(monthstring)
            // Calendar months are zero-based, so January is stored as 0.
            dateclass.setMonthint(calendar1.get(Calendar.MONTH))
            dateclass.setYearint(calendar1.get(Calendar.YEAR))

            datedata.add(dateclass)


            calendar1.add(Calendar.DATE, 1)
        }


        glodateclass = generatedateclass()

        // Lookup key for allfocus. It must use the same form as the key built in changedate, or
        // saved days are not found. For example, dayint 7 and monthint 2 give "7 2 " followed by
        // the year.
        todayname = glodateclass!!.getDayint().toString() + " " + glodateclass!!.getMonthint() + " " + glodateclass!!.getYearint()

        //Get the previous states
        val context = requireContext()
        // A null result from the database becomes an empty list.
        allfocus = DatabaseHelper.getFocusListfromSQL(context) ?: ArrayList<parentfocus>()

        // If today is saved, tasks and glodateclass come from that entry. Otherwise a new entry
        // holding the current tasks list is appended and currentpos points at it.
        if (allfocus != null && !allfocus!!.isEmpty()) {
            //Loop through allfocus and assign tasks

            var found = false

            for (i in allfocus!!.indices) {
                val parentfocus: parentfocus = allfocus!!.get(i)!!
                if (parentfocus.name == todayname) {
                    found = true

                    tasks = parentfocus.getTasks()
                    glodateclass = parentfocus.getDateclass()

                    todayname = parentfocus.name

                    currentpos = i
                    break
                }
            }

            if (!found) {
                val parentfocus = parentfocus()
                parentfocus.tasks = (tasks)
                parentfocus.dateclass = (glodateclass)
                parentfocus.name = (todayname)
                allfocus!!.add(parentfocus)


                currentpos = allfocus.size - 1
            }
        } else {
            // No saved days at all, so today becomes the first entry, at index 0.
            val parentfocus = parentfocus()
            parentfocus.tasks = (tasks)
            parentfocus.dateclass = (glodateclass)
            parentfocus.name = (todayname)
            allfocus!!.add(parentfocus)

            currentpos = 0
        }


        // Must run after tasks is resolved, because the adapter is built over that list.
        setAdapter()
        datesfocusadapter = datesfocusadapter(
            requireActivity(),
            requireContext(),
            theme,
            datedata,
            object : datesfocusadapter.inter {
                // Switches days. It syncs the outgoing day, drops a blank top row, saves a copy
                // into the outgoing entry, then loads or creates the new day's entry, rebuilds the
                // task adapter and redraws the old and new day cells.
                override fun changedate(pos: Int, old: Int, gdate: dateclass?) {
                    // loopAllDayTasks starts its own IO scope; it is called here directly so it
                    // captures the outgoing day's list and name before they are switched.
                    loopAllDayTasks()


                    // Converts the zero-based month back to 1 to 12. For example, dayint 5 and
                    // monthint 2 give "5/3/" followed by the year, with no zero padding.
                    val glodateint = if (gdate != null) gdate.monthint + 1 else null
                    glodateName = gdate?.dayint.toString() + "/" + glodateint + "/" + gdate?.yearint


                    val tmp = tasks
                    if (tmp!!.size != 0) {
                        // drop the first task if it was left empty
                        val firstentered = tmp.get(0)
                        val text = firstentered!!.getText().trim { it <= ' ' }
                        if (text == "") {
                            tmp.removeAt(0)
                            focusadapter!!.notifyItemRemoved(0)
                        }
                    }


                    focusadapter!!.notifyDataSetChanged()


                    // Writes the outgoing day while currentpos still points at it. It must come
                    // before the lookup below reassigns currentpos.
                    allfocus.get(currentpos)!!.setTasks(ArrayList<taskclass?>(tasks!!))
                    DatabaseHelper.saveFocusListinSQL(allfocus, requireContext())
                    glodateclass = gdate
                    todayname = gdate!!.getDayint().toString() + " " + gdate.getMonthint() + " " + gdate.getYearint()
                    // Cleared here and reassigned by whichever branch below resolves the new day.
                    tasks = null

                    focusadapter!!.editing = false

                    if (allfocus != null && !allfocus!!.isEmpty()) {
                        //Loop through allfocus and assign tasks

                        var found = false

                        for (i in allfocus!!.indices) {
                            val parentfocus: parentfocus? = allfocus!!.get(i)
                            if (parentfocus!!.name == todayname) {
                                found = true
                                currentpos = i
                                tasks = parentfocus.getTasks()
                                glodateclass = parentfocus.getDateclass()

                                todayname = parentfocus.name

                                break
                            }
                        }

                        if (!found) {
                            // The new empty list is shared with the new entry, and setAdapter
                            // below binds it.
                            tasks = ArrayList<taskclass?>()
                            val parentfocus = parentfocus()
                            parentfocus.tasks = (tasks)
                            parentfocus.dateclass = gdate
                            parentfocus.name = (todayname)
                            allfocus!!.add(parentfocus)

                            currentpos = allfocus!!.size - 1

                            glodateclass = gdate
                        }
                    } else {
                        tasks = ArrayList<taskclass?>()
                        val parentfocus = parentfocus()
                        parentfocus.tasks = (tasks)
                        parentfocus.dateclass = gdate
                        parentfocus.name = (todayname)
                        allfocus!!.add(parentfocus)

                        currentpos = allfocus!!.size - 1

                        glodateclass = gdate
                    }


                    // Replaces the adapter so the list shows the new day's tasks with editing off.
                    setAdapter()


                    doneButton!!.visibility = View.GONE


                    checktasks()
                    // dateclassglo marks the selected day in the strip. Notifying both old and new
                    // positions redraws the outgoing and incoming cells.
                    datesfocusadapter!!.dateclassglo = glodateclass
                    datesfocusadapter!!.notifyItemChanged(old)
                    datesfocusadapter!!.notifyItemChanged(pos)
                }

                override fun viewpagerScroll(allow: Boolean) {
                    viewpager!!.setUserInputEnabled(allow)
                }


                override fun saveData() {
                }
            }, this.glodateclass
        )
        checktasks()

        // Marks today as selected before the strip adapter is attached.
        datesfocusadapter!!.dateclassglo = glodateclass
        binding!!.recdaysMain.setHasFixedSize(true)
        binding!!.recdaysMain.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
        )
        binding!!.recdaysMain.setAdapter(datesfocusadapter)
        // Scrolls the strip to today's zero-based index.
        binding!!.recdaysMain.smoothScrollToPosition(dayint)
    }

    /**
     * Created in setAdapter. It is null after resetData until generatethismonth runs again.
     */
    @JvmField
    var focusadapter: focusadapter? = null

    /**
     * Builds a new focusadapter over tasks, attaches it to the vertical list, and adds drag and
     * swipe handling through MyItemTouchHelper. Each call replaces the previous adapter and
     * attaches a new ItemTouchHelper.
     */
    private fun setAdapter() {
        this.focusadapter = focusadapter(
            requireActivity(),
            requireContext(),
            tasks,
            theme,
            binding!!.recfocusMain,
            object : focusadapter.check {
                // Acts only when the deletion leaves the list empty. It then leaves edit mode,
                // stores and saves the empty copy, syncs the removed task with the day and
                // refreshes the widget. When rows remain, nothing is saved here.
                override fun delete(tmpClass: taskclass) {
                    if (focusadapter!!.list.size == 0) {
                        focusadapter!!.editing = !focusadapter!!.editing
                        focusadapter!!.notifyDataSetChanged()
                        val clonedlist =
                            ArrayList<taskclass?>(tasks!!)

                        allfocus.get(currentpos)!!.setTasks(clonedlist)
                        showvis()
                        checktasks()
                        hideSoftkeyyboard(getActivity(), binding!!.recfocusMain)
                        DatabaseHelper.saveFocusListinSQL(allfocus, requireContext())
                        TaskUtils.syncFocusTaskWithDay(
                            glodateclass!!,
                            glodateName!!,
                            tmpClass,
                            requireContext()
                        )
                        updateWidget(requireContext())
                        refreshToday()
                    }
                }

                // Opens the badge chooser for the row at pos. Both selection callbacks set the
                // type on tasks and on the adapter list, then save, sync that task and refresh the
                // widget. They differ only in the ownbadge flag.
                override fun opendail(pos: Int) {
                    val s: dialogbadge.sendvalue = object : dialogbadge.sendvalue {
                        override fun selselctedown(position: Int, name: String) {
                            tasks!!.get(pos)!!.setOwnbadge(true)
                            tasks!!.get(pos)!!.setType(name)

                            if (focusadapter != null) {
                                focusadapter!!.list.get(pos)!!.setOwnbadge(true)
                                focusadapter!!.list.get(pos)!!.setType(name)
                                focusadapter!!.notifyItemChanged(pos)
                            }

                            DatabaseHelper.saveFocusListinSQL(allfocus, requireContext())
                            TaskUtils.syncFocusTaskWithDay(
                                glodateclass!!,
                                glodateName!!,
                                focusadapter!!.list.get(pos),
                                requireContext()
                            )
                            updateWidget(requireContext())
                        }

                        override fun selselctedstandard(position: Int, name: String) {
                            tasks!!.get(pos)!!.setOwnbadge(false)
                            tasks!!.get(pos)!!.setType(name)

                            if (focusadapter != null) {
                                focusadapter!!.list.get(pos)!!.setOwnbadge(false)
                                focusadapter!!.list.get(pos)!!.setType(name)
                                focusadapter!!.notifyItemChanged(pos)
                            }

                            DatabaseHelper.saveFocusListinSQL(allfocus, requireContext())
                            TaskUtils.syncFocusTaskWithDay(
                                glodateclass!!,
                                glodateName!!,
                                focusadapter!!.list.get(pos),
                                requireContext()
                            )
                            updateWidget(requireContext())
                        }

                        override fun closebadge2() {
                            DatabaseHelper.saveFocusListinSQL(allfocus, requireContext())
                        }
                    }
                    // Read fresh from preferences at each open; the purchased field is not used.
                    val purchased = sharedPreferences!!.getBoolean("purchased", false)
                    val badgecreationcreationdialog =
                        dialogbadge(requireContext(), requireActivity(), theme, purchased, s)
                    refreshToday()
                }

                // Saves the whole allfocus list and syncs only the task at pos with the selected
                // day.
                override fun saveData(pos: Int) {
                    DatabaseHelper.saveFocusListinSQL(allfocus, requireContext())
                    TaskUtils.syncFocusTaskWithDay(
                        glodateclass!!,
                        glodateName!!,
                        focusadapter?.list!!.get(pos)!!,
                        requireContext()
                    )
                    updateWidget(requireContext())
                    refreshToday()
                }

                override fun viewPagerScroll(allow: Boolean) {
                    viewpager!!.setUserInputEnabled(allow)
                }
            }
            , "focus"
            , INTERVAL
        )
        binding!!.recfocusMain.setHasFixedSize(true)
        binding!!.recfocusMain.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        )
        binding!!.recfocusMain.setAdapter(focusadapter)


        val itemtc: ItemTouchHelper.Callback = MyItemTouchHelper(
            focusadapter,
            requireContext(),
            theme
        )

        val touchhelper = ItemTouchHelper(itemtc)
        // The helper is handed to the adapter before it is attached to the RecyclerView.
        focusadapter!!.settouchhelper(touchhelper)

        touchhelper.attachToRecyclerView(binding!!.recfocusMain)
    }

    /**
     * Marks the focus data as changed and asks the host, through a "refresh today" Bundle, to
     * refresh.
     */
    private fun refreshToday() {
        dataChangesFocus = true

        val b = Bundle()
        b.putString("type", "refresh today")
        if (callbackinterface != null) callbackinterface!!.callbackinterface(b)
    }

    /**
     * Runs on the UI thread. If done is hidden, it shows done and hides edit. If done is visible
     * and the adapter has left edit mode, it swaps done back for add. If done is visible and
     * editing continues, nothing changes.
     */
    private fun showvis() {
        this.requireActivity().runOnUiThread(Runnable {
            if (doneButton!!.visibility == View.VISIBLE) {
                if (!focusadapter!!.editing) {
                    doneButton!!.visibility = View.GONE
                    addTasks!!.visibility = View.VISIBLE
                }
            } else {
                editTasks!!.visibility = View.GONE

                doneButton!!.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Shows the empty placeholder and hides edit when the day has no tasks, and does the reverse
     * otherwise.
     */
    private fun checktasks() {
        this.requireActivity().runOnUiThread(Runnable {
            if (tasks!!.isEmpty()) {
                binding!!.emptyv!!.visibility = View.VISIBLE
                editTasks!!.visibility = View.GONE
            } else {
                binding!!.emptyv!!.visibility = View.GONE
                editTasks!!.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Sets text colours, button drawables and the page background for the theme. "dark" keeps the
     * black default background, and unrecognised themes fall back to white. The theme is then
     * pushed to both adapters.
     */
    fun settheme() {
        if (!attached) return;
        var backgroundcolor: Int = Color.BLACK
        if (theme == "light") {
            binding!!.todayDay.setTextColor(requireActivity().getColor(R.color.b1))
            binding!!.etr.setTextColor(Color.BLACK)

            addTasks!!.setBackground(requireActivity().getDrawable(R.drawable.addcheck))
            editTasks!!.setBackground(
                requireActivity().getDrawable(R.drawable.addcheck)
            )

            backgroundcolor = Color.WHITE
        } else if (theme == "dark") {
            binding!!.todayDay.setTextColor(Color.WHITE)
            binding!!.etr.setTextColor(Color.WHITE)
            addTasks!!.setBackground(
                requireActivity().getDrawable(R.drawable.addcheck)
            )

            editTasks!!.setBackground(
                requireActivity().getDrawable(R.drawable.addcheck)
            )
        } else if (theme == "book") {
            binding!!.todayDay.setTextColor(
                requireActivity().getColor(R.color.pagetext)
            )

            binding!!.etr.setTextColor(
                requireActivity().getColor(R.color.pagetext)
            )
            backgroundcolor = requireActivity().getColor(R.color.page)
            addTasks!!.setBackground(
                requireActivity().getDrawable(R.drawable.addcheckgreen)
            )

            editTasks!!.setBackground(
                requireActivity().getDrawable(R.drawable.addcheckgreen)
            )
        } else {
            backgroundcolor = Color.WHITE
        }

        binding!!.parentFocus.setBackgroundColor(backgroundcolor)


        setthemeAndNotify()
    }

    private fun setthemeAndNotify() {
        // On the first call from onViewCreated both adapters are still null, and they get the
        // theme through their constructors instead.
        if (focusadapter != null) {
            focusadapter!!.theme = theme
            focusadapter!!.notifyDataSetChanged()
        }
        if (datesfocusadapter != null) {
            datesfocusadapter!!.theme = theme
            datesfocusadapter!!.notifyDataSetChanged()
        }
    }


    /**
     * Returns without reading anything when the fragment has no context. Otherwise it loads the
     * "data" preferences with defaults "light" and "HOURLY".
     */
    private fun getPrefData() {
        if (this.getContext() == null) return

        sharedPreferences = requireContext().getSharedPreferences("data", Context.MODE_PRIVATE)

        theme = sharedPreferences!!.getString("theme", "light")!!
        INTERVAL = sharedPreferences!!.getString("interval", "HOURLY")!!
    }


    fun setCallbackinterface(callbackinterface: Callbackinterface) {
        this.callbackinterface = callbackinterface
    }
}
