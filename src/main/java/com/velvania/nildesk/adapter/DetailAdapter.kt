/*
 * Shows a ticket conversation as a chat-style RecyclerView list: row 0 holds the ticket's own
 * title and content, and each later row holds one reply. The init block copies the replies and the
 * ticket once from the first data entry of the LiveData. onBindViewHolder then picks the reply for
 * a position, and setData fills the row: replies with staff_id 0 get a left-aligned incoming
 * bubble, staff replies a right-aligned outgoing one. A click on a bubble goes to the
 * ItemClickListener, and the shared lastPosition makes only rows further down than any bound
 * before slide in.
 */
package com.velvania.nildesk.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.velvania.nildesk.R
import com.velvania.nildesk.model.Res.Data1ResGetTicketDetail
import com.velvania.nildesk.model.Res.Data2ResGetTicketDetail
import com.velvania.nildesk.model.Res.ResGetTicketDetail
import com.velvania.nildesk.utils.Functions
import com.velvania.nildesk.utils.Tools

class DetailAdapter(internal var context: Context, ticketDetail: MutableLiveData<ResGetTicketDetail>, val listener: ItemClickListener) :
    RecyclerView.Adapter<DetailAdapter.DetailViewHolder>() {
   /**
    * Set once in the init block from the constructor's context and used for every row inflation.
    */
   private val inflater: LayoutInflater

    interface ItemClickListener {
        /**
         * Receives the clicked bubble view, the holder's adapter position at click time, and the
         * item passed to setData, which at row 0 is the first reply or a placeholder.
         */
        fun onItemClick(view: View, position: Int, selected: Data2ResGetTicketDetail)
    }

    var myDataList: MutableList<Data2ResGetTicketDetail> = ArrayList()
    /**
     * Starting at -1 lets row 0 animate on its first bind; after rows 0 to 5 are bound, scrolling
     * back to row 3 shows no animation.
     */
    private var lastPosition = -1
    /**
     * Stays null when the LiveData has no first data entry, and then onBindViewHolder never fills
     * any row.
     */
    var ticket: Data1ResGetTicketDetail?


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
         // attachToRoot is false because the RecyclerView adds the row view to its parent itself.
         val view = inflater.inflate(R.layout.row_detail, parent, false)
        return DetailViewHolder(view)
    }

    inner class DetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         var name: TextView?
         var time: TextView?
         var message: TextView?
        var buble_view: ConstraintLayout?
        var out_layout: LinearLayout?
        var message_bubble_frame: LinearLayout?
        var spaceRight: View?
        var spaceLeft: View?
        fun setData(selected: Data2ResGetTicketDetail, ticket: Data1ResGetTicketDetail) {
            // the first row shows the ticket itself, the others its replies
            if (adapterPosition == 0) {
                name?.setText("${ticket.user_name} ${ticket.user_surname}")
                time?.setText(Functions.getMyDate("${ticket.record_time}", "HH:mm / dd-MM-yyyy"))
                // The title and the content appear in one text view, separated by a line holding a
                // single tilde.
                message?.setText("${Functions.fromHtml(ticket.title)}\n~\n${Functions.fromHtml(ticket.content)}")
                buble_view?.background = ContextCompat.getDrawable(context,R.drawable.shape_incoming)
                message_bubble_frame?.gravity = Gravity.START
                spaceRight?.visibility = View.VISIBLE
                spaceLeft?.visibility = View.GONE
                message?.setTextColor(Tools.getColor(itemView.context, R.color.md_grey_850))
                time?.setTextColor(Tools.getColor(itemView.context, R.color.md_grey_600))
            } else {
                time?.setText(Functions.getMyDate("${selected.record_time}", "HH:mm / dd-MM-yyyy"))
                message?.setText(Functions.fromHtml(selected.content))
                // A staff_id of 0 marks a reply written by the ticket's user, which is drawn on
                // the left like the ticket header in row 0.
                if (selected.staff_id==0) {
                    name?.setText("${selected.user_name} ${selected.user_surname.uppercase(java.util.Locale.getDefault())}")
                    buble_view?.background = ContextCompat.getDrawable(context,R.drawable.shape_incoming)
                    message_bubble_frame?.gravity = Gravity.START
                    spaceRight?.visibility = View.VISIBLE
                    spaceLeft?.visibility = View.GONE
                    name?.setTextColor(Tools.getColor(itemView.context, R.color.md_grey_850))
                    message?.setTextColor(Tools.getColor(itemView.context, R.color.md_grey_850))
                    time?.setTextColor(Tools.getColor(itemView.context, R.color.md_grey_600))
                } else {
                    // Staff name parts may be null and fall back to empty strings, so a reply with
                    // neither shows just a space.
                    name?.setText("${selected.staff_name?:""} ${(selected.staff_surname?:"").uppercase(java.util.Locale.getDefault())}")
                    buble_view?.background = ContextCompat.getDrawable(context,R.drawable.shape_outcoming)
                    message_bubble_frame?.gravity = Gravity.END
                    spaceRight?.visibility = View.GONE
                    spaceLeft?.visibility = View.VISIBLE
                    name?.setTextColor(Tools.getColor(itemView.context, R.color.md_grey_850))
                    message?.setTextColor(Tools.getColor(itemView.context, R.color.md_grey_850))
                    time?.setTextColor(Tools.getColor(itemView.context, R.color.md_grey_600))
                }
            }
            if (buble_view != null) {
                // The listener is set again on every bind, so a recycled holder reports the item
                // it currently shows rather than an earlier one.
                buble_view?.setOnClickListener {
                    listener.onItemClick(
                        it,
                        adapterPosition,
                        selected
                    )
                }
            }

        }

        init {
            // The casts throw if the row layout lacks a view with one of these ids, so the
            // nullable fields are in practice never null after construction.
            name = itemView.findViewById(R.id.name) as TextView
            time = itemView.findViewById(R.id.time) as TextView
            message = itemView.findViewById(R.id.message) as TextView
            buble_view = itemView.findViewById(R.id.buble_view) as ConstraintLayout
            out_layout = itemView.findViewById(R.id.row_outlayout) as LinearLayout
            message_bubble_frame = itemView.findViewById(R.id.buble_frame) as LinearLayout
            spaceRight = itemView.findViewById<View>(R.id.space_right)
            spaceLeft = itemView.findViewById<View>(R.id.space_left)
        }
    }

    override fun getItemCount(): Int {
        // Row 0 is the ticket itself, so the count is one more than the replies.
        // Three replies give four rows, and an empty list still shows the ticket.
        return myDataList.size + 1
    }

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        // At row 0 this value only reaches the click listener, because setData draws the header
        // from the ticket. It is the first reply, the same item row 1 shows, or an all-empty placeholder
        // when there are no replies.
        val selected: Data2ResGetTicketDetail = if (position == 0) {
            if (myDataList.isEmpty()) {
                Data2ResGetTicketDetail(
                    ArrayList(), "", "", "", "", 0, "", 0,
                    "", 0, "", "", 0, 0, "", 0, "", ""
                )
            } else {
                myDataList[position]
            }
        } else {
            myDataList[position - 1]
        }
        // With no ticket the holder is left as it was, so a recycled row keeps the text it showed
        // before.
        if (ticket != null)
        holder.setData(selected, ticket!!)

        setAnimation(holder.itemView, position)
    }

    private fun setAnimation(viewToAnimate: View, position: Int) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left)
            // Overrides the platform animation's own duration, so every row slides in over 350
            // milliseconds.
            animation.duration = 350
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }
init{
    inflater = LayoutInflater.from(context)
    // The LiveData value is read once here. Later changes to it don't reach this list or the ticket,
    // and only the first data entry is used.
    val datas = ticketDetail.value?.data?.getOrNull(0)?.datas
    if (datas != null && datas.isNotEmpty()) {
        this.myDataList.addAll(datas)
    }
    // Both the replies above and the ticket here come from the same first data entry, index 0.
    this.ticket = ticketDetail.value?.data?.getOrNull(0)
}
}
