/*
 * Runs a looping card animation inside a fragment: a card gets a press pulse, the image row slides
 * away, the card moves to the centre and rounds, then shrinks into a badge on a note card before
 * everything resets and plays again. Each step starts the next either from a ViewPropertyAnimator
 * end listener or from a callback posted on the main-thread handler. Layout moves are animated by
 * changing RelativeLayout rules and then starting a ChangeBounds transition on the root. widthGlo
 * is filled in after the first layout pass and read by later steps, and onDestroyView drops the
 * pending handler callbacks.
 */
package com.evlezo.fragmentlearn

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView

import com.evlezo.fragmentlearn.databinding.FragmentPrem4Binding

import kotlin.math.roundToInt

class Prem4 : BaseFragment() {
    /**
     * Card and image size in px, set to the root's measured width divided by 3.5 and rounded; for
     * example, 1080 px gives 308.57, rounded to 309. It stays 0 until the posted measurement in
     * getMeasures runs.
     */
    private var widthGlo = 0
    /**
     * Every delayed step of the sequence is posted here, so a single
     * removeCallbacksAndMessages(null) call cancels all of them.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var binding: FragmentPrem4Binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getMeasures()
        // The first pulse waits 600 ms, and because onlyclick is false its end calls exitImages,
        // which starts the sequence.
        clickImage(600,binding.cdImage,false)
    }

    /**
     * Puts the screen back to its starting layout so the sequence can replay: hides both badge
     * views, slides the images back in, restores the card to a widthGlo square with 10dp margins
     * and 20dp inner padding and a radius of 0, then anchors it above img1 again.
     */
    private fun resetAnim() {
        binding.bccc2.visibility = View.GONE
        binding.bccc29.visibility = View.GONE
        enterImages()
        val cd =  binding.cdImage
        val params = cd.layoutParams as RelativeLayout.LayoutParams
        params.width = widthGlo
        params.height = widthGlo
        params.topMargin = dptoppx(10)
        params.marginStart = dptoppx(10)
        cd.layoutParams = params
        val padval = dptoppx(20)
        binding.igcd.setPadding(padval,padval,padval,padval)
        setCardCornerRadius(0f,0,binding.cdImage)// reset radius


        // move the card back above the images

        val cd2 = binding.cdImage
        val pid2 = cd2.layoutParams as RelativeLayout.LayoutParams
        // The badge step pinned the card with ALIGN_TOP, so that rule must go before ABOVE can
        // place the card back over the image row.
        pid2.removeRule(RelativeLayout.ALIGN_TOP)
        pid2.addRule(RelativeLayout.ABOVE, R.id.img1)
        binding.cdImage.layoutParams = pid2
        pid2.removeRule(RelativeLayout.END_OF)
        // The transition records the current bounds now and the new ones after the pending layout
        // pass, so the rule changes above animate with overshoot.
        applyAnimChange(OvershootInterpolator())

        // This pulse also has onlyclick false, so it ends in exitImages and the loop starts again.
        clickImage(1600,binding.cdImage,false)




    }

    private fun getMeasures() {
        binding.root.post {
            // Runs inside post, so measuredWidth is read after the root has been laid out instead
            // of being 0.
            widthGlo = (binding.root.measuredWidth / 3.5).roundToInt()
            setMeasures(widthGlo, binding.img1)
            setMeasures(widthGlo, binding.img2)
            setMeasures(widthGlo, binding.img3)

            setMeasures(widthGlo, binding.img4)
            setMeasures(widthGlo, binding.img5)
            setMeasures(widthGlo, binding.img6)
            setMeasures(widthGlo, binding.cdImage)
        }
    }

