/*
 * Lists DataResTemplateItem entries as rows with a folder or file icon and a title, and folder
 * titles also show their number of children. The items live in myDataList, which is filled from
 * the constructor list and replaced as a whole by addAll_update, which empties it through
 * clear_all before adding. Binding fills each TemplateViewHolder, hides the divider on the last
 * row, and slides a row in the first time its position passes lastPosition. Taps go to the
 * optional listener, which callers set after construction; until it is set, taps do nothing.
 */
package com.velvania.nildesk.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velvania.nildesk.R
import com.velvania.nildesk.model.DataResTemplateItem

import hari.bounceview.BounceView

class TemplatesAdapter(mItemList:ArrayList<DataResTemplateItem>):RecyclerView.Adapter<TemplatesAdapter.TemplateViewHolder>() {
    var listener: ItemClickListener?=null
     var myDataList: MutableList<DataResTemplateItem> = ArrayList()

    init {
        if(mItemList.isNotEmpty()){
            myDataList.addAll(mItemList)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_template, parent, false)
        BounceView.addAnimTo(view).setScaleForPopOutAnim(1.0f, 1.0f)
        return TemplateViewHolder(view)
    }

    override fun getItemCount(): Int = myDataList.size

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        holder.setData(myDataList[position])
        holder.itemView.setAnimation(position)
    }

     /**
      * Only grows, and neither clear_all nor addAll_update resets it. For example, if ten rows
      * have been shown and the list is then replaced, rows 0 to 9 of the new list bind without the
      * slide.
      */
     private var lastPosition = -1
     private fun View.setAnimation(position: Int) {
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(this.context, android.R.anim.slide_in_left)
            animation.duration = 350
            this.startAnimation(animation)
            lastPosition = position
        }
    }

    fun clear_all(){
        this.myDataList.clear()
        notifyDataSetChanged()
    }

    fun addAll_update(newList: ArrayList<DataResTemplateItem>){
        // Emptying first means the result holds only newList's items, so an empty newList leaves
        // the list empty.
        clear_all()
        myDataList.addAll(newList)
        notifyDataSetChanged()
    }

    inner class TemplateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var clickitem: RelativeLayout? = itemView.findViewById<View>(R.id.templaterow_clickitem) as RelativeLayout
        var photo: ImageView? = itemView.findViewById<View>(R.id.photo) as ImageView
        var text: TextView? = itemView.findViewById<View>(R.id.text) as TextView
        var bottomline: View?=itemView.findViewById<View>(R.id.bottomline)

        fun setData(selected: DataResTemplateItem) {
            // A folder titled Reports with three children shows "Reports (3)"; a non-folder shows
            // only its title.
            if(selected.folder)text?.text="${selected.title} (${selected.children.size})"
            else text?.text=selected.title
            photo?.let {
                // The icon comes from a local drawable loaded through Glide, and the same folder
                // flag as the title picks between the two drawables.
                if (selected.folder) Glide.with(itemView.context).load(ContextCompat.getDrawable(itemView.context,
                    R.drawable.ic_folder)).into(it)
                else Glide.with(itemView.context).load(ContextCompat.getDrawable(itemView.context,
                    R.drawable.ic_file)).into(it)
            }
            // The else branch restores the divider because holders are recycled, and a holder that
            // was once last may later bind a middle row.
            if(adapterPosition==itemCount-1)bottomline?.visibility=View.GONE
            else bottomline?.visibility=View.VISIBLE
             clickitem?.setOnClickListener{
                // Because of the ?. call, a tap with no listener assigned is ignored.
                listener?.onItemClick(it,adapterPosition,selected)
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int, selected: DataResTemplateItem)
    }
}
