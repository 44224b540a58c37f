/*
 * Colors the confirm and cancel buttons of the assign-confirmation dialog when it appears, reading
 * the AlertDialog from a Ref.ObjectRef whose element must already be set by then.
 */
package com.velvania.nildesk.view.myfragments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.velvania.nildesk.R
import com.velvania.nildesk.utils.Tools
import kotlin.jvm.internal.Ref

internal class AssignSureOnShowListener(
    private val dialog: Ref.ObjectRef<AlertDialog>,
    private val fragment: TicketDetailFragment
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        // Buttons exist only after show; Primary tints confirm and md_grey_800 tints cancel, the
        // same as the other show listeners.
        dialog.element.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Tools.getColor(fragment.context, R.color.Primary))
        dialog.element.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Tools.getColor(fragment.context, R.color.md_grey_800))
    }

}
