/*
 * Implements DetailAdapter.ItemClickListener with an empty onItemClick, so a row tap delivers its
 * position and selected detail and nothing more happens.
 */
package com.velvania.nildesk.view.myfragments

import android.view.View

import com.velvania.nildesk.adapter.DetailAdapter
import com.velvania.nildesk.model.Res.Data2ResGetTicketDetail

class DetailFragmentItemClickListener : DetailAdapter.ItemClickListener {
    // Item clicks are ignored
    override fun onItemClick(view: View, position: Int, selected: Data2ResGetTicketDetail) {
    }
}
