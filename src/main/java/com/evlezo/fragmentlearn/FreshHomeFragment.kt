/*
 * Builds a home screen that hosts two child pages, a notes page and a focus list, in a tabbed
 * ViewPager2 under an app bar styled by a theme name read from shared preferences. onCreateView
 * runs setup in a fixed order: inflate the binding and read preferences, style the views, start
 * the greeting card animation, publish views to the companion fields, build the pager, then wire
 * listeners. Both child fragments receive the Callbackinterface whenever it becomes known. The
 * page callback, onResume and onHiddenChanged reload one child when the other child or the shared
 * dataChanged flag reports changed data.
 */
package com.evlezo.fragmentlearn

import android.animation.Animator
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.evlezo.fragmentlearn.databinding.FragmentFreshHomeBinding
import com.evlezo.fragmentlearn.ui.ViewPagerAdapter
import com.evlezo.fragmentlearn.utils.Utils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.ArrayList

/**
 * Fragment whose child pages are kept in fields so the pager callback and the lifecycle methods
 * can call into them directly.
 */
class FreshHomeFragment : Fragment() {
    /**
     * Null until setCallbackinterface is called; click events and child wiring are skipped while
     * it is null.
     */
    private var callbackinterface: Callbackinterface? = null
    var notesFragment: NotesFragment? = null
    var focusListFragment: FocusListFragment? = null
    var sharedPreferences: SharedPreferences? = null
    /**
     * Assigned in onCreateView; any method below that touches the binding throws if called before
     * the view exists.
     */
    lateinit var binding: FragmentFreshHomeBinding
    /**
     * Theme name from the "data" preferences; only "light", "dark" and "book" change styling in
     * setTheme.
     */
    var theme = "light"

    /**
     * Shared across every instance of this fragment, so other code can reach the current home
     * views without holding the fragment.
     */
    companion object {
        /**
         * Set outside this fragment; when true, showing or scrolling onto the focus page makes
         * that page reload its data.
         */
        var dataChanged = false
        var addTasks: RelativeLayout? = null
        var editTasks: RelativeLayout? = null
        var doneButton: RelativeLayout? = null
        var viewpager: ViewPager2? = null
    }

