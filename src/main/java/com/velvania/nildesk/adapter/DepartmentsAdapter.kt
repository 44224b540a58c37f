/*
 * Shows departments as RecyclerView rows with name, access level and count of unsolved tickets,
 * and reports taps through ItemClickListener. The list given to the constructor is copied once
 * into myDataList, and no method here changes it later. Rows slide in the first time each new
 * position is bound.
 */
package com.velvania.nildesk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvania.nildesk.R
import com.velvania.nildesk.model.Res.DataResGetDepartmants

import hari.bounceview.BounceView

class DepartmentsAdapter(internal var context: Context, mItemList: ArrayList<DataResGetDepartmants>, val listener: ItemClickListener) : RecyclerView.Adapter<DepartmentsAdapter.DashboardViewHolder>() {
    private var inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Filled only in init. Nothing in this class adds or removes items afterwards.
     */
    var myDataList: MutableList<DataResGetDepartmants> = ArrayList<DataResGetDepartmants>()
    private var lastPosition = -1


    init {
        if (mItemList.isNotEmpty()) {
            myDataList.addAll(mItemList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardViewHolder {
        val view = inflater.inflate(R.layout.row_departments, parent, false)
        // The BounceView touch animation is attached once when each row view is created.
        BounceView.addAnimTo(view).setScaleForPopOutAnim(1.0f, 1.0f)
        return DashboardViewHolder(view)
    }

    override fun getItemCount(): Int {
        return myDataList.size
    }

    override fun onBindViewHolder(holder: DashboardViewHolder, position: Int) {
        holder.setData(myDataList[position])

        val itemView = holder.itemView
        setAnimation(itemView, position)
    }

    inner class DashboardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView? = null
        var access_title: TextView? = null
        var count: TextView? = null

        var row_item_click: LinearLayout? = null

        init {
            name = itemView.findViewById<View>(R.id.row_department_Name) as TextView
            access_title = itemView.findViewById<View>(R.id.row_department_Access) as TextView
            count = itemView.findViewById<View>(R.id.row_department_TicketCount) as TextView

            row_item_click = itemView.findViewById<View>(R.id.row_department_clickitem) as LinearLayout
        }

        /**
         * Sets every field on each bind, so a recycled holder shows no data from its previous row.
         * For example, auth "admin" is shown as "(admin)".
         */
        fun setData(selected: DataResGetDepartmants) {

            name?.let { it.setText(selected.name) }
            access_title?.let { it.setText("(${selected.auth})") }
            // The count is put into a string template, so the text is set as a string and not
            // looked up as a string resource id.
            count?.let { it.setText("${selected.notsolved_ticket_count}") }

            // adapterPosition is read at tap time, so the listener gets the row's current position
            // together with the department bound here.
            row_item_click!!.setOnClickListener { view -> listener.onItemClick(view, adapterPosition, selected) }

        }
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int, selected: DataResGetDepartmants)
    }


    /**
     * Only positions beyond the highest one animated so far slide in, and lastPosition then moves
     * up to that position. Scrolling back to an earlier row does not animate it again.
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
