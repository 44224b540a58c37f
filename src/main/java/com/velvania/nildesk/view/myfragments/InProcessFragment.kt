/*
 * Shows the in_process tickets in a paged list with pull-to-refresh, loaded through
 * InProcessViewmodel. onCreateView builds the request in reqData and observes process_mReqIsOk:
 * with mStart at 0 it builds a new adapter, and above 0 it appends a page to the current one. The
 * first fetch runs 400 ms after the view is created. Scrolling to the end moves mStart forward by
 * mLimit, while refresh and closing the filter reset the paging to 0 and 10. The companion
 * LiveData are replaced by the ones the host passes to newInstance, so loading state and ticket
 * selection reach the host.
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
import com.velvania.nildesk.databinding.FragmentInProcessBinding
import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.Res.DataResGetTickets
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Functions
import com.velvania.nildesk.view.myactivities.MainActivity
import com.velvania.nildesk.viewmodel.InProcessViewmodel

import hari.bounceview.BounceView

class InProcessFragment : Fragment() {

    lateinit var mBind: FragmentInProcessBinding
    lateinit var mViewm: InProcessViewmodel
    var mAdapter: AllTicketsAdapter? = null
    /**
     * Offset of the next page request. It grows by mLimit for each scroll page, is set back on a
     * failed page and is reset to 0 by refresh and by closing the filter.
     */
    var mStart = 0
    var mLimit = 10

    private var previousTotalItemCount = 0
    /**
     * True from a scroll page request until its response is observed. It blocks further page
     * requests and makes refresh wait.
     */
    private var loadingMore = false
    private var layoutManager: LinearLayoutManager? = null
     /**
      * These three counts are read fresh from the layout manager on each downward scroll.
      */
     internal var visibleItemCount: Int = 0
     internal var totalItemCount: Int = 0
     internal var pastVisiblesItems: Int = 0

    companion object {
        /**
         * These are shared by every instance of this fragment. Each newInstance call replaces all
         * three, so the latest call decides where every instance writes loading, selection and
         * detail requests.
         */
        var loading = MutableLiveData<Boolean>().apply { value = false }
        var godetail = MutableLiveData<Boolean>().apply { value = false }
        var selectedid = MutableLiveData<String>().apply { value = "-1" }

        @JvmStatic
        fun newInstance(
            loadinglive: MutableLiveData<Boolean>?,
            selected_id: MutableLiveData<String>?,
            godetailLive: MutableLiveData<Boolean>?
        ): InProcessFragment {
            // The !! makes newInstance throw if any argument is null, before the fragment is
            // created.
            loading = loadinglive!!
            godetail = godetailLive!!
            selectedid = selected_id!!
            return InProcessFragment()
        }

    }

    /**
     * Holds only the last page received, not the whole list shown.
     */
    private lateinit var ticketArrayList: ArrayList<DataResGetTickets>


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This must run first, because every later step uses mBind and mViewm.
        prepareDefault(inflater, container)
        activity?.let {
            Functions.hideKeyboard(it)
        }
        (activity!! as MainActivity).showMyToolbar1()

        ticketArrayList = ArrayList()
        mBind.rvProcess.layoutManager =
            LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
        // The first request starts at offset 0 with page size 10, the status list "in_process" and
        // Config's organizer departments, with the other lists empty.
        mViewm.reqData.value = ReqAllTickets(mStart, mLimit,
            mutableListOf(), mutableListOf("in_process"), mutableListOf(), mutableListOf(),
            mutableListOf(), Config.departmants_organizer_list, false, mutableListOf(), "", 0)
        // Every response stops the refresh spinner and clears loading and the page request,
        // whether it succeeded or not.
        mViewm.process_mReqIsOk.observe(this, Observer { reqIsOk: Boolean? ->
            mBind.swipeContainer.isRefreshing = false
            loading.value = false
            loadingMore = false
            reqIsOk?.let { isOk ->
                if (isOk) {
                    // mStart above 0 means this answers a scroll page, so the data is appended. At
                    // 0 (first load, refresh or filter) a new adapter replaces the whole list.
                    if (mStart > 0) {
                        mAdapter =
                                mBind.rvProcess.adapter as AllTicketsAdapter?

                        ticketArrayList =
                                (mViewm.process_mResData.value?.data ?: ArrayList())
                        mAdapter?.let {
                            it.addAll_update(ticketArrayList)
                            it.notifyDataSetChanged()
                        }


                    } else {
                        mAdapter = AllTicketsAdapter(
                            context!!,
                            mViewm.process_mResData.value?.data
                                ?: ArrayList(),
                            object : AllTicketsAdapter.ItemClickListener {
                                override fun onItemClick(
                                    view: View,
                                    position: Int,
                                    selected: DataResGetTickets
                                ) {
                                    // The id is written before godetail turns true, so an observer
                                    // of godetail finds the id already set. A null id is stored as
                                    // null.
                                    selectedid.value = selected.id?.toString()
                                    godetail.value = true
                                }
                            })

                        mBind.rvProcess.adapter = mAdapter

                        // The empty view is updated only on the first page, so appended pages
                        // never change it.
                        if ((mViewm.process_mResData.value?.data
                                ?: ArrayList()).isEmpty()
                        ) {
                            mBind.emptyProcesstickets.visibility = View.VISIBLE
                        } else {
                            mBind.emptyProcesstickets.visibility = View.GONE
                        }
                    }
                } else {
                    // A failed later page is asked for again on the next scroll, not skipped.
                    if (mStart > 0) mStart -= mLimit
                    // For example, a failed page at mStart 20 sets it back to 10, and the next
                    // scroll asks for offset 20 again.
                    Toast.makeText(context, context?.resources?.getString(R.string.unsuccessful), Toast.LENGTH_SHORT)
                        .show()
                }

                // Closes the snackbar shown when a page was requested. It runs only when reqIsOk
                // is not null.
                Functions.dismissSnackBar()
            }
        })
        // The spinner and loading are turned off by the response observer.
        mBind.swipeContainer.isRefreshing = true
        loading.value = true
        // After 400 ms, checkStatus marks only the fourth Config status as checked and then the
        // request is sent. If the fragment has lost its activity by then, nothing runs.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                activity?.let {
                    it.runOnUiThread(object : Runnable {
                        override fun run() {
                            checkStatus()
                            mViewm.att_getInProcessTicketss(mViewm.reqData.value)
                        }
                    })
                }
            }
        }, 400)


        mBind.swipeContainer.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                mBind.swipeContainer.isRefreshing = true
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        // A pending page's answer carries no page number, so it is let in first.
                        if (loadingMore && isAdded) { Handler().postDelayed(this, 400); return }
                        mStart = 0
                        mLimit = 10
                        // The fields are changed inside the existing request, so any filters set
                        // earlier stay in effect.
                        mViewm.reqData.value?.limit = mLimit
                        mViewm.reqData.value?.start = mStart
                        mViewm.att_getInProcessTicketss(mViewm.reqData.value)
                    }
                }, 400)
            }
        })


        layoutManager = mBind.rvProcess.layoutManager as LinearLayoutManager?
        mBind.rvProcess.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can ask for a new page.
                if (dy > 0) {
                    visibleItemCount = layoutManager!!.childCount
                    totalItemCount = layoutManager!!.itemCount
                    pastVisiblesItems = layoutManager!!.findFirstVisibleItemPosition()

                    // This triggers once the last item is visible. For example, with 10 items, 5
                    // on screen and the first visible at 5, 5 + 5 >= 10. loadingMore stops repeat
                    // requests until the page arrives.
                    if (!loadingMore && visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        // previousTotalItemCount stays 0 in this class, so this only skips paging when the
                        // list is empty.
                        if (totalItemCount != previousTotalItemCount) {
                            Functions.showSnackBar(context!!, recyclerView, R.color.md_black_1000)
                            loadingMore = true
                            // With mLimit 10, the first scroll page moves mStart from 0 to 10 and
                            // the next one to 20.
                            mStart += mLimit
                            mViewm.reqData.value?.limit = mLimit
                            mViewm.reqData.value?.start = mStart
                            mViewm.att_getInProcessTicketss(mViewm.reqData.value)
                        }
                    }
                }
            }
        })

        // The filter panel gets filter_isclosed through FilterFragment.newInstance. When the value
        // becomes true, the container fades out over 400 ms, and only after the fade is the
        // request rebuilt from Config's filters and sent from offset 0.
        mViewm.filter_isclosed.observe(this, Observer {
            it?.let {
                if (it) {
                    mBind.filtercontainerProcess.animate().alpha(0f).setDuration(400)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                // This is cleared again by the response observer.
                                loading.value = true
                                mStart = 0
                                mLimit = 10
                                mViewm.reqData.value?.limit = mLimit
                                mViewm.reqData.value?.start = mStart

                                mViewm.reqData.value?.departmant = Config.configDepartmentID
                                mViewm.reqData.value?.platform = Config.configPlatformID
                                // The status list now comes from Config's selection and replaces
                                // the fixed "in_process".
                                mViewm.reqData.value?.status = Config.configStatusSelectedIds()
                                mViewm.reqData.value?.staff_id = Config.configStaffID
                                mViewm.reqData.value?.domain = Config.configDomainID
                                mViewm.reqData.value?.search = Config.configSearchText
                                mViewm.att_getInProcessTicketss(mViewm.reqData.value)
                                mBind.filtercontainerProcess.visibility = View.GONE
                            }
                        })
                    // Setting the value to null right away keeps the same true from being handled
                    // a second time. The let above skips null.
                    mViewm.filter_isclosed.value = null
                }
            }
        })

        BounceView.addAnimTo(mBind.filterAll).setScaleForPopOutAnim(1.0f, 1.0f)
        // A tap fades the container in. When the animation starts, the container is made visible
        // and a FilterFragment is added to it, with filter_isclosed and the container id.
        mBind.filterAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity?.supportFragmentManager?.let { supportFragmentManager ->
                    mBind.filtercontainerProcess.animate().alpha(1f).setDuration(400)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(animation: Animator) {
                                super.onAnimationStart(animation)
                                mBind.filtercontainerProcess.visibility = View.VISIBLE
                                Functions.AddFragment(
                                    supportFragmentManager,
                                    mBind.filtercontainerProcess.id,
                                    FilterFragment.newInstance(
                                        mViewm.filter_isclosed,
                                        mBind.filtercontainerProcess.id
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
     * Leaves only index 3 of Config.configStatus checked. The list needs at least four entries, or
     * this throws IndexOutOfBoundsException.
     */
    fun checkStatus() {
        Config.configStatus[0].checked = false
        Config.configStatus[1].checked = false
        Config.configStatus[2].checked = false
        Config.configStatus[3].checked = true
    }

    /**
     * Each call inflates a new binding and creates a new InProcessViewmodel, so request and paging
     * data held there start over whenever the view is recreated.
     */
    private fun prepareDefault(inflater: LayoutInflater, container: ViewGroup?) {
        mBind = DataBindingUtil.inflate(
            inflater, R.layout.fragment_in_process, container, false
        )
        // With a lifecycle owner set, the layout's bound LiveData expressions update while the
        // fragment is active.
        mBind.setLifecycleOwner(this)
        mViewm = InProcessViewmodel()
        mBind.atprocessVM = mViewm
    }

}
