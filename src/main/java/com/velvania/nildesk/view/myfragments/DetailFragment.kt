package com.velvania.nildesk.view.myfragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvania.nildesk.R
import com.velvania.nildesk.adapter.DetailAdapter
import com.velvania.nildesk.databinding.FragmentDetailBinding
import com.velvania.nildesk.model.Req.ReqTicketReply
import com.velvania.nildesk.view.myactivities.MainActivity
import com.velvania.nildesk.viewmodel.DetailViewmodel

/**
 * The conversation of one ticket. It is added over the list it was opened from, and it hosts the
 * ticket-info and template panels in its two overlay containers.
 */
class DetailFragment : Fragment() {

    lateinit var mBind: FragmentDetailBinding
    lateinit var mViewm: DetailViewmodel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_detail, container, false)
        mBind.lifecycleOwner = this
        mViewm = DetailViewmodel()
        mBind.detailVM = mViewm

        (activity as MainActivity?)!!.showMyToolbar2(getString(R.string.detail_title, ticketId))

        mBind.rvDetail.layoutManager = LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)

        mViewm.detail_mReqIsOk.observe(this, Observer<Boolean?> {
            mBind.detailSwipeContainer.isRefreshing = false
            loading.value = false
            if (it != null) {
                // DetailAdapter reads the LiveData once, so every answer builds a new adapter.
                if (it)
                    mBind.rvDetail.adapter = DetailAdapter(context!!, mViewm.detail_mResData, DetailFragmentItemClickListener())
                else Toast.makeText(context, context?.resources?.getString(R.string.unsuccessful), Toast.LENGTH_SHORT).show()
                // Resetting to null makes each answer handled once.
                mViewm.detail_mReqIsOk.value = null
            }
        })

        // The service sets reply_okMessage before reply_ok; a failed call sets none, so the message
        // is emptied after each answer.
        mViewm.reply_ok.observe(this, Observer<Boolean?> {
            if (it != null) {
                val message = mViewm.reply_okMessage.value
                Toast.makeText(context,
                    if (message.isNullOrEmpty()) context?.resources?.getString(R.string.unsuccessful) else message,
                    Toast.LENGTH_SHORT).show()
                if (it) {
                    mViewm.edt_reply_message.value = ""
                    mBind.detailSwipeContainer.isRefreshing = true; loading.value = true
                    mViewm.att_getTicketDetails(ticketId)
                }
                mViewm.reply_ok.value = null
                mViewm.reply_okMessage.value = ""
            }
        })

        mViewm.ticketdetail_isclosed.observe(this, DetailFragmentLoadingObserver(this))
        mViewm.messageTemplate_isclosed.observe(this, DetailFragmentTemplateObserver(this))

        mBind.detailSwipeContainer.setOnRefreshListener(DetailFragmentSwipeRefreshListener(this))
        mBind.detailTicketButton.setOnClickListener(DetailFragmentTicketClickListener(this))
        mBind.detailTemplateButton.setOnClickListener(DetailFragmentTemplateClickListener(this))
        mBind.detailSendButton.setOnClickListener {
            mViewm.att_sendReply(ticketId, ReqTicketReply(mViewm.edt_reply_message.value ?: ""))
        }

        mBind.detailSwipeContainer.isRefreshing = true; loading.value = true
        Handler().postDelayed(DetailFragmentUiRefresh(this), 400)

        return mBind.root
    }

    override fun onDestroyView() {
        // The list below this screen shows the first toolbar again.
        (activity as MainActivity?)?.showMyToolbar1()
        super.onDestroyView()
    }

    companion object {
        /**
         * Shared by all DetailFragment instances; each call to newInstance replaces them.
         */
        var loading = MutableLiveData<Boolean>().apply { value = false }
        var ticketId = ""
        @JvmStatic
        fun newInstance(loadinglive: MutableLiveData<Boolean>?, id: String) = DetailFragment().apply {
            // A null argument throws here, because of the `!!`.
            loading = loadinglive!!; ticketId = id
        }
    }
}
