/*
 * Colours an AlertDialog's buttons as it is shown. The positive button takes R.color.Primary and
 * the negative button R.color.md_grey_800, both resolved by Tools.getColor with the fragment's
 * context.
 */
package com.velvania.nildesk.view.myfragments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.velvania.nildesk.R
import com.velvania.nildesk.utils.Tools
import kotlin.jvm.internal.Ref

/**
 * The dialog is held in a Ref.ObjectRef and only read inside onShow, so the AlertDialog may be
 * stored in the ref after this listener is built.
 */
class TicketDetailFragmentDepartmentAttemptShowListener(
    private val dialog: Ref.ObjectRef<AlertDialog>,
    private val fragment: TicketDetailFragment,
    private val department: String,
    private val ticketid: String,
    private val departmentid: String
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        dialog.element.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            Tools.getColor(
                fragment.context,
                R.color.Primary
            )
        )
        dialog.element.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
            Tools.getColor(
                fragment.context,
                R.color.md_grey_800
            )
        )
    }
}
