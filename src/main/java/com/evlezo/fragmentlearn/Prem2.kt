/*
 * Plays a one-time focus effect when the view is created. After 600 ms parentTool shrinks to 70%
 * at half alpha while too3 returns to full size and alpha, and the background fades from white to
 * the pageline colour over 300 ms. descp7tool springs in at 900 ms. All of this starts from
 * onViewCreated through showViews and animateFocus. It reads binding, which onCreateView sets
 * first, and keeps no handler or loop.
 */
package com.evlezo.fragmentlearn

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator

import com.evlezo.fragmentlearn.databinding.FragmentPrem2Binding

class Prem2 : BaseFragment() {

    private lateinit var binding: FragmentPrem2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showViews()
    }


    private fun showViews() {
        animateFocus()
    }
    private fun animateFocus() {

        // Both views share the 600 ms delay so the dimming and the focusing play together.
        defocusView(binding.parentTool, 600)
        focusView(binding.too3, 600)

        animColorchange(Color.WHITE, requireActivity().getColor(R.color.pageline),600)
        // 900 ms is when the 600+300 ms focus change ends, so the description enters only after
        // it.
        animfocusenter2(binding.descp7tool, 900)
    }

    private fun animfocusenter2(fo1: View, delay:Long) {
        fo1.animate()
            .alpha(1f).scaleY(1f).scaleX(1f).translationY(0f)
            .setDuration(500)
            .setStartDelay(delay)
            .setInterpolator(OvershootInterpolator())
    }

    /**
     * Each frame writes the blended colour to binding.parent, going from colorFrom to colorTo over
     * 300 ms.
     */
    private fun animColorchange(colorFrom: Int, colorTo: Int, delay:Long){

        val colorAnim = ValueAnimator.ofObject(
            ArgbEvaluator(),
            colorFrom,
            colorTo
        )
        colorAnim.duration = 300
        colorAnim.addUpdateListener { animator: ValueAnimator ->
            binding.parent.setBackgroundColor(animator.animatedValue as Int)
        }
        colorAnim.startDelay = delay
        colorAnim.start()
    }

    /**
     * The overshoot makes too3 pass full size briefly before it settles.
     */
    private fun focusView(view: View, delay: Long) {
        view.animate()
            .alpha(1f)
            .scaleY(1f)
            .scaleX(1f)
            .setDuration(300)
            .setStartDelay(delay)
            .setInterpolator(OvershootInterpolator())
    }

    /**
     * Half alpha and 0.7 scale leave parentTool visible but dimmed.
     */
    private fun defocusView(view: View, delay: Long) {
        view.animate()
            .alpha(0.5f)
            .scaleY(0.7f)
            .scaleX(0.7f)
            .setDuration(300)
            .setStartDelay(delay)
            .setInterpolator(OvershootInterpolator())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPrem2Binding.inflate(inflater, container, false)
        return binding.root
    }
}
