package com.velvania.nildesk.view.myfragments

/**
 * Reads DetailFragment.ticketId when the delayed post fires, not when scheduled.
 */
class DetailFragmentRefreshRunnable(val outer : DetailFragmentSwipeRefreshListener) : Runnable{
    override fun run() {
        outer.fragment.mViewm.att_getTicketDetails(DetailFragment.ticketId)
    }
}
