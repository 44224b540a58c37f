/*
 * Shows the unsolved tickets as a paged list that can be refreshed and filtered, fetched through
 * UnsolvedViewmodel. onCreateView builds one request object in mViewm.reqData, and every later
 * load changes its start, limit or filter fields before sending it again. The uns_mReqIsOk
 * observer handles each answer: with mStart at 0 it builds a new adapter, and with mStart above 0
 * it appends to the current list. Pull-to-refresh and the filter panel reset mStart to 0, while
 * the scroll listener advances it by mLimit and uses loadingMore to keep one page request
 * outstanding at a time. The companion LiveData values are shared with the host, and newInstance
 * replaces them for every instance.
 */
package com.velvania.nildesk.view.myfragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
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
import com.velvania.nildesk.adapter.AllTicketsAdapter
import com.velvania.nildesk.databinding.FragmentUnsolvedBinding
import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.Res.DataResGetTickets
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Functions
import com.velvania.nildesk.view.myactivities.MainActivity
import com.velvania.nildesk.viewmodel.UnsolvedViewmodel

import hari.bounceview.BounceView


class UnsolvedFragment : Fragment() {

    lateinit var mBind: FragmentUnsolvedBinding
    /**
     * Offset of the page being requested; the observer treats 0 as a fresh list and any larger
     * value as a page to append.
     */
    var mStart = 0
    /**
     * Page size; mStart moves in steps of this value.
     */
    var mLimit = 10
    var mAdapter: AllTicketsAdapter? = null
    private lateinit var ticketArrayList: ArrayList<DataResGetTickets>
    lateinit var mViewm: UnsolvedViewmodel
    internal var pastVisiblesItems = 0
    internal var visibleItemCount = 0
    internal var totalItemCount = 0
    private var layoutManager: LinearLayoutManager? = null
    /**
     * True from sending a scroll-triggered page until its answer arrives, so further scrolling
     * sends no duplicate request.
     */
    private var loadingMore = false
    private var previousTotalItemCount = 0

