/*
 * Shows one day's tasks as a month calendar above a list of the day's non-empty time slots, with a
 * bottom sheet for picking a time to add a task. onCreateView reads preferences and theme and
 * shows a loading overlay. After a 500 ms delay it loads every stored day into allist, finds or
 * creates the day named by todayname, builds the calendar grid, and fills the list on a background
 * coroutine. allist, todayparentclass, list, dateclass and posinSQL must all describe the same
 * day. Picking a calendar cell clears them and rebuilds them for the new day. Edits reported
 * through sortedaction end in savetodayinSQL, which copies list back into allist and saves the
 * whole collection.
 */
package com.evlezo.fragmentlearn

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.evlezo.fragmentlearn.database.DatabaseHelper
import com.evlezo.fragmentlearn.database.datahelper
import com.evlezo.fragmentlearn.databinding.ChoosetimeBinding
import com.evlezo.fragmentlearn.databinding.FragmentOnlytasksBinding
import com.evlezo.fragmentlearn.utils.TaskUtils
import com.evlezo.fragmentlearn.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback

import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the day state shared by the calendar, the slot list, the time sheet and the nested
 * callback classes, which reach it through weak references.
 */
class FreshOnlyTasks : Fragment() {
    /**
     * Built once in createRecycler and then updated in place by updateTasksRecycler, so later day
     * changes keep the same adapter instance.
     */
    var onlysortedadapter: onlysortedadapter? = null
    /**
     * Replaced with a new adapter each time setmonthview runs, for example on every month switch.
     */
    var calenderadapter: calenderadapter2? = null
    private var mdatahelper: datahelper? = null
    private var mdatabase: SQLiteDatabase? = null
    lateinit var binding: FragmentOnlytasksBinding

    /**
     * Year, zero-based month and day of the shown day. Code that builds a LocalDate from it adds 1
     * to monthint.
     */
    var dateclass: dateclass? = null

    //Var to fetch data from SQL into here
    var list: ArrayList<todayclass>? = null
    /**
     * Every stored day as read from the database. savetodayinSQL writes this whole list back, not
     * only the shown day.
     */
    var allist: ArrayList<parentclass>? = null

    //Var to keep the final todayclass date
    var todayname: String? = ""
    /**
     * "up" means the task being edited sits in the slot's tasklist, and any other value means
     * tasklist30. openchooser sets it before the badge dialog opens.
     */
    var insideint: String? = null

    /**
     * Opened from the "data" preferences file in initData and read again on resume and when the
     * fragment is shown.
     */
    private var sharedPreferences: SharedPreferences? = null
    /**
     * One of "light", "dark" or "book". Each theme branch below colours views only for those three
     * values.
     */
    private var theme = "light"
    /**
     * Read from the "purchased" preference and passed to the list adapter and the badge dialog.
     */
    private var purchased = false

    //Var to keep only the non-empty time slots of the shown day
    var todaysorted = ArrayList<todayclass>()

    //Var to sync and commans with fragments & MainAct
    private var callbackinterface: Callbackinterface? = null

    /**
     * Index in the calendar grid of the cell for the shown day. refreshcalenderpos uses it to
     * update that cell's task count, and skips the update while it is -1.
     */
    var calenderpos = 0

    /**
     * global1 to global4 hold the last alarm request (slot position, day name, note text, time
     * string), so it can be replayed after the notification permission is granted.
     */
    var global1 = 0
    var global2: String? = null
    var global3: String? = null
    var global4: String? = null

    /**
     * Taken from binding.scrrll in initData. Many callers force it with !!, so it must exist
     * before any click handler runs.
     */
    var mBottomsheetbeh: BottomSheetBehavior<*>? = null
    /**
     * Kept so that initializebottomsheet can remove the previous callback before adding a new one
     * when the theme is applied again.
     */
    private var sheetCallback: BottomSheetCallback? = null

    /**
     * taskadaptermain, mainpos and parentpos locate the task whose badge the dialog edits:
     * parentpos indexes todaysorted and mainpos indexes the chosen half-hour list.
     */
    var taskadaptermain: taskadapter? = null
    var mainpos = 0
    var parentpos = 0
    /**
     * Index of todayparentclass inside allist, or -1 when no day is resolved. savetodayinSQL
     * copies list back only when this is not -1.
     */
    var posinSQL = -1



    /**
     * Throws when called before initData has created the behaviour.
     */
    fun getBottomSheetBehObject(): BottomSheetBehavior<*> {
        return mBottomsheetbeh!!
    }

    /**
     * Throws when dateclass is null, for example while a calendar day change has cleared it and
     * not yet rebuilt it.
     */
    fun  getdclass(): dateclass {
        return dateclass!!
    }

    fun getDateClassObject(): dateclass {
        return dateclass!!
    }

    fun setDateClassObject(dateClass: dateclass) {
        this.dateclass = dateClass
    }

    fun setTodayName(name: String) {
        this.todayname = name
    }

    fun getTodayNameObject(): String {
        return todayname!!
    }

    fun setCallbackinterface(callbackinterface: Callbackinterface?) {
        this.callbackinterface = callbackinterface
    }

