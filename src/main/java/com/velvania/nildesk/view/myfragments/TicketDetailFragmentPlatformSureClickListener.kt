/*
 * On the positive button, refills the fragment's platform name and id lists in place and binds
 * them to assignSpinner through a new ArrayAdapter that wraps the same list object. It then
 * attaches TicketDetailFragmentPlatformSpinnerListener and opens the dropdown.
 */
package com.velvania.nildesk.view.myfragments

import android.content.DialogInterface
import android.widget.ArrayAdapter
import com.velvania.nildesk.R

class TicketDetailFragmentPlatformSureClickListener(val owner: TicketDetailFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        // Any other button leaves the spinner untouched.
        if(which==DialogInterface.BUTTON_POSITIVE){
            // Sets the flag that TicketDetailFragmentPlatformSpinnerListener checks; that listener
            // acts on one pick and then clears it.
            owner.inPlatform=true
            owner.model.platform_list.value?.clear()
            owner.model.platform_idlist.value?.clear()
            owner.model.platform_list.value?.add(owner.context?.resources?.getString(R.string.pleaseselectplatform)?:"Seçiniz")
            // The "-1" id keeps the id list aligned with the placeholder name at index 0.
            owner.model.platform_idlist.value?.add("-1")
            owner.model.msuitablePlatforms_res.value?.let { item->
                for(i in item.data.indices){
                    // The ticket's current platform is left out. For example, suitable ids 3, 5
                    // and 8 with platform_id 5 give ids ["-1", "3", "8"].
                    if(TicketDetailFragment.ticketitem.platform_id!=item.data[i].id){
                        owner.model.platform_list.value?.add(item.data[i].name)
                        owner.model.platform_idlist.value?.add(item.data[i].id.toString())
                    }
                }
            }

            owner.assigneeAdapter = ArrayAdapter(
                owner.context!!,
                android.R.layout.simple_spinner_item,
                owner.model.platform_list.value as MutableList<String>
            )
            owner.assigneeAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            owner.mBind.assignSpinner.adapter=owner.assigneeAdapter
            owner.mBind.assignSpinner.setSelection(-1)
            owner.mBind.assignSpinner.onItemSelectedListener = TicketDetailFragmentPlatformSpinnerListener(this)

            // Opens the dropdown at once, so no second tap is needed.
            owner.mBind.assignSpinner.performClick()
        }
    }
}
