/*
 * Opens the message template panel on click. Unless the most recently added fragment is a ticket
 * detail or template fragment, it fades the template container to full opacity over 400 ms.
 * DetailFragmentTemplateShowListener receives the fragment manager and this listener.
 */
package com.velvania.nildesk.view.myfragments

import android.view.View

class DetailFragmentTemplateClickListener(val fragment : DetailFragment) : View.OnClickListener{
    override fun onClick(v: View?) {
        // Without an activity there is no manager, so the click is dropped. The check below
        // compares simple class names as strings, so renaming either fragment class silently
        // changes it.
        val mgr = fragment.activity?.supportFragmentManager ?: return

        // Only open the template panel when neither the ticket detail nor the template fragment is on top
        if (
            fragment.activity?.supportFragmentManager?.fragments?.get(fragment.activity?.supportFragmentManager?.fragments?.size?.minus(
                1
            ) ?: 0
            )?.javaClass?.simpleName != "TicketDetailFragment" &&
            fragment.activity?.supportFragmentManager?.fragments?.get(fragment.activity?.supportFragmentManager?.fragments?.size?.minus(
                1
            ) ?: 0
            )?.javaClass?.simpleName != "MessageTemplateFragment"
        )
            fragment.mBind.templateContainer.animate().alpha(1f).setDuration(400).setListener(
                DetailFragmentTemplateShowListener(mgr, this)
            )
    }
}
