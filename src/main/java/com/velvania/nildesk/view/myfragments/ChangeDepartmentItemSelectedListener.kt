/*
 * Takes a department picked from the spinner that ChangeDepartmentClickListener filled, stores its
 * id and name on the fragment, and passes it to showDialog_departmentAttempt. Position 0 is the
 * prompt, and isInDepartment allows only one selection per confirm.
 */
package com.velvania.nildesk.view.myfragments

import android.view.View
import android.widget.AdapterView
import java.util.Locale

internal class ChangeDepartmentItemSelectedListener(private val clickListener: ChangeDepartmentClickListener) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Position 0 is the "please select" prompt entry
        if (position != 0 && clickListener.fragment.isInDepartment)
        {
            clickListener.fragment.isInDepartment=false
            // toInt throws NumberFormatException if the id string is not numeric; e.g. id list
            // [-1, 2, 5] at position 1 gives 2.
            clickListener.fragment.clicked_departmentid= clickListener.fragment.model.department_idlist?.value?.get(position).toString().toInt()
            clickListener.fragment.clicked_departmentname= clickListener.fragment.model.department_list?.value?.get(position).toString()
            clickListener.fragment.tempdepartment= clickListener.fragment.model.department_list?.value?.get(position).toString()

            // Passes the ticket id, the locale-lowercased department name and the raw id string;
            // the fields set above keep the name in its original case.
            clickListener.fragment.showDialog_departmentAttempt(TicketDetailFragment.ticketitem.id.toString(),clickListener.fragment.model.department_list?.value?.get(position).toString().lowercase(Locale.getDefault()),
                clickListener.fragment.model.department_idlist?.value?.get(position).toString())
        }


    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }

    }
