/*
 * Shows the user's saved notes as a vertical list or a two-column staggered grid, plus a
 * collapsible card of the next upcoming tasks, and reports user actions to the host through
 * Callbackinterface bundles tagged with a "type" string. Notes are loaded from DatabaseHelper into
 * the shared notes list, which the adapters display directly. Pin, archive and delete change that
 * list, notify the adapters by position, persist it with saveNotes, and usually send it back to
 * the host with sendNotesToMainActivity. Upcoming tasks are flattened from dated day entries and
 * merged with recurring tasks into sorted, from which only the earliest future moment is shown.
 * onCreateView must call getPrefData before settheme and getNotes, and resumeMethod reloads
 * everything once the fragment is attached.
 */
package com.evlezo.fragmentlearn

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Insets
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowMetrics
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.evlezo.fragmentlearn.database.DatabaseHelper
import com.evlezo.fragmentlearn.databinding.FragmentNotesBinding
import com.evlezo.fragmentlearn.ui.dialogs.CustomOptionsDialog
import com.evlezo.fragmentlearn.utils.TaskUtils
import com.evlezo.fragmentlearn.utils.Utils

import java.io.File
import java.text.DecimalFormat
import java.util.Calendar

/**
 * Holds all note and upcoming-task state for one screen and talks to the host only through
 * Callbackinterface bundles.
 */
class NotesFragment : BaseFragment() {
    /**
     * Theme name read from the "theme" preference. settheme handles "dark", "light" and "book",
     * and the value is also passed to the note adapters and the options dialog.
     */
    var theme = "light"
    /**
     * Active layout style. getPrefData overwrites this initial value with the stored "style"
     * (default "Cards"), and resumeAdapters compares it with the stored value to decide whether to
     * rebuild the adapters.
     */
    private var CURRENT = "List"
    lateinit var binding: FragmentNotesBinding
    /**
     * Becomes true once the upcoming card has been revealed, so later reveals run with no delay
     * instead of 3000 ms.
     */
    private var createdfirst = false
    /**
     * When this is not "no", resumeMethod passes it to animatecard as the animation kind.
     */
    var notf = "no"
    private var callbackinterface: Callbackinterface? = null
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Set when the user closes the upcoming card, which stops getUpComingTasks from rebuilding the
     * card for the life of this fragment.
     */
    private var closeremclicked = false
    /**
     * Keeps the delayed reveal of the upcoming card so it can be cancelled when the list becomes
     * empty or in onDestroy.
     */
    private var handler: Handler? = null
    /**
     * The one list object both note adapters display. The positions the adapters report index into
     * it, so every removal or move must be followed by matching notify calls.
     */
    var notes: kotlin.collections.ArrayList<postdetails> = arrayListOf()
    private var loadedNotes = false
    /**
     * Only one adapter is created per setNotesAdapter call, but an adapter from an earlier style
     * stays non-null, so changes notify both through safe calls.
     */
    var postadapter: postadapter? = null
    var postadapterstaggered: postadapterstaggered? = null
    /**
     * Dated day entries from getUpComingFromSQL. This whole list is saved back when a task is
     * changed from the upcoming card.
     */
    private var allist: kotlin.collections.ArrayList<parentclass> = arrayListOf()
    /**
     * Recurring task definitions that callcheckrec merges into sorted.
     */
    private var reclistrecc: kotlin.collections.ArrayList<todayclass> = arrayListOf()
    /**
     * Flattened upcoming items in display order, rebuilt from scratch by each getUpComingTasks
     * run.
     */
    private var sorted: kotlin.collections.ArrayList<dateandtasks> = arrayListOf()
    /**
     * Null while no upcoming items are shown. A non-null value tells setviewupcoming that the
     * listeners and the delayed reveal are already set up.
     */
    private var sortedclassadapter2: sortedclassadapter? = null
    /**
     * The first kept day entry that contributed a task. syncWithFocus uses it as the target day,
     * and it is null when no dated task is upcoming.
     */
    private var todayparentclass: parentclass? = null
    /**
     * Set in onAttach. resumeMethod does nothing until this is true.
     */
    private var attached = false
    /**
     * Holds the options dialog while the password screen is open, so onActivityResult can dismiss
     * it.
     */
    private var customOptionsDialogGlobal: CustomOptionsDialog? = null

    /**
     * Callbacks from the list adapter: open sends an "open post" bundle from "home" with the note,
     * createbottom opens the options dialog, and refresh persists.
     */
    private var inter: postadapter.inter = object : postadapter.inter {
        override fun open(postdetails1: postdetails?) {
            if (callbackinterface != null) {
                val bundle = Bundle()
                bundle.putString("type", "open post")
                bundle.putString("from", "home")
                bundle.putParcelable("post", postdetails1)
                callbackinterface!!.callbackinterface(bundle)
            }
        }

        override fun createbottom(postdetails1: postdetails?, position: Int) {
            showMoreOptions(postdetails1, position)
        }

        // Adapters call this after changing a note in place. Because they share the notes list
        // object, saving is all that is needed.
        override fun refresh() {
            saveNotes()
        }
    }

    /**
     * Same contract as inter, for the staggered grid adapter.
     */
    private var staggeredInter: postadapterstaggered.inter = object : postadapterstaggered.inter {
        override fun open(postdetails1: postdetails?) {
            if (callbackinterface != null) {
                val bundle = Bundle()
                bundle.putString("type", "open post")
                bundle.putString("from", "home")
                bundle.putParcelable("post", postdetails1)
                callbackinterface!!.callbackinterface(bundle)
            }
        }

        override fun createbottom(postdetails1: postdetails?, position: Int) {
            showMoreOptions(postdetails1, position)
        }

        override fun refresh() {
            saveNotes()
        }
    }

