/*
 * On the positive button, refills the fragment's status title and id lists in place from
 * Config.configStatus. It binds them to assignSpinner through a new ArrayAdapter that wraps the
 * same list object, then attaches TicketDetailFragmentStatusSpinnerListener and opens the
 * dropdown.
 */
package com.velvania.nildesk.view.myfragments

import android.content.DialogInterface
import android.widget.ArrayAdapter
import com.velvania.nildesk.R
import com.velvania.nildesk.utils.Config

class TicketDetailFragmentStatusSureClickListener(val owner: TicketDetailFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        // Any other button leaves the spinner untouched.
        if(which==DialogInterface.BUTTON_POSITIVE){
            // Sets the flag checked by TicketDetailFragmentStatusSpinnerListener; it lets exactly
            // one later pick through.
            owner.inStatus=true
            owner.model.status_list.value?.clear()
            owner.model.status_idlist.value?.clear()
            owner.model.status_list.value?.add(owner.context?.resources?.getString(R.string.pleaseselectstatus)?:"Seçiniz")
            // "-1" pairs with the placeholder title so both lists stay index-aligned.
            owner.model.status_idlist.value?.add("-1")
            for(i in Config.configStatus.indices){
                // The ticket's present status is skipped. For example, config ids "1", "2" and "3"
                // with status "2" give ids ["-1", "1", "3"].
                if(TicketDetailFragment.ticketitem.status!=Config.configStatus[i].id){
                    owner.model.status_list.value?.add(Config.configStatus[i].title)
                    owner.model.status_idlist.value?.add(Config.configStatus[i].id)
                }
            }
            owner.assigneeAdapter = ArrayAdapter(
                owner.context!!,
                android.R.layout.simple_spinner_item,
                owner.model.status_list.value as MutableList<String>
            )
            owner.assigneeAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            owner.mBind.assignSpinner.adapter=owner.assigneeAdapter
            owner.mBind.assignSpinner.setSelection(-1)
            owner.mBind.assignSpinner.onItemSelectedListener = TicketDetailFragmentStatusSpinnerListener(this)

            // Opens the dropdown immediately, so the user chooses without another tap.
            owner.mBind.assignSpinner.performClick()
        }
    }
}
