/*
 * Shows a non-cancelable rate-the-app dialog that plays a timed text animation, then offers rate,
 * feedback and close buttons. onViewCreated runs reset, which reads the stored theme into the
 * color fields and rebuilds the letter headline, then startAnim and clicks. The animation is a
 * chain of delayed callbacks: animateEnterHello leads to animateMatterText, then animateSideText,
 * whose animator end listener schedules the closing words and reveals the buttons. Each step
 * rebuilds or hides helloText, matterText and matterSide, and most callbacks recheck isDetached
 * and context because they can fire after the fragment has gone. The dialog width comes from the
 * companion object, which newInstance writes.
 */
package com.evlezo.fragmentlearn

import android.animation.Animator
import android.app.Dialog
import android.content.Context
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
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.evlezo.fragmentlearn.databinding.FragmentRateAppSmallBinding
import com.evlezo.fragmentlearn.utils.Utils

class CustomRateDialog : DialogFragment() {

    private lateinit var binding: FragmentRateAppSmallBinding
    private var listener: PremiumDialogClickListener? = null

    /**
     * Colors chosen by reset from the stored theme. These initializers apply only until reset
     * runs, or when the theme matches none of its branches. flipColor and flipTextColor are the
     * inverted pair used for the brief background flash in animateSideText.
     */
    private var textColor: Int = Color.BLACK
    private var backgroundColor: Int = Color.BLACK
    private var flipColor: Int = Color.WHITE
    private var flipTextColor: Int = Color.BLACK
    private var secondaryColor: Int = Color.BLACK
    private var theme = "light"

