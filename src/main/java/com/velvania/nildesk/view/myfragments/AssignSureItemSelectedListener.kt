/*
 * Handles a pick on the assign spinner that AssignSureClickListener prepared: a real staff entry
 * is stored on the fragment and passed to showDialog_assignAttempt. The isInStaff guard lets only
 * one selection count per confirm, and later selection events are ignored until the click listener
 * raises the flag again.
 */
package com.velvania.nildesk.view.myfragments

import android.view.View
import android.widget.AdapterView
import java.util.Locale

internal class AssignSureItemSelectedListener(private val clickListener: AssignSureClickListener) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Position 0 is the "please select" prompt entry
        if (position != 0 && clickListener.fragment.isInStaff)
        {
            clickListener.fragment.isInStaff=false
            // Parses the id at the same index; e.g. position 2 with id list [-1, 3, 9] gives 9,
            // and the prompt's -1 is never reached because position 0 is excluded.
            clickListener.fragment.clicked_staffid= clickListener.fragment.model.assignee_idlist?.value?.get(position).toString().toInt()
            clickListener.fragment.clicked_staffname= clickListener.fragment.model.assignee_list?.value?.get(position).toString()
            clickListener.fragment.tempstaff=clickListener.fragment.model.assignee_list?.value?.get(position).toString()

            // The name is lowercased with the device locale before it is passed on, while
            // clicked_staffname and tempstaff keep the original case.
            clickListener.fragment.showDialog_assignAttempt(TicketDetailFragment.ticketitem.id.toString(),clickListener.fragment.model.assignee_list?.value?.get(position).toString().lowercase(Locale.getDefault()),
                clickListener.fragment.model.assignee_idlist?.value?.get(position).toString())


        }


    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }
    }
