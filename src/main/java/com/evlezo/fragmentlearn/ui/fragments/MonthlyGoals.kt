/*
 * Shows a two-column grid of months from MonthsAdapter over a background colored by the saved
 * theme. onCreateView inflates the binding, reads the theme from the private preferences file
 * named data, paints the root layout and then builds the list, so the binding must exist before
 * setTheme and setRec run. The attached flag, set in onAttach, decides whether painting happens,
 * and the host can pass in a Callbackinterface through setCallbackinterface.
 */
package com.evlezo.fragmentlearn.ui.fragments

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.evlezo.fragmentlearn.BaseFragment
import com.evlezo.fragmentlearn.Callbackinterface
import com.evlezo.fragmentlearn.R
import com.evlezo.fragmentlearn.databinding.FragmentMonthlyGoalsBinding
import com.evlezo.fragmentlearn.ui.adapters.MonthsAdapter

class MonthlyGoals : BaseFragment() {
    private lateinit var binding : FragmentMonthlyGoalsBinding
    /**
     * Lateinit, so reading it before setCallbackinterface has been called throws.
     */
    private lateinit var callbackinterface : Callbackinterface
    private lateinit var monthsAdapter: MonthsAdapter
    private var theme = "light"
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so setTheme finds it
     * true when called from there.
     */
    private var attached = false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        attached = true
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMonthlyGoalsBinding.inflate(inflater,container,false)
        sharedPreferences = requireContext().getSharedPreferences("data", Context.MODE_PRIVATE)
        // A missing theme key falls back to light.
        theme = sharedPreferences!!.getString("theme", "light")!!
        setTheme()
        setRec()
        return binding.root
    }


    private fun setRec(){
        monthsAdapter = MonthsAdapter(requireContext())
        binding.recMonths.setHasFixedSize(true)
        binding.recMonths.layoutManager = GridLayoutManager(requireContext(),2)
        binding.recMonths.adapter = monthsAdapter
    }

    private fun setTheme(){
        if(attached){
            // Maps light to white, dark to black and book to the page color resource, and every
            // other value to white.
            val backColor = if(theme == "light"){
                Color.WHITE
            }else if(theme=="dark"){
                Color.BLACK
            }else if(theme == "book"){
                requireActivity().getColor(R.color.page)
            }else{
                Color.WHITE
            }
            binding.mainLay.setBackgroundColor(backColor)

        }
    }

    fun setCallbackinterface(callbackinterface: Callbackinterface) {
        this.callbackinterface = callbackinterface
    }

}
