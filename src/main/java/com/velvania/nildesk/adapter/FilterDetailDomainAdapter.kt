/*
 * Lists DataResFilterDomainItem entries as checkable RecyclerView rows, holding a copy of the
 * given list in myDataList. Binding writes value into the text view and checks the box only when
 * selected is 1. Taps on a row's clickitem layout go to the ItemClickListener with the position
 * and item, and the adapter does not toggle anything itself. The flag changes only through
 * update_checkedValue or update_checkedClear, and both redraw the full list. A slide-in animation
 * plays once per position, tracked by lastPosition.
 */
package com.velvania.nildesk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvania.nildesk.R
import com.velvania.nildesk.model.Res.DataResFilterDomainItem

class FilterDetailDomainAdapter(internal var context: Context, mItemList: ArrayList<DataResFilterDomainItem>,
                                val listener: FilterDetailDomainAdapter.ItemClickListener
                                ) : RecyclerView.Adapter<FilterDetailDomainAdapter.FilterDetailDomainViewHolder>() {
    private var inflater: LayoutInflater
    var myDataList: MutableList<DataResFilterDomainItem>
    /**
     * Largest position that has played the slide-in. The value -1 means none yet, so row 0 still
     * animates.
     */
    private var lastPosition = -1

    init {
        inflater = LayoutInflater.from(context)
        myDataList = ArrayList()
        if (mItemList.isNotEmpty()) {
            myDataList.addAll(mItemList)
            notifyDataSetChanged()

        }
    }

    /**
     * Throws for a pos outside myDataList. Every row is rebound, not just the changed one.
     */
    fun update_checkedValue(pos: Int, selected: Int) {
        myDataList[pos].selected=selected
        notifyDataSetChanged()
    }

    /**
     * Sets selected to 0 on all items, so every checkbox clears on the following redraw.
     */
    fun update_checkedClear() {
        for (item in myDataList){
            item.selected=0
        }
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterDetailDomainViewHolder {
        val view = inflater.inflate(R.layout.filter_detail_row, parent, false)
        return FilterDetailDomainViewHolder(view)
    }

    override fun getItemCount(): Int {
        return myDataList.size
    }

    override fun onBindViewHolder(holder: FilterDetailDomainViewHolder, position: Int) {
        holder.setData(myDataList[position])
        setAnimation(holder.itemView, position)
    }

    // Holds the views of one filter row
    inner class FilterDetailDomainViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var text: TextView?
        var checkbox: CheckBox?
        var clickitem: RelativeLayout?

        init {
            // These casts are non-null, so a row layout missing any of these IDs fails here.
            text = itemView.findViewById<View>(R.id.text) as TextView
            checkbox = itemView.findViewById<View>(R.id.checkbox) as CheckBox
            clickitem = itemView.findViewById<View>(R.id.clickitem) as RelativeLayout
        }

        fun setData(selected: DataResFilterDomainItem) {
            text?.text = selected.value
            // Only the value 1 checks the box, and any other value leaves it unchecked.
            checkbox?.isChecked = selected.selected == 1
            clickitem?.setOnClickListener {
                // The position comes from adapterPosition when tapped, not when bound, so it
                // reflects later inserts or removals and may be RecyclerView.NO_POSITION during
                // removal.
                listener.onItemClick(it,adapterPosition, selected)
            }

        }
    }

    interface ItemClickListener {
        fun onItemClick(v: View, position: Int, selected: DataResFilterDomainItem)
    }


    private fun setAnimation(viewToAnimate: View, position: Int) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left)
            animation.duration = 350
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

}
