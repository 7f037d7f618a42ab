/*
 * Supplies twelve cards to a RecyclerView, giving them alternating side margins and opening the
 * AlbumImage activity when any card is tapped.
 */
package com.evlezo.fragmentlearn.ui.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.evlezo.fragmentlearn.AlbumImage
import com.evlezo.fragmentlearn.databinding.ItemMonthCardBinding
import com.evlezo.fragmentlearn.utils.Utils

class MonthsAdapter(var context: Context) : RecyclerView.Adapter<MonthsAdapter.viewh>() {


    class viewh(var monthsbinding: ItemMonthCardBinding) :
        RecyclerView.ViewHolder(monthsbinding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewh {
        val binding= ItemMonthCardBinding.inflate(LayoutInflater.from(context),parent,false)
        return viewh(binding)
    }

    override fun onBindViewHolder(holder: viewh, position: Int) {
        // The cast requires the card's layout params to be RelativeLayout params; otherwise it
        // throws ClassCastException.
        val params = holder.monthsbinding.cardMonth.layoutParams as RelativeLayout.LayoutParams
        // Even positions (0, 2, …) get the 10 margin on the left and odd ones on the right, with
        // 10 below both.
        if (position % 2 == 0) {
            params.setMargins(Utils.dpTopPx(10), 0, Utils.dpTopPx(0f), Utils.dpTopPx(10))
        } else {
            params.setMargins(Utils.dpTopPx(0f), 0, Utils.dpTopPx(10), Utils.dpTopPx(10))
        }
        // Reassigning the params makes the view pick up the changed margins.
        holder.monthsbinding.cardMonth.layoutParams = params

        holder.monthsbinding.cardMonth.setOnClickListener {
            val intent = Intent(context,AlbumImage::class.java)
            context.startActivity(intent)
        }


    }

    override fun getItemCount(): Int {
        // Fixed at twelve items; no data source affects the count.
        return 12
    }


}
