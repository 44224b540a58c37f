/*
 * Presents FilterStatusItem entries as checkable RecyclerView rows, keeping its own copy of the
 * supplied list in myDataList. Each bound row shows title and mirrors the Boolean checked in its
 * checkbox. A tap on the clickitem layout is handed to the ItemClickListener with the row position
 * and item, without changing checked. The state changes only when update_checkedValue or
 * update_checkedClear is called, each of which redraws every row. A row slides in from the left
 * only when its position exceeds lastPosition.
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
import com.velvania.nildesk.model.FilterStatusItem

/**
 * Status rows keep their check state in the Boolean checked rather than an Int flag.
 */
class FilterDetailStatusAdapter(internal var context: Context, mItemList: ArrayList<FilterStatusItem>,
                                val listener: FilterDetailStatusAdapter.ItemClickListener
                                ) : RecyclerView.Adapter<FilterDetailStatusAdapter.FilterDetailStatusViewHolder>() {
    private var inflater: LayoutInflater
    var myDataList: MutableList<FilterStatusItem>
    /**
     * Highest position animated so far. The initial -1 ensures position 0 animates on first bind.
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
     * pos has to index an existing item or this throws. The whole list rebinds afterwards.
     */
    fun update_checkedValue(pos: Int, selected: Boolean) {
        myDataList[pos].checked=selected
        notifyDataSetChanged()
    }

    /**
     * Unchecks every item, and the redraw then clears every checkbox.
     */
    fun update_checkedClear() {
        for (item in myDataList){
            item.checked=false
        }
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterDetailStatusViewHolder {
        val view = inflater.inflate(R.layout.filter_detail_row, parent, false)
        return FilterDetailStatusViewHolder(view)
    }

    override fun getItemCount(): Int {
        return myDataList.size
    }

    override fun onBindViewHolder(holder: FilterDetailStatusViewHolder, position: Int) {
        holder.setData(myDataList[position])
        setAnimation(holder.itemView, position)
    }

    // Holds the views of one filter row
    inner class FilterDetailStatusViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var text: TextView?
        var checkbox: CheckBox?
        var clickitem: RelativeLayout?

        init {
            // The non-null casts throw if the inflated row lacks any of these IDs.
            text = itemView.findViewById<View>(R.id.text) as TextView
            checkbox = itemView.findViewById<View>(R.id.checkbox) as CheckBox
            clickitem = itemView.findViewById<View>(R.id.clickitem) as RelativeLayout
        }

        fun setData(selected: FilterStatusItem) {
            text?.text = selected.title
            // The checkbox is set from the item on every bind, so a recycled row never keeps the
            // previous item's tick.
            checkbox?.isChecked = selected.checked
            clickitem?.setOnClickListener {
                // adapterPosition is looked up when the tap happens, so it tracks list changes
                // since binding and can be RecyclerView.NO_POSITION while the row is being
                // removed.
                listener.onItemClick(it,adapterPosition, selected)
            }

        }
    }

    interface ItemClickListener {
        fun onItemClick(v: View, position: Int, selected: FilterStatusItem)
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
