/*
 * Shows the rate screen from activity_rate_app with the system bars hidden. setFullScreenFlags
 * joins the visibility flags for low profile, stable layout, hidden navigation and fullscreen, and
 * immersive sticky mode makes bars brought back by a swipe hide again. It then lets the window
 * draw past the screen limits.
 */
package com.evlezo.fragmentlearn

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.evlezo.fragmentlearn.databinding.ActivityRateAppBinding

class RateAppActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRateAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityRateAppBinding>(
            this,
            R.layout.activity_rate_app
        )

        setFullScreenFlags()
    }

    private fun setFullScreenFlags() {
        //fullscreen design
        var visibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        // Immersive sticky only works together with HIDE_NAVIGATION or FULLSCREEN, both of which
        // are added below.
        visibility = visibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        visibility = visibility or View.SYSTEM_UI_FLAG_FULLSCREEN
        window.decorView.systemUiVisibility = visibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // Passing the same flag as value and mask sets only FLAG_LAYOUT_NO_LIMITS and leaves the
        // other window flags as they are.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

    }
}
