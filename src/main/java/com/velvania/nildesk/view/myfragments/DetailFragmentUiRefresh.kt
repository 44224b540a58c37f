/*
 * Runs DetailFragmentRefreshTask on the activity's UI thread, and does nothing when the fragment
 * is detached.
 */
package com.velvania.nildesk.view.myfragments

class DetailFragmentUiRefresh(val fragment : DetailFragment) : Runnable {
    override fun run() {
        fragment.activity?.runOnUiThread(
            DetailFragmentRefreshTask(
                this
            )
        )
    }
}