    /**
     * Refreshes the purchased flag. The list is redrawn only when this screen is the current one
     * in MainActivity and the adapter's flag actually differs, which avoids needless full rebinds.
     */
    override fun onResume() {
        super.onResume()
        if (sharedPreferences != null) {
            purchased = sharedPreferences!!.getBoolean("purchased",false)
            if (MainActivity.current == MainActivity.onlytasks && onlysortedadapter != null){
                if (onlysortedadapter?.purchased != purchased){
                    onlysortedadapter?.purchased = purchased
                    onlysortedadapter?.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * initData must run first because the theme, preferences and bottom-sheet behaviour it sets
     * are read by the calls after it. resumee defers the data load so the view can appear first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOnlytasksBinding.inflate(inflater, container, false)

        Utils.updateRate(requireActivity())
        initData()
        clicks()
        loadingvis()
        settheme()
        resumee()

        return binding.root
    }

    /**
     * Loads the data 500 ms after posting. The isAdded check stops the work when the fragment has
     * been detached in the meantime, since the steps call requireContext and requireActivity.
     */
    private fun resumee() {
        Handler(Looper.myLooper()!!).postDelayed({
            if (!isAdded) return@postDelayed
            // Order matters: setcalender and createRecycler both read allist, and createRecycler
            // also relies on setcalender having resolved todayname and dateclass.
            gettodaydatafromSQL()
            setcalender()
            createRecycler()
         },500L)
    }

    /**
     * Fills in missing pieces only. An empty todayname becomes the current day's name, a missing
     * dateclass is resolved from allist or created, and a missing selecteddate becomes the current
     * date. The month view is then drawn.
     */
    private fun setcalender() {
        if (todayname.isNullOrEmpty()) {
            todayname = Utils.getTodayDateOnlyTasks()
        }
        if (dateclass == null){
            generatedateclass()
        }
        if (selecteddate == null){
            selecteddate = LocalDate.now()
        }
        setmonthview()
    }
    /**
     * Any date inside the month the calendar shows. The arrow buttons move it a whole month at a
     * time, independently of the shown day.
     */
    private var selecteddate: LocalDate? = null
    @SuppressLint("ClickableViewAccessibility")
    private fun setmonthview() {
        val cal = binding.calonly
        val scalerl = binding.calonly.root
        val layoutparams = scalerl.layoutParams as RelativeLayout.LayoutParams
        // 10 dp converted to pixels with the system display density. For example, a density of 3.0
        // gives 30 px.
        val margin =
            (10 * Resources.getSystem().displayMetrics.density).toInt()
        val sidemargin =
            (10 * Resources.getSystem().displayMetrics.density).toInt()

        layoutparams.setMargins(sidemargin, margin, sidemargin, 0)
        layoutparams.setMarginEnd(sidemargin)
        layoutparams.setMarginStart(sidemargin)

        scalerl.layoutParams = layoutparams
        if (theme == "light" || theme == "book"){
            if (theme == "light") scalerl.setCardBackgroundColor(requireActivity().getColor(R.color.gray))
            if (theme == "book") scalerl.setCardBackgroundColor(requireActivity().getColor(R.color.pageslightdark))
            cal.a1.setTextColor(requireActivity().getColor(R.color.gray1))
            cal.a2.setTextColor(requireActivity().getColor(R.color.gray1))
            cal.a3.setTextColor(requireActivity().getColor(R.color.gray1))
            cal.a4.setTextColor(requireActivity().getColor(R.color.gray1))
            cal.a5.setTextColor(requireActivity().getColor(R.color.gray1))
            cal.a6.setTextColor(requireActivity().getColor(R.color.gray1))
            cal.a7.setTextColor(requireActivity().getColor(R.color.gray1))
            cal.monthyeartv.setTextColor(requireActivity().getColor(R.color.gray1))
            cal.prev.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_baseline_chevron_rightgray_24))
            cal.next.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_baseline_chevron_rightgray_24))
        }
        else if (theme == "dark"){
            scalerl.setCardBackgroundColor(requireActivity().getColor(R.color.cardBlack))
            cal.a1.setTextColor(requireActivity().getColor(R.color.googlewhite))
            cal.a2.setTextColor(requireActivity().getColor(R.color.googlewhite))
            cal.a3.setTextColor(requireActivity().getColor(R.color.googlewhite))
            cal.a4.setTextColor(requireActivity().getColor(R.color.googlewhite))
            cal.a5.setTextColor(requireActivity().getColor(R.color.googlewhite))
            cal.a6.setTextColor(requireActivity().getColor(R.color.googlewhite))
            cal.a6.setTextColor(requireActivity().getColor(R.color.googlewhite))
            cal.a7.setTextColor(requireActivity().getColor(R.color.googlewhite))
            cal.monthyeartv.setTextColor(requireActivity().getColor(R.color.googlewhite))
            cal.prev.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_baseline_chevron_white))
            cal.next.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_baseline_chevron_white))
        }

        val prev = cal.prev
        val next = cal.next
        // calenderpos is cleared before rebuilding. daysinmontharray sets it again if it finds a
        // cell whose day number matches the shown day.
        prev.setOnClickListener {
            this.selecteddate = selecteddate!!.minusMonths(1)
            calenderpos = -1
            setmonthview()
        }

        next.setOnClickListener {
            this.selecteddate = selecteddate!!.plusMonths(1)
            calenderpos = -1
            setmonthview()
        }

        val monthyear = cal.monthyeartv
        monthyear.text = monthyearformatdate(selecteddate!!)
        val day = daysinmontharray(selecteddate!!)

        // Cell describing the real current date, passed to the adapter next to the month grid.
        val caltodaycl = getTodayClass()
        calenderadapter = calenderadapter2(
            caltodaycl, day,context,requireActivity(),
            theme,"only", monthSetdate(this,day))
        // Seven columns, one per weekday, matching the seven leading cells per row built in
        // daysinmontharray.
        val layoutManager = GridLayoutManager(requireContext(), 7)
        cal.recval.layoutManager = layoutManager
        cal.recval.adapter = calenderadapter
    }


    /**
     * Runs the lookup and filtering on Dispatchers.Default, then attaches the adapter and hides
     * the loading overlay on the UI thread. It finds the shown day in allist by name and points
     * list, dateclass, position and posinSQL at it. If no name matches, those fields keep the
     * values generatedateclass set.
     */
    private fun createRecycler() {
        CoroutineScope(Dispatchers.Default).launch{

            for (i in allist!!.indices) {
                if (allist!![i].name == todayname){
                    todayparentclass = allist!![i]
                    list = todayparentclass!!.todaylist
                    dateclass = todayparentclass!!.dateclass
                    position = i
                    posinSQL = i
                    break
                }
            }

            //Sorting to put only non null & nonempty item in recycler
            todaysorted = ArrayList()
            for (i in list!!.indices){
                val item = list!![i]
                // The filter changes the stored slot objects themselves. An empty list is replaced
                // by null, and a slot is kept if either half still holds tasks. For example,
                // tasklist=[] and tasklist30=[t] leaves tasklist null and keeps the slot, while
                // two empty lists drop it.
                if (!((item.tasklist == null) && (item.tasklist30 == null))){
                    if (item.tasklist != null){
                        if (item.tasklist!!.isEmpty()) item.tasklist = null
                    }
                    if (item.tasklist30 != null && item.tasklist30!!.isEmpty()) item.tasklist30 = null
                    if (!((item.tasklist == null) && (item.tasklist30 == null)))
                        todaysorted.add(item)
                }
            }

            val c1 = Calendar.getInstance()
            // Calendar's set(year, month, date, hour, minute) takes a zero-based month, which
            // matches dateclass.monthint. c1 is midnight of the shown day.
            c1[dateclass!!.yearint, dateclass!!.monthint, dateclass!!.dayint, 0, 0] = 0
            c1[Calendar.SECOND] = 0
            c1[Calendar.MILLISECOND] = 0
            val c2 = Calendar.getInstance()
            c2[Calendar.HOUR_OF_DAY] = 0
            c2[Calendar.MINUTE] = 0
            c2[Calendar.SECOND] = 0
            c2[Calendar.MILLISECOND] = 0
            // c2 is midnight of the current day, so timeVal is true for today and for future days
            // and false for past days.
            val timeVal = !c1.before(c2)

            // The adapter is constructed on the background thread. Only binding it to the
            // RecyclerView happens on the UI thread below.
            onlysortedadapter = onlysortedadapter(todaysorted,requireContext(),requireActivity(),theme,todayparentclass,purchased,
                timeVal,sortedaction(this@FreshOnlyTasks))

            requireActivity().runOnUiThread{
                binding.reconly.layoutManager = recyclerLayoutManager(requireContext())
                onlysortedadapter?.rec = binding.reconly
                binding.reconly.setHasFixedSize(true)
                binding.reconly.adapter = onlysortedadapter
                binding.loading.visibility = View.GONE
                checktasks()
            }
        }
    }

    /**
     * Same lookup and filtering as createRecycler, but it feeds the existing adapter instead of
     * building a new one. Because every adapter access is a safe call, nothing is shown if
     * createRecycler has not run yet.
     */
    fun updateTasksRecycler() {
        CoroutineScope(Dispatchers.Default).launch{

            for (i in allist!!.indices) {
                if (allist!![i].name == todayname){
                    todayparentclass = allist!![i]
                    list = todayparentclass!!.todaylist
                    dateclass = todayparentclass!!.dateclass
                    position = i
                    posinSQL = i
                    break
                }
            }

            //Sorting to put only non null & nonempty item in recycler
            todaysorted  = ArrayList()
            for (i in list!!.indices){
                val item = list!![i]
                if (!((item.tasklist == null) && (item.tasklist30 == null))){
                    if (item.tasklist != null){
                        if (item.tasklist!!.isEmpty()) item.tasklist = null
                    }
                    if (item.tasklist30 != null && item.tasklist30!!.isEmpty()) item.tasklist30 = null
                    if (!((item.tasklist == null) && (item.tasklist30 == null)))
                        todaysorted.add(item)
                }
            }

            val c1 = Calendar.getInstance()
            c1[dateclass!!.yearint, dateclass!!.monthint, dateclass!!.dayint, 0, 0] = 0
            c1[Calendar.SECOND] = 0
            c1[Calendar.MILLISECOND] = 0
            val c2 = Calendar.getInstance()
            c2[Calendar.HOUR_OF_DAY] = 0
            c2[Calendar.MINUTE] = 0
            c2[Calendar.SECOND] = 0
            c2[Calendar.MILLISECOND] = 0
            val timeVal = !c1.before(c2)

            requireActivity().runOnUiThread{
                onlysortedadapter?.list = todaysorted
                onlysortedadapter?.ispresentday = timeVal
                onlysortedadapter?.purchased = purchased
                onlysortedadapter?.parentclass = todayparentclass
                onlysortedadapter?.theme = theme
                // Setting animpos to -1 clears any slot highlight left from a previous add attempt
                // at an existing time.
                onlysortedadapter?.animpos = -1
                onlysortedadapter?.animmin = 0
                onlysortedadapter?.notifyDataSetChanged()
                checktasks()
                binding.ftt.removeCallbacks(null)
                binding.progressRec.visibility = View.GONE
                // Called after each refresh. showToolTip itself decides, through a preference
                // flag, whether the hint has already been shown.
                showToolTip()
            }
        }
    }

    /**
     * Turns off predictive item animations for the slot list, which is refreshed mostly with
     * notifyDataSetChanged.
     */
    class recyclerLayoutManager(context: Context) : LinearLayoutManager(context) {
        override fun supportsPredictiveItemAnimations(): Boolean {
            return false
        }
    }

    /**
     * Receives events from the slot adapter. The fragment is held weakly, so every method does
     * nothing once the fragment has been collected.
     */
    class sortedaction(fragment: FreshOnlyTasks) : onlysortedadapter.action {
        private val fragment: WeakReference<FreshOnlyTasks> = WeakReference(fragment)

        /**
         * Records which task and which half-hour list the badge dialog should edit before opening
         * it. The dialog callbacks in opencc read these fields.
         */
        override fun openchooser(mainpos: Int, parentpos: Int, adapter: taskadapter, up: String) {
            val f = fragment.get() ?: return
            f.taskadaptermain = adapter
            f.parentpos = parentpos
            f.mainpos = mainpos
            f.insideint = up
            f.opencc(false)
        }

        fun savedata() {
            fragment.get()?.savetodayinSQL()
        }

        fun refreshcount() {
            fragment.get()?.refreshcalenderpos()
            fragment.get()?.checktasks()
        }

        override fun checkheight(what: Boolean) {
            fragment.get()?.checkheightmain(what)
        }

        /**
         * Updates the calendar count and the empty-state view first, then saves the day and
         * notifies the host.
         */
        override fun refreshtaskmonitor() {
            refreshcount()
            savedata()
        }

        /**
         * Only tasks flagged isFocus are synced, always with type 2, whatever status is passed.
         */
        override fun saveForFocus(status: Int, tasklist: ArrayList<taskclass>) {
            for (t in tasklist) if (t.isFocus) fragment.get()?.syncWithFocus(2, t)
        }

        override fun actionForFocus(status: Int, tt: taskclass) {
            fragment.get()?.syncWithFocus(status, tt)
        }

        /**
         * Runs after the adapter reports a removed task. It re-checks whether the day is now empty
         * and refreshes the home widget.
         */
        override fun deletetask(tnn: Long, where: String) {
            val f = fragment.get() ?: return
            f.checktasks()
            Utils.updateWidget(f.requireContext())
        }

        // A blank "Work" task is added to the :00 ("up") or :30 list of the slot, which then shows
        // in edit mode.
        override fun addtask(currentpos: Int, text: String, where: String) {
            val f = fragment.get() ?: return
            // currentpos indexes todaysorted, the filtered slots, not the full day list.
            val slot = f.todaysorted[currentpos]
            val task = taskclass(false, text, "Work", false, 0, 0, System.currentTimeMillis(), false, false)
            if (where == "up") {
                if (slot.tasklist == null) slot.tasklist = ArrayList()
                slot.tasklist!!.add(task)
                slot.isEditing = true
            } else {
                if (slot.tasklist30 == null) slot.tasklist30 = ArrayList()
                slot.tasklist30!!.add(task)
                slot.isEditin30 = true
            }
            f.onlysortedadapter?.notifyItemChanged(currentpos)
            f.checktasks()
            Utils.updateWidget(f.requireContext())
        }

        /**
         * Returns null when the fragment is gone, but throws inside getdclass when the fragment
         * exists and dateclass is null.
         */
        override fun getdateclass(): dateclass? {
            return fragment.get()?.getdclass()
        }

        override fun scrollpos(currentpos: Int) {
            val f = fragment.get() ?: return
            f.binding.reconly.scrollToPosition(currentpos)
        }

        /**
         * Forwards to setalaramnes, which works on todaysorted, so currentpos is a filtered-list
         * index.
         */
        override fun setalaram(currentpos: Int, where: String, type: String, time: String) {
            val f = fragment.get() ?: return
            f.setalaramnes(currentpos, where, type, time)
            Utils.updateWidget(f.requireContext())
        }
    }

    /**
     * With what=true, slides the calendar card up by half its measured height and grows the list's
     * bottom padding from 100 dp to 500 dp. With false, it restores the 10 dp top margin and 100
     * dp padding. For example, a card measured at 600 px moves its top margin from 0 to -300 over
     * 150 ms.
     */
    fun checkheightmain(what: Boolean) {
        requireActivity().runOnUiThread{
            val scaler = binding.calonly
            val cardparam = scaler.root.layoutParams as RelativeLayout.LayoutParams
            val margin = (10 * Resources.getSystem().displayMetrics.density).toInt()
            val pad = (100 * Resources.getSystem().displayMetrics.density).toInt()

            // Skips the animation when the card is already at the requested position, so repeated
            // scroll events do not restart it.
            if (what && scaler.root.top == -(scaler.root.measuredHeight / 2)) return@runOnUiThread
            if (!what && scaler.root.top == margin) return@runOnUiThread

            var from = 0
            var to = -(scaler.root.measuredHeight / 2)
            var fromr = pad
            var tor = pad*5
            if (!what){
                from = -(scaler.root.measuredHeight / 2)
                to = margin
                fromr = pad*5
                tor = pad
            }
            val anim1 = ValueAnimator.ofInt(from,to)
            anim1.addUpdateListener { valueAnimator ->
                val animVal = valueAnimator.animatedValue as Int
                cardparam.topMargin = animVal
                scaler.root.layoutParams = cardparam
            }
            val anim2 = ValueAnimator.ofInt(fromr,tor)
            anim2.addUpdateListener { valueAnimator ->
                val animVal = valueAnimator.animatedValue as Int
                binding.reconly.setPadding(0,0,0,animVal)
            }


            anim1.duration = 150
            anim2.duration = 150
            anim1.start()
            anim2.start()
        }

    }



    /**
     * Only request code 290 is handled. When the notification permission is now granted, it
     * creates channels and replays the alarm saved in global1 to global4. Any exception in that
     * step is swallowed.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 290){
            if (Utils.isNotificationPermission(requireContext())){
                try {
                    Utils.createChannels(requireContext())
                    setalaramnes(global1, global2!!, global3!!, global4!!)
                    Utils.updateWidget(context)
                } catch (e: Exception){}
            } else{
                Toast.makeText(requireContext(), "Please allow notification permission to show reminders.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The cell is updated only if it still holds the shown day's name. After a month switch,
     * calenderpos can point to a cell of another month, and that cell is left untouched. The count
     * is recomputed from list.
     */
    fun refreshcalenderpos() {
        if (calenderpos!=-1){
            val copy = calenderadapter!!.dayofmonths[calenderpos].name
            if (copy == todayname){
                val count = getcounts(list)
                calenderadapter!!.dayofmonths[calenderpos].counts = count
                calenderadapter!!.notifyItemChanged(calenderpos)
            }
        }
    }

    /**
     * Delegates to alaramsetter with the filtered slots and the shown day. pos is a todaysorted
     * index, or -1 when called from submitClick.
     */
    fun setalaramnes(pos: Int, up: String, addorremove: String, time: String) {
        val listforsql = ArrayList<longclass>()
        alaramsetter(this.requireContext(),requireActivity(),
            pos,up,addorremove,time,todaysorted,dateclass,null,
            todayparentclass,listforsql,null)
    }



    /**
     * Opens the badge chooser for the task recorded by openchooser. Choosing an own badge sets
     * ownbadge true and choosing a standard one sets it false. Both write the name as the task
     * type, sync it with the focus list, and redraw the inner and outer rows. The change is only
     * saved when the dialog reports closing through closebadge2.
     */
    fun opencc(b1: Boolean) {
        dialogbadge(requireContext(),requireActivity(),theme,purchased,object : dialogbadge.sendvalue{
            override fun selselctedown(position: Int,name: String) {
                if (insideint == "up"){
                    (todaysorted!![parentpos].tasklist!![mainpos] as taskclass).ownbadge = true
                    (todaysorted!![parentpos].tasklist!![mainpos] as taskclass).type = name
                    syncWithFocus(2,(todaysorted!![parentpos].tasklist!![mainpos] as taskclass))
                } else {
                    (todaysorted!![parentpos].tasklist30!![mainpos] as taskclass).ownbadge = true
                    (todaysorted!![parentpos].tasklist30!![mainpos] as taskclass).type = name
                    syncWithFocus(2,(todaysorted!![parentpos].tasklist30!![mainpos] as taskclass))
                }
                taskadaptermain!!.notifyItemChanged(mainpos)
                onlysortedadapter!!.notifyItemChanged(parentpos)
            }

            override fun selselctedstandard(position: Int,name: String) {
                if (insideint == "up"){
                    (todaysorted!![parentpos].tasklist!![mainpos] as taskclass).ownbadge = false
                    (todaysorted!![parentpos].tasklist!![mainpos] as taskclass).type = name
                    syncWithFocus(2,(todaysorted!![parentpos].tasklist!![mainpos] as taskclass))
                } else {
                    (todaysorted!![parentpos].tasklist30!![mainpos] as taskclass).ownbadge = false
                    (todaysorted!![parentpos].tasklist30!![mainpos] as taskclass).type = name
                    syncWithFocus(2,(todaysorted!![parentpos].tasklist30!![mainpos] as taskclass))
                }
                taskadaptermain!!.notifyItemChanged(mainpos)
                onlysortedadapter!!.notifyItemChanged(parentpos)
            }

            override fun closebadge2() {
                savetodayinSQL()
            }
        })
    }

    /**
     * Passes the edited task, the day string and the shown day to TaskUtils, then asks the host to
     * refresh its focus view. Type 2 is the value used for edits throughout this fragment.
     */
    fun syncWithFocus(type:Int,item:taskclass) {
        TaskUtils.setNoTimeinFocusList(
            type,
            getDateForFocus(),
            item,
            todayparentclass!!,
            requireContext()
        )
        refreshFocus()
    }

    /**
     * Builds "day/month/year" without zero padding and with the zero-based month. For example, day
     * 3 of monthint 0 gives "3/0/" followed by the year.
     */
    private fun getDateForFocus(): String {
        val todayClass = todayparentclass!!
        val day = todayClass.dateclass.dayint
        val month = todayClass.dateclass.monthint
        val year = todayClass.dateclass.yearint
        return "$day/$month/$year"
    }
    /**
     * Sends a "refresh focus" bundle to the host. It throws if setCallbackinterface was never
     * called.
     */
    private fun refreshFocus() {
        val bundle = Bundle()
        bundle.putString("type","refresh focus")
        callbackinterface!!.callbackinterface(bundle)
    }

    /**
     * "MMMM yyyy" produces the full month name in the default locale followed by the year.
     */
    private fun monthyearformatdate(date: LocalDate): String {
        val formatter = DateTimeFormatter.ofPattern("MMMM yyyy")
        return date.format(formatter)
    }

    @SuppressLint("SimpleDateFormat")
    private fun getTodayClass(): calenderclass {
        val calenderclass = calenderclass()
        val currentDate = LocalDate.now()
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        val calen8 = Calendar.getInstance()
        calen8[currentDate.year, currentDate.monthValue - 1] = currentDate.dayOfMonth
        val date = calen8.time
        val dput = simpleDateFormat.format(date)
        calenderclass.name = fordate(dput)
        return calenderclass
    }


    /**
     * Builds a 6x7 grid of 42 cells. dayOfWeek.value runs from Monday=1 to Sunday=7, and cells
     * 1..dayofweek stay blank. For example, a month starting on Wednesday (3) leaves cells 1 to 3
     * blank and puts day 1 in cell 4. A 31-day month then fills cells 4 to 34, and the all-blank
     * last row is dropped, leaving 35 cells.
     */
    private fun daysinmontharray(date: LocalDate): ArrayList<calenderclass> {
        val daysinmontharray = ArrayList<calenderclass>()

        val yearmonth = YearMonth.from(date)
        val daysinmonth = yearmonth.lengthOfMonth()
        val first = selecteddate!!.withDayOfMonth(1)
        val dayofweek = first.dayOfWeek.value
        for (i in 1..42) {
            var classi = calenderclass()
            classi.counts = 0
            // Cells before the first day or after the last day get an empty date string, which the
            // click callback and the row trimming below treat as blank.
            if (i <= dayofweek || i > daysinmonth + dayofweek) {
                classi.date = ""
            } else {
                val d = i - dayofweek
                classi.date = d.toString()
                val thisdate = LocalDate.of(selecteddate!!.year, selecteddate!!.month, d)
                classi = checkequlaity(thisdate, classi)
            }
            daysinmontharray.add(classi)
        }

        //checking if first line is empty
        run {
            var usels = daysinmontharray.subList(0, 7)
            var count = 0
            for (i in usels.indices) {
                if (usels[i].date == "") count++
            }
            // A month starting on Sunday (value 7) leaves the whole first row blank, so that row
            // is removed.
            if (count == 7) {
                for (i in 6 downTo 0) daysinmontharray.removeAt(i)
            }
        }

        //checking if last line is empty
        run {
            val usels = daysinmontharray.subList(daysinmontharray.size - 7, daysinmontharray.size)
            var count = 0
            for (i in usels.indices) {
                if (usels[i].date == "") count++
            }
            if (count == 7) {
                for (i in 1..7) daysinmontharray.removeAt(daysinmontharray.size - 1)
            }
        }
        // calenderpos becomes the first cell whose day number equals the shown day's. Only the day
        // number is compared, not the month.
        val thisfulldate =
            LocalDate.of(dateclass!!.yearint, dateclass!!.monthint + 1, dateclass!!.dayint)
        for (i in daysinmontharray.indices) {
            if (daysinmontharray[i].date == thisfulldate.dayOfMonth.toString()) {
                //today pos
                calenderpos = i
                break
            }
        }
        return daysinmontharray
    }

    /**
     * Fills in one grid cell. It sets sameday when the cell's date is the shown day. It then
     * searches allist for a stored day whose refno, read as local-time milliseconds, falls on the
     * same date, and copies that day's task count and name. Without a match, the count is 0 and
     * the name is built with fordate so it matches the format used for stored days.
     */
    private fun checkequlaity(thisdate: LocalDate, c: calenderclass): calenderclass {
        // Resolves dateclass first if needed, because specificday below is built from it.
        if (dateclass == null){
            if (todayparentclass != null)
                dateclass = todayparentclass!!.dateclass
            else
                generatedateclass()
        }
        val specificday = LocalDate.of(
            dateclass!!.yearint,
            dateclass!!.monthint + 1, dateclass!!.dayint
        )
        var ifisarc = false
        for (i in allist!!.indices) {
            val parentclass = allist!![i]
            val no = parentclass.refno
            val name = parentclass.name

            val calen8 = Calendar.getInstance()
            calen8.setTimeInMillis(no)
            val count: Int = getcounts(parentclass.todaylist)


            val thisdate2 = LocalDate.of(
                calen8[Calendar.YEAR],
                calen8[Calendar.MONTH] + 1, calen8[Calendar.DATE]
            )
            if (thisdate == specificday) c.sameday = true
            if (thisdate == thisdate2) {
                c.counts = count
                c.name = name
                ifisarc = true
                break
            }
        }
        if (!ifisarc) {
            if (thisdate == specificday) c.sameday = true
            c.counts = 0
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
            val calen8 = Calendar.getInstance()
            calen8.set(thisdate.year, thisdate.monthValue - 1, thisdate.dayOfMonth)
            val date = calen8.time
            val dput = simpleDateFormat.format(date)
            c.name = fordate(dput)
        }
        return c
    }

    /**
     * Drops a leading zero from a two-digit day, so "05" becomes "5" and "12" stays as it is. The
     * input must have at least two characters.
     */
    private fun proper(day: String): String {
        var day = day
        val firstchar = day[0]
        val secondchar = day[1]
        if (firstchar == '0') day = secondchar.toString() + ""
        return day
    }

    /**
     * Turns "dd/MM/yyyy" into "day month year", with the day unpadded by proper. The month names
     * are mixed: Jan, Feb, Sep, Oct, Nov and Dec are short, the others are full words. getmonth
     * reads these same words back.
     */
    private fun fordate(date: String): String {
        val strings = date.split("/").toTypedArray()
        val day = proper(strings[0])
        val month = strings[1]
        val year = strings[2]
        var monthe: String? = null
        when (month) {
            "1", "01" -> monthe = "Jan"
            "2", "02" -> monthe = "Feb"
            "3", "03" -> monthe = "March"
            "4", "04" -> monthe = "April"
            "5", "05" -> monthe = "May"
            "6", "06" -> monthe = "June"
            "7", "07" -> monthe = "July"
            "8", "08" -> monthe = "August"
            "9", "09" -> monthe = "Sep"
            "10" -> monthe = "Oct"
            "11" -> monthe = "Nov"
            "12" -> monthe = "Dec"
        }
        return "$day $monthe $year"
    }

    /**
     * Total number of tasks in both half-hour lists over all slots. For example, slots holding 2+1
     * and 0+3 tasks give 6. A null or empty list gives 0.
     */
    private fun getcounts(todaylist: ArrayList<todayclass>?): Int {
        var count = 0
        if (todaylist == null || todaylist.size == 0) return 0
        for (i in todaylist.indices) {
            count += ((if (todaylist[i].tasklist != null) todaylist[i].tasklist!!.size else 0)
                    + (if (todaylist[i].tasklist30 != null) todaylist[i].tasklist30!!.size else 0))
        }
        return count
    }


    /**
     * Calendar cell click handler that switches the shown day. It holds the same grid list as the
     * calendar adapter.
     */
    class monthSetdate(
        fragment: FreshOnlyTasks,
        dayofmonths: ArrayList<calenderclass>
    ) : calenderadapter2.setdate {
        private val fragment: WeakReference<FreshOnlyTasks>
        private var dayofmonths: ArrayList<calenderclass>
        /**
         * Blank cells are ignored. Otherwise the highlight moves, todayname is set to the cell's
         * name, and all resolved day state is cleared. generatedateclass then finds or creates
         * that day, and updateTasksRecycler reloads the list in the background. posinSQL is reset
         * so a save cannot write the new list into the old day's slot.
         */
        override fun changedate(date: String, currentposition: Int, pos: Int) {
            val f = fragment.get() ?: return
            if (dayofmonths[pos].date == "") return
            dayofmonths[currentposition].sameday = false
            dayofmonths[pos].sameday = true
            f.calenderadapter?.notifyDataSetChanged()
            f.calenderpos = pos
            f.setTodayName(dayofmonths[pos].name)
            f.dateclass = null
            f.list = null
            f.todayparentclass = null
            f.position = 0
            f.posinSQL = -1
            f.generatedateclass()
            f.binding.progressRec.visibility = View.VISIBLE
            f.updateTasksRecycler()
        }

        init {
            this.fragment = WeakReference(fragment)
            this.dayofmonths = dayofmonths
        }
    }

    /**
     * Creates and stores a new day for todayname, which it splits on spaces into day, month word
     * and year. It takes the slot list from timelist, reads beginning and end hours from
     * preferences (defaults 0 and 23) and the interval (default "HOURLY"), and uses midnight of
     * that date in milliseconds as refno. The new day is appended to allist and saved right away.
     */
    private fun makeToday() {
        todayparentclass = parentclass()
        val calendar = Calendar.getInstance()
        val todaysdat = todayname!!.split(" ").toTypedArray()
        val year = todaysdat[2].toInt()
        val day = todaysdat[0].toInt()
        val month = getmonth(todaysdat[1])
        calendar[year, month] = day
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        dateclass = dateclass()
        dateclass!!.yearint = year
        dateclass!!.monthint = month
        dateclass!!.monthstring = todaysdat[1]
        dateclass!!.dayint = day
        val date = "$day ${todaysdat[1]}"
        val format = SimpleDateFormat("dd/MM/yyyy")
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        val weeknumber = calendar[Calendar.DAY_OF_WEEK]
        val weekday = when (weeknumber) {
            1 -> "Sun"
            2 -> "Mon"
            3 -> "Tue"
            4 -> "Wed"
            5 -> "Thur"
            6 -> "Fri"
            7 -> "Sat"
            else -> ""
        }
        dateclass!!.weekday = weekday
        dateclass!!.weekdayint = weeknumber
        todayparentclass!!.weekday = weekday
        todayparentclass!!.beginning = sharedPreferences!!.getInt("beg", 0)
        todayparentclass!!.end = sharedPreferences!!.getInt("end", 23)
        list = timelist().getList()
        todayparentclass!!.todaylist = list
        todayparentclass!!.date = date
        todayparentclass!!.day = todaysdat[0]
        todayparentclass!!.name = todayname
        todayparentclass!!.interval = sharedPreferences!!.getString("interval","HOURLY")
        todayparentclass!!.dateclass = dateclass
        val refno = calendar.timeInMillis
        todayparentclass!!.refno = refno
        allist!!.add(todayparentclass!!)
        savetodayinSQL()
    }

    /**
     * Maps the month words written by fordate to zero-based month numbers. Any word not listed,
     * including "Jan", gives 0.
     */
    private fun getmonth(month: String): Int {
        var monthnum = 0

        when (month) {
            "March" -> monthnum = 2
            "April" -> monthnum = 3
            "May" -> monthnum = 4
            "June" -> monthnum = 5
            "July" -> monthnum = 6
            "August" -> monthnum = 7
            "Sep" -> monthnum = 8
            "Oct" -> monthnum = 9
            "Nov" -> monthnum = 10
            "Dec" -> monthnum = 11
            "Feb" -> monthnum = 1
        }
        return monthnum
    }

    /**
     * The stored day currently shown. position and posinSQL hold its index in allist.
     */
    var todayparentclass: parentclass? = null
    var position = 0
    /**
     * Resolves the shown day by exact name match in allist and points list, dateclass and the
     * indexes at it. It calls makeToday when there is no match. The title then shows todayname.
     */
    fun generatedateclass() {
        if (allist == null) {
            makeToday()
        } else {
            var found = false
            for (i in allist!!.indices) {
                if (allist!![i].name == todayname) {
                    found = true
                    todayparentclass = allist!![i]
                    list = todayparentclass!!.todaylist
                    dateclass = todayparentclass!!.dateclass
                    position = i
                    posinSQL = i
                    break
                }
            }
            if (!found) {
                makeToday()
            }
        }
        requireActivity().runOnUiThread {
            binding.ftt.text = todayname
        }
    }

    /**
     * Replaces allist with a fresh read of every stored day. Any unsaved changes held only in the
     * old list objects are dropped.
     */
    private fun gettodaydatafromSQL() {
        allist = DatabaseHelper.getTodayAllListFromSQL(requireContext())
    }


    /**
     * Colours the screen for the current theme, wires the back arrow to the activity's back
     * handling, and then re-styles the time sheet through initializebottomsheet.
     */
    private fun settheme() {
        if (theme == "light") {
            binding.mainonly.setBackgroundColor(Color.WHITE)
            binding.ftt.setTextColor(Color.BLACK)
            binding.addrecctask.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_add_black12_24dp))
            binding.returne.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_keyboard_backspace_blue_24dp))
        } else if (theme == "dark") {
            binding.mainonly.setBackgroundColor(Color.BLACK)
            binding.ftt.setTextColor(Color.WHITE)
            binding.addrecctask.setImageDrawable(requireActivity().getDrawable(R.drawable.whiteaddonlyy))
            binding.returne.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_baseline_keyboard_backspace_2421))
        } else if (theme == "book") {
            binding.mainonly.setBackgroundColor(requireActivity().getColor(R.color.page))
            binding.ftt.setTextColor(requireActivity().getColor(R.color.pagetitle))
            binding.addrecctask.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_add_black12_24dp))
            binding.returne.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_keyboard_backspace_blue_24dp))
        }

        binding.returne.setOnClickListener{
            requireActivity().onBackPressed()
        }

        initializebottomsheet()

    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility", "InvalidResourceType")
    private fun initializebottomsheet() {
        val c = binding.choosetime

        binding.tview.setOnClickListener { mBottomsheetbeh?.state = BottomSheetBehavior.STATE_HIDDEN }
        binding.choosetime.root.postDelayed({
            val height = binding.choosetime.root.measuredHeight
            mBottomsheetbeh?.peekHeight = height
            mBottomsheetbeh?.state = BottomSheetBehavior.STATE_HIDDEN
        }, 500)
        sheetCallback?.let { mBottomsheetbeh?.removeBottomSheetCallback(it) }
        sheetCallback = object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        if (binding.tview.visibility != View.VISIBLE) {
                            binding.tview.visibility = View.VISIBLE
                            binding.tview.animation =
                                AnimationUtils.loadAnimation(requireContext(), R.anim.fadeanim3)
                        }
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        if (binding.tview.visibility == View.GONE) return
                        binding.tview.visibility = View.GONE
                        binding.tview.animation =
                            AnimationUtils.loadAnimation(requireContext(), R.anim.fadeanim2)
                        // When the sheet hides while its second screen is open, it goes back to
                        // the first screen and re-measures, because the peek height depends on the
                        // screen shown.
                        if (c.screen2.visibility == View.VISIBLE) {
                            c.screen1.visibility = View.VISIBLE
                            c.screen2.visibility = View.GONE
                            c.screen1.post {
                                val height1 = c.root.measuredHeight
                                mBottomsheetbeh!!.peekHeight = height1
                            }
                        }
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
        mBottomsheetbeh?.addBottomSheetCallback(sheetCallback!!)
        if (theme == "light") {
            c.root.setBackgroundColor(Color.WHITE)
            c.titleb.setTextColor(Color.BLACK)
            c.submitrecc.background = requireActivity().getDrawable(R.drawable.addcheckwhite)
            c.submitrecc.setTextColor(Color.WHITE)
            c.am.setTextColor(Color.BLACK)
            c.pm.setTextColor(Color.BLACK)
        } else if (theme == "dark") {
            c.root.setBackgroundColor(requireActivity().getColor(R.color.cardBlack))
            c.titleb.setTextColor(Color.WHITE)
            c.submitrecc.setTextColor(Color.BLACK)
            c.submitrecc.background = requireActivity().getDrawable(R.drawable.addcheck)
            c.am.setTextColor(Color.WHITE)
            c.pm.setTextColor(Color.WHITE)
        } else if (theme == "book") {
            c.root.setBackgroundColor(requireActivity().getColor(R.color.pageslightdarkless))
            c.titleb.setTextColor(requireActivity().getColor(R.color.pagetitle))
            c.submitrecc.background = requireActivity().getDrawable(R.drawable.addcheckprim)
            c.submitrecc.setTextColor(Color.WHITE)
            c.am.setTextColor(Color.BLACK)
            c.pm.setTextColor(Color.BLACK)
        }

        // The hour cycles from 1 to 12 with wrap-around: up from 12 gives 1 and down from 1 gives
        // 12. Both minute buttons toggle between "00" and "30", so the picker only offers whole
        // and half hours.
        val hr: View.OnClickListener = View.OnClickListener { target: View? ->
            if (target === c.bup) {
                val i = c.hourtext.text.toString().toInt()
                if (i != 12) {
                    c.hourtext.text = (i + 1).toString()
                } else if (i == 12) {
                    c.hourtext.text = 1.toString()
                }
            } else if (target === c.bdown) {
                val i = c.hourtext.text.toString().toInt()
                if (i != 1) {
                    c.hourtext.text = (i - 1).toString()
                } else if (i == 1) {
                    c.hourtext.text = 12.toString()
                }
            } else if (target === c.bupmin) {
                val i = c.mintext.text.toString().toInt()
                val format = DecimalFormat("00")
                if (i == 0) {
                    c.mintext.text = format.format(30).toString()
                } else {
                    c.mintext.text = format.format(0).toString()
                }
            } else if (target === c.bdownmin) {
                val i = c.mintext.text.toString().toInt()
                val format = DecimalFormat("00")
                if (i == 0) {
                    c.mintext.text = format.format(30).toString()
                } else {
                    c.mintext.text = format.format(0).toString()
                }
            }
        }

        val font = ResourcesCompat.getFont(requireContext(), R.font.open_sans_extrabold)
        // One-element array shared by the AM/PM listener and submitClick, so the submit handler
        // sees the latest choice. true means AM, which is the default.
        val ar = booleanArrayOf(true)
        // Selecting one of AM or PM makes it bold and gives it the strong colour, and dims the
        // other one. Dark theme uses white and googlewhite, the other themes black and gray1.
        val ampm: View.OnClickListener = View.OnClickListener { target: View? ->
            if (target === c.am) {
                ar[0] = true
                c.am.setTypeface(font, Typeface.BOLD)
                c.pm.typeface = null
                if (theme == "light" || theme == "book") {
                    c.am.setTextColor(Color.BLACK)
                    c.pm.setTextColor(requireActivity().getColor(R.color.gray1))
                } else {
                    c.am.setTextColor(Color.WHITE)
                    c.pm.setTextColor(requireActivity().getColor(R.color.googlewhite))
                }
            } else if (target === c.pm) {
                ar[0] = false
                c.pm.setTypeface(font, Typeface.BOLD)
                c.am.typeface = null
                if (theme == "light" || theme == "book") {
                    c.pm.setTextColor(Color.BLACK)
                    c.am.setTextColor(requireActivity().getColor(R.color.gray1))
                } else {
                    c.pm.setTextColor(Color.WHITE)
                    c.am.setTextColor(requireActivity().getColor(R.color.googlewhite))
                }
            }
        }
        c.am.setOnClickListener(ampm)
        c.pm.setOnClickListener(ampm)
        c.bup.setOnClickListener(hr)
        c.bupmin.setOnClickListener(hr)
        c.bdown.setOnClickListener(hr)
        c.bdownmin.setOnClickListener(hr)
        c.hourtext.setOnClickListener(hr)
        c.mintext.setOnClickListener(hr)
        c.submitrecc.setOnClickListener(submitClick(ar, c, this))
    }

    /**
     * Submit handler of the time sheet. It holds the fragment weakly and stops if the fragment is
     * gone.
     */
    class submitClick(
        private val ar: BooleanArray,
        private val c: ChoosetimeBinding,
        fragment: FreshOnlyTasks?
    ) : View.OnClickListener {
        private val fragment: WeakReference<FreshOnlyTasks>
        override fun onClick(view: View?) {
            if (fragment.get() == null) return
            // Builds a time such as "9:30 PM" from the hour text, the minute text and the AM/PM
            // flag.
            var time = c.hourtext.text.toString() + ":" + c.mintext.text
            if (ar[0]) time += " AM" else time += " PM"

            // The alarm arguments are saved first, so onRequestPermissionsResult can replay them
            // if setting the alarm triggers a permission request.
            fragment.get()!!.global1 = -1
            fragment.get()!!.global2 = fragment.get()!!.todayname
            fragment.get()!!.global3 = fragment.get()!!.binding.choosetime.notext.text.toString()
            fragment.get()!!.global4 = time

            val existing = Utils.addTask(
            -1,fragment.get()!!.todayname,null,time,
            null,null,false,fragment.get()!!.requireContext(),fragment.get()!!.requireActivity(),
            fragment.get()!!.binding.choosetime.notext.text.toString(),fragment.get()!!.todayparentclass!!,
            null,null,null,false)
            // The time already has tasks: nothing was added, so the sheet closes and that slot is
            // scrolled to and highlighted, as in onlytasks.
            if (existing != -1) {
                val f = fragment.get()!!
                // existing indexes the full day list. indexOf maps that slot to its row in the
                // filtered todaysorted list.
                val p = f.todaysorted.indexOf(f.todayparentclass!!.todaylist[existing])
                f.binding.tview.performClick()
                f.binding.reconly.smoothScrollToPosition(p)
                f.onlysortedadapter?.animpos = p
                f.onlysortedadapter?.animmin = c.mintext.text.toString().toInt()
                f.onlysortedadapter?.notifyItemChanged(p)
                return
            }

            // After a successful add, it reloads the list, clears the note and returns the sheet
            // to its first screen or closes it. It then saves the day, shows progress until
            // checktasks hides it, and sets the reminder for the new task.
            fragment.get()!!.updateTasksRecycler()
            fragment.get()!!.binding.choosetime.notext.text = ""
            if (c.screen2.visibility == View.VISIBLE) {
                c.screen1.visibility = View.VISIBLE
                c.screen2.visibility = View.GONE
                fragment.get()!!.binding.choosetime.screen1.post {
                    val h1 = fragment.get()!!.binding.choosetime.root.measuredHeight
                    fragment.get()!!.mBottomsheetbeh!!.peekHeight = h1
                }
            } else fragment.get()!!.binding.tview.performClick()

            fragment.get()!!.savetodayinSQL()
            fragment.get()!!.binding.progressRec.visibility = View.VISIBLE
            fragment.get()!!.setalaramnes(
                fragment.get()!!.global1,
                fragment.get()!!.global2!!,
                fragment.get()!!.global3!!,
                fragment.get()!!.global4!!
            )
        }

        init {
            this.fragment = WeakReference(fragment)
        }
    }


    /**
     * Always runs on the UI thread. When posinSQL is known, it copies list back into allist and
     * tells the host to "refresh today". It then saves a new ArrayList holding the same day
     * objects and updates the widget.
     */
    fun savetodayinSQL() {
        requireActivity().runOnUiThread{
            if (posinSQL != -1 && list != null) allist!![posinSQL].todaylist = list
            if (callbackinterface != null) {
                val bundle = Bundle()
                bundle.putString("type", "refresh today")
                callbackinterface!!.callbackinterface(bundle)
            }
            val fetch_all_list = java.util.ArrayList<parentclass>()
            fetch_all_list.addAll(allist!!)
            DatabaseHelper.saveTodayinSQL(fetch_all_list, requireContext())
            Utils.updateWidget(requireContext())
        }
    }

    /**
     * Shows the themed empty-day placeholder, whose button opens the time sheet, only when no slot
     * has tasks. It always hides the progress indicator.
     */
    fun checktasks() {
        requireActivity().runOnUiThread{
            if (todaysorted != null) {
                if (todaysorted.isEmpty()) {
                    val margin = (10 * Resources.getSystem().displayMetrics.density).toInt()
                    if (theme == "light" || theme == "book") {
                        binding.pllne.setTextColor(requireActivity().getColor(R.color.gray1))
                        if (theme =="light"){
                            binding.addfrom.background = requireActivity().getDrawable(R.drawable.addcheck)
                        } else if (theme =="book"){
                            binding.addfrom.background = requireActivity().getDrawable(R.drawable.addcheckgreen)
                        }
                    } else if (theme == "dark") {
                        binding.pllne.setTextColor(requireActivity().getColor(R.color.googlewhite))
                        binding.addfrom.background = requireActivity().getDrawable(R.drawable.addcheck)
                    }
                    binding.addfrom.setPadding(margin * 2, margin, margin * 2, margin)
                    binding.addfrom.setOnClickListener {
                        binding.scrrll.visibility = View.VISIBLE
                        mBottomsheetbeh!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    binding.notasks.visibility = View.VISIBLE
                } else binding.notasks.visibility = View.GONE
            } else binding.notasks.visibility = View.GONE
            binding.progressRec.visibility = View.GONE
        }
    }

    /**
     * Looks for a filtered slot with timeint equal to i that has tasks in the :00 list (m=0) or
     * the :30 list (m=30). It returns whether one exists and its todaysorted index. The index is 0
     * when none is found, and other values of m never match.
     */
    fun checavail(i: Int, m: Int): Pair<Boolean, Int> {
        var ifyes = false
        var pos = 0
        if (todaysorted != null) {
            for (k in todaysorted.indices) {
                val timeint = todaysorted[k].timeint
                if (m == 0) {
                    if (i == timeint && todaysorted[k].tasklist != null) {
                        ifyes = true
                        pos = k
                        break
                    }
                } else if (m == 30) {
                    if (i == timeint && todaysorted[k].tasklist30 != null) {
                        ifyes = true
                        pos = k
                        break
                    }
                }
            }
            if (!ifyes) pos = 0
        }
        return Pair(ifyes, pos)
    }

    /**
     * The overlay stays visible until createRecycler hides it. An unknown theme keeps the layout's
     * own background.
     */
    private fun loadingvis() {
        when (theme) {
            "light" -> binding.loading.setBackgroundColor(Color.WHITE)
            "dark" -> binding.loading.setBackgroundColor(Color.BLACK)
            "book" -> binding.loading.setBackgroundColor(requireActivity().getColor(R.color.page))
            else -> {}
        }
        binding.loading.visibility = View.VISIBLE
    }

    /**
     * A double tap on the title jumps back to the current day. It clears the day state and
     * selecteddate, then saves allist as it is, since posinSQL is already -1 and list is not
     * copied back. It resets the adapter and reloads through resumee, where setcalender fills
     * todayname with today's name.
     */
    private fun clicks() {
        val gestureDetector = GestureDetector(requireContext(), object : SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                binding.notasks.visibility = View.GONE
                binding.progressRec.visibility = View.VISIBLE
                todayname = null
                dateclass = null
                selecteddate = null
                list = null
                todayparentclass = null
                position = 0
                posinSQL = -1
                savetodayinSQL()
                onlysortedadapter?.resetData()
                resumee()
                return super.onDoubleTap(e)
            }
        })

        // Returning true consumes every touch on the title, so it reacts only through the gesture
        // detector.
        binding.ftt.setOnTouchListener { _: View?, motionEvent: MotionEvent ->
            gestureDetector.onTouchEvent(
                motionEvent
            )
            true
        }

        binding.addrecctask.setOnClickListener {
            binding.scrrll.visibility = View.VISIBLE
            mBottomsheetbeh!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Must run before settheme and the click handlers, since they read theme, purchased and
     * mBottomsheetbeh.
     */
    private fun initData() {

        sharedPreferences = requireContext().getSharedPreferences("data", Context.MODE_PRIVATE)
        theme = sharedPreferences?.getString("theme", "light")!!
        purchased = sharedPreferences?.getBoolean("purchased",false)!!
        mBottomsheetbeh = BottomSheetBehavior.from(binding.scrrll)
    }



    /**
     * When the fragment is shown again, it re-reads the theme and purchased flag. It re-styles
     * only when the theme changed, then always reloads the data through resumee.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            val s = sharedPreferences!!.getString("theme", "light")
            purchased = sharedPreferences!!.getBoolean("purchased",false)
            if (s != theme) {
                theme = s!!
                loadingvis()
                settheme()
            }
            resumee()
        }
    }

    private var popupWindowTool: PopupWindow? = null
    /**
     * Shows the back-to-today hint once, 300 ms after a day refresh. The preference flag is
     * cleared before the popup appears, so it is not shown again even if the popup never displays.
     * The other views fade to 0.2 and the title grows to 1.2 until the popup is dismissed.
     */
    private fun showToolTip() {
        val firstDateChange = sharedPreferences?.getBoolean("firstDateChange", true)!!
        if (firstDateChange) {
            binding.ftt.postDelayed({
                // Mark as shown so it doesn't re-show
                sharedPreferences?.edit()?.apply {
                    putBoolean("firstDateChange", false)
                    apply()
                }

                setAlphaToViews(0.2f)

                // 1. Inflate tooltip view
                val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val popupView = inflater.inflate(R.layout.popup_back_to_today_data, null)

                // 2. Create popup window
                popupWindowTool = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )

                // 3. Dismiss listener
                popupWindowTool?.setOnDismissListener {
                    hideToolTip()
                }

                //4. zoom view
                binding.ftt.animate().scaleX(1.2f).scaleY(1.2f).setDuration(150).setInterpolator(DecelerateInterpolator())


                // 5. Show anchored below seprel
                binding.ftt.postDelayed({
                    popupWindowTool?.showAsDropDown(
                        binding.seprel,
                        0,  // offsetX
                        0   // offsetY
                    )

                }, 0)

            }, 300)
        }
    }

    /**
     * Undoes showToolTip: the views go back to full opacity and the title to normal size over 400
     * ms.
     */
    private fun hideToolTip() {

        setAlphaToViews(1f)

        binding.ftt.animate().scaleX(1f).scaleY(1f).setDuration(400).setInterpolator(DecelerateInterpolator())

    }

    /**
     * Fades the calendar, the add and back buttons, the list and the empty-state view together,
     * over 400 ms.
     */
    private fun setAlphaToViews(value: Float) {
        binding.calonly.root.animate().alpha(value).setDuration(400)
        binding.addrecctask.animate().alpha(value).setDuration(400)
        binding.returne.animate().alpha(value).setDuration(400)
        binding.reconly.animate().alpha(value).setDuration(400)
        binding.notasks.animate().alpha(value).setDuration(400)
    }

}
