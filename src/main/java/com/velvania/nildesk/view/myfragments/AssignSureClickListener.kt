/*
 * When a confirm dialog's positive button is pressed, rebuilds the fragment model's parallel staff
 * name and id lists, binds them to the fragment's assign spinner and opens it. Index 0 of both
 * lists is a prompt paired with id -1, and the rest mirror msuitablestaffs_res minus the ticket's
 * current staff, so a name and its id share one position. isInStaff is raised here and lowered by
 * AssignSureItemSelectedListener, which reads the chosen position back from the same lists.
 */
package com.velvania.nildesk.view.myfragments

import android.content.DialogInterface
import android.widget.ArrayAdapter
import com.velvania.nildesk.R

internal class AssignSureClickListener(internal val fragment: TicketDetailFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                // Raised before the spinner is rebound so the item listener accepts the next real
                // pick; that listener clears the flag after one use.
                fragment.isInStaff=true

                fragment.model.assignee_list?.value?.clear()
                fragment.model.assignee_idlist?.value?.clear()
                fragment.model.assignee_list?.value?.add(
                    fragment.context?.resources?.getString(R.string.pleaseselectstaff)?:"Seçiniz"
                )
                // -1 keeps both lists index-aligned with the prompt entry; the item listener skips
                // position 0, so this value is never parsed.
                fragment.model.assignee_idlist?.value?.add("-1")
                if(fragment.model.msuitablestaffs_res?.value!=null) {

                    
                    for (k in 0 until fragment.model.msuitablestaffs_res?.value!!.data.size) {
                        // Ids are compared as strings, so the ticket's current staff is left out;
                        // e.g. staff ids 3, 7 and 9 with ticket staff 7 give the lists prompt, 3,
                        // 9.
                        if(!(TicketDetailFragment.ticketitem.staff_id.toString().equals(fragment.model.msuitablestaffs_res?.value!!.data[k].id.toString()))) {
                            fragment.model.assignee_list?.value?.add(
                                fragment.model.msuitablestaffs_res?.value!!.data[k].name + " " + fragment.model.msuitablestaffs_res?.value!!.data[k].surname
                            )
                            fragment.model.assignee_idlist?.value?.add(fragment.model.msuitablestaffs_res?.value!!.data[k].id.toString())
                        }
                    }

                }

                fragment.assigneeAdapter = ArrayAdapter(fragment.context!!,
                    android.R.layout.simple_spinner_item,
                    fragment.model.assignee_list.value as MutableList<String>
                )
                fragment.assigneeAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                fragment.mBind.assignSpinner?.adapter=fragment.assigneeAdapter
                fragment.mBind.assignSpinner.setSelection(-1)
                // A new listener is attached on each confirm, replacing whatever the department
                // flow left on this shared spinner.
                fragment.mBind.assignSpinner?.onItemSelectedListener=AssignSureItemSelectedListener(this)
                // performClick opens the dropdown at once, so the user does not have to tap the
                // spinner.
                fragment.mBind.assignSpinner.performClick()

            }
        }

    }
}
