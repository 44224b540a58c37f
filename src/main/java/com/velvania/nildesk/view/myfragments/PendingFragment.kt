/*
 * Shows pending tickets in a paged list that loads more as the user scrolls, backed by
 * PendingViewmodel. onCreateView builds one request filtered to "pending", then sends it from
 * three paths: a first load after 400 ms, swipe-to-refresh and scroll-to-end paging. All three
 * change the same reqData value and share mStart, mLimit and loadingMore. One observer on
 * pending_mReqIsOk handles every answer: it builds a new adapter when mStart is 0 and appends to
 * the existing one otherwise. Closing the filter panel through filter_isclosed reloads page zero
 * with the Config selections, and the companion LiveData carry loading, selection and detail
 * signals out of the fragment.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velvania.nildesk.R
import com.velvania.nildesk.adapter.AllTicketsAdapter
import com.velvania.nildesk.databinding.FragmentPendingBinding
import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.Res.DataResGetTickets
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Functions
import com.velvania.nildesk.view.myactivities.MainActivity
import com.velvania.nildesk.viewmodel.PendingViewmodel

import hari.bounceview.BounceView

class PendingFragment : Fragment() {

    /**
     * Both are set in prepareDefault, which has to run before any other step in onCreateView uses
     * them.
     */
    lateinit var mBind: FragmentPendingBinding
    lateinit var mViewm: PendingViewmodel

    var mAdapter: AllTicketsAdapter? = null
    /**
     * Offset of the page last asked for. Each scroll request adds mLimit, and a refresh or filter
     * close sets it back to 0. For example, with a limit of 10, two scroll loads move it from 0 to
     * 20.
     */
    var mStart = 0
    var mLimit = 10

    internal var pastVisiblesItems: Int = 0
    internal var visibleItemCount: Int = 0
    internal var totalItemCount: Int = 0
    private var loadingMore = false
    private var previousTotalItemCount = 0
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Holds only the most recent page handed to the adapter, not the whole list shown.
     */
    private lateinit var ticketArrayList: ArrayList<DataResGetTickets>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        prepareDefault(inflater, container)

        (activity as MainActivity?)!!.showMyToolbar1()

        ticketArrayList = ArrayList()
        // The scroll listener later casts this manager back, so it has to stay a
        // LinearLayoutManager.
        mBind.rvPendingtickets.layoutManager = LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
        // The request starts at offset 0 with a limit of 10, with status "pending" and
        // Config.departmants_organizer_list. The later paths change this same object in place.
        mViewm.reqData.value = ReqAllTickets(
            mStart, mLimit, ArrayList(), mutableListOf("pending"), ArrayList(), ArrayList(), ArrayList(), Config.departmants_organizer_list, false, ArrayList(), "", 0)

        // Every request path ends here. A true value carries data, false means failure and null is
        // skipped.
        mViewm.pending_mReqIsOk.observe(this, Observer {
                mBind.swipeContainer.setRefreshing(false)
                loading.value = false
                // Any answer ends a page request.
                loadingMore = false
                if (it != null) {
                    if (it) {
                        // A nonzero offset means the answer is a further page, so it is appended
                        // instead of replacing the list.
                        if (mStart > 0) {
                            // Next page: append to the existing adapter
                            mAdapter = mBind.rvPendingtickets.adapter as AllTicketsAdapter?
                            ticketArrayList = mViewm.pending_mResData.value?.data ?: ArrayList()
                            mAdapter?.addAll_update(ticketArrayList)
                            mAdapter?.notifyDataSetChanged()
                        } else {
                            // The first page gets a fresh adapter. A click posts the ticket id
                            // (null if the id is null) and sets godetail to true for whoever
                            // observes them.
                            mAdapter = AllTicketsAdapter(context!!,
                                mViewm.pending_mResData.value?.data ?: ArrayList(), object : AllTicketsAdapter.ItemClickListener {
                                    override fun onItemClick(view: View, position: Int, selected: DataResGetTickets) {
                                        selectedid.value = selected.id?.toString()
                                        godetail.value = true
                                    }
                                })
                            mBind.rvPendingtickets.adapter = mAdapter

                            // The empty view follows the first page only. Appended pages never
                            // change it.
                            mBind.emptyPendingtickets.visibility =
                                if ((mViewm.pending_mResData.value?.data
                                        ?: ArrayList()).isNotEmpty()) View.GONE else View.VISIBLE
                        }
                    } else {
                        // A failed later page is asked for again on the next scroll, not skipped.
                        if (mStart > 0) mStart -= mLimit
                        Toast.makeText(context, context?.resources?.getString(R.string.unsuccessful), Toast.LENGTH_SHORT).show()
                    }
                    // Clearing the value makes the null check skip it if it is delivered again, so
                    // one answer is handled once.
                    mViewm.pending_mReqIsOk.value = null
                    Functions.dismissSnackBar()
                }
            })

        // The spinner and loading flag go on before the delayed first request and are turned off
        // in the observer.
        mBind.swipeContainer.setRefreshing(true); loading.value = true
        // The request waits 400 ms and runs only if the fragment still has an activity.
        // checkStatus runs first, so Config's status flags are set before the request is sent.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                activity?.runOnUiThread(object : Runnable {
                    override fun run() {
                        checkStatus()
                        mViewm.att_getPendingTicketss(mViewm.reqData.value)
                    }
                })
            }
        }, 400)

        // A refresh reloads from offset 0, and the observer then replaces the adapter instead of
        // appending.
        mBind.swipeContainer.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                mBind.swipeContainer.setRefreshing(true)
                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        // A pending page's answer carries no page number, so it is let in first.
                        if (loadingMore && isAdded) { handler.postDelayed(this, 400); return }
                        // The limit is restored as well as the offset, so reqData goes back to its
                        // first-page values.
                        mStart = 0; mLimit = 10
                        mViewm.reqData.value?.limit = mLimit
                        mViewm.reqData.value?.start = mStart
                        mViewm.att_getPendingTicketss(mViewm.reqData.value)
                    }
                }, 400)
            }
        })

        layoutManager = mBind.rvPendingtickets.layoutManager as LinearLayoutManager
        mBind.rvPendingtickets.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    visibleItemCount = layoutManager!!.childCount
                    totalItemCount = layoutManager!!.itemCount
                    pastVisiblesItems = layoutManager!!.findFirstVisibleItemPosition()

                    // Request the next page once the end of the list is reached
                    if (!loadingMore) {
                        // For example, with 5 rows visible from position 5 in a list of 10, 5 + 5
                        // >= 10 and a new page is requested. While previousTotalItemCount stays 0,
                        // an empty list never triggers this.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && totalItemCount != previousTotalItemCount) {
                            Functions.showSnackBar(context!!, recyclerView, R.color.md_black_1000)
                            loadingMore = true
                            mStart += mLimit
                            mViewm.reqData.value?.limit = mLimit
                            mViewm.reqData.value?.start = mStart
                            mViewm.att_getPendingTicketss(mViewm.reqData.value)
                        }
                    }
                }
            }
        })

        // FilterFragment signals through this LiveData when it closes.
        mViewm.filter_isclosed.observe(this, Observer {
            if (it != null)
                if (it) {
                    // The reload happens only after the fade ends, so the request uses whatever
                    // Config holds at that moment.
                    mBind.filtercontainerPending.animate().alpha(0f).setDuration(400).setListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)

                                loading.value = true
                                mStart = 0; mLimit = 10
                                mViewm.reqData.value?.limit = mLimit
                                mViewm.reqData.value?.start = mStart
                                // Each filter field is copied from Config into the shared request,
                                // so later scroll pages and refreshes keep these filters.
                                mViewm.reqData.value?.departmant = Config.configDepartmentID
                                mViewm.reqData.value?.platform = Config.configPlatformID
                                mViewm.reqData.value?.status = Config.configStatusSelectedIds()
                                mViewm.reqData.value?.staff_id = Config.configStaffID
                                mViewm.reqData.value?.domain = Config.configDomainID
                                mViewm.reqData.value?.search = Config.configSearchText
                                mViewm.att_getPendingTicketss(mViewm.reqData.value)

                                // Hiding the container after alpha reaches 0 keeps the invisible
                                // panel from catching touches.
                                mBind.filtercontainerPending.visibility = View.GONE
                            }
                        }
                    )
                    // Reset at once so a repeated delivery does not start the fade and reload
                    // again.
                    mViewm.filter_isclosed.value = null
                }
        })

        BounceView.addAnimTo(mBind.filterAll).setScaleForPopOutAnim(1f, 1f)
        mBind.filterAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (activity != null) {
                    val supportFragmentManager = activity!!.supportFragmentManager
                    // The container is shown and the filter fragment added when the fade-in
                    // starts, not when it ends.
                    mBind.filtercontainerPending.animate().alpha(1f).setDuration(400)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(animation: Animator) {
                                super.onAnimationStart(animation)
                                mBind.filtercontainerPending.visibility = View.VISIBLE
                                Functions.AddFragment(supportFragmentManager, mBind.filtercontainerPending.id,
                                    FilterFragment.newInstance(mViewm.filter_isclosed, mBind.filtercontainerPending.id))
                            }
                        })

                }
            }
        })

        return mBind.root
    }

    companion object {
        /**
         * These fields live in the companion, so every PendingFragment instance shares them.
         */
        var loading = MutableLiveData<Boolean>().apply { value = false }
        var godetail = MutableLiveData<Boolean>().apply { value = false }
        var selectedid = MutableLiveData<String>().apply { value = "-1" }
        @JvmStatic
        fun newInstance(loadinglive: MutableLiveData<Boolean>?, selected_id: MutableLiveData<String>?, godetailLive: MutableLiveData<Boolean>?) = PendingFragment().apply {
            loading = loadinglive!!; godetail = godetailLive!!
            selectedid = selected_id!!
        }
    }

    // Only the third status entry stays selected in the filter
    internal fun checkStatus() {
        // This uses indices 0 to 3, so configStatus needs at least four entries.
        Config.configStatus[0].checked = false
        Config.configStatus[1].checked = false
        Config.configStatus[2].checked = true
        Config.configStatus[3].checked = false
    }

    private fun prepareDefault(inflater: LayoutInflater, container: ViewGroup?) {
        // The view is inflated unattached (false), and the fragment owns the binding's lifecycle
        // so bound LiveData updates the views.
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_pending, container, false)
        mBind.lifecycleOwner = this
        // The viewmodel is built directly here, so each onCreateView call starts with fresh
        // viewmodel state.
        mViewm = PendingViewmodel()
        mBind.pendingVM = mViewm
    }
}
