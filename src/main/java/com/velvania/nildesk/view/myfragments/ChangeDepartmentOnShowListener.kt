/*
 * Colors the change-department dialog's buttons once it is shown, reading the AlertDialog from a
 * Ref.ObjectRef that must already hold it.
 */
package com.velvania.nildesk.view.myfragments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.velvania.nildesk.R
import com.velvania.nildesk.utils.Tools
import kotlin.jvm.internal.Ref

internal class ChangeDepartmentOnShowListener(private val dialog:Ref.ObjectRef<AlertDialog>, private val fragment: TicketDetailFragment) :
    DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // Buttons exist only after show; Primary marks confirm and md_grey_800 marks cancel,
        // matching the assign dialogs.
        dialog.element.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Tools.getColor(fragment.context, R.color.Primary))
        dialog.element.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Tools.getColor(fragment.context, R.color.md_grey_800))
    }

}
