/*
 * Looks up the FreshHomeFragment declared in its layout, registers itself as that fragment's
 * callback, and dispatches each incoming bundle on its "type" string. Only "open post" acts, by
 * showing a short toast; the other listed types, and any unlisted one, do nothing.
 */
package com.evlezo.fragmentlearn

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.evlezo.fragmentlearn.databinding.ActivityFreshMainBinding

class FreshMainActivity : AppCompatActivity() ,  Callbackinterface {
    private lateinit var binding: ActivityFreshMainBinding
    private var freshHomeFragment: FreshHomeFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fresh_main)
        // The fragment must sit in activity_fresh_main under this id. A cast to the nullable type
        // gives null if it is absent, and the !! on the next statement then throws.
        freshHomeFragment =
            supportFragmentManager.findFragmentById(R.id.freshHomeFragment) as FreshHomeFragment?

        freshHomeFragment!!.setCallbackinterface(this)

    }

    override fun callbackinterface(bundle: Bundle?) {
        // A null bundle throws here. A missing key gives a null type, which matches no branch.
        val type = bundle!!.getString("type")

        when (type) {
            "add new" -> {

            }
            "open add" -> {

            }


            "open addnote" -> {

            }

            "notf" -> {
                //notification


            }




            "refresh today" -> {

            }

            "arch" -> {


            }
            "ringsel" -> {

            }
            "theme" -> {

            }
            "openr" -> {

            }

            "notify" -> {

            }

            "open post" -> {
                Toast.makeText(this, "called", Toast.LENGTH_SHORT).show()
            }

            "send list" -> {

            }
            "open_only" -> {

            }
            "remove" -> {



            }
        }
    }


}
