/*
 * Tints the two buttons of an alert dialog once it appears, using the fragment's context for the
 * colors. The dialog is read through a Ref.ObjectRef, so its element must be set before the dialog
 * is shown.
 */
package com.velvania.nildesk.view.myfragments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.velvania.nildesk.R
import com.velvania.nildesk.utils.Tools
import kotlin.jvm.internal.Ref

internal class AssignAttemptOnShowListener(
    private val dialog: Ref.ObjectRef<AlertDialog>,
    private val fragment: TicketDetailFragment,
    private val staff: String,
    private val ticketid: String,
    private val staffid: String
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // getButton returns the buttons only once the dialog is shown, which is why the tinting
        // happens in onShow; Primary goes on confirm and md_grey_800 on cancel.
        dialog.element.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Tools.getColor(fragment.context, R.color.Primary))
        dialog.element.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Tools.getColor(fragment.context, R.color.md_grey_800))
    }

}
