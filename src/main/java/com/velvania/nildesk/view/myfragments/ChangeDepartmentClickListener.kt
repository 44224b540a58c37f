/*
 * On confirm, rebuilds the department choices and opens them in assignSpinner, the same spinner
 * the staff flow uses. department_list and department_idlist are parallel lists: index 0 is a
 * prompt paired with -1, then each suitable department except the ticket's current one. The new
 * adapter is also stored in assigneeAdapter, so whichever flow ran last owns both the adapter and
 * the item listener.
 */
package com.velvania.nildesk.view.myfragments

import android.content.DialogInterface
import android.widget.ArrayAdapter
import com.velvania.nildesk.R

internal class ChangeDepartmentClickListener(internal val fragment: TicketDetailFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                // Raised before rebinding; ChangeDepartmentItemSelectedListener lowers it after
                // the first real pick.
                fragment.isInDepartment=true

                fragment.model.department_list?.value?.clear()
                fragment.model.department_idlist?.value?.clear()
                fragment.model.department_list?.value?.add(
                    fragment.context?.resources?.getString(R.string.pleaseselectdepartment)?:"Seçiniz"
                )
                fragment.model.department_idlist?.value?.add("-1")
                if(fragment.model.msuitableDepartments_res?.value!=null) {
                    for (k in 0 until fragment.model.msuitableDepartments_res?.value!!.data.size) {
                        // Unlike the staff flow, data[k].id is compared and stored as is, without
                        // toString(); e.g. ticket departmant_id 4 with departments 2, 4, 5 yields
                        // prompt, 2, 5.
                        if(!(TicketDetailFragment.ticketitem.departmant_id.toString().equals(fragment.model.msuitableDepartments_res?.value!!.data[k].id))) {
                            fragment.model.department_list?.value?.add(
                                fragment.model.msuitableDepartments_res?.value!!.data[k].name
                            )
                            fragment.model.department_idlist?.value?.add(fragment.model.msuitableDepartments_res?.value!!.data[k].id)
                        }
                    }
                }

                fragment.assigneeAdapter = ArrayAdapter(fragment.context!!,
                    android.R.layout.simple_spinner_item,
                    fragment.model.department_list.value as MutableList<String>
                )
                fragment.assigneeAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                fragment.mBind.assignSpinner?.adapter=fragment.assigneeAdapter
                fragment.mBind.assignSpinner.setSelection(-1)
                // Replaces any staff listener left on the shared spinner, so the next picks go to
                // the department flow.
                fragment.mBind.assignSpinner?.onItemSelectedListener=ChangeDepartmentItemSelectedListener(this)
                // Opens the dropdown immediately after binding.
                fragment.mBind.assignSpinner.performClick()

            }
        }

    }
}