    /**
     * Sets only the width; the height is left to whatever the layout declares.
     */
    private fun setMeasures(widthGlo: Int, view: View) {
        val cd = view.layoutParams as RelativeLayout.LayoutParams
        cd.width = widthGlo
        view.layoutParams = cd
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPrem4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Stops pending steps from touching binding after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Plays a press pulse in three 150 ms phases: shrink to 0.9 at half alpha, overshoot to 1.1,
     * then settle at 1.0. Each phase starts the next from its onAnimationEnd. Only the first phase
     * waits sd.
     */
    private fun clickImage(sd: Long, cchange: View,onlyclick:Boolean) {
        cchange.clearAnimation()
        cchange.animate().alpha(0.5f)
            .scaleX(0.9f)
            .scaleY(0.9f)
            .setStartDelay(sd)
            .setDuration(150)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {




                    // The start delay stays on the view's animator between animate() calls, so it
                    // is set back to 0 here; otherwise this phase would wait sd again.
                    cchange.animate().alpha(1f)
                        .scaleY(1.1f)
                        .scaleX(1.1f)
                        .setStartDelay(0)
                        .setDuration(150)
                        .setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(p0: Animator) {

                            }

                            override fun onAnimationEnd(p0: Animator) {
                                cchange.animate().alpha(1f)
                                    .scaleX(1f)
                                    .scaleY(1f)
                                    .setDuration(150)
                                    .setListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(p0: Animator) {

                                        }

                                        override fun onAnimationEnd(p0: Animator) {
                                            // The same animator is reused for the view, so its
                                            // listener is cleared here; otherwise it would fire
                                            // again at the end of the next animation on this view.
                                            cchange.animate().setListener(null)
                                            // centerAlignCard passes true so that its pulse does
                                            // not loop back into exitImages.
                                            if (!onlyclick){
                                                exitImages()
                                            }
                                        }

                                        override fun onAnimationCancel(p0: Animator) {

                                        }

                                        override fun onAnimationRepeat(p0: Animator) {

                                        }
                                    })

                            }

                            override fun onAnimationCancel(p0: Animator) {

                            }

                            override fun onAnimationRepeat(p0: Animator) {

                            }
                        })
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }
            })
    }

    private fun enterImages() {


        enterBottomWithAlpha(binding.img3, 200)
        enterBottomWithAlpha(binding.img2, 200)
        enterBottomWithAlpha(binding.img1, 200)

        enterBottomWithAlpha(binding.img6, 200)
        enterBottomWithAlpha(binding.img5, 200)
        enterBottomWithAlpha(binding.img4, 200)
    }

    /**
     * img4 is hidden at once, while the other five images fade and drop 100 px after 200 ms. The
     * card's move to the centre starts at the same moment.
     */
    fun exitImages() {
        binding.img4.setAlpha(0f)
        centerAlignCard()

        exitBottomWithAlpha(binding.img3, 200)
        exitBottomWithAlpha(binding.img2, 200)
        exitBottomWithAlpha(binding.img1, 200)
        exitBottomWithAlpha(binding.img6, 200)
        exitBottomWithAlpha(binding.img5, 200)

    }
    private fun setCardSize(toSize:Int, delay: Long){
        val widthAnim = ValueAnimator.ofInt(binding.cdImage.measuredWidth, toSize)
        widthAnim.addUpdateListener {
            val params = binding.cdImage.layoutParams as RelativeLayout.LayoutParams
            val animatedValue = it.animatedValue as Int
            params.width = animatedValue
            params.height = animatedValue
            binding.cdImage.layoutParams = params
            binding.cdImage.radius = (animatedValue / 2).toFloat()
        }
        widthAnim.startDelay = delay
        widthAnim.duration = 250
        widthAnim.start()

    }
    /**
     * Animates the corner radius from its current value to the target over 250 ms, after the given
     * delay.
     */
    private fun setCardCornerRadius(radius:Float,delay:Long,cv:CardView){
        val radiuanim = ValueAnimator.ofFloat(cv.radius,radius)
        radiuanim.addUpdateListener { va->
            val animatedValue = va.animatedValue as Float
            cv.radius = animatedValue
        }
        radiuanim.startDelay = delay
        radiuanim.duration = 250
        radiuanim.start()
    }
    /**
     * Swaps ABOVE for CENTER_IN_PARENT and turns the square card into a circle by easing the
     * radius to half its width; for example, 309 gives 154f, because of integer division.
     */
    private fun centerAlignCard(){
        val cd2 = binding.cdImage
// align to center
        val pid = cd2.layoutParams as RelativeLayout.LayoutParams
        pid.removeRule(RelativeLayout.ABOVE)
        pid.addRule(RelativeLayout.CENTER_IN_PARENT)
        binding.cdImage.layoutParams = pid

        setCardCornerRadius((widthGlo / 2).toFloat(), 200,binding.cdImage)

        applyAnimChange(OvershootInterpolator())
        // The pulse and the posted badge step both wait 1200 ms, so the badge move begins as the
        // pulse starts.
        clickImage(1200,binding.cdImage,true)
        handler.postDelayed({
            addbadgeToNote() // done after the click - delayed code
        }, 1200)
    }

    private fun applyAnimChange(interpolator: Interpolator) {
        TransitionManager.beginDelayedTransition(
            binding.root as ViewGroup,
            ChangeBounds().setInterpolator(interpolator)
        )
    }

    /**
     * Shrinks the card to a 25dp badge with 5dp padding, pinned to maincardb's top with offsets of
     * 60dp down and 45dp in. bccc2 is made INVISIBLE rather than GONE, so it still keeps its space
     * in the layout while bccc29 appears.
     */
    private fun addbadgeToNote() {
        val padval = dptoppx(5)
        binding.igcd.setPadding(padval,padval,padval,padval)
        //top align
        val cd2 = binding.cdImage

        val pid = cd2.layoutParams as RelativeLayout.LayoutParams
        pid.removeRule(RelativeLayout.CENTER_IN_PARENT)
        pid.addRule(RelativeLayout.ALIGN_TOP, R.id.maincardb)
        pid.width = dptoppx(25)
        pid.height = dptoppx(25)
        pid.topMargin = dptoppx(60)
        pid.marginStart = dptoppx(45)
        binding.cdImage.layoutParams = pid
        binding.bccc2.visibility = View.INVISIBLE
        binding.bccc29.visibility = View.VISIBLE



        animfocusenter2(binding.descp7tool, 500)
        applyAnimChange(DecelerateInterpolator())

        handler.postDelayed({
            showAllNotes() // done after the notes fade in - delayed code
        }, 1000)
    }

    /**
     * Animates a view to full alpha, unit scale and no vertical offset, from whatever state it is
     * in, with an overshoot.
     */
    private fun animfocusenter2(fo1: View, sd: Long) {
        fo1.animate().alpha(1f)
            .scaleY(1f)
            .scaleX(1f)
            .translationY(0f)
            .setDuration(500)
            .setStartDelay(sd)
            .setInterpolator(OvershootInterpolator())
    }

    private fun showAllNotes() {

        // Makes no layout change of its own, so this 700 ms transition only animates bounds
        // changes made by other code before the next layout pass.
        TransitionManager.beginDelayedTransition(
            binding.root as ViewGroup,
            ChangeBounds().setInterpolator(OvershootInterpolator()).setDuration(700)
        )
        // resetAnim restarts the whole sequence, so the demo loops indefinitely: click, exit,
        // center, badge, show notes, reset. Posted callbacks are cancelled in onDestroyView.
        handler.postDelayed({
            resetAnim() // done after the notes fade in - delayed code
        }, 1000)
    }

    /**
     * Fades the view out while moving it 100 px down; the anticipate interpolator makes it lift
     * slightly first.
     */
    private fun exitBottomWithAlpha(view: View, sd: Long) {
        view.animate().alpha(0f)
            .translationY(100f)
            .setDuration(500)
            .setStartDelay(sd)
            .setInterpolator(AnticipateOvershootInterpolator())
    }

    /**
     * The reverse of exitBottomWithAlpha: brings the view back to full alpha at its resting
     * position.
     */
    private fun enterBottomWithAlpha(view: View, sd: Long) {
        view.animate().alpha(1f)
            .translationY(0f)
            .setDuration(500)
            .setStartDelay(sd)
            .setInterpolator(AnticipateOvershootInterpolator())
    }

    /**
     * Uses the system display density and truncates the result; for example, 10dp at density 2.75
     * gives 27.5, which becomes 27 px.
     */
    private fun dptoppx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }
}
