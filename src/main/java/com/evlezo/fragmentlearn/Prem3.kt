/*
 * A fragment page that inflates its generated view binding in onCreateView. Once the view exists,
 * it animates two of its views through animfocusenter2 with staggered start delays.
 */
package com.evlezo.fragmentlearn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator

import com.evlezo.fragmentlearn.databinding.FragmentPrem3Binding

class Prem3 : BaseFragment() {

    private lateinit var binding: FragmentPrem3Binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tick pops in first; the description follows 300 ms later, as on the other pages.
        animfocusenter2(binding.check24dupl1, 600)
        animfocusenter2(binding.descp7tool, 900)
    }

    /**
     * Animates alpha and scale to 1 and translationY to 0 over 500 ms, after the given delay.
     * OvershootInterpolator lets scale and offset pass their targets before settling.
     */
    private fun animfocusenter2(fo1: View, delay: Long) {
        fo1.animate()
            .alpha(1f).scaleY(1f).scaleX(1f).translationY(0f)
            .setDuration(500)
            .setStartDelay(delay)
            .setInterpolator(OvershootInterpolator())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must be set here, before onViewCreated reads it; reading the lateinit earlier
        // throws.
        binding = FragmentPrem3Binding.inflate(inflater, container, false)
        return binding.root
    }
}
