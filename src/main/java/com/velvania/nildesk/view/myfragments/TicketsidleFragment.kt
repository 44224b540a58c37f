/*
 * Shows a paged list of tickets in the pending, unsolved and in_process statuses, and reloads it
 * on swipe-to-refresh, on scrolling to the end and when the filter panel closes. onCreateView
 * builds the request in the view model's reqData and observes tidle_mReqIsOk. It then sends the
 * first fetch after 400 ms. The observer either builds a fresh adapter or appends a page,
 * depending on mStart. mStart and loadingMore carry the paging state between the scroll listener
 * and the observer. The companion's LiveData is shared with the host: it carries the loading flag,
 * the tapped ticket id and a signal to open its detail.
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
import com.velvania.nildesk.databinding.FragmentTicketsidleBinding
import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.Res.DataResGetTickets
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Functions
import com.velvania.nildesk.view.myactivities.MainActivity
import com.velvania.nildesk.viewmodel.TicketsidleViewmodel
import hari.bounceview.BounceView

class TicketsidleFragment : Fragment() {

    companion object {
        /**
         * These live in the companion, so every instance of this fragment shares them; newInstance
         * replaces them with the host's LiveData and must run before the view is created for the
         * host to see the updates.
         */
        var loading: MutableLiveData<Boolean> = MutableLiveData(false)

        var godetail: MutableLiveData<Boolean> = MutableLiveData(false)

        var selectedid: MutableLiveData<String> = MutableLiveData("-1")

        @JvmStatic
        fun newInstance(loadinglive: MutableLiveData<Boolean>?,
                        selected_id : MutableLiveData<String>?,
                        godetailLive : MutableLiveData<Boolean>?): TicketsidleFragment {
            // Passing null for any of the three arguments throws here.
            loading = loadinglive!!
            godetail = godetailLive!!
            selectedid = selected_id!!

            return TicketsidleFragment()
        }
    }


    /**
     * mStart is the offset of the next page and moves in steps of mLimit, so with the default
     * limit the pages start at 0, 10, 20 and so on.
     */
    var mStart = 0
    var mLimit = 10

    lateinit var mBind: FragmentTicketsidleBinding
    lateinit var mViewm: TicketsidleViewmodel
    var mAdapter: AllTicketsAdapter? = null
    private lateinit var ticketArrayList: ArrayList<DataResGetTickets>
    private var layoutManager: LinearLayoutManager? = null
    internal var pastVisiblesItems = 0
    internal var visibleItemCount = 0
    internal var totalItemCount = 0
    private var previousTotalItemCount = 0
    private var loadingMore = false


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        prepareDefault(inflater, container)

        activity?.let { Functions.hideKeyboard(it) }
        (activity!! as MainActivity).showMyToolbar1()

        ticketArrayList = ArrayList()
        mBind.rvTicketsidle.layoutManager =
                LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)

        // The first request starts at offset 0 for 10 items and asks for the three statuses. The
        // department list is read from Config at this moment.
        mViewm.reqData.value = ReqAllTickets(mStart, mLimit, arrayListOf(), mutableListOf("pending", "unsolved", "in_process"),
                arrayListOf(), arrayListOf(), arrayListOf(), Config.departmants_organizer_list
                , false, arrayListOf(), "", 1)

        // Any response clears the refresh spinner, the shared loading flag and the page request,
        // even a failed one. A null value is ignored apart from these three steps.
        mViewm.tidle_mReqIsOk.observe(this, Observer {
            mBind.swipeContainer.isRefreshing = false
            loading.value = false
            loadingMore = false
            it?.let {
                if (it) {
                    // A positive offset means this response is a later page, so it is appended to
                    // the current adapter. An offset of 0 comes from the first load, a refresh or
                    // a filter change, and it builds a new adapter that replaces all earlier
                    // pages.
                    if (mStart > 0) {
                        mAdapter = mBind.rvTicketsidle.adapter as AllTicketsAdapter?
                        ticketArrayList = mViewm.tidle_mResData.value?.data ?: arrayListOf()

                        mAdapter?.addAll_update(ticketArrayList)
                        mAdapter?.notifyDataSetChanged()


                    } else {
                        mAdapter = AllTicketsAdapter(context!!,
                                mViewm.tidle_mResData.value?.data ?: arrayListOf(),
                                object : AllTicketsAdapter.ItemClickListener {
                                    override fun onItemClick(view: View, position: Int, selected: DataResGetTickets) {
                                        // The id is set before godetail, so the host sees the new
                                        // id when the signal arrives; a ticket with a null id
                                        // publishes null.
                                        selectedid.value = selected.id?.toString()
                                        godetail.value = true
                                    }
                                })
                        mBind.rvTicketsidle.adapter = mAdapter


                        val data = mViewm.tidle_mResData.value?.data ?: arrayListOf()
                        // The empty view is only updated for a first page, so a later empty page
                        // leaves the list and this view as they are.
                        if (data.isEmpty()) mBind.emptyTicketsidle.visibility = View.VISIBLE else mBind.emptyTicketsidle.visibility = View.GONE
                    }
                } else {
                    // A failed later page is asked for again on the next scroll, not skipped.
                    if (mStart > 0) mStart -= mLimit
                    Toast.makeText(context, context?.resources?.getString(R.string.unsuccessful), Toast.LENGTH_SHORT).show()

                }
                // Hides the snack bar that the scroll listener shows when it asks for a page; this
                // step is skipped when the value is null.
                Functions.dismissSnackBar()
            }
        })

        // The spinner and the shared loading flag are turned on before the delayed first fetch,
        // and the observer turns both off again.
        mBind.swipeContainer.isRefreshing = true
        loading.value = true
        Handler().postDelayed({
            activity?.runOnUiThread(Runnable {
                // checkIdle runs before the request is sent. If the activity is gone when the
                // delay ends, nothing is sent.
                checkIdle()
                mViewm.att_getIdleTicketss(mViewm.reqData.value)
            })
        }, 400)


        //--setOnRefreshListener
        mBind.swipeContainer.setOnRefreshListener {
            mBind.swipeContainer.isRefreshing = true
            Handler().postDelayed({
                // Resetting to offset 0 makes the observer rebuild the adapter from scratch
                // instead of appending.
                mStart = 0
                mLimit = 10
                mViewm.reqData.value?.limit = mLimit
                mViewm.reqData.value?.start = mStart
                mViewm.att_getIdleTicketss(mViewm.reqData.value)
            }, 400)
        }

        // The layout manager is kept here so the scroll listener can read positions without
        // casting each time.
        layoutManager = mBind.rvTicketsidle.layoutManager as LinearLayoutManager?

        mBind.rvTicketsidle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Upward scrolls and scroll events with no movement are ignored.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = layoutManager!!.getChildCount()
                    totalItemCount = layoutManager!!.getItemCount()
                    pastVisiblesItems = layoutManager!!.findFirstVisibleItemPosition()

                    // loadingMore blocks duplicate page requests until the observer clears it when
                    // a response arrives.
                    if (!loadingMore) {
                        // The request fires when the last item comes into view. For example, with
                        // 10 items, the first visible at position 4 and 6 visible, 6 + 4 >= 10
                        // holds.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount)
                        {
                            // previousTotalItemCount starts at 0, so a list with no items never
                            // asks for a further page from here.
                            if (totalItemCount != previousTotalItemCount) {

                                Functions.showSnackBar(context!!, recyclerView, R.color.md_black_1000)

                                loadingMore = true
                                // This moves the offset forward before the request, for example
                                // from 0 to 10. If the request fails, the observer moves it back.
                                mStart += mLimit


                                mViewm.reqData.value?.limit = mLimit
                                mViewm.reqData.value?.start = mStart
                                mViewm.att_getIdleTicketss(mViewm.reqData.value)
                            }

                        }

                    }
                }
            }
        })


        //------------- Filters -----------------------------------
        mViewm.filter_isclosed.observe(this, Observer { it?.let {
            // true means the filter panel has closed. The container fades out, and only once the
            // fade ends does the request change.
            if (it) {
                mBind.filtercontainerTicketidle.animate()
                        .alpha(0f)
                        .setDuration(400)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                // This sets only the shared loading flag; the swipe spinner is not
                                // shown for a filter reload.
                                loading.value = true
                                mStart = 0
                                mLimit = 10
                                mViewm.reqData.value?.limit = mLimit
                                mViewm.reqData.value?.start = mStart

                                // Copies the filter choices held in Config into the request. The
                                // reset offset of 0 means the result replaces the whole list.
                                mViewm.reqData.value?.departmant = Config.configDepartmentID
                                mViewm.reqData.value?.platform = Config.configPlatformID
                                mViewm.reqData.value?.status = Config.configStatusSelectedIds()
                                mViewm.reqData.value?.staff_id = Config.configStaffID
                                mViewm.reqData.value?.domain = Config.configDomainID
                                mViewm.reqData.value?.search = Config.configSearchText

                                mViewm.att_getIdleTicketss(mViewm.reqData.value)

                                mBind.filtercontainerTicketidle.visibility = View.GONE
                            }


                        })

                // Setting the value to null makes this observer run again but skip the value, so
                // one close is handled only once.
                mViewm.filter_isclosed.value = null
            }
        }
        })
        // With both scales at 1f, the pop-out animation keeps the button at its normal size.
        BounceView.addAnimTo(mBind.filterAll).setScaleForPopOutAnim(1f, 1f)
        mBind.filterAll.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {


                activity?.apply {
                    val fmanager = supportFragmentManager
                    fmanager?.let {
                        mBind.filtercontainerTicketidle.animate()
                                .alpha(1f)
                                .setDuration(400)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationStart(animation: Animator) {
                                        super.onAnimationStart(animation)
                                        mBind.filtercontainerTicketidle.visibility = View.VISIBLE
                                        // The filter fragment gets filter_isclosed so it can
                                        // report that it has closed. It is added as the fade-in
                                        // starts, when the container is already visible.
                                        Functions.AddFragment(it, mBind.filtercontainerTicketidle.id, FilterFragment.newInstance(mViewm.filter_isclosed, mBind.filtercontainerTicketidle.id))
                                    }
                                })
                    }}
            }

        })


        return mBind.root
    }


    /**
     * Indices 0 to 3 must exist in Config.configStatus, or this throws. The first flag is cleared
     * and the next three are set.
     */
    fun checkIdle() {
        Config.configStatus[0].checked = false
        Config.configStatus[1].checked = true
        Config.configStatus[2].checked = true
        Config.configStatus[3].checked = true
    }

    private fun prepareDefault(
            inflater: LayoutInflater,
            container: ViewGroup?
    ) {
        // The layout is inflated without attaching it to the container, because onCreateView
        // returns its root to the fragment manager.
        mBind = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_ticketsidle,
                container,
                false
        )

        // Specify this fragment as the lifecycle owner of the binding. This is used so that
        // the binding can observe LiveData updates
        mBind.setLifecycleOwner(this)
        // A new view model is made each time the view is created, so reqData and any loaded
        // results start over after the view is recreated.
        mViewm = TicketsidleViewmodel()
        mBind.setTicketsidleVM(mViewm)
    }
}
