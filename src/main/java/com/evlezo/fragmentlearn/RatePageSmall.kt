/*
 * Plays a timed text intro asking the user to rate the app or send feedback, then reveals the
 * action buttons. onViewCreated calls reset to build the starting state, startAnim to start the
 * chain, and clicks to wire the buttons. Control then passes from animateEnterHello to
 * animateMatterText and animateSideText, each step scheduling the next with postDelayed. Two areas
 * take turns on screen: helloText, a row with one TextView per letter built by
 * createCustomTextViews, and matterText, one TextView for whole words. setMatterText and
 * animateCustomTextView each hide the other area when they show theirs.
 */
package com.evlezo.fragmentlearn

import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.evlezo.fragmentlearn.databinding.FragmentRateAppSmallBinding


class RatePageSmall : Fragment() {
    /**
     * Set in onCreateView and read by every later step, so no animation helper may run before the
     * view is inflated.
     */
    private lateinit var binding: FragmentRateAppSmallBinding
    /**
     * Holds only the first one-second delay, so onDestroy can drop it if the screen closes before
     * the intro starts.
     */
    private var handler: Handler? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The third argument is false because the fragment manager attaches the returned root to
        // the container itself.
        binding = FragmentRateAppSmallBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // reset must run before startAnim, because animateEnterHello reads the six letter children
        // of "Hello!" that reset builds by index.
        reset()
        startAnim()
        clicks()
    }


    private fun clicks() {
        binding.rateApp.setOnClickListener {
            val packageName = requireContext().packageName
            // Opens the store page for whatever package this app is installed under, so the link
            // follows the application id without a hard-coded name.
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            requireContext().startActivity(intent)
        }
        binding.feedbackBttn.setOnClickListener {
            try {
                if(isDetached) return@setOnClickListener
                // The SENDTO intent with a bare mailto URI is used only as a selector, so the
                // chooser lists email apps while the SEND intent carries the recipient and
                // subject.
                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:") // Only email apps should handle this
                }
                val selectorIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@studio.example"))
                    putExtra(Intent.EXTRA_SUBJECT, "Feedback")
                    selector = emailIntent
                }
                requireContext().startActivity(Intent.createChooser(selectorIntent, "Send email..."))
            } catch (e: Exception) {
                Toast.makeText(requireContext(),"No apps found to handle action.", Toast.LENGTH_SHORT).show()
            }
        }
        binding.close.setOnClickListener {
            // Leaves this screen through the activity's back handling, the same as the system back
            // button.
            requireActivity().onBackPressed()
        }
    }



    private fun startAnim() {
        // Uses the looper of the calling thread, which is the main thread because this runs from
        // onViewCreated.
        handler = Handler(Looper.myLooper()!!)
        handler!!.postDelayed({
            if(isDetached) return@postDelayed
            animateEnterHello()
        }, 1000)
    }


    /**
     * Makes one letter visible after delay ms; isDetached is checked both when posting and when
     * the post runs, because the fragment may detach in between.
     */
    private fun showText(it: View, delay: Long) {
        try {
            if(isDetached) return
            it.postDelayed({
                if(isDetached) return@postDelayed
                it.visibility = View.VISIBLE
            }, delay)
        } catch (e: Exception) {

        }
    }

    /**
     * Shows one whole word in textView after delay ms and hides the letter row, resetting its
     * scale to 1 so a later row does not start scaled up.
     */
    private fun setMatterText(
        textView: TextView,
        delay: Long,
        word: String,
        scale: Float = 1f,
        color: Int = Color.WHITE
    ) {
        try {
            if(isDetached) return
            textView.postDelayed({
                if(isDetached) return@postDelayed
                // Repeats the line above; both checks read the same flag.
                if(isDetached and isDetached) return@postDelayed

                binding.helloText.visibility = View.GONE
                binding.helloText.scaleY = 1f
                binding.helloText.scaleX = 1f
                textView.visibility = View.VISIBLE
                textView.scaleX = scale
                textView.scaleY = scale
                textView.setTextColor(color)
                textView.text = word
            }, delay)
        } catch (e: Exception) {

        }
    }

    /**
     * After current ms, replaces the letter row with the letters of s in color, hides matterText
     * and slides the letters in from the right.
     */
    private fun animateCustomTextView(current: Long, s: String, color: Int) {
        try {
            if(isDetached) return
            binding.helloText.postDelayed({
                if(isDetached) return@postDelayed
                val linearViewHello = binding.helloText
                createCustomTextViews(s, color, linearViewHello)
                binding.matterText.visibility = View.GONE
                binding.helloText.visibility = View.VISIBLE

                // Each letter starts 30 ms after the one before: for "Your" the delays are 30, 60,
                // 90 and 120 ms, each followed by a 500 ms fade and slide.
                var stagger = 0L
                // The first loop places every letter 40 px to the right at zero alpha before any
                // animation starts, so none of them shows at its final place first.
                for ((index, _) in s.withIndex()) {
                    val childView = binding.helloText.getChildAt(index)
                    childView.translationX = 40f
                    childView.visibility = View.VISIBLE
                    childView.alpha = 0f
                }
                for ((index, _) in s.withIndex()) {
                    stagger += 30
                    val targetChild = binding.helloText.getChildAt(index)
                    targetChild.animate().alpha(1f).translationX(0f).setStartDelay(stagger)
                        .setDuration(500)
                        .setInterpolator(DecelerateInterpolator())
                }
            }, current)
        } catch (e: Exception) {

        }

    }


    /**
     * Shows the "Hello!" letters one by one and then hands off to the "Your opinion matters" part.
     */
    private fun animateEnterHello() {
        try {
            if(isDetached) return
            binding.helloText.visibility = View.VISIBLE
            // Indexes 0 to 5 match the six children that reset built from the same string.
            for ((index, _) in "Hello!".withIndex()) {
                val childView = binding.helloText.getChildAt(index)
                childView.translationX = 40f
                childView.visibility = View.GONE
            }
            var dly: Long = 0
            for ((index, _) in "Hello!".withIndex()) {
                val childView = binding.helloText.getChildAt(index)
                showText(childView, dly)
                // dly grows before the slide is set up, so letter i turns visible at i*100 ms and
                // starts sliding at (i+1)*100 ms; the last letter appears at 500 ms and slides
                // from 600 to 1100 ms.
                dly += 100
                childView.animate().translationX(0f)
                    .setStartDelay(dly).setDuration(500)
            }


            binding.helloText.postDelayed({
                if(isDetached) return@postDelayed
                // At 350 ms, while letters are still coming in, the whole row grows to twice its
                // size over 200 ms.
                binding.helloText.animate().scaleX(2f).scaleY(2f)
                    .setDuration(200).setInterpolator(AccelerateInterpolator())
            }, 350)

            binding.helloText.postDelayed({
                if(isDetached) return@postDelayed
                // The nested delays put "Your" at 1000 + 600 = 1600 ms after this method runs, and
                // the first word of animateMatterText 350 ms after that.
                binding.helloText.postDelayed({
                    if(isDetached || !isAdded) return@postDelayed
                    animateCustomTextView(
                        0, "Your", ContextCompat.getColor(
                            requireContext(),
                            R.color.bright4
                        )
                    )


                    binding.matterText.postDelayed({
                        if(isDetached) return@postDelayed
                        animateMatterText()
                    }, 350)


                }, 600)
            }, 1000)


        } catch (e: Exception) {

        }

    }


    /**
     * Shows "opinion", "matters", "the", "most" in turn, 400 ms apart, with "matters" drawn as its
     * own coloured letter row.
     */
    private fun animateMatterText() {
        try {
            if(isDetached) return
            val matter = "opinion matters the most"
            val sList = matter.split(" ")
            var delay: Long = 0
            for (s in sList) {
                // With 400 ms steps and an extra 520 ms after "matters", the words run at 400,
                // 800, 1720 and 2120 ms.
                delay += 400
                val scale = if (s == "matters") 2f else 1f
                val color = if (s == "matters") ContextCompat.getColor(
                    requireContext(),
                    R.color.bright4
                )
                else Color.WHITE
                // Only "matters" uses the per-letter row; the other words reach setMatterText with
                // scale 1 and white, because both scale and color are chosen only for "matters".
                if (s == "matters") {
                    animateCustomTextView(
                        delay,
                        s,
                        ContextCompat.getColor(requireContext(), R.color.bright4)
                    )
                    // The extra 520 ms leaves room for the seven letters to finish: the last
                    // starts at 210 ms and ends 500 ms later.
                    delay += 520
                } else
                    setMatterText(binding.matterText, delay, s, scale, color)
            }
            // The side text is timed from the word count, not from the running delay: (4 + 2.2) *
            // 400 = 2480 ms, which is 360 ms after "most" appears.
            val ss = sList.size + 2.2
            delay = (400 * ss).toLong()
            binding.matterSide.postDelayed({
                animateSideText()
            }, delay)
        } catch (e: Exception) {

        }
    }


    /**
     * Slides a "!" in next to the last word, then turns the screen white and black before building
     * "Please share your feedback" and showing the buttons.
     */
    private fun animateSideText() {
        try {
            if(isDetached) return
            binding.matterSide.visibility = View.VISIBLE
            binding.matterSide.translationX = 40f
            // setMatterText posts its change, so the coloured "!" is applied after the transition
            // below has begun.
            setMatterText(
                binding.matterSide,
                0,
                "!",
                1f,
                ContextCompat.getColor(requireContext(), R.color.bright4)
            )

            val ts = ChangeBounds().setInterpolator(OvershootInterpolator())


            // Trigger the translation animation with smooth transition
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup, ts)


            // After 500 ms, the same moment the slide ends, the "!" turns from the accent colour
            // to white.
            setMatterText(binding.matterSide, 500, "!", 1f, Color.WHITE)
            binding.matterSide.animate()
                .translationX(0f)
                .setDuration(500)
                .setInterpolator(DecelerateInterpolator())
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Clearing the listener first keeps later animate() calls on matterSide
                        // from running this end block again.
                        binding.matterSide.animate().setListener(null)
                        // A white background with black "most" and "!" gives a short flash before
                        // the screen turns black again 1000 ms later.
                        binding.main.setBackgroundColor(Color.WHITE)
                        setMatterText(binding.matterSide, 0, "!", 1f, Color.BLACK)
                        setMatterText(binding.matterText, 0, "most", 1f, Color.BLACK)
                        binding.matterText.postDelayed({
                            if(isDetached || !isAdded) return@postDelayed
                            binding.main.setBackgroundColor(Color.BLACK)
                            binding.matterSide.visibility = View.GONE
                            binding.matterText.setTextColor(Color.WHITE)
                            // The three words come 400 ms apart and replace one another in
                            // matterText.
                            setMatterText(binding.matterText, 0, "Please", 1f, Color.WHITE)
                            setMatterText(binding.matterText, 400, "share", 1f, Color.WHITE)
                            setMatterText(binding.matterText, 800, "your", 1f, Color.WHITE)



                            // Scale the hello text for the "feedback" word

                            binding.helloText.postDelayed({
                                if(isDetached) return@postDelayed
                                // This scale change is posted to the letter row with the same 1300
                                // ms delay as the "feedback" row below.
                                binding.helloText.animate().scaleX(1.5f).scaleY(1.5f)
                                    .setDuration(200).setInterpolator(AccelerateInterpolator())
                            }, 1300)

                            animateCustomTextView(
                                1300,
                                "feedback",
                                ContextCompat.getColor(requireContext(), R.color.bright4)
                            )
                            binding.helloText.postDelayed({
                                binding.helloText.apply {
                                    // A vertical bias of 0.35 moves the letter row above the
                                    // middle of its constraints 100 ms after "feedback" starts.
                                    val par = layoutParams as ConstraintLayout.LayoutParams
                                    par.verticalBias = 0.35f
                                    layoutParams = par
                                    val ts = ChangeBounds().setInterpolator(AccelerateInterpolator())
                                    TransitionManager.beginDelayedTransition(
                                        binding.root as ViewGroup,
                                        ts
                                    )
                                }


                            }, 1400)




                            // At 1700 ms the buttons appear and the "feedback" letters turn from
                            // the accent colour to white.
                            binding.buttons.postDelayed({
                                if(isDetached) return@postDelayed
                                binding.buttons.visibility = View.VISIBLE
                                val childCount = binding.helloText.childCount
                                for (i in 0..<childCount) {
                                    val child = binding.helloText.getChildAt(i)
                                    (child as TextView).setTextColor(Color.WHITE)
                                }
                            }, 1700)
                        }, 1000)
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })
        } catch (e: Exception) {

        }


    }

    /**
     * Puts every view back into its starting state and builds six hidden letter views for
     * "Hello!".
     */
    private fun reset() {
        try {
            if(isDetached) return
            binding.buttons.visibility = View.GONE

            createCustomTextViews("Hello!", Color.WHITE, binding.helloText)
            binding.main.setBackgroundColor(Color.BLACK)
            binding.matterText.visibility = View.GONE
            binding.matterSide.visibility = View.GONE
            binding.helloText.scaleY = 1f
            binding.helloText.scaleX = 1f
            resetViewParams(binding.matterSide)
            resetViewParams(binding.matterText)
        } catch (e: Exception) {

        }
    }

    /**
     * Clears the translation and scale that animateSideText and setMatterText leave on the word
     * views.
     */
    private fun resetViewParams(view: View) {
        try {
            if(isDetached) return
            view.translationX = 0f
            view.scaleX = 1f
            view.scaleY = 1f
        } catch (e: Exception) {

        }
    }

    /**
     * Measures the current text of matterText and shades it with a gradient from its top-left
     * corner to (text width, text size); CLAMP repeats the end colours beyond that box.
     */
    private fun setGradientColor() {
        val paint = binding.matterText.paint
        val width = paint.measureText(binding.matterText.text.toString())
        val textSize = binding.matterText.textSize
        val gradient = LinearGradient(
            0f,
            0f,
            width,
            textSize,
            intArrayOf(
                Color.parseColor("#000000"),
                Color.parseColor("#304183")
            ),
            null,
            Shader.TileMode.CLAMP
        )
        binding.matterText.paint.setShader(gradient)
    }

    /**
     * Clears the layout and fills it with one hidden 35 sp TextView per character; an empty text
     * leaves it with no children.
     */
    private fun createCustomTextViews(
        text: String,
        color: Int,
        linearLayout: LinearLayoutCompat
    ) {
        try {
            if(isDetached) return
            // The layout is hidden and reset to scale 1 here, and each caller makes it visible
            // again itself.
            linearLayout.visibility = View.GONE
            linearLayout.scaleY = 1f
            linearLayout.scaleX = 1f
            linearLayout.removeAllViews()
            // One hidden TextView per character so each letter can be animated on its own
            for (c in text) {
                val floatTextView = TextView(requireContext())
                floatTextView.id = View.generateViewId()
                floatTextView.typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.open_sans_extrabold)
                floatTextView.textSize = 35f
                floatTextView.text = c.toString()
                floatTextView.setTextColor(color)
                floatTextView.visibility = View.GONE
                linearLayout.addView(floatTextView)
            }
        } catch (e: Exception) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every callback and message queued on this handler; runnables posted
        // with View.postDelayed go to the views' own queues instead.
        handler?.removeCallbacksAndMessages(null)
    }


}
