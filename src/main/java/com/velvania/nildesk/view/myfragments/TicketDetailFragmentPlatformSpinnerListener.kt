/*
 * Handles a pick in assignSpinner after the platform lists are rebuilt. It stores the chosen
 * platform's id and name on the fragment and calls showDialog_platformAttempt. The inPlatform
 * flag, set by TicketDetailFragmentPlatformSureClickListener, lets one pick through per rebuild.
 */
package com.velvania.nildesk.view.myfragments

import android.view.View
import android.widget.AdapterView
import java.util.Locale

class TicketDetailFragmentPlatformSpinnerListener(val sure:TicketDetailFragmentPlatformSureClickListener):AdapterView.OnItemSelectedListener {
    /**
     * Left empty because a cleared selection starts nothing.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {

    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // position 0 is the "please select" placeholder entry
        if(position!=0){
            if(sure.owner.inPlatform) {
                // Clearing the flag first means later selection events are ignored until the
                // confirm click sets it again.
                sure.owner.inPlatform = false
                // The name and id lists share indexes. For example, names [placeholder, "A", "B"]
                // and ids ["-1", "7", "9"] at position 2 give id 9, name "B", and a call with "b"
                // and "9".
                sure.owner.clicked_platformid = sure.owner.model.platform_idlist.value?.get(position).toString().toInt()
                sure.owner.clicked_platformname = sure.owner.model.platform_list.value?.get(position).toString()
                sure.owner.tempplatform = sure.owner.model.platform_list.value?.get(position).toString()
                sure.owner.showDialog_platformAttempt(
                    TicketDetailFragment.ticketitem.id.toString(),
                    sure.owner.model.platform_list.value?.get(position).toString().lowercase(Locale.getDefault()),
                    sure.owner.model.platform_idlist.value?.get(position).toString()
                )
            }
        }
    }
}
