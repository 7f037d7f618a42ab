/*
 * Plays a timed text animation on a black screen and then reveals buttons for rating the app,
 * emailing feedback or closing. onViewCreated runs reset, startAnim and clicks in order: reset
 * builds the "Hello!" letter views that the first animation step indexes into. Each step schedules
 * the next with postDelayed, so the sequence is a chain of delays: startAnim, animateEnterHello,
 * animateMatterText, animateSideText, then the buttons. Two containers share the screen: helloText
 * holds one TextView per character, and matterText or matterSide show whole words. setMatterText
 * and animateCustomTextView hide one while showing the other.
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
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.evlezo.fragmentlearn.databinding.FragmentRateAppBinding

class RatePage : Fragment() {
    /**
     * Assigned in onCreateView; every animation step reads views through it.
     */
    private lateinit var binding: FragmentRateAppBinding
    /**
     * Holds only the first delayed step, so onDestroy can cancel that runnable.
     */
    private var handler: android.os.Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRateAppBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede startAnim: animateEnterHello reads helloText children 0 to 5, which reset
        // creates.
        reset()
        startAnim()
        clicks()
    }

    private fun clicks() {

        // Opens the store listing for this app's own package id through ACTION_VIEW.
        binding.rateApp.setOnClickListener {
            val packageName = requireContext().packageName
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            requireContext().startActivity(intent)
        }

        binding.feedbackBttn.setOnClickListener {
            try {
                if (isDetached) return@setOnClickListener
                // The mailto: SENDTO selector limits the chooser to email apps, while the SEND
                // intent carries the recipient and subject extras.
                val selectorIntent = Intent(Intent.ACTION_SENDTO)
                selectorIntent.data = Uri.parse("mailto:")

                val emailIntent = Intent(Intent.ACTION_SEND)

                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@feedback.example"))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
                emailIntent.selector = selectorIntent

                requireContext().startActivity(
                    Intent.createChooser(
                        emailIntent,
                        "Send email..."
                    )
                )
            } catch (_: Exception) {
                // Reached when startActivity throws, e.g. when no email app is installed.
                Toast.makeText(requireContext(), "No apps found to handle action.", Toast.LENGTH_SHORT).show()
            }
        }

        binding.close.setOnClickListener {
            requireActivity().onBackPressed()
        }

    }

    private fun startAnim() {
        // myLooper is non-null here because onViewCreated runs on the main thread. The first step
        // starts after one second.
        handler = Handler(Looper.myLooper()!!).apply {
            postDelayed({
                if (isDetached) return@postDelayed // Fragment is detached, ignore callback
                animateEnterHello()
            }, 1000)
        }
    }

    private fun showText(v:View,delay:Long){
        try {
            if (isDetached) return // Fragment is detached, ignore callback
            // Only visibility changes after the delay. Any slide is set up separately by the
            // caller.
            v.postDelayed({
                if (isDetached) return@postDelayed
                v.visibility = View.VISIBLE
            }, delay)
        } catch (e:Exception){
        }
    }

    private fun setMatterText(v:TextView,delay:Long,matter:String,scale: Float = 1f, color :Int= Color.WHITE){
        try {
            if (isDetached) return // Fragment is detached, ignore callback
            v.postDelayed({
                if (isDetached) return@postDelayed
                if(isDetached && isDetached) return@postDelayed
                // Showing a word in a single view always hides the per-letter row and resets its
                // scale, so the two displays never show together.
                binding.helloText.visibility = View.GONE
                binding.helloText.scaleY = 1f
                binding.helloText.scaleX = 1f
                v.visibility = View.VISIBLE
                v.scaleX = scale
                v.scaleY = scale
                v.setTextColor(color)
                v.text = matter
            }, delay)
        } catch (e:Exception){
        }
    }

    private fun animateCustomTextView(current : Long,text :String,color :Int){
        try {
            if (isDetached) return // Fragment is detached, ignore callback
            binding.helloText.postDelayed({
                if (isDetached) return@postDelayed

                // Rebuilding the children makes the child count equal text.length, so
                // getChildAt(i) below is valid for each index. Empty text gives no children and
                // both loops do nothing.
                createCustomTextViews(text,color,binding.helloText)
                binding.matterText.visibility = View.GONE
                binding.helloText.visibility = View.VISIBLE

                for (i in 0..text.length-1){ //hide
                    binding.helloText.getChildAt(i).apply {

                        translationX = 40f
                        visibility = View.VISIBLE
                        alpha = 0f
                    }
                }

                // Staggers letters by 30 ms: for "Your", fades start at 30, 60, 90 and 120 ms,
                // each lasting 500 ms.
                var delay: Long = 0
                for (i in 0..text.length - 1) {
                    delay += 30

                    binding.helloText.getChildAt(i).animate().apply {
                        alpha(1f)
                        translationX(0f)
                        startDelay = delay
                        duration = 500
                        interpolator = DecelerateInterpolator()
                    }
                }
            }, current)
        } catch (_:Exception){}
    }

    private fun animateEnterHello(){
        try {
            if (isDetached) return // Fragment is detached, ignore callback
            // Undoes the GONE set by createCustomTextViews in reset.
            binding.helloText.visibility = View.VISIBLE
            "Hello!".indices.forEach{ i ->
                binding.helloText.getChildAt(i).apply {
                    translationX = 40f
                    visibility = View.GONE
                }
            }
            var delayA : Long = 0
            "Hello!".indices.forEach{ i ->
                binding.helloText.getChildAt(i).apply {

                    // Letter i becomes visible at i*100 ms, and its slide starts 100 ms later. For
                    // "Hello!", letter 5 appears at 500 ms, slides from 600 ms and settles by 1100
                    // ms.
                    showText(this,delayA)
                    delayA += 100
                    animate().apply {
                        translationX(0f)
                        startDelay = delayA
                        duration = 500
                    }
                }
            }

            // The whole row grows to twice its size from 350 to 550 ms, while later letters are
            // still sliding in.
            binding.helloText.postDelayed({
                if (isDetached) return@postDelayed
                binding.helloText.animate().apply {
                    scaleX(2f)
                    scaleY(2f)
                    duration = 200
                    interpolator = AccelerateInterpolator()
                }
            }, 350)
            binding.helloText.postDelayed({
                if (isDetached) return@postDelayed
                // The nested delays put "Your" at 1000 + 600 = 1600 ms after this method starts.
                // It replaces "Hello!" and resets the scale to 1.
                binding.helloText.postDelayed({
                    if (isDetached || !isAdded) return@postDelayed

                    animateCustomTextView(0,"Your",ContextCompat.getColor(requireContext(), R.color.bright4))

                    // "opinion matters the most" starts 350 ms after "Your".
                    binding.matterText.postDelayed({
                        if (isDetached) return@postDelayed
                        animateMatterText()
                    }, 350)

                }, 600)

            }, 1400-400)

        } catch (_:Exception){}
    }

    private fun animateMatterText(){
        try {
            if (isDetached) return // Fragment is detached, ignore callback
            val text = "opinion matters the most"
            val words = text.split(" ")
            var delay : Long = 0
            for (word in words) {
                // Offsets are all measured from this call. opinion is at 400, matters at 800, the
                // at 1720 and most at 2120 ms.
                delay += 400

                val repeat = if(word == "matters") 2f else 1f
                val color = if(word == "matters") ContextCompat.getColor(requireContext(), R.color.bright4) else Color.WHITE

                // "matters" is drawn letter by letter in helloText. The extra 520 ms gives its
                // staggered fade-in time before "the" hides the row again.
                if(word == "matters"){

                    animateCustomTextView(delay,word,ContextCompat.getColor(requireContext(), R.color.bright4))

                    // Pushes later words back by 520 ms beyond the normal 400 ms step.
                    delay += 520
                } else {
                    setMatterText(
                        binding.matterText,
                        delay,
                        word,
                        repeat,
                        color,
                    )
                }
            }
            // Fires at 400 * (4 + 2.2) = 2480 ms, 360 ms after "most" appears.
            binding.matterSide.postDelayed({
                animateSideText()
            }, (400 * (words.size + 2.2)).toLong())
        }  catch (_:Exception){}
    }


    /**
     * Slides in a "!" beside "most", flashes the screen white with black text, then shows "Please
     * share your feedback" and the buttons.
     */
    private fun animateSideText() {
        try {

            if (isDetached) return
            binding.matterSide.visibility = View.VISIBLE
            // Starts 40 px to the right so the animate call below can slide it back to 0.
            binding.matterSide.translationX = 40f

            setMatterText(binding.matterSide, 0, "!",1f,ContextCompat.getColor(requireContext(), R.color.bright4))

            // Any layout bound changes in the next frame, such as matterSide appearing next to
            // matterText, are animated with an overshoot.
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup,ChangeBounds().setInterpolator(OvershootInterpolator()))

            // The "!" starts in the bright4 color and turns white after 500 ms.
            setMatterText(binding.matterSide, 500, "!",1f,Color.WHITE)

            binding.matterSide.animate().apply {
                translationX(0f)
                duration = 500
                interpolator = DecelerateInterpolator()
                setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The listener stays attached to this view's animator, so it is cleared
                        // here to stop it firing on later animations of matterSide.
                        binding.matterSide.animate().setListener(null)
                        // Inverts the colors at the end of the slide. One second later the black
                        // background returns.
                        binding.main.setBackgroundColor(Color.WHITE)
                        setMatterText(binding.matterSide, 0, "!",1f,Color.BLACK)

                        setMatterText(binding.matterText,0,"most",1f,Color.BLACK)

                        binding.matterText.postDelayed({
                            if (isDetached || !isAdded) return@postDelayed
                            binding.main.setBackgroundColor(Color.BLACK)
                            binding.matterSide.visibility = View.GONE
                            binding.matterText.setTextColor(Color.WHITE)

                            // Words replace one another in matterText every 400 ms, at 0, 400 and
                            // 800 ms.
                            setMatterText(binding.matterText,0,"Please",1f,Color.WHITE)
                            setMatterText(binding.matterText,400,"share",1f,Color.WHITE)
                            setMatterText(binding.matterText,800,"your",1f,Color.WHITE)

                            // Both this scale and the "feedback" letters are scheduled at 1300 ms
                            // on helloText.
                            binding.helloText.postDelayed({
                                if (isDetached) return@postDelayed
                                binding.helloText.animate().apply {
                                    scaleX(1.5f)
                                    scaleY(1.5f)
                                    duration = 200
                                    interpolator = AccelerateInterpolator()
                                }
                            }, 1300)
                            animateCustomTextView(1300,"feedback",ContextCompat.getColor(requireContext(), R.color.bright4))

                            // Runs 400 ms after "feedback" starts. Each letter has a 500 ms fade,
                            // so the last of the 8 letters is still fading when the buttons
                            // appear.
                            binding.buttons.postDelayed({
                                if (isDetached) return@postDelayed
                                binding.buttons.visibility = View.VISIBLE
                                for (i in 0..binding.helloText.childCount-1){
                                    binding.helloText.getChildAt(i).apply {
                                        // The cast holds because every child comes from
                                        // createCustomTextViews.
                                        this as TextView
                                        setTextColor(Color.WHITE)
                                    }
                                }
                            }, 1700)

                        } ,1000)
                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationRepeat(p0: Animator) {
                    }
                })
            }

        } catch (_:Exception){}
    }

    /**
     * Puts every view into its starting state: buttons hidden, black background, word views hidden
     * and at normal size and position.
     */
    private fun reset() {
        try {
            if (isDetached) return // Fragment is detached, ignore callback
            binding.buttons.visibility = View.GONE

            createCustomTextViews("Hello!",Color.WHITE,binding.helloText)
            binding.main.setBackgroundColor(Color.BLACK)
            binding.matterText.visibility = View.GONE
            binding.matterSide.visibility = View.GONE
            binding.helloText.scaleY = 1f
            binding.helloText.scaleX = 1f

            resetViewParams(binding.matterSide)
            resetViewParams(binding.matterText)
        } catch (_:Exception){}
    }

    /**
     * Clears the offsets and scaling left by earlier animations, such as matterSide's 40 px shift.
     */
    private fun resetViewParams(v: View) {
        try {
            if (isDetached) return // Fragment is detached, ignore callback
            v.apply {
                translationX = 0f
                scaleX = 1f
                scaleY = 1f
            }
        } catch (_:Exception){}
    }

    private fun setGradientColor(){
        val textPaint = binding.matterText.paint
        val width = textPaint.measureText(binding.matterText.text.toString())

        // Fills the text diagonally between two colors, from the left edge to the measured text
        // width and the text size. CLAMP keeps the end colors beyond that range.
        val textShader: Shader = LinearGradient(
            0f,
            0f,
            width,
            binding.matterText.textSize,
            intArrayOf(
                Color.parseColor("#000000"),
                Color.parseColor("#304183")
            ),
            null, Shader.TileMode.CLAMP
        )
        binding.matterText.paint.setShader(textShader)
    }

    /**
     * Replaces all children of parent with one 35-unit extrabold TextView per character, so child
     * index i shows text[i].
     */
    private fun createCustomTextViews(
        text: String,color :Int,parent: LinearLayoutCompat
    ) {
        try {
            if (isDetached) return // Fragment is detached, ignore callback
            // Leaves the parent hidden and unscaled. Callers must set it VISIBLE, and each letter
            // must be made visible before it shows.
            parent.visibility = View.GONE
            parent.scaleY = 1f
            parent.scaleX = 1f
            parent.removeAllViews()
            for (i in text.indices) {
                val char = text[i]
                val textView = TextView(requireContext())
                textView.id = View.generateViewId()
                textView.typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.open_sans_extrabold)
                textView.setTextSize(35f)
                textView.text = char.toString()
                textView.setTextColor(color)
                textView.visibility = View.GONE
                parent.addView(textView)
            }
        } catch (_:Exception){}
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes only runnables posted through this handler, that is, the pending startAnim step.
        // Runnables posted with View.postDelayed are not in its queue.
        handler?.removeCallbacksAndMessages(null)
    }
}