    /**
     * Builds the options dialog for a note. Each action receives the dialog, and the action method
     * dismisses it. Delete and pin send the list to the host here, archive does so inside
     * archiveMethod, and share only dismisses. p1!! throws if an adapter passes a null note.
     */
    private fun showMoreOptions(p1: postdetails?, position: Int) {
        val dialog = CustomOptionsDialog.newInstance(requireContext(), theme, p1!!, position)
        dialog.setClickListener(object : CustomOptionsDialog.action {
            override fun archive(
                postdetails: postdetails,
                position: Int,
                customOptionsDialog: CustomOptionsDialog
            ) {
                archiveMethod(postdetails, position, customOptionsDialog)
            }

            override fun delete(
                postdetails: postdetails,
                position: Int,
                customOptionsDialog: CustomOptionsDialog
            ) {
                deleteMethod(postdetails, position, customOptionsDialog)
                sendNotesToMainActivity()
            }

            override fun pin(
                postdetails: postdetails,
                position: Int,
                customOptionsDialog: CustomOptionsDialog
            ) {
                pinMethod(postdetails, position, customOptionsDialog)
                sendNotesToMainActivity()
            }

            override fun share(
                postdetails: postdetails,
                position: Int,
                customOptionsDialog: CustomOptionsDialog
            ) {
                createshare(postdetails)
                customOptionsDialog.dismiss()
            }

        })
        // Shown on the child fragment manager, so the dialog is tied to this fragment's lifecycle.
        dialog.show(childFragmentManager, "more_dialog")
    }


