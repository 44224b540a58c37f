/*
 * Shows DataResGetPlatforms items as RecyclerView rows with each item's name and unsolved ticket
 * count, and passes taps back through ItemClickListener. The constructor copies the given list
 * into myDataList, which both getItemCount and onBindViewHolder read. onCreateViewHolder inflates
 * row_platforms into a PlatformsViewHolder, whose setData fills the views and sets the click
 * handler. Binding also slides a row in from the left the first time its position goes past
 * lastPosition.
 */
package com.velvania.nildesk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvania.nildesk.R
import com.velvania.nildesk.model.Res.DataResGetPlatforms

import hari.bounceview.BounceView

class PlatformsAdapter (internal var context: Context, mItemList:ArrayList<DataResGetPlatforms>,val listener: ItemClickListener) :
    RecyclerView.Adapter<PlatformsAdapter.PlatformsViewHolder>() {
    private var inflater: LayoutInflater = LayoutInflater.from(context)
     /**
      * This is the adapter's own copy of the items. Callers who change this public list must
      * notify the adapter themselves.
      */
     var myDataList: MutableList<DataResGetPlatforms> = ArrayList()

    init {
       if(mItemList.isNotEmpty()){
           myDataList.addAll(mItemList)
       }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlatformsViewHolder {
        val view = inflater.inflate(R.layout.row_platforms, parent, false)
        BounceView.addAnimTo(view)
            .setScaleForPopOutAnim(1.0f, 1.0f)
        return PlatformsViewHolder(view)
    }

    override fun getItemCount() = myDataList.size

    override fun onBindViewHolder(holder: PlatformsViewHolder, position: Int) {
         holder.setData(myDataList[position])
         holder.itemView.setAnimation(position)
    }

    /**
     * Highest position animated so far. It starts at -1 so that row 0 animates, and it only grows,
     * so scrolling back never replays the slide: once rows 0 to 7 have been bound, rebinding row 3
     * skips the animation.
     */
    private var lastPosition = -1
    private fun View.setAnimation(position: Int) {
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(this@PlatformsAdapter.context, android.R.anim.slide_in_left)
            animation.duration = 350
            startAnimation(animation)
            lastPosition = position
        }
    }

    inner class PlatformsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView? = itemView.findViewById<View>(R.id.row_platforms_Name) as TextView
        var access_title: TextView? = itemView.findViewById<View>(R.id.row_platforms_Access) as TextView
        var count: TextView? = itemView.findViewById<View>(R.id.row_platforms_TicketCount) as TextView
        var row_item_click:LinearLayout?=itemView.findViewById<View>(R.id.row_platforms_clickitem) as LinearLayout

        fun setData(selected:DataResGetPlatforms) {
            name?.text=selected.name
            // The access text is always blanked, so a recycled row never shows text left over from
            // an earlier bind.
            access_title?.text=""
            count?.text="${selected.notsolved_ticket_count}"
            row_item_click!!.setOnClickListener{
                // adapterPosition is read at tap time rather than bind time, so it reports the
                // row's current place.
                listener.onItemClick(it,adapterPosition,selected)
            }
        }
    }
    interface ItemClickListener {
        fun onItemClick(view: View, position: Int, selected: DataResGetPlatforms)
    }
}
