/*
 * Feeds a list of BaseFragment objects to a ViewPager2 through FragmentStateAdapter, one page per
 * list entry, so the page count follows the list size.
 */
package com.evlezo.fragmentlearn.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evlezo.fragmentlearn.BaseFragment

class ViewPagerAdapter(
    var manager: FragmentManager, lifecycle: Lifecycle,
    var list: ArrayList<BaseFragment>
) : FragmentStateAdapter(manager, lifecycle) {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the list's existing instance at this position rather than constructing a new
     * fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