    /**
     * Companion values, so one set is shared by all instances and by whoever passed them to
     * newInstance.
     */
    companion object {
        var loading: MutableLiveData<Boolean> = MutableLiveData(false)
        var godetail: MutableLiveData<Boolean> = MutableLiveData(false)
        var selectedid: MutableLiveData<String> = MutableLiveData("-1")

        @JvmStatic
        fun newInstance(
            loadinglive: MutableLiveData<Boolean>?,
            selected_id: MutableLiveData<String>?,
            godetailLive: MutableLiveData<Boolean>?
        ) =
            UnsolvedFragment().apply {
                // The !! makes newInstance throw if any argument is null.
                loading = loadinglive!!
                godetail = godetailLive!!
                selectedid = selected_id!!

            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Must run first, because every later step uses mBind or mViewm.
        prepareDefault(inflater, container)
        activity?.let { Functions.hideKeyboard(it) }
        (activity!! as MainActivity).showMyToolbar1()
        ticketArrayList = ArrayList()
        mBind.rvUnsolvedtickets.layoutManager =
            LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
        // Seeds the first page (start 0, limit 10) with the single status "unsolved"; refresh,
        // scroll and filter later edit this same object in place rather than build a new one.
        mViewm.reqData.value = ReqAllTickets(
            mStart,
            mLimit,
            ArrayList(),
            mutableListOf("unsolved"),
            ArrayList(),
            ArrayList(),
            ArrayList(),
            Config.departmants_organizer_list,
             false,
            ArrayList(),
            "",
            0
        )



        // Runs on each result; a null value is ignored, and both spinners stop even on failure.
        mViewm.uns_mReqIsOk.observe(this, Observer {
            mBind.swipeContainer.isRefreshing = false
            loading.value = false
            // Any answer ends a page request.
            loadingMore = false
            if(it != null) {
                if (it) {
                    // A later page: for example, after one scroll mStart is 10, so the ten new
                    // tickets are added to the existing adapter.
                    if (mStart > 0) {

                        // The adapter is read back from the RecyclerView; if no first page was
                        // ever shown it is null and the calls below do nothing.
                        mAdapter = mBind.rvUnsolvedtickets.adapter as AllTicketsAdapter?
                        ticketArrayList = (mViewm.uns_mResData.value?.data ?: ArrayList())
                        mAdapter?.addAll_update(ticketArrayList)
                        mAdapter?.notifyDataSetChanged()


                    } else {
                        // First page or refresh: a new adapter replaces whatever list was shown.
                        mAdapter = AllTicketsAdapter(
                            context!!,
                            (mViewm.uns_mResData.value?.data ?: ArrayList()),
                            object : AllTicketsAdapter.ItemClickListener {
                                override fun onItemClick(
                                    view: View,
                                    position: Int,
                                    selected: DataResGetTickets
                                ) {

                                    // The id is set before godetail, so whoever reacts to godetail
                                    // already sees the new id.
                                    selectedid.value = selected.id?.toString()

                                    godetail.value = true

                                }
                            })

                        mBind.rvUnsolvedtickets.adapter = mAdapter

                        // The empty view is only updated for a first page, so an empty later page
                        // never shows it.
                        if (((mViewm.uns_mResData.value?.data ?: ArrayList())).isEmpty()) {
                            mBind.emptyUnsolvedtickets.visibility = View.VISIBLE
                        } else {
                            mBind.emptyUnsolvedtickets.visibility = View.GONE

                        }
                    }
                }
                else{
                    // A failed later page is asked for again on the next scroll, not skipped.
                    if (mStart > 0) mStart -= mLimit
                    Toast.makeText(
                        context, context?.resources?.getString(
                            R.string.unsuccessful
                        ), Toast.LENGTH_SHORT
                    ).show()
                }
                // Hides the snack bar that the scroll listener shows while a page loads.
                Functions.dismissSnackBar()
            }

        })

        mBind.swipeContainer.isRefreshing = true
        loading.value = true


        // The first request is sent after 400 ms; checkUnsolved runs just before it so the shared
        // status flags match this screen.
        Handler().postDelayed({
            activity?.runOnUiThread {
                checkUnsolved()
                mViewm.att_getUnsolvedTicketss(mViewm.reqData.value)
            }
        }, 400)

        // Refresh goes back to the first page of 10, so the observer rebuilds the list instead of
        // appending.
        mBind.swipeContainer.setOnRefreshListener {
            mBind.swipeContainer.isRefreshing = true
            Handler().postDelayed({
                mStart = 0
                mLimit = 10
                mViewm.reqData.value?.limit = mLimit
                mViewm.reqData.value?.start = mStart
                mViewm.att_getUnsolvedTicketss(mViewm.reqData.value)
            }, 400)
        }


        // Kept for the scroll listener, which reads positions on every scroll.
        layoutManager = mBind.rvUnsolvedtickets.layoutManager as LinearLayoutManager


        // Load the next page once the list is scrolled to its end
        mBind.rvUnsolvedtickets.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can ask for more.
                if (dy > 0) {
                    visibleItemCount = layoutManager!!.childCount
                    totalItemCount = layoutManager!!.itemCount
                    pastVisiblesItems = layoutManager!!.findFirstVisibleItemPosition()


                    if (!loadingMore) {
                        // For example, 5 rows visible starting at position 5 of 10 gives 5 + 5 >=
                        // 10, so the end is reached.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {


                            if (totalItemCount != previousTotalItemCount) {
                                Functions.showSnackBar(
                                    context!!,
                                    recyclerView,
                                    R.color.md_black_1000
                                )

                                loadingMore = true
                                // From 0 to 10 on the first extra page; a failed page moves it
                                // back in the observer.
                                mStart += mLimit
                                mViewm.reqData.value?.limit = mLimit
                                mViewm.reqData.value?.start = mStart

                                mViewm.att_getUnsolvedTicketss(mViewm.reqData.value)

                            }


                        }
                    }
                }
            }
        })





        // The filter panel reports through this LiveData; true means it closed and a filtered
        // reload is wanted.
        mViewm.filter_isclosed.observe(this, Observer {
            if (it != null) {

                if (it) {

                    // The panel fades out first, and only when the fade ends is the request
                    // rebuilt and sent.
                    mBind.filtercontainerUnsolved.animate().alpha(0f)
                        .setDuration(400).setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator?) {
                                super.onAnimationEnd(animation)





                                loading.value = true

                                // Filtering starts again from the first page, so the observer
                                // replaces the list.
                                mStart = 0
                                mLimit = 10
                                mViewm.reqData.value?.limit = mLimit
                                mViewm.reqData.value?.start = mStart

                                // Copies the filter choices held in Config into the shared request
                                // before sending it.
                                mViewm.reqData.value?.departmant = Config.configDepartmentID
                                mViewm.reqData.value?.platform = Config.configPlatformID
                                mViewm.reqData.value?.status = Config.configStatusSelectedIds()
                                mViewm.reqData.value?.staff_id = Config.configStaffID
                                mViewm.reqData.value?.domain = Config.configDomainID
                                mViewm.reqData.value?.search = Config.configSearchText


                                mViewm.att_getUnsolvedTicketss(mViewm.reqData.value)


                                // Hidden only after the fade, so the panel does not vanish before
                                // the fade-out is seen.
                                mBind.filtercontainerUnsolved.visibility = View.GONE


                            }
                        })

                    // Cleared at once, before the fade ends, so the same true is not handled
                    // again; the null check above skips it.
                    mViewm.filter_isclosed.value = null
                }
            }
        })

        BounceView.addAnimTo(mBind.filterAll)
            .setScaleForPopOutAnim(1.0f, 1.0f)
         // Fades in the filter container and adds a FilterFragment to it, passing filter_isclosed
         // so that fragment can report back here.
         mBind.filterAll.setOnClickListener { v ->
            activity?.supportFragmentManager?.let {

                mBind.filtercontainerUnsolved.animate().alpha(1f)
                    .setDuration(400).setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator?) {
                            super.onAnimationStart(animation)
                            mBind.filtercontainerUnsolved.visibility = View.VISIBLE
                            Functions.AddFragment(
                                it,
                                mBind.filtercontainerUnsolved.id,
                                FilterFragment.newInstance(mViewm.filter_isclosed, mBind.filtercontainerUnsolved.id)
                            )


                        }
                    })


            }
        }
        return mBind.root
    }

    /**
     * Leaves only the second of the first four shared status entries checked; Config.configStatus
     * needs at least four entries or this throws.
     */
    fun checkUnsolved(){
        Config.configStatus[0].checked = false
        Config.configStatus[1].checked = true
        Config.configStatus[2].checked = false
        Config.configStatus[3].checked= false
    }

    /**
     * Inflates the layout without attaching it, ties binding updates to this fragment's lifecycle
     * and creates a new view model on each call, so view model state does not survive a new view.
     */
    private fun prepareDefault(inflater: LayoutInflater, container: ViewGroup?) {
        mBind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_unsolved,
            container,
            false
        )
        mBind.setLifecycleOwner(this)
        mViewm = UnsolvedViewmodel()
        mBind.unsolvedVM = mViewm
    }


}