    /**
     * Builds the share text: for a single-line note "Shop", trimIndent yields "Shop\n". Separator
     * tasks are then appended as plain lines and other tasks with "- ", so tasks [separator
     * "Food", "Milk"] give "Shop\nFood\n- Milk\n".
     */
    private fun createshare(pos: postdetails) {
        var text = """
                ${pos.text}
                
                """.trimIndent()
        var tasks = ""
        if (pos.tasklist != null) {
            for (i in 0 until pos.tasklist.size) {
                if (pos.tasklist[i].isSeperator) {
                    tasks = "$tasks${pos.tasklist[i].text}\n"
                } else {
                    tasks = "$tasks- ${pos.tasklist[i].text}\n"
                }
            }
        }
        val listofuris = ArrayList<Uri>()
        if (pos.fileurilist != null) for (i in 0 until pos.fileurilist.size) {
            // Each attachment is resolved by its stored filename inside the "Personal wall" folder
            // under the app's external files directory, then exposed through FileProvider. The
            // authority packageName + ".provider" must match a FileProvider declared for the app.
            val mFolder = File("${requireContext().getExternalFilesDir(null)}${File.separator}Personal wall")
            val image = File(mFolder.absolutePath + File.separator + pos.fileurilist[i].filename)
            val newuri = FileProvider.getUriForFile(
                requireActivity().applicationContext,
                requireActivity().applicationContext.packageName + ".provider",
                image
            )
            listofuris.add(newuri)
        }
        text += tasks
        // ACTION_SEND_MULTIPLE with an EXTRA_STREAM list is used only when at least one attachment
        // exists; otherwise a plain ACTION_SEND carries just the text.
        val sendIntent: Intent = if (listofuris.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, listofuris)
            intent
        } else {
            Intent(Intent.ACTION_SEND)
        }
        // The type is text/plain for text only and any type when file streams are attached.
        sendIntent.type = if (listofuris.isNotEmpty()) "*/*" else "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(sendIntent, "share with"))
    }


    /**
     * Keeps at most one pinned note. Unpinning clears the flag and re-sorts by the notes' natural
     * order. Pinning clears every flag, sorts, sets the flag, and moves that note to the top
     * through setPostsAgain. The item-changed notifications use the position from before the
     * re-sort.
     */
    private fun pinMethod(
        postdetails: postdetails,
        position: Int,
        customOptionsDialog: CustomOptionsDialog
    ) {
        if (postdetails.isPinned) {
            postdetails.isPinned = false
            customOptionsDialog.dismiss()
            postadapter?.notifyItemChanged(position)
            postadapterstaggered?.notifyItemChanged(position)
            setNotesNormal()
        } else {
            // Clearing all pins before sorting places the note in its normal spot, so
            // setPostsAgain can report the move from that index to 0.
            for (o in notes) o.isPinned = false
            setNotesNormal()
            postdetails.isPinned = true
            customOptionsDialog.dismiss()
            postadapter?.notifyItemChanged(position)
            postadapterstaggered?.notifyItemChanged(position)
            setPostsAgain()
        }
        checkNotesMethod()
        saveNotes()
    }

    /**
     * Moves the last pinned note found to index 0 and reports a move from its old index. It is
     * called only right after a note has been pinned, so a pinned note exists.
     */
    private fun setPostsAgain() {
        var postdetail: postdetails = postdetails()
        var position = -1
        if (notes != null) {
            for (i in 0 until notes.size) {
                val p: postdetails = notes[i]
                if (p.isPinned) {
                    postdetail = p
                    position = i
                }
            }
            notes.remove(postdetail)
            notes.add(0, postdetail)
            postadapter?.notifyItemMoved(position, 0)
            postadapterstaggered?.notifyItemMoved(position, 0)
        }
    }

    /**
     * Sorts the shared list in place, points both adapters at it, and refreshes them fully,
     * because any number of positions may have changed.
     */
    private fun setNotesNormal() {
        notes.sort()
        postadapterstaggered?.list = notes
        postadapterstaggered?.notifyDataSetChanged()
        postadapter?.list = notes
        postadapter?.notifyDataSetChanged()
    }

    /**
     * Works from position rather than the passed note. Attached files are deleted through
     * Utils.deletefiles before the note is removed. The range change after the removal makes later
     * items rebind with their new positions before the empty-state check and the save.
     */
    private fun deleteMethod(
        postdetails: postdetails,
        position: Int,
        customOptionsDialog: CustomOptionsDialog
    ) {
        if (notes[position].fileurilist != null) Utils.deletefiles(
            notes[position].fileurilist,
            requireContext()
        )
        notes.removeAt(position)
        postadapter?.notifyItemRemoved(position)
        postadapter?.notifyItemRangeChanged(position, notes.size)
        postadapterstaggered?.notifyItemRemoved(position)
        postadapterstaggered?.notifyItemRangeChanged(position, notes.size)
        customOptionsDialog.dismiss()
        animatecard("delete")
        Toast.makeText(context, "Note deleted.", Toast.LENGTH_SHORT).show()
        checkNotesMethod()
        saveNotes()
    }


    /**
     * Request code 78 is the password-creation screen that archiveMethod launches. Only RESULT_OK
     * with data completes the archive, using the "pos" extra, which defaults to 0 when missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 78 && resultCode == Activity.RESULT_OK && data != null) {
            if (customOptionsDialogGlobal != null) {
                customOptionsDialogGlobal?.dismiss()
                customOptionsDialogGlobal = null
            }
            val position: Int = data.getIntExtra("pos", 0)
            // Sets archived directly instead of toggling, because archiveMethod restored the
            // previous value after the password screen opened.
            notes[position].archived = true
            postadapter?.notifyItemChanged(position)
            postadapterstaggered?.notifyItemChanged(position)
            animatecard("archived")
            saveNotes()
            checkNotesMethod()
            sendNotesToMainActivity()
        }
    }

    /**
     * Toggles the archived flag. If a password already exists, the change is applied, animated,
     * saved and sent at once. Otherwise the password-creation screen opens with the note and its
     * position, and the toggle is reverted so the note stays as it was until onActivityResult.
     */
    private fun archiveMethod(
        postdetails: postdetails,
        position: Int,
        customOptionsDialog: CustomOptionsDialog
    ) {
        var animate = ""
        if (postdetails.archived) {
            postdetails.archived = false
            animate = "unarchived"
        } else {
            postdetails.archived = true
            animate = "archived"
        }
        if (DatabaseHelper.hasPassword(requireContext())) {
            customOptionsDialog.dismiss()
            postadapter?.notifyItemChanged(position)
            postadapterstaggered?.notifyItemChanged(position)
            animatecard(animate)
            saveNotes()
            checkNotesMethod()
            sendNotesToMainActivity()
        } else {
            customOptionsDialogGlobal = customOptionsDialog
            val intent = Intent(context, inputpasss::class.java)
            intent.putExtra("type", "make pass")
            intent.putExtra("post", postdetails)
            intent.putExtra("pos", position)
            startActivityForResult(intent, 78)
            // Reverting here means a cancelled password screen leaves the note unchanged, because
            // onActivityResult sets the flag only on RESULT_OK.
            postdetails.archived = !postdetails.archived
            requireActivity().overridePendingTransition(R.anim.passenter, R.anim.passexi)
        }
    }

    /**
     * Writes the whole list. Any failure, including requireContext throwing when detached, is
     * swallowed, so callers never see an error and nothing is retried.
     */
    fun saveNotes() {
        try {
            DatabaseHelper.saveNotesinSQL(notes, requireContext())
        } catch (ignored: Exception) {
        }
    }

    /**
     * Hands the host the same ArrayList under "list" in a "send list" bundle. Nothing is sent when
     * no callback is set.
     */
    private fun sendNotesToMainActivity() {
        if (callbackinterface != null) {
            val bundle = Bundle()
            bundle.putString("type", "send list")
            bundle.putParcelableArrayList("list", notes)
            callbackinterface!!.callbackinterface(bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentNotesBinding.inflate(inflater, container, false)
        // Preferences must load first, because settheme reads theme and the "create" path of
        // getNotes reads the layout style.
        getPrefData()
        settheme()
        // "create" makes getNotes build fresh adapters on this newly inflated binding.
        getNotes("create")
        getUpComingTasks()
        Utils.LogEvent("notes_page", requireContext())
        return binding.root
    }

    /**
     * Rebuilds sorted from storage. It keeps day entries dated today or later, adds each hour
     * slot's tasks at minute 0 and its tasklist30 tasks at minute 30, and merges recurring tasks
     * through callcheckrec. Any exception ends the build silently, leaving sorted partly filled
     * and the card not updated.
     */
    private fun getUpComingTasks() {
        try {
            if (context != null) {
                todayparentclass = null
                allist = DatabaseHelper.getUpComingFromSQL(requireContext())
                reclistrecc = DatabaseHelper.getRecurringFromSQL(requireContext())
                if (allist == null) allist = arrayListOf()
                if (reclistrecc == null) reclistrecc = arrayListOf()
                // Both lists are sorted by their natural order first, and the flattening below
                // keeps that order, so sorted is only as chronological as those orders are.
                allist.sort()
                reclistrecc.sort()
                val cal: Calendar = Calendar.getInstance()
                val hour: Int = cal.get(Calendar.HOUR_OF_DAY)
                val minute: Int = cal.get(Calendar.MINUTE)
                val day: Int = cal.get(Calendar.DATE)
                val month: Int = cal.get(Calendar.MONTH)
                val year: Int = cal.get(Calendar.YEAR)
                val dateclasstoday: dateclass = Utils.gettodaydateclass()
                // Recurring entries for today carry the 0-based month that stored days use.
                val todayzero: dateclass = Utils.gettodaydateclass()
                todayzero.monthint = month
                sorted = arrayListOf()
                if (allist.isNotEmpty()) {
                    val essentiallist: kotlin.collections.ArrayList<parentclass> = arrayListOf()
                    for (i in allist) {
                        val dateclass = i.dateclass
                        val parentclassday: Int = dateclass.dayint
                        val parentclassmonth: Int = dateclass.monthint
                        val parentclassyear: Int = dateclass.yearint
                        // Date filter against Calendar's 0-based month. On 5 March (month 2), an
                        // entry (4, 2, same year) is dropped, while (5, 2), (1, 3) and any entry
                        // from a later year are kept.
                        if (parentclassyear > year) {
                            essentiallist.add(i)
                        } else if (parentclassyear == year && parentclassmonth >= month) {
                            if (parentclassmonth == month) {
                                if (parentclassday >= day) essentiallist.add(i)
                            } else if (parentclassmonth > month) {
                                essentiallist.add(i)
                            }
                        }
                    }
                    for (i in essentiallist) {
                        val dateclass = i.dateclass
                        val daytasklist: kotlin.collections.ArrayList<todayclass> = i.todaylist
                        for (d in daytasklist.indices) {
                            val tasklist: kotlin.collections.ArrayList<taskclass>? = daytasklist[d].tasklist
                            if (tasklist != null) {
                                if (tasklist.isNotEmpty()) for (i2 in tasklist.indices) {
                                    val all = dateandtasks()
                                    all.dateclass = dateclass
                                    all.time = daytasklist[d].time
                                    all.timeint = daytasklist[d].timeint
                                    all.minint = 0
                                    all.taskclass = tasklist[i2]
                                    all.is30 = false
                                    sorted.add(all)
                                    // Only the first kept day with at least one task becomes
                                    // todayparentclass.
                                    if (todayparentclass == null) todayparentclass = i
                                }
                            }

                            val tasklist30 = daytasklist[d].tasklist30
                            if (tasklist30 != null) {
                                if (tasklist30.isNotEmpty()) {
                                    for (i2 in tasklist30.indices) {
                                        val all = dateandtasks()
                                        // Turns a slot time such as "9 AM" into "9:30 AM" by
                                        // splitting on the space. A time with no space throws here
                                        // and ends the whole build.
                                        all.time =
                                            daytasklist[d].time.split(" ".toRegex()).toTypedArray()[0] + ":30 " +
                                                    daytasklist[d].time.split(" ".toRegex()).toTypedArray()[1]
                                        all.timeint = daytasklist[d].timeint
                                        all.minint = 30
                                        all.dateclass = dateclass
                                        all.taskclass = tasklist30[i2]
                                        all.is30 = true
                                        sorted.add(all)
                                        if (todayparentclass == null) todayparentclass = i
                                    }
                                }
                            }
                        }
                        // isalreadyequal is false, so callcheckrec merges recurring tasks only
                        // into the day whose date matches today.
                        callcheckrec(reclistrecc, dateclass, 0, 0, true, dateclasstoday, false)
                    }
                    // With no day planned for today, recurring tasks are still added for today,
                    // ahead of later days, passing isalreadyequal so the date check is skipped.
                    if (essentiallist.none { it.dateclass.dayint == day && it.dateclass.monthint == month && it.dateclass.yearint == year }) {
                        // Today's recurring items are built into an empty list so their insertion
                        // search sees only themselves, and the later days are appended after them.
                        val later = sorted
                        sorted = arrayListOf()
                        callcheckrec(
                            reclistrecc,
                            todayzero,
                            0,
                            0,
                            true,
                            dateclasstoday,
                            true
                        )
                        sorted.addAll(later)
                    }
                } else {
                    // With no dated entries at all, the card can show only today's recurring
                    // tasks.
                    callcheckrec(reclistrecc, todayzero, 0, 0, true, dateclasstoday, true)
                }
                // After the user closes the card, sorted is still refreshed but the card is not
                // shown again.
                if (!closeremclicked) setupcomingreminder()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Walks sorted in order, turning each item into an instant from its date, timeint hour and
     * minint minute with seconds zeroed, and skips instants not after now. For past 9:00, then
     * 14:00 A, 14:00 B, 14:30 C, the result is [A, B].
     */
    private fun setupcomingreminder() {
        val list: kotlin.collections.ArrayList<dateandtasks> = arrayListOf()
        val now: Calendar = Calendar.getInstance()
        var previous: Calendar = Calendar.getInstance()
        var hasfirst = false
        // collects the earliest future reminders that share the same moment
        for (i in sorted) {
            val dateclass = i.dateclass
            val start: Calendar = Calendar.getInstance()
            start[Calendar.MILLISECOND] = 0
            start[dateclass.yearint, dateclass.monthint, dateclass.dayint, i.timeint, i.minint] =
                0
            if (start.after(now)) {
                if (hasfirst) {
                    // The first future item with a different instant ends the scan, so a later
                    // item at the first instant is not included when another time comes between
                    // them.
                    if (start != previous) break
                    list.add(i)
                } else {
                    list.add(i)
                    hasfirst = true
                }
                previous = start
            }
        }
        setviewupcoming(list)
    }

    /**
     * Sets up a fresh layout manager on every call. An empty list hides the card, cancels the
     * pending reveal and drops the adapter, so the next non-empty list rebuilds it with its
     * listeners.
     */
    private fun setviewupcoming(upcomingclass: kotlin.collections.ArrayList<dateandtasks>) {
        binding.uplist.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.uplist.setHasFixedSize(true)
        val animator: RecyclerView.ItemAnimator? = binding.uplist.itemAnimator
        (animator as SimpleItemAnimator).supportsChangeAnimations = false
        if (upcomingclass.isNotEmpty()) {
            // Counts items beyond the first two: 5 items give "+3 tasks more.", 3 give "+1 task
            // more.", and 1 or 2 hide the more row. The text is left alone while it reads
            // "Collapse ", so an expanded card stays expanded across refreshes.
            binding.uplist.post {
                var diff = 0
                if (upcomingclass.size > 2) {
                    diff = upcomingclass.size - 2
                } else if (upcomingclass.size == 1 || upcomingclass.size == 2) {
                    diff = 0
                }
                if (diff != 0) {
                    if (binding.plusmore.text != "Collapse ") {
                        if (diff == 1) binding.plusmore.text =
                            "+" + diff + " task more." else binding.plusmore.text =
                            "+" + diff + " tasks more."
                    }
                    binding.morelay.visibility = View.VISIBLE
                    // Toggles the adapter's expand flag, rotates the arrow to 180 degrees when
                    // expanded and back to 0, and animates the bounds change of the nested
                    // container over 400 ms.
                    binding.morelay.setOnClickListener {
                        val rotate: Int
                        if (sortedclassadapter2!!.expand) {
                            sortedclassadapter2!!.expand = false
                            binding.plusmore.text = "+" + diff + " tasks more."
                            rotate = 0
                        } else {
                            sortedclassadapter2!!.expand = true
                            binding.plusmore.text = "Collapse "
                            rotate = 180
                        }
                        sortedclassadapter2!!.notifyDataSetChanged()
                        TransitionManager.beginDelayedTransition(
                            binding.nested as ViewGroup,
                            ChangeBounds().setDuration(400)
                        )
                        binding.expand.animate().rotation(rotate.toFloat()).duration = 400
                    }
                } else binding.morelay.visibility = View.GONE
            }
            // The adapter, delayed reveal and close listener are set up when no adapter exists;
            // later calls only swap the list.
            if (sortedclassadapter2 == null) {
                sortedclassadapter2 =
                    sortedclassadapter(requireContext(), requireActivity(), upcomingclass, "dark", null, "not list")
                // Called when a task is changed from the card. For dated items the taskclass in
                // sorted is the same object found in allist, so saving allist stores the change.
                // The host is told to refresh today, focus is synced with type 2, and the widget
                // is updated.
                sortedclassadapter2!!.refresh = object : sortedclassadapter.refresh {
                    override fun ref(pos: Int, taskclass: taskclass) {
                        val list: kotlin.collections.ArrayList<parentclass> = allist
                        val context: Context = requireContext()
                        DatabaseHelper.saveTodayinSQL(list, context)
                        if (callbackinterface != null) {
                            val bundle = Bundle()
                            bundle.putString("type", "refresh today")
                            callbackinterface!!.callbackinterface(bundle)
                        }
                        syncWithFocus(2, taskclass)
                        Utils.updateWidget(getContext())
                    }
                }
                binding.uplist.adapter = sortedclassadapter2
                sortedclassadapter2!!.notifyDataSetChanged()
                if (!closeremclicked) {
                    // The first reveal waits 3000 ms and later ones run at once. The reveal
                    // happens only if the fragment still has a context and the card is not already
                    // visible.
                    handler = Handler(Looper.myLooper()!!)
                    handler!!.postDelayed({
                        if (context != null) {
                            if (binding.upcoming.visibility != View.VISIBLE) {
                                binding.upcoming.visibility = View.VISIBLE
                                binding.upcoming.animation = AnimationUtils.loadAnimation(context, R.anim.enter)
                                TransitionManager.beginDelayedTransition(
                                    binding.nested as ViewGroup,
                                    ChangeBounds().setDuration(400)
                                )
                                createdfirst = true
                            }
                        }
                    }, if (createdfirst) 0L else 3000L)
                }
                // Closing hides the card with an exit animation and sets closeremclicked, which
                // keeps the card hidden until the fragment is recreated.
                binding.closerem.setOnClickListener {
                    binding.upcoming.visibility = View.GONE
                    binding.upcoming.animation = AnimationUtils.loadAnimation(context, R.anim.exit)
                    TransitionManager.beginDelayedTransition(
                        binding.nested as ViewGroup,
                        ChangeBounds().setDuration(400).setStartDelay(400)
                    )
                    closeremclicked = true
                }
            } else {
                // The existing adapter keeps its listeners and expand state, so only its data is
                // swapped.
                sortedclassadapter2!!.list = upcomingclass
                sortedclassadapter2!!.notifyDataSetChanged()
            }
        } else {
            handler?.removeCallbacksAndMessages(null)
            binding.upcoming.visibility = View.GONE
            sortedclassadapter2?.list = upcomingclass
            sortedclassadapter2?.notifyDataSetChanged()
            sortedclassadapter2 = null
        }
    }

    /**
     * Merges recurring tasks for one date into sorted. Unless isalreadyequal is set, it returns
     * unless today's monthint minus one, day and year match the given date. Each applicable task
     * is inserted before the first item on the same date at the same or a later time.
     */
    private fun callcheckrec(reclistrecc: kotlin.collections.ArrayList<todayclass>, dateclass: dateclass?, recint: Int,
        recintmin: Int, check: Boolean, dateclasstoday: dateclass, isalreadyequal: Boolean) {
        if (!isalreadyequal) {
            if (dateclasstoday.dayint != dateclass!!.dayint || (dateclasstoday.monthint - 1) != dateclass.monthint || dateclasstoday.yearint != dateclass.yearint) {
                return
            }
        }
        for (i in reclistrecc) {
            val daylist = i.daylist
            var check1 = false
            var recreturn = 7
            // An item applies when one of its checked days matches today's weekday. recreturn
            // starts at 7 and drops once per checked day, so with no day checked it stays 7 and
            // the item applies every day. With Monday and Wednesday checked on a Tuesday, it is
            // skipped.
            for (i1 in daylist.indices.run { first..last }) {
                if (daylist[i1].calday == dateclasstoday.weekdayint && daylist[i1].isIschecked) check1 = true
                if (daylist[i1].isIschecked) recreturn = recreturn - 1
            }
            if (recreturn == 7) check1 = true
            val tasklistrec = i.tasklist
            if (check1) {
                if (tasklistrec != null) for (i2 in tasklistrec.indices.run { first..last }) {
                    val all = dateandtasks()
                    var time = i.time
                    val start: Calendar = Calendar.getInstance()
                    start[Calendar.HOUR_OF_DAY] = i.timeint
                    start[Calendar.MINUTE] = 0
                    val min: Int
                    // The minute string is parsed with toInt, so a non-numeric value throws and
                    // ends the caller's build. For time "9 AM", minute "5" gives "9:05 AM", and
                    // minute "30" gives "9:30 AM" with is30 set.
                    if (i.minute != null) {
                        if (i.minute!!
                                .toInt() != 0
                        ) {
                            min = i.minute!!
                                .toInt()
                            val minformatted = DecimalFormat("00").format(min).toString()
                            time = time.split(" ".toRegex()).toTypedArray()[0] + ":" + minformatted + " " +
                                    time.split(" ".toRegex()).toTypedArray()[1]
                            start[Calendar.HOUR_OF_DAY] = i.timeint
                            start[Calendar.MINUTE] = min
                            all.is30 = (minformatted == "30")
                        } else start[Calendar.MINUTE] = 0
                    }
                    // An index of -1 means append. With today's [9:00 X, 11:00 Y], a 10:00 task
                    // lands at index 1. Two tasks t1 and t2 at 9:00 both find index 0, so t2 goes
                    // before t1.
                    var position1 = -1
                    for ((index, alltasks) in sorted.withIndex()) {
                        val oldstart: Calendar = Calendar.getInstance()
                        oldstart[Calendar.HOUR_OF_DAY] = alltasks.timeint
                        oldstart[Calendar.MINUTE] = alltasks.minint
                        oldstart[Calendar.MILLISECOND] = 0
                        // A match is either the same hour and minute on the same date, or a later
                        // time on the same date; the new recurring item is then inserted at
                        // the matched index.
                        if (oldstart[Calendar.HOUR_OF_DAY] == start[Calendar.HOUR_OF_DAY] && oldstart[Calendar.MINUTE] == start[Calendar.MINUTE] && alltasks.dateclass == dateclass || oldstart != start && alltasks.dateclass == dateclass && start.before(
                                oldstart
                            )
                        ) {
                            position1 = index
                            break
                        }
                    }
                    all.time = time
                    all.timeint = i.timeint
                    // A recurring entry with no minute is treated as minute 0.
                    all.minint = i.minute?.toInt() ?: 0
                    all.dateclass = dateclass
                    all.taskclass = tasklistrec[i2]
                    if (position1 != -1) sorted.add(
                        position1,
                        all
                    ) else sorted.add(all)
                }
            }
        }
    }

    /**
     * Reads the "data" preferences. The non-null defaults make the !! assertions hold unless a
     * stored value is null.
     */
    private fun getPrefData() {
        sharedPreferences = requireContext().getSharedPreferences("data", Context.MODE_PRIVATE)
        theme = sharedPreferences!!.getString("theme", "light")!!
        CURRENT = sharedPreferences!!.getString("style", "Cards")!!
    }

    /**
     * Sets the page background and the title and add-button styling per theme: black for "dark",
     * white for "light", the page color for "book". Any other name keeps the black background and
     * leaves the text color unchanged. The theme is then passed to the existing adapters.
     */
    fun settheme() {
        var display_color = Color.BLACK
        if (theme == "dark") {
            display_color = Color.BLACK
            binding.plln.setTextColor(requireActivity().getColor(R.color.googlewhite))
            binding.addfromnon.background =
                requireActivity().getDrawable(R.drawable.addcheck)
        } else if (theme == "light") {
            display_color = Color.WHITE
            binding.plln.setTextColor(requireActivity().getColor(R.color.b1))
            binding.addfromnon.background =
                requireActivity().getDrawable(R.drawable.addcheck)
        } else if (theme == "book") {
            display_color = requireActivity().getColor(R.color.page)
            binding.plln.setTextColor(requireActivity().getColor(R.color.pagetitle))
            binding.addfromnon.background =
                requireActivity().getDrawable(R.drawable.addcheckgreen)
        }
        binding.addfromnon.setPadding(
            Utils.dpTopPx(20f),
            Utils.dpTopPx(10f),
            Utils.dpTopPx(20f),
            Utils.dpTopPx(10f)
        )
        binding.parentNotes.setBackgroundColor(display_color)
        setThemeandNotify()
    }

    /**
     * A load failure or a null result becomes an empty list. "create" builds new adapters, and any
     * other value reuses them unless the style changed. Afterwards the empty state is updated,
     * loadedNotes is set and the list is sent to the host.
     */
    private fun getNotes(from: String) {
        try {
            notes = DatabaseHelper.getPostsFromSQL(requireContext())
        } catch (e: Exception) {
            notes = arrayListOf()
        }
        if (notes == null) notes = arrayListOf()
        if (from == "create") setNotesAdapter() else resumeAdapters()
        checkNotesMethod()

        loadedNotes = true
        sendNotesToMainActivity()
    }

    /**
     * getNotes replaced notes with a new object, so existing adapters must be pointed at it. If
     * the stored style differs from CURRENT, the adapters are rebuilt instead.
     */
    private fun resumeAdapters() {
        if (CURRENT == sharedPreferences!!.getString("style", "Cards")) {
            if (postadapterstaggered != null) {
                postadapterstaggered!!.list = notes
                postadapterstaggered!!.notifyDataSetChanged()
            }
            if (postadapter != null) {
                postadapter!!.list = notes
                postadapter!!.notifyDataSetChanged()
            }
        } else setNotesAdapter()
    }

    /**
     * "List" uses a vertical LinearLayoutManager with no padding. "Cards" uses a two-span
     * staggered grid that may move items between spans, with 6 dp left and 12 dp right padding.
     * Any other style value leaves the adapter unset.
     */
    private fun setNotesAdapter() {
        CURRENT = sharedPreferences!!.getString("style", "Cards")!!
        val width = getWidthforNotes()
        binding.reclists.setHasFixedSize(true)
        if (CURRENT == "List") {
            postadapter = postadapter(notes, requireContext(), requireActivity(), width, inter, theme, "main")
            binding.reclists.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.reclists.adapter = postadapter
            binding.reclists.setPadding(0, 0, 0, 0)
        } else if (CURRENT == "Cards") {
            val layout = StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
            layout.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            postadapterstaggered = postadapterstaggered(notes, requireContext(), requireActivity(), width, staggeredInter, theme, "main", layout)
            binding.reclists.layoutManager = layout
            binding.reclists.adapter = postadapterstaggered
            val lastlayoutpadding: Int = (12 * Resources.getSystem().displayMetrics.density).toInt()
            binding.reclists.setPadding(lastlayoutpadding / 2, 0, lastlayoutpadding, 0)
        }
    }

    /**
     * Screen width minus 40 dp, for example 1080 px at density 3 gives 1080 - 120 = 960 px, which
     * the adapters use for sizing.
     */
    private fun getWidthforNotes(): Int {
        val padding: Int = (40 * Resources.getSystem().displayMetrics.density).toInt()
        var width: Int
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        width = displayMetrics.widthPixels
        width -= padding
        return width
    }

    /**
     * The host must call this to receive any event, because every send checks for a null callback.
     */
    fun setCallbackinterface(callbackinterface: Callbackinterface) {
        this.callbackinterface = callbackinterface
    }

    /**
     * Wires the add button to an "open addnote" bundle. The empty-state view shows when there are
     * no notes or every note is archived; 3 notes that are all archived still show it. The
     * entrance animation and vanims run only when the view was not already visible.
     */
    private fun checkNotesMethod() {
        try {
            if (context != null) {
                val rad = Utils.dpTopPx(20)
                binding.addfromnon.setPadding(rad, rad / 2, rad, rad / 2)
                binding.addfromnon.setOnClickListener {
                    if (callbackinterface != null) {
                        val bundle = Bundle()
                        bundle.putString("type", "open addnote")
                        callbackinterface!!.callbackinterface(bundle)
                    }
                }
                Utils.setKeboardPlacable(true, context, activity)
                if (notes != null) {
                    if (notes.isNullOrEmpty()) {
                        if (binding.nonotes.visibility != View.VISIBLE) {
                            binding.nonotes.visibility = View.VISIBLE
                            binding.nonotes.animation = AnimationUtils.loadAnimation(context, R.anim.dailenter)
                            vanims()
                        }
                    } else {
                        var zerotasks = 0
                        for (i in 0 until notes.size) {
                            if (notes[i].archived) zerotasks++
                        }
                        if (zerotasks == notes.size) {
                            if (binding.nonotes.visibility != View.VISIBLE) {
                                binding.nonotes.visibility = View.VISIBLE
                                binding.nonotes.animation = AnimationUtils.loadAnimation(context, R.anim.dailenter)
                                vanims()
                            }
                        } else binding.nonotes.visibility = View.GONE
                    }
                } else {
                    Utils.setKeboardPlacable(false, requireContext(), requireActivity())
                    if (binding.nonotes.visibility != View.VISIBLE) {
                        binding.nonotes.visibility = View.VISIBLE
                        binding.nonotes.animation = AnimationUtils.loadAnimation(context, R.anim.dailenter)
                        vanims()
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Sizes the title text to one eleventh of the window height, taken from window bounds on API
     * 30+ and display metrics below that, and sizes the bars to that plus 40 px: 2400 px gives 218
     * px text and 258 px bars. It then reveals f1 to f4 at 500, 800, 1100 and 1400 ms with
     * durations of 500, 400, 300 and 200 ms.
     */
    private fun vanims() {
        var textsize = 0
        val height: Int
        if (Build.VERSION.SDK_INT >= 30) {
            val metrics: WindowMetrics =
                requireActivity().windowManager.currentWindowMetrics
            val insets: Insets =
                metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            textsize = (metrics.bounds
                .height() / 11)
            height = textsize + 40
        } else {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            textsize = (displayMetrics.heightPixels / 11)
            height = textsize + 40
        }
        // setLineHeight exists only from API 28, so older devices keep the default line height.
        if (Build.VERSION.SDK_INT >= 28) binding.plln.lineHeight = textsize + 5
        binding.plln.setTextSize(TypedValue.COMPLEX_UNIT_PX, textsize.toFloat())
        var device: View?
        for (i in 0..4) {
            device = when (i) {
                0 -> binding.f1
                1 -> binding.f2
                2 -> binding.f3
                else -> binding.f4
            }
            val layoutParams: LinearLayout.LayoutParams = device.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = height
            device.layoutParams = layoutParams
        }
        val delay = 500
        var thisdelay = delay.toLong()
        binding.f1.postDelayed({
            val width = binding.f1.measuredWidth
            binding.f1.visibility = View.VISIBLE
            binding.f1.animate().scaleX(1000f).setDuration(500)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
        }, 500)
        binding.f2.postDelayed({
            binding.f2.visibility = View.VISIBLE
            binding.f2.animate().scaleX(1000f).setDuration(400)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
        }, (delay + 300L).also { thisdelay = it })
        binding.f3.postDelayed({
            binding.f3.visibility = View.VISIBLE
            binding.f3.animate().scaleX(1000f).setDuration(300)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
        }, (thisdelay + 300).also { thisdelay = it })
        binding.f4.postDelayed({
            binding.f4.visibility = View.VISIBLE
            binding.f4.animate().scaleX(1000f).setDuration(200)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
        }, thisdelay + 300)
    }

    /**
     * Asks the host to play a card animation, such as "delete", "archived", "unarchived" or the
     * kind held in notf.
     */
    private fun animatecard(type: String) {
        val bundle = Bundle()
        bundle.putString("type", "animate_card")
        bundle.putString("what", type)
        if (callbackinterface != null) {
            callbackinterface!!.callbackinterface(bundle)
        }
    }

    /**
     * Called from outside to scroll the page container back to the top.
     */
    fun scrolltop() {
        binding.nested.smoothScrollTo(0, 0)
    }

    /**
     * Passes the current theme to both note adapters. The upcoming card adapter is always set to
     * "dark", whatever the page theme is.
     */
    fun setThemeandNotify() {
        if (postadapter != null) {
            postadapter!!.theme = theme
            postadapter!!.notifyDataSetChanged()
        }
        if (postadapterstaggered != null) {
            postadapterstaggered!!.theme = theme
            postadapterstaggered!!.notifyDataSetChanged()
        }
        if (sortedclassadapter2 != null) {
            sortedclassadapter2!!.theme = "dark"
            sortedclassadapter2!!.notifyDataSetChanged()
        }
    }

    /**
     * Called by the host. The work is posted on the current looper, so this must run on a looper
     * thread. It waits 500 ms when notes were already loaded and is only queued otherwise. The
     * first load builds adapters, and later ones reload and save.
     */
    fun resumeMethod() {
        if (attached) {
            Handler(Looper.myLooper()!!).postDelayed(Runnable {
                val bundle4 = Bundle()
                bundle4.putString("type", "notify")
                if (callbackinterface != null) callbackinterface!!.callbackinterface(bundle4)
                getUpComingTasks()
                checkNotesMethod()
                if (notf != "no") animatecard(notf)
                if (!loadedNotes) getNotes("create") else getNotes("hide").also { saveNotes() }
            }, (if (loadedNotes) 500 else 0).toLong())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attached = true
    }

    /**
     * Cancels a pending reveal of the upcoming card so it cannot run after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (handler != null) handler!!.removeCallbacksAndMessages(null)
    }

    /**
     * Needs todayparentclass. When it is null the !! throws, the exception is swallowed, and focus
     * is neither updated nor refreshed.
     */
    private fun syncWithFocus(type: Int, task: taskclass) {
        try {
            val date = getDateForFocus()
            TaskUtils.setNoTimeinFocusList(type, date!!, task, todayparentclass!!, requireContext())
            refreshFocus()
        } catch (ignore: Exception) {
        }
    }

    /**
     * Formats the stored day, month and year as "day/month/year" without adjusting the month, so
     * (5, 2, 2024) gives "5/2/2024". With no todayparentclass the null values append as
     * "null/null/null".
     */
    private fun getDateForFocus(): String? {
        val date = StringBuilder()
        val dClass: dateclass? = todayparentclass?.dateclass
        date.append(dClass?.dayint).append("/").append(dClass?.monthint).append("/")
            .append(dClass?.yearint)
        return date.toString()
    }

    /**
     * Asks the host to reload its focus view after syncWithFocus has changed the focus list.
     */
    private fun refreshFocus() {
        if (callbackinterface != null) {
            val bundle = Bundle()
            bundle.putString("type", "refresh focus")
            callbackinterface!!.callbackinterface(bundle)
        }
    }
}
