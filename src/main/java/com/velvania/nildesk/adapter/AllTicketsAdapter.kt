/*
 * Shows support tickets as RecyclerView rows, each with a code, title, domain, status badge and
 * relative update time. The list given to the constructor is copied into myDataList, and
 * addAll_update appends more items to it later. When a row is bound, the view holder fills it from
 * one item and the row slides in. A tap on a row is passed to the caller's ItemClickListener along
 * with the row's position and ticket.
 */
package com.velvania.nildesk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.velvania.nildesk.R
import com.velvania.nildesk.model.Res.DataResGetTickets
import com.velvania.nildesk.utils.Functions
import com.velvania.nildesk.utils.Time

import hari.bounceview.BounceView

class AllTicketsAdapter(internal var context: Context, private var mItemList: ArrayList<DataResGetTickets>, val listener: ItemClickListener) : RecyclerView.Adapter<AllTicketsAdapter.AllticketsViewHolder>() {

    private var inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * The constructor's list is copied into this list, so later changes to that ArrayList do not
     * reach the adapter; only addAll_update grows it.
     */
    var myDataList: MutableList<DataResGetTickets> = ArrayList<DataResGetTickets>()
    /**
     * Highest position that has been animated so far. -1 means no row has been animated yet, so
     * position 0 still passes the check in setAnimation.
     */
    private var lastPosition = -1

    init {
        if (mItemList.isNotEmpty()) {
            myDataList.addAll(mItemList)
        }
    }

    /**
     * Adds newList to the end of the existing items rather than replacing them, then redraws every
     * row. Passing an empty list only triggers the redraw.
     */
    fun addAll_update(newList: List<DataResGetTickets>) {
        myDataList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllticketsViewHolder {
        val view = inflater.inflate(R.layout.row_alltickets, parent, false)
        // Attaches the BounceView touch animation to each row when it is created, not on every
        // bind.
        BounceView.addAnimTo(view).setScaleForPopOutAnim(1.0f, 1.0f)
        return AllticketsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return myDataList.size
    }

    override fun onBindViewHolder(holder: AllticketsViewHolder, position: Int) {
        // The holder sets all text, badges and the click listener again on each bind, because
        // recycled views still hold the previous row's values.
        holder.setData(myDataList[position])

        val itemView = holder.itemView
        setAnimation(itemView, position)
    }

    inner class AllticketsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var code: TextView? = null
        var title: TextView? = null
        var status: TextView? = null
        var domain: TextView? = null
        var priority: TextView? = null

        var row_item_click: RelativeLayout? = null

        init {
            code = itemView.findViewById<View>(R.id.row_code) as TextView
            title = itemView.findViewById<View>(R.id.row_title) as TextView
            status = itemView.findViewById<View>(R.id.row_status) as TextView
            domain = itemView.findViewById<View>(R.id.row_domain) as TextView
            priority = itemView.findViewById<View>(R.id.row_priority) as TextView

            row_item_click = itemView.findViewById<View>(R.id.row_item_click) as RelativeLayout
        }

        /**
         * Fills one row. For example, code 42 is shown as "[#42]", and an empty status_title is
         * shown as "no status".
         */
        fun setData(selected: DataResGetTickets) {
            code?.let { it.setText("[#" + selected.code + "]") }
            title?.let { it.setText(Functions.fromHtml(selected.title ?: "")) }
            domain?.let { it.setText(selected.domain) }
            status?.let { it.setText(if (selected.status_title != "") selected.status_title else "no status") }


            // Shows time since the last update. Without an update time the text is cleared, so a
            // recycled row does not keep the previous ticket's time.
            selected.update_time?.let { updateTime ->
                priority?.let { it.setText(Time.getTimeAgo(updateTime)) }
            } ?: priority?.setText("")

            // Picks the badge background by status: unsolved, solved, pending and in_process each
            // have their own drawable, and any other value gets the grey one.
            if (selected.status == "unsolved") {
                status?.let {
                    it.setBackground(ContextCompat.getDrawable(context, R.drawable.tv_bg_unsolved))
                }
            } else if (selected.status == "solved") {
                status?.let {
                    it.setBackground(ContextCompat.getDrawable(context, R.drawable.tv_bg_solved))
                }
            } else if (selected.status == "pending") {
                status?.let {
                    it.setBackground(ContextCompat.getDrawable(context, R.drawable.tv_bg_pending))
                }
            } else if (selected.status == "in_process") {
                status?.let {
                    it.setBackground(ContextCompat.getDrawable(context, R.drawable.tv_bg_inprocess))
                }
            } else {
                status?.let {
                    it.setBackground(ContextCompat.getDrawable(context, R.drawable.tv_bg_grey))
                }
            }

            priority?.let {
                it.setBackground(ContextCompat.getDrawable(context, R.drawable.tv_bg_grey))
            }

            // adapterPosition is read when the row is tapped, not when it is bound, so the
            // listener gets the row's current position.
            row_item_click!!.setOnClickListener { view -> listener.onItemClick(view, adapterPosition, selected) }

        }
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int, selected: DataResGetTickets)
    }

    /**
     * Animates a row only the first time its position goes past lastPosition. After rows 0–5 slide
     * in, scrolling back to row 3 shows no animation, and row 6 animates and sets lastPosition to
     * 6.
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        if (position > lastPosition) {
            val animation: Animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left)
            animation.duration = 350
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }
}
