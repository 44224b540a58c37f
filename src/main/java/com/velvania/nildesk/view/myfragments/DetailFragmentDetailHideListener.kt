/*
 * When the ticket detail fade-out ends, this sets DetailFragment.loading to true, refetches
 * details for DetailFragment.ticketId and then removes the container from layout.
 */
package com.velvania.nildesk.view.myfragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class DetailFragmentDetailHideListener(val outer : DetailFragmentLoadingObserver) : AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        // Marks loading before the refetch for DetailFragment.ticketId starts.
        DetailFragment.loading.value = true
        outer.fragment.mViewm.att_getTicketDetails(DetailFragment.ticketId)
        // GONE is set only after the fade, so the container stays visible while it animates.
        outer.fragment.mBind.detailcontainerTicketdetail.visibility = View.GONE
    }
}
