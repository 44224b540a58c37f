/*
 * Opens the ticket detail panel on click. Unless the most recently added fragment is a ticket
 * detail or template fragment, it fades the detail container in over 400 ms.
 * DetailFragmentTicketShowListener then adds the detail fragment.
 */
package com.velvania.nildesk.view.myfragments

import android.view.View

class DetailFragmentTicketClickListener(val fragment : DetailFragment) : View.OnClickListener{
    override fun onClick(v: View?) {
        // Only open the ticket detail when neither the ticket detail nor the template fragment is on top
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
            // Nothing runs when the fragment has no activity; the class names above are compared
            // as plain strings.
            fragment.activity?.supportFragmentManager?.also { mgr ->
                fragment.mBind.detailcontainerTicketdetail.animate().alpha(1f).setDuration(400).setListener(
                    DetailFragmentTicketShowListener(mgr, this)
                )
            }
    }
}
