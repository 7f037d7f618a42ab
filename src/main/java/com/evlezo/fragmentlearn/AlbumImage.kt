/*
 * Shows one image with previous and next buttons; each button swaps in a fixed drawable, and
 * holding either button hides a progress view until the finger lifts. onCreate inflates the
 * layout, makes the status and navigation bars white with dark icons, and then calls setStoryLay
 * to attach the listeners. pauseStory and resumeStory share the storyPaused flag, so a release
 * restores the progress view only after a long press has hidden it.
 */
package com.evlezo.fragmentlearn

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.evlezo.fragmentlearn.databinding.ActivityAlbumImageBinding

class AlbumImage : AppCompatActivity() {
   private lateinit var binding: ActivityAlbumImageBinding
   /**
    * Only pauseStory sets this, which lets resumeStory ignore the release at the end of an
    * ordinary tap.
    */
   private var storyPaused=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

     binding=DataBindingUtil.setContentView(this,R.layout.activity_album_image)


        // Translucency is cleared first so the solid colour set next is not overridden by a
        // translucent status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        window.statusBarColor = this.getColor(R.color.white)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

        window.navigationBarColor = this.getColor(R.color.white)

        setStoryLay()
    }

    fun setStoryLay() {


        // Each button always shows the same drawable, so after the first tap on a button, repeated
        // taps leave the image unchanged.
        binding.nextImag.setOnClickListener {

            binding.strotyImageView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.badge_grass_small,
                    null
                )
            )

        }

        binding.prevImag.setOnClickListener {
            binding.strotyImageView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.help1,
                    null
                )
            )
        }

        // Returning true consumes the long press, so its release does not also fire the click;
        // the touch listener still sees that release and resumes.
        val longClick = View.OnLongClickListener {
            pauseStory()
            return@OnLongClickListener true
        }

        // Resumes on release of any finger or a cancelled gesture; returning false keeps the click
        // and long-click listeners working on the same views.
        val stopClick = View.OnTouchListener { viewstop, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_POINTER_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
                resumeStory()

            }
            return@OnTouchListener false
        }
        binding.prevImag.setOnLongClickListener(longClick)
        binding.nextImag.setOnLongClickListener(longClick)

        binding.prevImag.setOnTouchListener(stopClick)

        binding.nextImag.setOnTouchListener(stopClick)



    }

    fun pauseStory() {
        storyPaused = true
        binding.progressStory.visibility = View.GONE

    }

    fun resumeStory() {
        // A plain tap ends in ACTION_UP with no long press before it; this check keeps that
        // release from touching the progress view.
        if (storyPaused) {
            binding.progressStory.visibility = View.VISIBLE
            storyPaused = false
        }

    }
}
