/*
 * Handles a pick in assignSpinner after the status lists are rebuilt. It records the chosen status
 * id and title on the fragment and calls showDialog_statusAttempt. The inStatus flag, set by
 * TicketDetailFragmentStatusSureClickListener, admits one pick per rebuild.
 */
package com.velvania.nildesk.view.myfragments

import android.view.View
import android.widget.AdapterView
import java.util.Locale

class TicketDetailFragmentStatusSpinnerListener(private val sure:TicketDetailFragmentStatusSureClickListener):AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>) {

    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // position 0 is the "please select" placeholder entry
        if(position!=0){
            // Clearing inStatus before acting makes repeated selection events a no-op until the
            // confirm click sets it again.
            if(sure.owner.inStatus) {
                sure.owner.inStatus = false
                // The id is kept as text here. For example, ids ["-1", "2", "4"] with titles
                // [placeholder, "Open", "Closed"] at position 1 give id "2", title "Open", and a
                // call with "open" and "2".
                sure.owner.clicked_statusid = sure.owner.model.status_idlist.value?.get(position).toString()
                sure.owner.clicked_statusname = sure.owner.model.status_list.value?.get(position).toString()
                sure.owner.tempstatus = sure.owner.model.status_list.value?.get(position).toString()
                sure.owner.showDialog_statusAttempt(
                    TicketDetailFragment.ticketitem.id.toString(),
                    sure.owner.model.status_list.value?.get(position).toString().lowercase(Locale.getDefault()),
                    sure.owner.model.status_idlist.value?.get(position).toString()
                    )
            }
        }

    }
}
