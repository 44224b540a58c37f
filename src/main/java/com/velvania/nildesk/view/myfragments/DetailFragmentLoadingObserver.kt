/*
 * On true, this fades the ticket detail container to transparent over 400 ms;
 * DetailFragmentDetailHideListener does the refetch when the fade ends.
 */
package com.velvania.nildesk.view.myfragments

import androidx.lifecycle.Observer

class DetailFragmentLoadingObserver(val fragment : DetailFragment): Observer<Boolean?>{
    override fun onChanged(t: Boolean?) {
        if (t == true) {
            fragment.mBind.detailcontainerTicketdetail.animate().alpha(0f).setDuration(400)
                .setListener(DetailFragmentDetailHideListener(this))


            // This resets the value to null, which this observer ignores.
            fragment.mViewm.ticketdetail_isclosed.value = null
        }
    }
}
