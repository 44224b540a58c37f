/*
 * Shows a checkable list of DataResFilterItem rows in a RecyclerView, working on its own copy of
 * the constructor list in myDataList. Each bound row shows value, ticks its checkbox when selected
 * equals 1, and passes taps on the clickitem layout to the ItemClickListener along with the row
 * position and item. A tap changes nothing by itself. selected changes only through
 * update_checkedValue or update_checkedClear, which rewrite the flag and redraw every row. Rows
 * slide in from the left the first time a position beyond lastPosition is bound.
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
import com.velvania.nildesk.model.Res.DataResFilterItem

class FilterDetailDepartmentAdapter(internal var context: Context, mItemList: ArrayList<DataResFilterItem>,
                                    val listener: FilterDetailDepartmentAdapter.ItemClickListener
                                    ) : RecyclerView.Adapter<FilterDetailDepartmentAdapter.FilterDetailDepartmentViewHolder>() {
    private var inflater: LayoutInflater
    var myDataList: MutableList<DataResFilterItem>
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind.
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
     * pos must be a valid index into myDataList or this throws, and the whole list is redrawn
     * rather than only that row.
     */
    fun update_checkedValue(pos: Int, selected: Int) {
        myDataList[pos].selected=selected
        notifyDataSetChanged()
    }

    /**
     * Resets every item to 0, which setData shows as unchecked.
     */
    fun update_checkedClear() {
        for (item in myDataList){
            item.selected=0
        }
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterDetailDepartmentViewHolder {
        val view = inflater.inflate(R.layout.filter_detail_row, parent, false)
        return FilterDetailDepartmentViewHolder(view)
    }

    override fun getItemCount(): Int {
        return myDataList.size
    }

    override fun onBindViewHolder(holder: FilterDetailDepartmentViewHolder, position: Int) {
        holder.setData(myDataList[position])
        setAnimation(holder.itemView, position)
    }

    // Holds the views of one filter row
    inner class FilterDetailDepartmentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var text: TextView?
        var checkbox: CheckBox?
        var clickitem: RelativeLayout?

        init {
            // The non-null casts throw if filter_detail_row lacks any of these IDs.
            text = itemView.findViewById<View>(R.id.text) as TextView
            checkbox = itemView.findViewById<View>(R.id.checkbox) as CheckBox
            clickitem = itemView.findViewById<View>(R.id.clickitem) as RelativeLayout
        }

        fun setData(selected: DataResFilterItem) {
            text?.text = selected.value
            // Any value other than 1, not just 0, shows as unchecked.
            checkbox?.isChecked = selected.selected == 1
            clickitem?.setOnClickListener {
                // adapterPosition is read at tap time, so it follows later list changes and can be
                // RecyclerView.NO_POSITION while the row is being removed.
                listener.onItemClick(it,adapterPosition, selected)
            }

        }
    }

    interface ItemClickListener {
        fun onItemClick(v: View, position: Int, selected: DataResFilterItem)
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
