/*
 * Colors the positive and negative buttons of an AlertDialog once it is shown, using colors
 * resolved through the fragment's context. The dialog is held in a Ref.ObjectRef, so it can be
 * filled in after this listener is built, but it must be set before the dialog shows.
 */
package com.velvania.nildesk.view.myfragments

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.velvania.nildesk.R
import com.velvania.nildesk.utils.Tools

import kotlin.jvm.internal.Ref

class TicketDetailDialogShowListener(val dialog:Ref.ObjectRef<AlertDialog?>, private val fragment: TicketDetailFragment, val status: String, val ticketId: String, val statusId: String) : DialogInterface.OnShowListener {
    /**
     * AlertDialog buttons are looked up only when the dialog shows, so the coloring runs in this
     * callback rather than when the dialog is built.
     */
    override fun onShow(di: DialogInterface) {
        // If dialog.element is still null, each lookup throws UninitializedPropertyAccessException
        // instead of a NullPointerException.
        run {
            (dialog.element ?: throw UninitializedPropertyAccessException("lateinit property dialog has not been initialized")).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Tools.getColor(fragment.context,R.color.Primary))
            (dialog.element ?: throw UninitializedPropertyAccessException("lateinit property dialog has not been initialized")).getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Tools.getColor(fragment.context,R.color.md_grey_800)) }

    }

}