    /**
     * Posts only the first animation step, and onDestroy clears it. Later steps are posted on
     * views instead, so they are not removed by onDestroy and rely on their own isDetached and
     * context checks.
     */
    private var handler: Handler? = null

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            // Back presses and outside touches no longer dismiss the dialog; only the button
            // handlers in clicks do.
            dialog.setCancelable(false)
        }
        if (dialog != null) {
            // A transparent window background means only the layout's own background and card
            // color are drawn.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Read once into a local so the null check covers the value passed to setLayout. If
        // newInstance was never called, width is null and the window keeps its default size; the
        // height is Utils.dpTopPx(400).
        val widthLocal = width
        if (widthLocal != null && dialog != null) {
            val window: Window? = dialog.window
            window?.setLayout(widthLocal, Utils.dpTopPx(400))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utils.LogEvent("RateDialogShown", context)
        // reset must run first: it sets the colors and builds the six 'Hello!' letter views that
        // animateEnterHello looks up by index.
        reset()
        startAnim()
        clicks()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the DialogFragment installs the returned root as the dialog's
        // content.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_rate_app_small, null, false)
        return binding.root
    }


    fun setListener(listener: PremiumDialogClickListener){
        this.listener = listener
    }

    interface PremiumDialogClickListener {
        fun openPremium()
    }

    private fun clicks() {

        binding.rateApp.setOnClickListener {
            Utils.LogEvent("rateButtonClicked", context)
            // Opens the store details page for this app's own package name, then dismisses the
            // dialog.
            val appPackageName = requireContext().packageName
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=$appPackageName"
                )
            )
            requireContext().startActivity(intent)

            dialog?.dismiss()
        }

        binding.feedbackBttn.setOnClickListener {

            try {
                Utils.LogEvent("feedbackButtonClicked", context)
                // Returns without dismissing when the fragment is no longer attached.
                if (isDetached || context == null) {
                    return@setOnClickListener
                }
                // The SENDTO mailto selector limits the chooser to mail apps, while the SEND
                // intent carries the recipient and subject extras.
                val selectorIntent =
                    Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:"))
                val emailIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(
                        Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example")
                    )
                    putExtra(
                        Intent.EXTRA_SUBJECT,
                        "Feedback"
                    )
                    selector = selectorIntent
                }
                requireContext().startActivity(Intent.createChooser(emailIntent, "Send email..."))


            } catch (e: Exception) {
                // Any exception while building or launching the chooser ends here with a short
                // toast. The dialog is still dismissed below.
                Toast.makeText(requireContext(), "No apps found to handle action.", Toast.LENGTH_SHORT).show()
            }
            dialog?.dismiss()

        }
        binding.close.setOnClickListener{
            dialog?.dismiss()
        }
    }
    private fun startAnim() {
        // Uses the calling thread's looper, which is the main thread when called from
        // onViewCreated. The !! throws on a thread that has no looper.
        handler = Handler(Looper.myLooper()!!)
        // Waits 100 ms before the letters start entering.
        handler?.postDelayed({
            if (isDetached || context == null) {
                return@postDelayed
            }
            animateEnterHello()
        }, 100)
    }

    /**
     * Makes view visible after delay ms by posting on the view itself. The attachment check runs
     * both now and when the post fires, since the fragment may detach in between.
     */
    private fun showText(view: View, delay: Long) {
        try {
            if (isDetached || context == null) {
                return
            }
            view.postDelayed({
                if (isDetached || context == null) {
                    return@postDelayed
                }
                view.visibility = View.VISIBLE
            }, delay)
        }catch (e: Exception){

        }
    }

    /**
     * After delay ms, shows text in view with the given scale and color. It also hides the letter
     * row and resets its scale to 1, so a word shown this way replaces the letter headline. Calls
     * with rising delays on one view give a word-by-word sequence, e.g. 0, 400 and 800 ms for
     * 'Please', 'share', 'your'.
     */
    private fun setMatterText(view: TextView, delay: Long, text: String, scale:Float = 1f, color: Int = Color.WHITE){
        try {
            if (isDetached || context == null) {
                return
            }
            view.postDelayed({
                if (isDetached || context == null) {
                    return@postDelayed
                }
                try {
                    binding.helloText.visibility = View.GONE
                    binding.helloText.scaleY = 1f
                    binding.helloText.scaleX = 1f
                    view.visibility = View.VISIBLE
                    view.scaleX = scale
                    view.scaleY = scale
                    view.setTextColor(color)
                    view.text = text
                }catch (e: Exception){

                }
            }, delay)
        }catch (e: Exception){

        }
    }

    /**
     * After current ms, rebuilds helloText with one letter view per character of s and hides
     * matterText. Each letter then fades in and slides in from 40 px to the right. Letter i gets
     * start delay 30*(i+1) and a 500 ms duration. For 'feedback' (8 letters) the delays run from
     * 30 to 240 ms, and the last letter settles at 740 ms.
     */
    private fun animateCustomTextView(current: Long, s: String, color: Int) {
        try {
            if (isDetached || context == null) {
                return
            }
            binding.helloText.postDelayed({
                if (isDetached || context == null) {
                    return@postDelayed
                }
                try {
                    createCustomTextViews(s, color, binding.helloText)
                    binding.matterText.visibility = View.GONE
                    binding.helloText.visibility = View.VISIBLE
                    // Children are looked up by index, which relies on createCustomTextViews
                    // adding one child per character in order. If it returned early, getChildAt
                    // yields null and the safe calls skip that letter.
                    for (i in s.indices) {
                        try {
                        val childView = binding.helloText.getChildAt(i)
                        childView?.translationX = 40f
                        childView?.visibility = View.VISIBLE
                        childView?.alpha = 0f
                        }catch (e: Exception){

                        }
                    }
                    var delay: Long = 0
                    for (i in s.indices) {

                        delay += 30
                        try {

                            binding.helloText.getChildAt(i)?.animate()?.alpha(1f)?.translationX(0f)
                                ?.setStartDelay(delay)?.setDuration(500)
                                ?.setInterpolator(DecelerateInterpolator())
                        }catch (e: Exception){

                        }
                    }
                }catch (e: Exception){

                }

            }, current)
        }catch (e: Exception){

        }
    }

    private fun animateEnterHello() {
        try {
            if (isDetached || context == null) {
                return
            }
            binding.helloText.visibility = View.VISIBLE
            var delay: Long = 0
            // Expects the six children reset built for 'Hello!'. These getChildAt calls have no
            // null checks, so a mismatch throws, and the outer catch ends this step.
            for (i in "Hello!".indices) {
                binding.helloText.getChildAt(i).translationX = 40f
                binding.helloText.getChildAt(i).visibility = View.GONE
            }
            // Letter i becomes visible at i*100 ms and starts sliding at (i+1)*100 ms. For
            // example, '!' (i = 5) appears at 500 ms, begins moving at 600 ms and finishes at 1100
            // ms.
            for (i in "Hello!".indices) {
                val childView = binding.helloText.getChildAt(i)
                showText(childView, delay)
                delay += 100
                binding.helloText.getChildAt(i).animate().translationX(0f).setStartDelay(delay)
                    .setDuration(500)
            }

            // At 350 ms, while letters are still arriving, the whole row grows to 1.5x over 200
            // ms.
            binding.helloText.postDelayed({
                if (isDetached || context == null) {
                    return@postDelayed
                }
                try {
                    binding.helloText.animate().scaleX(1.5f).scaleY(1.5f).setDuration(200)
                        .setInterpolator(AccelerateInterpolator())
                }catch (e: Exception){

                }
            }, 350)
            // Nested delays add up. At 1000 + 600 = 1600 ms, 'Your' replaces 'Hello!', and
            // createCustomTextViews puts the 1.5x scale back to 1. At 1950 ms the 'opinion matters
            // the most' sequence begins.
            binding.helloText.postDelayed({
                if (isDetached || context == null) {
                    return@postDelayed
                }
                binding.helloText.postDelayed({
                    if (isDetached || context == null) {
                        return@postDelayed
                    }
                    animateCustomTextView(0, "Your", secondaryColor)

                    binding.matterText.postDelayed({
                        if (isDetached || context == null) {
                            return@postDelayed
                        }
                        animateMatterText()
                    }, 350)

                }, 600)
            }, 1000)

        }catch (e: Exception){

        }
    }

    private fun animateMatterText() {
        try {
            if (isDetached || context == null) {
                return
            }
            val list = "opinion matters the most".split(" ")
            var delay: Long = 0
            // delay accumulates per word. 'opinion' shows at 400 ms and 'matters' starts its
            // letter animation at 800 ms. An extra 520 ms lets those letters play, so 'the' shows
            // at 1720 ms and 'most' at 2120 ms.
            for (s in list) {
                delay += 400
                val sc = if (s == "matters") 2f else 1f
                val c = if (s == "matters") secondaryColor else textColor
                if (s == "matters") {
                    animateCustomTextView(delay, s, secondaryColor)
                    delay += 520
                } else {
                    setMatterText(binding.matterText, delay, s, sc, c)
                }
            }
            // Hands off after 400 * (4 + 2.2) = 2480 ms, truncated by toLong, so 'most' stays
            // alone for about 360 ms. This post has no attachment check, but animateSideText
            // checks on entry.
            binding.matterSide.postDelayed({
                animateSideText()
            }, (400 * (list.size + 2.2)).toLong())
        }catch (e: Exception){

        }
    }

    private fun animateSideText() {
        try {
            if (isDetached || context == null) {
                return
            }
            binding.matterSide.visibility = View.VISIBLE
            // Starts 40 px to the right so the animator below can slide it into place.
            binding.matterSide.translationX = 40f

            // The '!' first appears in the accent color and switches to textColor 500 ms later.
            setMatterText(binding.matterSide, 0, "!", 1f, secondaryColor)
            // Captures the current bounds under the root, then animates the changes from the next
            // layout pass, such as matterSide becoming visible, with overshoot.
            TransitionManager.beginDelayedTransition(
                binding.root as ViewGroup?,
                ChangeBounds().setInterpolator(OvershootInterpolator())
            )
            setMatterText(binding.matterSide, 500, "!", 1f, textColor)
            binding.matterSide.animate().translationX(0f).setDuration(500)
                .setInterpolator(DecelerateInterpolator())
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    // Flashes the background to flipColor with '!' and 'most' in flipTextColor.
                    // After 1000 ms it restores the background and runs the closing 'Please share
                    // your feedback' sequence.
                    override fun onAnimationEnd(animation: Animator) {
                        try {
                            // Removed first because the view's ViewPropertyAnimator keeps its
                            // listener for later animate() calls on matterSide.
                            binding.matterSide.animate().setListener(null)
                            binding.main.setBackgroundColor(flipColor)
                            setMatterText(binding.matterSide, 0, "!", 1f, flipTextColor)
                            setMatterText(binding.matterText, 0, "most", 1f, flipTextColor)
                            binding.matterText.postDelayed({
                                try {
                                    binding.main.setBackgroundColor(backgroundColor)
                                    binding.matterSide.visibility = View.GONE
                                    binding.matterText.setTextColor(textColor)
                                    val color = textColor
                                    setMatterText(binding.matterText, 0, "Please", 1f, color)
                                    setMatterText(binding.matterText, 400, "share", 1f, color)
                                    setMatterText(binding.matterText, 800, "your", 1f, color)
                                    // At 1300 ms the letter row grows to 1.5x while 'feedback' is
                                    // rebuilt in the accent color, after 'your' has been shown for
                                    // 500 ms.
                                    binding.helloText.postDelayed({
                                        if (isDetached || context == null) {
                                            return@postDelayed
                                        }
                                        try {
                                            binding.helloText.animate().scaleX(1.5f).scaleY(1.5f)
                                                .setDuration(200)
                                                .setInterpolator(AccelerateInterpolator())
                                        }catch (e: Exception){

                                        }
                                    }, 300 + 1000)
                                    animateCustomTextView(300 + 1000, "feedback", secondaryColor)
                                    binding.helloText.postDelayed({
                                        try {
                                            // Moves the headline up to make room for the buttons
                                            val params =
                                                binding.helloText.layoutParams as ConstraintLayout.LayoutParams
                                            // Setting layoutParams only requests a layout. The
                                            // transition begun right after therefore still
                                            // captures the old position and animates the move.
                                            params.verticalBias = 0.35f
                                            binding.helloText.layoutParams = params
                                            TransitionManager.beginDelayedTransition(
                                                binding.root as ViewGroup?,
                                                ChangeBounds()
                                                    .setInterpolator(
                                                        AccelerateInterpolator()
                                                    )
                                            )
                                        } catch (e: Exception){

                                        }
                                    }, 400 + 1000)
                                    // At 1700 ms the buttons appear and the accent-colored
                                    // 'feedback' letters turn to textColor. The cast holds because
                                    // createCustomTextViews adds only TextViews.
                                    binding.buttons.postDelayed({
                                        if (isDetached || context == null) {
                                            return@postDelayed
                                        }
                                        try {
                                            binding.buttons.visibility = View.VISIBLE
                                            for (j in 0 until binding.helloText.childCount) {
                                                val title: TextView =
                                                    binding.helloText.getChildAt(j) as TextView
                                                title.setTextColor(textColor)
                                            }
                                        }catch (e: Exception){

                                        }
                                    }, 700 + 1000)
                                }catch (e: Exception){

                                }

                            }, 1000)
                        }catch (e: Exception){

                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
        }catch (e: Exception){

        }
    }

    private fun reset() {
        try {
            if (isDetached || context == null) {
                return
            }
            // Reads key 'theme' from the 'data' preferences, defaulting to 'light'. A value that
            // matches none of the three branches leaves the colors as they were.
            theme = requireContext().getSharedPreferences("data", Context.MODE_PRIVATE).getString("theme", "light").toString()
            if (theme == "light") {
                textColor = Color.BLACK
                flipTextColor = Color.WHITE
                backgroundColor = Color.WHITE
                flipColor = Color.BLACK
                secondaryColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            } else if (theme == "dark") {
                textColor = Color.WHITE
                flipTextColor = Color.BLACK
                backgroundColor = Color.BLACK
                flipColor = Color.WHITE
                secondaryColor = ContextCompat.getColor(requireContext(), R.color.bright4)
            } else if (theme == "book") {
                textColor = ContextCompat.getColor(requireContext(), R.color.pagetitle)
                flipTextColor = Color.WHITE
                backgroundColor = ContextCompat.getColor(requireContext(), R.color.page)
                flipColor = Color.BLACK
                secondaryColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            }
            // Puts every animated view back to its start state: the background is themed, buttons
            // and word views are hidden, the letter row is rebuilt as hidden 'Hello!' in
            // textColor, and scales and offsets return to 1 and 0.
            binding.main.setBackgroundColor(backgroundColor)
            binding.card.setCardBackgroundColor(backgroundColor)
            binding.matterText.setTextColor(textColor)
            binding.buttons.visibility = View.GONE
            createCustomTextViews("Hello!", textColor, binding.helloText)
            binding.matterText.visibility = View.GONE
            binding.matterSide.visibility = View.GONE
            binding.helloText.scaleY = 1f
            binding.helloText.scaleX = 1f
            resetViewParams(binding.matterSide)
            resetViewParams(binding.matterText)
        }catch (e: Exception){

        }
    }

    /**
     * Undoes the translation and scale that earlier animation steps leave on view.
     */
    private fun resetViewParams(view: View) {
        try {
            if (isDetached || context == null) {
                return
            }
            view.translationX = 0f
            view.scaleX = 1f
            view.scaleY = 1f
        }catch (e: Exception){

        }
    }

    /**
     * Applies to matterText a clamped gradient from (0, 0) to (text width, text size), with the
     * width measured from the current text. After the text changes, the gradient no longer matches
     * its width unless this is called again.
     */
    private fun setGradientColor() {
        val paint = binding.matterText.paint
        val width = paint.measureText(binding.matterText.text.toString())
        val textShader: Shader = LinearGradient(
            0f,
            0f,
            width,
            binding.matterText.textSize,
            intArrayOf(Color.parseColor("#000000"), Color.parseColor("#304183")),
            null,
            Shader.TileMode.CLAMP
        )
        binding.matterText.paint.shader = textShader
    }

    /**
     * Replaces every child of linearLayout with one hidden 35 sp extra-bold TextView per character
     * in color. It also hides the layout itself at scale 1, leaving callers to make the layout and
     * letters visible. For 'Hello!' this yields six children at indices 0 to 5.
     */
    private fun createCustomTextViews(
        text: String,
        color: Int,
        linearLayout: LinearLayoutCompat
    ) {
        try {
            if (isDetached || context == null) {
                return
            }
            linearLayout.visibility = View.GONE
            linearLayout.scaleY = 1f
            linearLayout.scaleX = 1f
            linearLayout.removeAllViews()
            for (character in text) {
                val textView = TextView(requireContext())
                // Each letter gets a fresh id, because the views are created at runtime rather
                // than inflated.
                textView.id = View.generateViewId()
                textView.typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.open_sans_extrabold)
                textView.textSize = 35f
                textView.text = character.toString()
                textView.setTextColor(color)
                textView.visibility = View.GONE
                linearLayout.addView(textView)
            }
        }catch (e: Exception){

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending entry callback posted through handler. Callbacks posted on views are
        // not removed here.
        handler?.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Held in the companion, so every instance shares it and it keeps the value from the most
         * recent newInstance call.
         */
        private var width: Int? = null

        /**
         * Records width for onStart and returns a fresh dialog. The context parameter is not used.
         */
        fun newInstance(context: Context, width: Int): CustomRateDialog {
            val dialog = CustomRateDialog()
            CustomRateDialog.width = width
            return dialog
        }
    }


}
