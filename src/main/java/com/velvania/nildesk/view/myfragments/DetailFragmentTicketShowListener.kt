/*
 * When the detail fade-in starts, this makes the container visible so the fade can be seen. It
 * then adds a TicketDetailFragment into that container through Functions.AddFragment.
 */
package com.velvania.nildesk.view.myfragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import androidx.fragment.app.FragmentManager

import com.velvania.nildesk.utils.Functions

class DetailFragmentTicketShowListener(val manager: FragmentManager, val outer : DetailFragmentTicketClickListener) : AnimatorListenerAdapter(){
    override fun onAnimationStart(animation: Animator?) {
        super.onAnimationStart(animation)

        outer.fragment.mBind.detailcontainerTicketdetail.visibility = View.VISIBLE

        // The new fragment gets the ticketdetail_isclosed LiveData, the container id and the first
        // ticket detail entry. The entry is null when no response value or data is loaded.
        Functions.AddFragment(
            manager, outer.fragment.mBind.detailcontainerTicketdetail.id,
            TicketDetailFragment.newInstance(
                outer.fragment.mViewm.ticketdetail_isclosed,
                outer.fragment.mBind.detailcontainerTicketdetail.id,
                outer.fragment.mViewm.detail_mResData.value?.data?.get(0)

            )
        )
    }
}
