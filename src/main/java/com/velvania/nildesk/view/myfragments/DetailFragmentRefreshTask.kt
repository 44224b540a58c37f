package com.velvania.nildesk.view.myfragments

/**
 * Reads DetailFragment.ticketId when run, not when constructed.
 */
class DetailFragmentRefreshTask(val outer : DetailFragmentUiRefresh) : Runnable {
    override fun run() {
        outer.fragment.mViewm.att_getTicketDetails(DetailFragment.ticketId)
    }
}
