/*
 * Shows a paged list of the signed-in staff member's tickets and reloads it on a swipe, on
 * scrolling to the end, or when a filter panel closes. onCreateView builds one request in the view
 * model and sends it again for each of these triggers. The fragment observes the view model's
 * success flag and either builds a new adapter for the first page or appends to the existing one
 * for later pages. mStart, mLimit and loadingMore are shared by the scroll listener, the swipe
 * refresh and the filter observer, so they keep paging consistent. The companion LiveData pass
 * loading state and the chosen ticket to the host, and newInstance replaces them.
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
import com.velvania.nildesk.databinding.FragmentMyticketsBinding
import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.Res.DataResGetTickets
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Functions
import com.velvania.nildesk.utils.Share
import com.velvania.nildesk.view.myactivities.MainActivity
import com.velvania.nildesk.viewmodel.MyticketsViewmodel

import hari.bounceview.BounceView

class MyticketsFragment : Fragment() {

    /**
     * Offset of the current page. It rises by mLimit for each scroll-triggered page (0, 10, 20…),
     * drops back by mLimit when a later page fails, and returns to 0 on a swipe refresh or a
     * filter change.
     */
    var mStart = 0
    lateinit var mViewm: MyticketsViewmodel
    lateinit var mBind: FragmentMyticketsBinding
    var mLimit = 10
    var mAdapter : AllTicketsAdapter? = null
    private lateinit var ticketArrayList: ArrayList<DataResGetTickets>
    internal var pastVisiblesItems: Int = 0
    internal var visibleItemCount: Int = 0
    internal var totalItemCount: Int = 0
    private var layoutManager: LinearLayoutManager? = null
    /**
     * True from the moment a next page is requested until any result arrives. While it is true, no
     * further page is requested and a swipe refresh waits.
     */
    private var loadingMore = false
    private var previousTotalItemCount: Int = 0
    /**
     * Set by checkStaff to record whether the saved staff id was already in Config.configStaffID.
     */
    var check = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        prepareDefault(inflater, container)

        activity?.let { Functions.hideKeyboard(it) }
        (activity!! as MainActivity).showMyToolbar1()
        ticketArrayList = ArrayList()

        // The scroll listener below reads this manager back, so it must stay a
        // LinearLayoutManager.
        mBind.rvMytickets.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL,false)

        //initiating request data
        mViewm.reqData.value = ReqAllTickets(
            mStart,
            mLimit,
            mutableListOf(Share.getInt("staff_id",-1)),
            mutableListOf("in_process","pending","unsolved"),
            ArrayList(),
            ArrayList(),
            ArrayList(),
            Config.departmants_organizer_list,
            false,
            ArrayList(),
            "",
            0
        )

        //observing when data got back success from api
        mViewm.my_mReqIsOk.observe(this, Observer {
            // Both indicators and the page request are cleared for every result, including
            // failure and null.
            mBind.swipeContainer.isRefreshing = false
            loading.value = false
            loadingMore = false
            if (it != null) {
                if (it) {
                    // A positive mStart means this result answers a later page, so it is appended.
                    // At 0 it is a fresh load, so the adapter and the empty text are rebuilt.
                    if (mStart > 0) {
                        mAdapter = (mBind.rvMytickets.adapter as? AllTicketsAdapter)
                        this.ticketArrayList = mViewm.my_mResData.value?.data ?: arrayListOf()
                        mAdapter?.addAll_update(ticketArrayList)
                        mAdapter?.notifyDataSetChanged()
                    } else {
                        // The click handler sets the id before godetail, so an observer of
                        // godetail already finds the new id when it fires.
                        mAdapter = AllTicketsAdapter(context!!, mViewm.my_mResData.value?.data ?: arrayListOf(), object :
                            AllTicketsAdapter.ItemClickListener {
                            override fun onItemClick(v: View, position: Int, selected: DataResGetTickets) {
                                selectedid.value = selected.id?.toString()
                                godetail.value = true
                            }
                        })
                        mBind.rvMytickets.adapter = mAdapter

                        //making empty tickets text to show or hide
                        if ((mViewm.my_mResData.value?.data ?: arrayListOf()).isEmpty()) {
                            mBind.emptyMytickets.visibility = View.VISIBLE
                        } else {
                            mBind.emptyMytickets.visibility = View.GONE
                        }
                    }
                } else {
                    // A failed later page is asked for again on the next scroll, not skipped.
                    if (mStart > 0) mStart -= mLimit
                    Toast.makeText(context,context?.resources?.getString(R.string.unsuccessful) ,Toast.LENGTH_SHORT).show()
                }

                // Hides the snackbar that the scroll listener shows when it requests a page.
                Functions.dismissSnackBar()
            }
        })

        //swipe refresh layout
        mBind.swipeContainer.isRefreshing = true
        loading.value = true
        // After 400 ms, checkStaff prepares the Config selections before the request is sent on
        // the UI thread.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                activity?.runOnUiThread(object : Runnable{
                    override fun run() {
                        checkStaff()
                        mViewm.att_getMyTicketss(mViewm.reqData.value)
                    }

                })

            }
        },400)
        mBind.swipeContainer.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {

                //show swipeRefresh loading
                mBind.swipeContainer.isRefreshing = true
                //refresh after a short delay
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        // A pending page's answer carries no page number, so it is let in first.
                        if (loadingMore && isAdded) { Handler().postDelayed(this, 400); return }
                        mStart = 0
                        mLimit = 10
                        mViewm.reqData.value?.limit = mLimit
                        mViewm.reqData.value?.start = mStart
                        mViewm.att_getMyTicketss(mViewm.reqData.value)
                    }
                },400)
            }
        })

        // This is the same manager set above, read again for the scroll calculation.
        layoutManager = mBind.rvMytickets.layoutManager as LinearLayoutManager?

        //When scrolling to the last page
        //loads more items (pagination)
        mBind.rvMytickets.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    visibleItemCount = layoutManager!!.childCount
                    totalItemCount = layoutManager!!.itemCount
                    pastVisiblesItems = layoutManager!!.findFirstVisibleItemPosition()

                    if (!loadingMore) {
                        // Fires when the last visible row reaches the end of the list. Example:
                        // first visible 5, 5 children on screen, 10 items, so 5 + 5 >= 10
                        // triggers.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount && totalItemCount != previousTotalItemCount) {
                            // The end has been reached

                            Functions.showSnackBar(context!!,recyclerView,R.color.md_black_1000)
                            // Set before the request so later scroll events cannot ask for the
                            // same page again; it is cleared when any result arrives.
                            loadingMore = true

                            //limitSectin
                            mStart += mLimit
                            mViewm.reqData.value?.limit = mLimit
                            mViewm.reqData.value?.start = mStart
                            mViewm.att_getMyTicketss(mViewm.reqData.value)
                        }
                    }
                }
            }
        })

        // The filter panel reports closing by setting filter_isclosed to true. The panel fades
        // out, and the request is then rebuilt from the Config selections starting at page 0.
        mViewm.filter_isclosed.observe(this, Observer {
            if (it == true){

                mBind.filtercontainerMy.animate()
                    .alpha(0.0f)
                    .setDuration(400)
                    .setListener(object : AnimatorListenerAdapter(){
                        override fun onAnimationEnd(animation: Animator?) {
                            super.onAnimationEnd(animation)

                            loading.value = true

                            mStart = 0
                            mLimit = 10
                            mViewm.reqData.value?.limit = mLimit
                            mViewm.reqData.value?.start = mStart
                            // The department, platform, status, staff, domain and search fields
                            // all come from the global Config state that the filter screen edits.
                            mViewm.reqData.value?.departmant = Config.configDepartmentID
                            mViewm.reqData.value?.platform = Config.configPlatformID
                            mViewm.reqData.value?.status = Config.configStatusSelectedIds()
                            mViewm.reqData.value?.staff_id = Config.configStaffID
                            mViewm.reqData.value?.domain = Config.configDomainID
                            mViewm.reqData.value?.search = Config.configSearchText
                            mViewm.att_getMyTicketss(mViewm.reqData.value)
                            // The panel is hidden only after the fade ends, so the fade stays
                            // visible.
                            mBind.filtercontainerMy.visibility = View.GONE
                        }
                    })

                // Set back to null right away so the same true is not handled twice. The request
                // still runs when the animation ends.
                mViewm.filter_isclosed.value = null
            }
        })
        //on open filter fragment click
        BounceView.addAnimTo(mBind.filterAll).setScaleForPopOutAnim(1f, 1f)
        // The panel is made visible as the fade-in starts, and a FilterFragment is added into it.
        // That fragment receives filter_isclosed so it can signal its own close.
        mBind.filterAll.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                activity?.supportFragmentManager?.let { sp ->
                    mBind.filtercontainerMy.animate()
                        .alpha(1.0f)
                        .setDuration(400)
                        .setListener(object : AnimatorListenerAdapter(){
                            override fun onAnimationStart(animation: Animator?) {
                                super.onAnimationStart(animation)
                                mBind.filtercontainerMy.visibility = View.VISIBLE
                                Functions.AddFragment(sp,mBind.filtercontainerMy.id, FilterFragment.newInstance(mViewm.filter_isclosed, mBind.filtercontainerMy.id))
                            }
                        })
                }
            }
        })

        return mBind.root
    }

    /**
     * Adds the saved staff id and its username to the Config staff lists once, so those two lists
     * stay the same length. It then sets the default status checks.
     */
    fun checkStaff(){
        check = false
        //check if user is already added to staffList
        for(s in 0 until Config.configStaffID.size){
            if(Config.configStaffID[s] == Share.getInt("staff_id",-1)){
                check = true
            }
        }
        if(!check){
            Config.configStaffID.add(Share.getInt("staff_id",-1))
            Config.configStaffTITLE.add(Share.getString("username",""))
        }
        //only the statuses at positions 1 to 3 are active for the first request
        Config.configStatus[0].checked = false
        Config.configStatus[1].checked = true
        Config.configStatus[2].checked = true
        Config.configStatus[3].checked = true
    }

    /**
     * Must run first, because everything else in onCreateView uses mBind and mViewm. Each call
     * creates a new view model.
     */
    private fun prepareDefault(inflater: LayoutInflater, container: ViewGroup?) {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_mytickets, container, false)
        // Binding the lifecycle owner lets LiveData in the layout update the views.
        mBind.lifecycleOwner = this

        mViewm = MyticketsViewmodel()
        mBind.myticketsVM = mViewm
    }

    companion object {
        var loading : MutableLiveData<Boolean> = MutableLiveData(false)
        var godetail : MutableLiveData<Boolean> = MutableLiveData(false)
        var selectedid : MutableLiveData<String> = MutableLiveData("-1")

        @JvmStatic
        fun newInstance(loadinglive:MutableLiveData<Boolean>?,selected_id:MutableLiveData<String>?,godetailLive:MutableLiveData<Boolean>?): MyticketsFragment {
            // These assignments replace the shared holders for every instance. The !! makes a null
            // argument throw here.
            loading = loadinglive!!
            godetail = godetailLive!!
            selectedid = selected_id!!
            return MyticketsFragment()
        }
    }
}