    /**
     * Publishes this view's widgets to the companion fields; it must run after the binding is
     * inflated.
     */
    fun setViews() {
        addTasks = binding.addtaskfocus
        editTasks = binding.editfocus
        doneButton = binding.donefocus
        viewpager = binding.viewpager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared fields only when they still point at this fragment's pager, so a newer
        // instance that already replaced them keeps its views.
        if (viewpager === binding.viewpager) {
            addTasks = null
            editTasks = null
            doneButton = null
            viewpager = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFreshHomeBinding.inflate(inflater, container, false)
        // The same "data" file also holds the interval and the greeting-shown flags read and
        // written below.
        sharedPreferences = requireContext().getSharedPreferences("data", AppCompatActivity.MODE_PRIVATE)
        // A missing key gives "light"; the trailing !! throws if getString returns null.
        theme = sharedPreferences!!.getString("theme", "light")!!
        // Styling runs before setViewPager and clicks, so no listener fires while the colors are
        // still unset.
        setTheme()
        greet()
        setViews()
        setViewPager()
        clicks()
        return binding.root
    }

    /**
     * Index 0 is the notes page and 1 the focus list, following the order they are added in
     * setViewPager.
     */
    fun getCurrentPage(): Int {
        return binding.viewpager.currentItem
    }

    fun setNotesAsCurrent() {
        binding.viewpager.setCurrentItem(0)
    }

    /**
     * An unknown theme name matches no branch and leaves the colors and drawables from the layout
     * as they are.
     */
    fun setTheme() {
        when (theme) {
            "light" -> {
                binding.ap12.setBackgroundColor(Color.WHITE)
                binding.morecheck.buttonDrawable =
                    requireActivity().getDrawable(R.drawable.ic_notes_black_24dp)
                // Unselected tab text uses a translucent tone of the selected color, which is
                // given at full strength.
                binding.tabLayout.setTabTextColors(Color.parseColor("#99000000"), Color.BLACK)
                binding.tabLayout.setSelectedTabIndicatorColor(Color.BLACK)
                binding.topcd.background =
                    requireActivity().getDrawable(R.drawable.fader)
            }
            "dark" -> {
                binding.ap12.setBackgroundColor(Color.BLACK)
                binding.morecheck.buttonDrawable =
                    requireActivity().getDrawable(R.drawable.ic_notes_white_24dp)
                binding.tabLayout.setTabTextColors(Color.parseColor("#99FFFFFF"), Color.WHITE)
                binding.tabLayout.setSelectedTabIndicatorColor(Color.WHITE)
                binding.topcd.background =
                    requireActivity().getDrawable(R.drawable.fader_dark)
            }
            "book" -> {
                binding.ap12.setBackgroundColor(requireActivity().getColor(R.color.page))
                binding.morecheck.buttonDrawable =
                    requireActivity().getDrawable(R.drawable.ic_notes_black_24dp)
                binding.tabLayout.setTabTextColors(Color.parseColor("#990C3138"),requireActivity().getColor(R.color.pagetitle))
                binding.tabLayout.setSelectedTabIndicatorColor(requireActivity().getColor(R.color.pagetitle))
                binding.topcd.background =
                    requireActivity().getDrawable(R.drawable.fader_page)
            }
        }
    }

    /**
     * Styles and animates the greeting card from the text Utils.getGreettext returns; a null text
     * shows nothing and stores no flag.
     */
    private fun greet() {
        val type = Utils.getGreettext(requireContext())
        if (type != null) {
            // Records which greeting was styled, so the last animation step can set the matching
            // preference; a text that matches none of the three cases leaves it at 1.
            var gr = 1
            when (type) {
                "Good Morning!" -> {
                    gr=1
                    binding.greetingCard!!.greettext.setTextColor(requireActivity().getColor(R.color.colorPrimaryDark))
                    binding.greetingCard!!.greetobj.background = requireActivity().getDrawable(R.drawable.sun)
                    binding.greetingCard!!.greetback.background =
                        requireActivity().getDrawable(R.drawable.morning)
                }
                "Good Afternoon!" -> {
                    gr=2
                    binding.greetingCard!!.greettext.setTextColor(requireActivity().getColor(R.color.colorPrimaryDark))
                    binding.greetingCard!!.greetobj.background = requireActivity().getDrawable(R.drawable.sun)
                    binding.greetingCard!!.greetback.background =
                        requireActivity().getDrawable(R.drawable.afternoon)
                }
                "Good Evening!" -> {
                    gr=3
                    binding.greetingCard!!.greettext.setTextColor(Color.WHITE)
                    binding.greetingCard!!.greetobj.background = requireActivity().getDrawable(R.drawable.moon)
                    binding.greetingCard!!.greetback.background =
                        requireActivity().getDrawable(R.drawable.night)
                }
            }
            binding.greetingCard!!.greettext.text = type
            // The val freezes the chosen number for the nested callback that runs seconds later.
            val greet = gr
            // Waits 500 ms, then lifts the card above the screen and slides it in; translationZ
            // 100 keeps it drawn above sibling views while it moves.
            binding.greetingCard!!.greeting.postDelayed({
                binding.greetingCard!!.greeting.translationY = -500f
                binding.greetingCard!!.greeting.translationZ = 100f
                binding.greetingCard!!.greeting.animate().translationY(50f).setDuration(300).setListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        // Each stage starts only when the one before it ends: drop 50 px past the
                        // rest spot, settle to 0, and later bounce back down and slide out.
                        override fun onAnimationEnd(animation: Animator) {
                            // A ViewPropertyAnimator keeps its last listener, so this stage
                            // installs an empty one; otherwise the end of the settle would fire
                            // this callback again and restart the sequence.
                            binding.greetingCard!!.greeting.animate().translationY(0f)
                                .setDuration(150).setListener(
                                    object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animation: Animator) {}
                                        override fun onAnimationEnd(animation: Animator) {}
                                        override fun onAnimationCancel(animation: Animator) {}
                                        override fun onAnimationRepeat(animation: Animator) {}
                                    }
                                )
                            // The 2000 ms wait is counted from the end of the slide-in, so it runs
                            // alongside the 150 ms settle and the card rests for about 1850 ms.
                            binding.greetingCard!!.greeting.postDelayed({
                                binding.greetingCard!!.greeting.animate().translationY(50f)
                                    .setDuration(150).setListener(
                                    object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animation: Animator) {}
                                        override fun onAnimationEnd(animation: Animator) {
                                            // Slides the card back to -500 and drops its Z to 0,
                                            // undoing the lift set before the first animation.
                                            binding.greetingCard!!.greeting.animate()
                                                .translationY(-500f).translationZ(0f)
                                                .setDuration(300).setListener(
                                                object : Animator.AnimatorListener {
                                                    override fun onAnimationStart(
                                                        animation: Animator
                                                    ) {
                                                    }
                                                    override fun onAnimationEnd(
                                                        animation: Animator
                                                    ) {
                                                        // remember which greeting has been shown
                                                        val editor =
                                                            sharedPreferences!!.edit()
                                                        // Writes "mor", "aft" or "eve" only after the card
                                                        // has left the screen, so a greeting cut short
                                                        // before this point is not recorded as shown.
                                                        if (greet == 1) {
                                                            editor.putBoolean(
                                                                "mor",
                                                                true
                                                            )
                                                        } else if (greet == 2) {
                                                            editor.putBoolean(
                                                                "aft",
                                                                true
                                                            )
                                                        } else if (greet == 3) {
                                                            editor.putBoolean(
                                                                "eve",
                                                                true
                                                            )
                                                        }
                                                        editor.apply()
                                                    }

                                                    override fun onAnimationCancel(
                                                        animation: Animator
                                                    ) {
                                                    }
                                                    override fun onAnimationRepeat(
                                                        animation: Animator
                                                    ) {
                                                    }
                                                })
                                        }

                                        override fun onAnimationCancel(animation: Animator) {}
                                        override fun onAnimationRepeat(animation: Animator) {}
                                    }
                                )
                            }, 2000)
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    }
                )
            }, 500)
        }
    }

    /**
     * Registers the app bar elevation handler and the notes-button click.
     */
    private fun clicks() {
        binding.ap12.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Offset 0 means the app bar is fully expanded, so it gets an elevation of 5 dp
                // through Utils.dpTopPx.
                if (verticalOffset == 0) {
                    binding.ap12.elevation = Utils.dpTopPx(5).toFloat()
                    binding.ap12.translationZ = Utils.dpTopPx(5).toFloat()
                } else if (verticalOffset <= -Utils.dpTopPx(50) && verticalOffset >= -Utils.dpTopPx(56)) {
                    binding.ap12.elevation = Utils.dpTopPx(0).toFloat()
                    binding.ap12.translationZ = Utils.dpTopPx(0).toFloat()
                }
            }
        })
        // Sends a bundle with type "openr" to the callback; while no callback is set, the click
        // does nothing.
        binding.morecheck.setOnClickListener { v: View? ->
            if (callbackinterface != null) {
                val bundle = Bundle()
                bundle.putString("type", "openr")
                callbackinterface!!.callbackinterface(bundle)
            }
        }
    }

    private fun setViewPager() {
        binding.tabLayout.setSelectedTabIndicatorHeight(Utils.dpTopPx(3))
        // When the view is recreated, the pager restores the pages the child manager kept (tagged
        // "f" and the page index), so those are the ones to hold on to.
        notesFragment = childFragmentManager.findFragmentByTag("f0") as NotesFragment? ?: NotesFragment()
        focusListFragment = childFragmentManager.findFragmentByTag("f1") as FocusListFragment? ?: FocusListFragment()
        // Children created before the callback is known skip this step; setCallbackinterface
        // forwards the callback to them later, so either order wires both.
        if (notesFragment != null && callbackinterface != null) {
            notesFragment!!.setCallbackinterface(callbackinterface!!)
        }
        if (focusListFragment != null && callbackinterface != null) {
            focusListFragment!!.setCallbackinterface(callbackinterface!!)
        }
        // The list order fixes page indices: notes at 0, focus list at 1, which getCurrentPage,
        // setNotesAsCurrent and the callback below depend on.
        val frags: ArrayList<BaseFragment> = ArrayList()
        frags.add(notesFragment!!)
        frags.add(focusListFragment!!)
        val adapter = ViewPagerAdapter(childFragmentManager, lifecycle, frags)
        binding.viewpager.adapter = adapter
        // Names each tab from string resources; positions past 1 fall back to the first tab's
        // title.
        TabLayoutMediator(
            binding.tabLayout, binding.viewpager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text =
                if (position == 0) getString(R.string.tab_1) else if (position == 1) getString(R.string.tab_2) else getString(R.string.tab_1)
            resources.getStringArray(R.array.tabs)[position]
        }.attach()
        binding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // The position passed is the page whose left edge is showing, so with two pages it is
            // 1 only once the focus list fills the pager; during a swipe between pages it is 0.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // This callback fires on every scroll frame, so the reload below can run many
                // times while dataChanged stays true, because nothing here clears it.
                if (position == 1) {
                    binding.topcd.visibility = View.VISIBLE
                    // Throws if MainActivity.navView is null; when that view is hidden, it is
                    // shown again for the focus page.
                    if (MainActivity.navView!!.visibility != View.VISIBLE) {
                        Utils.setNaviView(true)
                    }
                    if (dataChanged) {
                            focusListFragment!!.resetData()
                    }
                } else {
                    // The focus list sets this flag when its edits affect the notes, and clearing
                    // it right after the reload stops a repeat on later frames.
                    if (focusListFragment!!.dataChangesFocus) {
                        notesFragment!!.resumeMethod()
                        focusListFragment!!.dataChangesFocus = false
                    }
                    binding.topcd.visibility = View.GONE
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * Stores the callback and passes it on to whichever child fragments already exist.
     */
    fun setCallbackinterface(callbackinterface: Callbackinterface) {
        this.callbackinterface = callbackinterface
        if (notesFragment != null) {
            notesFragment!!.setCallbackinterface(callbackinterface)
        }
        if (focusListFragment != null) {
            focusListFragment!!.setCallbackinterface(callbackinterface)
        }
    }

    /**
     * Throws if called before setViewPager has created notesFragment.
     */
    fun scrolltop() {
        binding.ap12.setExpanded(true)
        notesFragment!!.scrolltop()
    }

    /**
     * When the fragment is shown again, the notes page always refreshes, and the focus page
     * refreshes only if it is the current page and its data is stale.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (notesFragment != null) {
                notesFragment!!.resumeMethod()
            }
            if (binding.viewpager.currentItem == 1) {
                // The focus list is stale if dataChanged is set or the stored "interval" (default
                // "HOURLY") differs from the interval it last loaded with.
                if (dataChanged || sharedPreferences!!.getString("interval", "HOURLY") != focusListFragment!!.INTERVAL) {
                    if (focusListFragment != null) {
                        focusListFragment!!.resetData()
                    }
                }
            }
            // The rate dialog opens 500 ms later and only if the fragment still has an activity
            // then, since it may be detached before the delay ends.
            if (Utils.shouldShowRate(requireActivity())) {
                Handler(Looper.myLooper()!!).postDelayed({
                    if (activity != null) {
                        Utils.showRateDialog(requireActivity() as AppCompatActivity)
                    }
                }, 500)
            }
        }
    }

    /**
     * Uses the same refresh rules as onHiddenChanged, but without the rate dialog.
     */
    override fun onResume() {
        super.onResume()
        if (notesFragment != null) {
            notesFragment!!.resumeMethod()
        }
        if (binding.viewpager.currentItem == 1) {
            if (dataChanged || sharedPreferences!!.getString(
                    "interval",
                    "HOURLY"
                ) != focusListFragment!!.INTERVAL
            ) {
                if (focusListFragment != null) {
                    focusListFragment!!.resetData()
                }
            }
        }
    }
}
