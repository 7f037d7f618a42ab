/*
 * A dialog fragment that pages through four fragments in a ViewPager2, with four indicator views
 * that grow and brighten for the scrolled page, and an upgrade button. newInstance stores the
 * width in the arguments, and onStart reads it to size the dialog window, with the height wrapping
 * its content. onCreateView creates the binding that onViewCreated then fills: it builds the
 * adapter, wires the button to the listener given through setListener, and registers the page
 * callback. setListener must be called before the button is tapped if the caller is to handle it.
 */
package com.evlezo.fragmentlearn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.evlezo.fragmentlearn.databinding.UpgggbigBinding
import com.evlezo.fragmentlearn.ui.ViewPagerAdapter

class CustomPremiumDialog :  DialogFragment(){
   private lateinit var binding : UpgggbigBinding

    /**
     * This stays null until setListener is called.
     */
    private var listener: PremiumDialogClickListener? = null





    override fun onStart() {
        super.onStart()
        // The dialog is null when the fragment is shown embedded rather than as a dialog, so the
        // window is sized only when it exists.
        val dialog = dialog
        if (dialog != null) {
            // Width comes from the arguments set by newInstance, which the fragment manager keeps
            // when it restores the dialog; any other way of building the dialog throws here.
            dialog.window?.setLayout(requireArguments().getInt("width"), WindowManager.LayoutParams.WRAP_CONTENT)

        }

    }

    interface PremiumDialogClickListener {
        fun openPremium()
    }


    override fun onCreate(savedInstanceState: Bundle?) {



        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        var f1 = Prem1()
        var f2 = Prem2()
        var f3 = Prem3()
        var f4 = Prem4()


        var fragmentlist = ArrayList<BaseFragment>()
        fragmentlist.add(f1)
        fragmentlist.add(f2)
        fragmentlist.add(f3)
        fragmentlist.add(f4)

        var adapter = ViewPagerAdapter(childFragmentManager, lifecycle, fragmentlist)

        binding.moremoney.text = getString(R.string.upgrade_now)
        binding.moremoney.setOnClickListener {
            // A dialog the system restored has lost its caller's listener; the button then opens
            // the purchase page itself, as every caller's listener does.
            listener?.openPremium() ?: run {
                startActivity(Intent(requireContext(), Purchasepage::class.java))
                dismiss()
            }
        }
        binding.pager.adapter = adapter



        // The order matches page indices 0 to 3, which the when below maps to these same views, so
        // the identity comparison in the loop finds the current one.
        val viewlist = arrayListOf<View>(
                binding.oneob,
                binding.twoob,
                binding.threeob,
               binding.fourobb
            )



        binding.pager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)


                // position is the page at the left edge. So while swiping forward from page 1, its
                // indicator stays enlarged until page 2 settles, while swiping back from 2
                // switches to 1 at once. Indices above 3 fall back to the first indicator.
                var pos = when(position){
                    0 ->{

                        binding.oneob
                    }
                    1 ->{
                        binding.twoob

                    }
                    2 ->{
                        binding.threeob

                    }

                    3 ->{
                        binding.fourobb

                    }
                    else ->{
                        binding.oneob
                    }

                }


                // Enlarge the indicator of the current page, dim the others
                for (view in viewlist){

                    if (view==pos){

                        // The animation is restarted on every scroll tick; its targets are
                        // absolute, so repeated calls settle on 1.4 or 1 rather than compounding.
                        view.animate().scaleY(1.4f).scaleX(1.4f).alpha(1f).setDuration(200)


                    }else{
                        view.animate().scaleY(1f).scaleX(1f).alpha(0.5f).setDuration(200)
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })




    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with no parent; the dialog attaches the returned root. The binding must exist
        // here because onViewCreated reads it right after.
        binding = DataBindingUtil.inflate(inflater, R.layout.upgggbig, null, false)

        return binding.root
    }

    fun setListener(listener: PremiumDialogClickListener) {
        this.listener = listener
    }


    companion object {
        fun newInstance(context: Context, width: Int): CustomPremiumDialog {
            val f: CustomPremiumDialog = CustomPremiumDialog()

            // The width is kept in the arguments, not a field, so it survives recreation, and
            // onStart can read it back.
            f.arguments = Bundle().apply { putInt("width", width) }

            return f
        }
    }
}
