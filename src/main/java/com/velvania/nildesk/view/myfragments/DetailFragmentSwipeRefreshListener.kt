/*
 * On pull-to-refresh, this shows the spinner and, after a 400 ms delay on the calling thread's
 * looper, runs DetailFragmentRefreshRunnable to refetch ticket details.
 */
package com.velvania.nildesk.view.myfragments

import android.os.Handler

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class DetailFragmentSwipeRefreshListener(val fragment : DetailFragment) : SwipeRefreshLayout.OnRefreshListener{
    override fun onRefresh() {
        fragment.mBind.detailSwipeContainer.isRefreshing = true
        Handler().postDelayed(
            DetailFragmentRefreshRunnable(
                this
            ), 400
        )
    }
}
