/*
 * Runs a looping card show: on view creation all eight cards jump to hidden, shrunk and offset,
 * then one set of four (too1..too4, or the dupl set) springs in with staggered delays along with
 * descp7tool. 1600 ms later the visible set slides out, and 250 ms after that isFirst flips and
 * the other set enters, so the two sets take turns. isFirst picks the set and the offset
 * direction, while firsttime limits the background fade to one pass. The main-thread handler
 * carries each pending step of the loop, and onDestroyView drops them all.
 */
package com.evlezo.fragmentlearn

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateInterpolator
import android.view.animation.OvershootInterpolator

import com.evlezo.fragmentlearn.databinding.FragmentPrem1Binding

class Prem1 : BaseFragment() {

    /**
     * Set in onCreateView, and every animation step reads it, so no step may run before the view
     * is inflated.
     */
    private lateinit var binding: FragmentPrem1Binding

    /**
     * When true the too1..too4 set is shown and hidden cards sit 200 below their place; when false
     * the dupl set is used and the offset is 200 above. It changes only in the delayed step of
     * exittasks.
     */
    private var isFirst = true
    /**
     * This is a fragment field, not a view field, so after the view is recreated the white-to-gray
     * fade does not play again.
     */
    private var firsttime = true

    /**
     * Every post of the cycle goes through this handler, so one call in onDestroyView can cancel
     * whichever step is pending.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDestroyView() {
        // Clearing the queue before super keeps a pending exittasks or animateViews from running
        // against a view that no longer exists.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The reset must run first so the entry animations start from alpha 0, scale 0.8 and the
        // offset rather than from the layout's values.
        resetValues()
        animateViews()
    }

    /**
     * If exit starts at t=0, the flip happens at 250 ms and the first new card starts at 250+500 =
     * 750 ms, after the 500 ms exit has ended. animateViews then posts the next exit, so each
     * round takes about 1850 ms.
     */
    private fun exittasks(){

        if (isFirst){
            exitNote(binding.too1,0,isFirst)
            exitNote(binding.too2,0,isFirst)
            exitNote(binding.too3,0,isFirst)
            exitNote(binding.too4,0,isFirst)

        }else{
            exitNote(binding.too1dupl,0,isFirst)
            exitNote(binding.too2dupl,0,isFirst)
            exitNote(binding.too3dupl,0,isFirst)
            exitNote(binding.too4dupl,0,isFirst)
        }

        handler.postDelayed({
            isFirst = !isFirst
            animateViews()
        },250)

    }

    /**
     * ArgbEvaluator blends each colour channel, so binding.parent passes through mixed shades over
     * 300 ms after the given delay.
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
     * Every caller passes 0 as the delay. AnticipateInterpolator pulls the card back a little
     * before it fades and moves 200 away.
     */
    private fun exitNote(view: View, delay:Long, isFirstinternal: Boolean) {
        var trans = 200f
        if (!isFirstinternal){
            trans = -200f
        }
        view.animate()
            .alpha(0f)
            .translationY(trans)
            .setDuration(500)
            .setInterpolator(AnticipateInterpolator())
            .setStartDelay(delay)
    }

    /**
     * The four cards start 100 ms apart, from 500 to 800, and descp7tool starts at 1000. Each call
     * posts the next exittasks 1600 ms later, which closes the loop.
     */
    private fun animateViews() {

        if (isFirst) {
            animfocusenter2(binding.too1, 500)
            animfocusenter2(binding.too2, 600)
            animfocusenter2(binding.too3, 700)
            animfocusenter2(binding.too4, 800)

            // descp7tool is never exited or reset, so after its first entry these calls find it
            // already at its target.
            animfocusenter2(binding.descp7tool, 1000)

            if (firsttime){
                animColorchange(Color.WHITE, requireActivity().getColor(R.color.gray),1000)
                firsttime = !firsttime
            }
        }else{
            animfocusenter2(binding.too1dupl, 500)
            animfocusenter2(binding.too2dupl,  600)
            animfocusenter2(binding.too3dupl, 700)
            animfocusenter2(binding.too4dupl, 800)

            animfocusenter2(binding.descp7tool, 1000)

            if (firsttime){
                animColorchange(Color.WHITE, requireActivity().getColor(R.color.gray),1000)
                firsttime = !firsttime
            }
        }

        // This delay and the one in exittasks keep the show cycling for as long as the view
        // exists.
        handler.postDelayed({
            exittasks()
        },1600)
    }


    /**
     * All eight cards are hidden, not just the set about to enter, so the set that waits starts
     * out invisible.
     */
    private fun resetValues() {

        resetCard(binding.too1, 0)
        resetCard(binding.too2, 0)
        resetCard(binding.too3, 0)
        resetCard(binding.too4, 0)

        resetCard(binding.too1dupl, 0)
        resetCard(binding.too2dupl, 0)
        resetCard(binding.too3dupl, 0)
        resetCard(binding.too4dupl, 0)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached here; the fragment attaches the returned root.
        binding = FragmentPrem1Binding.inflate(inflater, container, false)
        return binding.root
    }



    private fun resetCard(view: View, delay: Long) {

        var trans = 200f
        if (!isFirst){
            trans = -200f
        }

        // A zero duration makes the change take effect at once, with no visible motion.
        view.animate()
            .alpha(0f)
            .scaleX(0.8f)
            .scaleY(0.8f)
            .translationY(trans)
            .setDuration(0)
            .setStartDelay(delay)
    }

    /**
     * OvershootInterpolator carries the card past full size and position before it settles, over
     * 500 ms after the delay.
     */
    private fun animfocusenter2(fo1: View, delay: Long) {
        fo1.animate()
            .alpha(1f).scaleY(1f).scaleX(1f).translationY(0f)
            .setDuration(500)
            .setStartDelay(delay)
            .setInterpolator(OvershootInterpolator())
    }


}
