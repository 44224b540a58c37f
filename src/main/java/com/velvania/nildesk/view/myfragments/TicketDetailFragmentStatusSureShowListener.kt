/*
 * Applies button colours to an AlertDialog once it is shown: Primary on the positive button and
 * md_grey_800 on the negative.
 */
package com.velvania.nildesk.view.myfragments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.velvania.nildesk.R
import com.velvania.nildesk.utils.Tools
import kotlin.jvm.internal.Ref

class TicketDetailFragmentStatusSureShowListener(private val dialog:Ref.ObjectRef<AlertDialog>, private val fragment:TicketDetailFragment):DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // Colours are resolved through Tools.getColor with the fragment's context at show time.
        dialog.element.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Tools.getColor(fragment.context, R.color.Primary))
        dialog.element.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Tools.getColor(fragment.context, R.color.md_grey_800))
    }
}
