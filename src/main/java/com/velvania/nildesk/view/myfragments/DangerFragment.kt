/*
 * Shows a paged, pull-to-refresh list of tickets fetched through DangerViewmodel. The request
 * starts with three open statuses and the value "danger". onCreateView builds one request object
 * in mViewm.reqData, and a single observer on danger_mReqIsOk handles every answer: a result while
 * mStart is 0 replaces the adapter, and a later one is appended to it. Scrolling to the bottom,
 * pulling to refresh and closing the filter panel all change fields of that same request object
 * and send it again. Item taps and the loading flag leave through companion LiveData, which
 * newInstance swaps for the caller's objects.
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
import com.velvania.nildesk.databinding.FragmentDangerBinding
import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.Res.DataResGetTickets
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Functions
import com.velvania.nildesk.view.myactivities.MainActivity
import com.velvania.nildesk.viewmodel.DangerViewmodel

import hari.bounceview.BounceView

class DangerFragment : Fragment() {
    lateinit var mBind: FragmentDangerBinding
    // ============= PAGING VARIABLES =============//
    var mStart = 0
    var mLimit = 10
    private var layoutManager: LinearLayoutManager? = null
    internal var visibleItemCount: Int = 0
    internal var totalItemCount: Int = 0
    private var previousTotalItemCount: Int = 0
    internal var pastVisiblesItems: Int = 0
    /**
     * While true, a later page is in flight, so scrolling sends nothing more and a refresh waits
     * for the page to arrive.
     */
    private var loadingMore: Boolean = false

    lateinit var mViewm: DangerViewmodel
    var mAdapter: AllTicketsAdapter? = null
    /**
     * After an appended page this holds only that page's items, not the whole list shown.
     */
    private lateinit var ticketArrayList: ArrayList<DataResGetTickets>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        prepareDefault(inflater, container)
        activity?.let { Functions.hideKeyboard(it) }
        (activity!! as MainActivity).showMyToolbar1()
        ticketArrayList = ArrayList()
        mBind.rvDangertickets.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)

        // The first request asks for offset 0 and ten items, with departments taken from Config
        // and the other filters empty. Later requests edit this object in place rather than
        // building a new one.
        mViewm.reqData.value = ReqAllTickets(
            mStart,
            mLimit,
            arrayListOf(),
            mutableListOf("pending", "unsolved", "in_process"),
            mutableListOf("danger"),
            arrayListOf(),
            arrayListOf(),
            Config.departmants_organizer_list,
            false,
            arrayListOf(),
            "",
            0
        )

        // The fragment registers this as its one handler for every fetch, whether it came from the
        // first load, a scroll, a refresh or the filter panel. A null value is ignored.
        mViewm.danger_mReqIsOk.observe(this, Observer {
            // Any result, success or not, ends both loading indicators and the page request.
            mBind.swipeContainer.isRefreshing = false
            loading.value = false
            loadingMore = false
            if (it != null) {
                if (it) {
                    // A result with mStart above 0 is a later page and is appended to the current
                    // adapter. A result with mStart at 0 builds a new adapter, which drops the old
                    // list.
                    if (mStart > 0) {
                        mAdapter = mBind.rvDangertickets.adapter as AllTicketsAdapter?
                        ticketArrayList = mViewm.danger_mResData.value?.data ?: arrayListOf()
                        mAdapter?.addAll_update(ticketArrayList)
                        mAdapter?.notifyDataSetChanged()
                    } else {
                        mAdapter = AllTicketsAdapter(context = context!!,
                            mItemList = mViewm.danger_mResData.value?.data?:arrayListOf(),
                            listener = object : AllTicketsAdapter.ItemClickListener {
                                override fun onItemClick(
                                    view: View,
                                    position: Int,
                                    selected: DataResGetTickets
                                ) {
                                    // The tapped ticket's id is published as text, and a null id
                                    // gives null. Setting godetail afterwards lets its observer
                                    // read an id that is already set.
                                    selectedid.value = selected.id?.toString()
                                    godetail.value = true
                                }
                            })
                        mBind.rvDangertickets.adapter = mAdapter
                        // The empty placeholder is decided only on first-page results, so an empty
                        // later page leaves it as it was.
                        if ((mViewm.danger_mResData.value?.data ?: arrayListOf()).isEmpty()) {
                            mBind.emptyDangertickets.visibility = View.VISIBLE
                        } else {
                            mBind.emptyDangertickets.visibility = View.GONE
                        }
                    }
                } else {
                    // A failed later page is asked for again on the next scroll, not skipped.
                    if (mStart > 0) mStart -= mLimit
                    // For example, if the page at offset 20 fails, mStart steps back to 10, and
                    // the next scroll raises it to 20 again.
                    Toast.makeText(context, context?.resources?.getString(R.string.unsuccessful), Toast.LENGTH_SHORT)
                        .show()
                }
                // Hides the snackbar that the scroll listener shows when it asks for a later page.
                Functions.dismissSnackBar()
            }
        })

        mBind.swipeContainer.isRefreshing = true
        loading.value = true
        // The first fetch waits 400 ms and then runs on the UI thread. checkStatus resets the
        // shared Config status flags before the request goes out.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                activity?.runOnUiThread(object : Runnable {
                    override fun run() {
                        checkStatus()
                        mViewm.att_getDangerTicketss(mViewm.reqData.value)
                    }
                })
            }
        }, 400)
        mBind.swipeContainer.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                mBind.swipeContainer.isRefreshing = true
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        // A pending page's answer carries no page number, so it is let in first.
                        if (loadingMore && isAdded) { Handler().postDelayed(this, 400); return }
                        // A refresh returns to the first page. Filter fields already set in
                        // reqData are kept, so the refreshed list stays filtered.
                        mStart = 0
                        mLimit = 10
                        mViewm.reqData.value?.limit = mLimit
                        mViewm.reqData.value?.start = mStart
                        mViewm.att_getDangerTicketss(mViewm.reqData.value)
                    }
                }, 400)
            }
        })

        layoutManager = mBind.rvDangertickets.layoutManager as LinearLayoutManager?
        mBind.rvDangertickets.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger a page load.
                if (dy > 0) {
                    visibleItemCount = layoutManager!!.childCount
                    totalItemCount = layoutManager!!.itemCount
                    pastVisiblesItems = layoutManager!!.findFirstVisibleItemPosition()

                    if (!loadingMore) {
                        // Example: with 10 items loaded, the first visible at position 3 and 7
                        // visible, 3 + 7 >= 10 passes, so the request moves to offset 10.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            // previousTotalItemCount is never assigned here and stays 0, so this only
                            // skips the request while the list has no items.
                            if (totalItemCount != previousTotalItemCount) {
                                //Do pagination.. i.e. fetch new data
                                Functions.showSnackBar(context!!, recyclerView, R.color.md_black_1000)
                                // Blocks further page requests until a result arrives, which clears
                                // the flag.
                                loadingMore = true
                                mStart += mLimit
                                mViewm.reqData.value?.limit = mLimit
                                mViewm.reqData.value?.start = mStart
                                mViewm.att_getDangerTicketss(mViewm.reqData.value)
                            }
                        }
                    }
                }
            }
        })

        // Fires when the filter panel reports that it was closed. The value is set back to null
        // after handling, so a later close is seen as a new true.
        mViewm.filter_isclosed.observe(this, Observer {
            if (it != null && it) {
                mBind.filtercontainerDanger.animate().alpha(0.0f).setDuration(400).setListener(object :
                    AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // After the panel fades out, the request is rebuilt from the current
                        // Config selections and sent as a first page with the spinner on.
                        loading.value = true
                        mStart = 0
                        mLimit = 10
                        mViewm.reqData.value?.limit = mLimit
                        mViewm.reqData.value?.start = mStart
                        mViewm.reqData.value?.departmant = Config.configDepartmentID
                        mViewm.reqData.value?.platform = Config.configPlatformID
                        mViewm.reqData.value?.status = Config.configStatusSelectedIds()
                        mViewm.reqData.value?.staff_id = Config.configStaffID
                        mViewm.reqData.value?.domain = Config.configDomainID
                        mViewm.reqData.value?.search = Config.configSearchText
                        mViewm.att_getDangerTicketss(mViewm.reqData.value)
                        mBind.filtercontainerDanger.visibility = View.GONE
                    }
                })
                mViewm.filter_isclosed.value = null
            }
        })

        BounceView.addAnimTo(mBind.filterAll).setScaleForPopOutAnim(1.0f, 1.0f)
        // The filter button fades the container in and adds a FilterFragment into it. The
        // FilterFragment is given filter_isclosed, so its closing drives the observer above.
        mBind.filterAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity?.supportFragmentManager?.let {
                    mBind.filtercontainerDanger.animate().alpha(1f).setDuration(400).setListener(object :
                        AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            mBind.filtercontainerDanger.visibility = View.VISIBLE
                            Functions.AddFragment(
                                it,
                                mBind.filtercontainerDanger.id,
                                FilterFragment.newInstance(
                                    mViewm.filter_isclosed,
                                    mBind.filtercontainerDanger.id
                                )
                            )
                        }
                    })
                }
            }
        })
        return mBind.root
    }

    /**
     * Unchecks the first entry of the shared Config.configStatus and checks the next three. The
     * list needs at least four entries, or the indexing throws.
     */
    fun checkStatus() {
        Config.configStatus[0].checked = false
        Config.configStatus[1].checked = true
        Config.configStatus[2].checked = true
        Config.configStatus[3].checked = true
    }

    /**
     * Must run before anything else in onCreateView, because every later step reads mBind or
     * mViewm. The binding gets this fragment as its lifecycle owner so the bound view model's
     * LiveData updates the layout.
     */
    private fun prepareDefault(inflater: LayoutInflater, container: ViewGroup?) {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_danger, container, false)
        mBind.lifecycleOwner = this
        mViewm = DangerViewmodel()
        mBind.dangerVM = mViewm
    }

    companion object {
        /**
         * These companion values are static, so every DangerFragment shares them until newInstance
         * replaces them.
         */
        var loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
            value = false
        }
        var godetail: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
            value = false
        }
        var selectedid: MutableLiveData<String> = MutableLiveData<String>().apply {
            value = "-1"
        }

        /**
         * All three arguments must be non-null, since each !! throws otherwise. The caller's
         * objects replace the shared companion values before the fragment is created, so the
         * caller observes what the list publishes.
         */
        @JvmStatic
        fun newInstance(
            loadinglive: MutableLiveData<Boolean>?,
            selected_id: MutableLiveData<String>?,
            godetailLive: MutableLiveData<Boolean>?
        ): DangerFragment {
            loading = loadinglive!!
            godetail = godetailLive!!
            selectedid = selected_id!!
            return DangerFragment()
        }
    }
}
