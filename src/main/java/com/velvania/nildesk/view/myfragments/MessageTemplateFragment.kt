/*
 * Shows a tree of message templates in a list, one folder level at a time, and lets the user pick
 * one. Tapping a folder prints its children; tapping a template asks for confirmation, then stores
 * the chosen text in messageTemplateSelected and leaves. The back button rebuilds the parent level
 * from item keys, which are id paths joined by underscores, using printedList, backCheck,
 * newIdList and tempLevel as shared navigation state. On destroy it signals the LiveData handed to
 * newInstance.
 */
package com.velvania.nildesk.view.myfragments

import android.animation.LayoutTransition
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvania.nildesk.R
import com.velvania.nildesk.adapter.TemplatesAdapter
import com.velvania.nildesk.databinding.MessageTemplateFragmentBinding
import com.velvania.nildesk.model.DataResTemplateItem
import com.velvania.nildesk.utils.Config.messageTemplateSelected
import com.velvania.nildesk.utils.Config.messageTemplateTree
import com.velvania.nildesk.utils.Functions
import com.velvania.nildesk.viewmodel.MessageTemplateViewmodel
import hari.bounceview.BounceView

class MessageTemplateFragment : Fragment()
{
    lateinit private var mBind: MessageTemplateFragmentBinding
    lateinit private var model: MessageTemplateViewmodel
    var mAdapter: TemplatesAdapter?=null
    var tempLevel = 0
    /**
     * The level now on screen; its indices match adapter positions, so click handling reads a
     * folder's children from here by position.
     */
    var printedList = arrayListOf<DataResTemplateItem>()
    /**
     * Id path of the folder to show after a back press; tempLevel is findNodeWithId's depth cursor
     * into this list.
     */
    var newIdList = arrayListOf<Int>()
    /**
     * Set once back has returned to the root from a two-part key, so a second such press leaves
     * the screen; opening a folder clears it.
     */
    var backCheck = false

    companion object {
        /**
         * Held in the companion, so each newInstance call replaces it for every instance of this
         * fragment.
         */
        var closed : MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        fun newInstance(isClosed: MutableLiveData<Boolean>): MessageTemplateFragment {
            closed = isClosed
            return MessageTemplateFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        mBind = DataBindingUtil.inflate(
            inflater,
            R.layout.message_template_fragment, container, false
        )
        mBind.lifecycleOwner = this


        model = MessageTemplateViewmodel()

        // enableTransitionType exists only from API 16; CHANGING animates size changes of the
        // views inside templatesRoot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            mBind.templatesRoot.layoutTransition
                .enableTransitionType(LayoutTransition.CHANGING)
        }

        mAdapter = TemplatesAdapter(ArrayList())
        mAdapter!!.listener = object : TemplatesAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int, selected: DataResTemplateItem) {
                if (selected.folder)
                {
                    backCheck=false
                    // An empty folder only shows a toast, since printList would ignore an empty
                    // list anyway.
                    if(printedList[position].children.isEmpty())
                        Toast.makeText(context,context?.resources?.getString(R.string.empty_folder),Toast.LENGTH_SHORT).show()
                    else
                    printList(printedList[position].children)
                }else
                {
                    if (context != null)
                    {
                        areYouSureDialog(context!!,selected.content)
                    }
                }
            }
        }
        printList(messageTemplateTree)
        mBind.rvTemplates.adapter = mAdapter
        mBind.rvTemplates.layoutManager =
            LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)

        BounceView.addAnimTo(mBind.templatesCloseButton)
            .setScaleForPopOutAnim(1.0f, 1.0f)
        mBind.templatesCloseButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?)
            {
                messageTemplateSelected = ""
                activity?.onBackPressed()
            }
        })
        mBind.backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?)
            {
                // Every item in a level carries its own full path as its key, so the first item's
                // key tells which folder is being shown. An empty tree shows no level: back leaves.
                if (printedList.isEmpty()) activity?.onBackPressed() else backFunction(printedList[0].key)
            }
        })

        return mBind.root
    }

    fun printList(list: ArrayList<DataResTemplateItem>)
    {
        // An empty list is ignored, so the shown level and printedList stay as they were.
        if(list.isNotEmpty()) {
            printedList = list
            mAdapter?.clear_all()
            mAdapter?.addAll_update(list)
        }
    }

    fun backFunction(key:String)
    {
        // A key such as 3_7_2 becomes [3, 7, 2]: the ids from the root down to the item itself.
        var ids= splitPath(key)
        when(ids.size)
        {
            0->{

                activity?.onBackPressed()
            }
            1->{

                activity?.onBackPressed()
            }
            // A two-part key such as 3_2 means a first-level folder is open, so its parent is the
            // root tree.
            2->{

                if(backCheck)
                    activity?.onBackPressed()
                else
                {
                printList(messageTemplateTree)
                backCheck = true
                }
            }
            else->{

                // Drop the item's own id and the shown folder's id: for 3_7_2 the list becomes
                // [3], and findNodeWithId then prints folder 3's children. The i < size - 2 test
                // keeps the inclusive range from reading past the end.
                if(ids.size>=3)
                {
                    newIdList.clear()
                    tempLevel=0
                    for (i in 0..ids.size)
                    {
                        if(i<ids.size-2)
                            newIdList.add(i,ids[i])
                    }

                    findNodeWithId(messageTemplateTree)
                }
            }

        }

    }

    fun splitPath(s: String): List<Int>
    {
        var res = arrayListOf<Int>()
        // Every part must be numeric, or toInt throws NumberFormatException.
        var split = s.split("_")
        for (i in split.indices)
            res.add(i, split[i].toInt())
        return res

    }

    /**
     * Recursive walk: at each depth it looks for newIdList[tempLevel] among the ids in list, then
     * descends into the match's children until the last id, whose children it prints. If no id
     * matches at some depth, the screen stays unchanged.
     */
    fun findNodeWithId(list: ArrayList<DataResTemplateItem>) {
        if(tempLevel<newIdList.size) {
            for (index in list.indices) {
                if (list[index].id == newIdList[tempLevel]) {
                    if (tempLevel + 1 < newIdList.size) {
                        tempLevel += 1
                        findNodeWithId(list[index].children)
                        return
                    } else {
                        printList(list[index].children)
                    }
                }
            }
        }
    }

    fun areYouSureDialog(c: Context, msg: String) {
        val builder = AlertDialog.Builder(c)
        builder.setIcon(ContextCompat.getDrawable(c, R.drawable.ic_exit_w))
        builder.setTitle(c.resources.getString(R.string.use_template_sure_content))
        builder.setMessage(Functions.fromHtml(msg))
        // Yes stores the template text and closes the screen; No stores "-1" and keeps the list
        // open; the close button clears the value instead.
        val dialogListener = DialogInterface.OnClickListener { di, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE ->
                {
                    messageTemplateSelected = msg
                    activity?.onBackPressed()
                }
                DialogInterface.BUTTON_NEGATIVE -> messageTemplateSelected = "-1"
            }
        }
        builder.setPositiveButton(c.resources.getString(R.string.yes), dialogListener)
        builder.setNegativeButton(c.resources.getString(R.string.no), dialogListener)
        val dialog: AlertDialog = builder.create()
        BounceView.addAnimTo(dialog)
        dialog.show()

    }

    override fun onDestroy() {
        // Tells whoever owns the LiveData given to newInstance that this screen has gone.
        closed.value=true
        super.onDestroy()
    }
}
