/*
 * Inflates the activity_create_goal_page layout through data binding and turns the status and
 * navigation bars white with dark icons; it holds no other logic.
 */
package com.evlezo.fragmentlearn

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.evlezo.fragmentlearn.databinding.ActivityCreateGoalPageBinding

class CreateGoalPage : AppCompatActivity() {
   private lateinit var binding: ActivityCreateGoalPageBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_create_goal_page)


       // Clearing translucency lets the status bar colour set on the next line take effect.
       window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

       window.statusBarColor = this.getColor(R.color.white)
       // The light-bar flags draw dark icons so they stay visible on white; the navigation-bar
       // flag is honoured only from API 26.
       window.decorView.systemUiVisibility=   View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

       window.navigationBarColor =this.getColor(R.color.white)
    }
}
