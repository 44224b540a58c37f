package com.velvania.nildesk.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.velvania.nildesk.R
import com.velvania.nildesk.model.Req.ItemData

/**
 * Language spinner adapter: each row (resource, e.g. spinner_row) shows the item's text in
 * textViewResourceId and its flag in imgFlag, both in the closed spinner and in the drop-down.
 */
class SpinnerAdapter(
    context: Activity?,
    resource: Int,
    private val textViewResourceId: Int,
    objects: MutableList<ItemData>
) : ArrayAdapter<ItemData>(context!!, resource, textViewResourceId, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        setRow(position, super.getView(position, convertView, parent))

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        setRow(position, super.getDropDownView(position, convertView, parent))

    private fun setRow(position: Int, row: View): View {
        val item = getItem(position)
        row.findViewById<TextView>(textViewResourceId).text = item?.text
        row.findViewById<ImageView>(R.id.imgFlag).setImageResource(item?.imageId ?: 0)
        return row
    }
}
