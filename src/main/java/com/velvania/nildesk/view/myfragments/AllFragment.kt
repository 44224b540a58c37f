/*
 * Shows a paged, pull-to-refresh ticket list and reports loading, selection and "open detail" back
 * to the host through LiveData. newInstance stores the host's LiveData in companion fields, so
 * every instance shares them, and passes an optional request through the arguments. onCreateView
 * builds a default request and observes all_mReqIsOk, which either fills a new adapter or appends
 * to the current one. It then fires the first request after 400 ms. Swipe, scroll and filter
 * closing each reset or advance mStart on reqData before calling att_getAllTicketss again, and the
 * observer ends each of these requests.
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
import com.velvania.nildesk.databinding.FragmentAllBinding
import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.Res.DataResGetTickets
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Functions
import com.velvania.nildesk.view.myactivities.MainActivity
import com.velvania.nildesk.viewmodel.AllViewmodel
import hari.bounceview.BounceView

class AllFragment : Fragment() {

    lateinit var mBind: FragmentAllBinding
    lateinit var mViewm: AllViewmodel
    /**
     * Holds only the most recent page: it is replaced by each appended page, not accumulated.
     */
    private lateinit var ticketArrayList: ArrayList<DataResGetTickets>
    private var layoutManager: LinearLayoutManager? = null
    var mAdapter: AllTicketsAdapter? = null
    /**
     * Refreshed from the layout manager on every downward scroll, then used for the end-of-list
     * check.
     */
    internal var pastVisiblesItems: Int = 0
    internal var visibleItemCount: Int = 0
    internal var totalItemCount: Int = 0
    /**
     * Blocks overlapping page requests. It is set when a page is asked for and cleared when any
     * answer arrives.
     */
    private var loadingMore = false
    /**
     * Offset of the next request. It grows by mLimit per page, so after two extra pages it is 20.
     */
    var mStart = 0 // for pagination
    var mLimit = 10 // for pagination
    /**
     * Compared with the adapter's item count in onScrolled. At its value of 0, an empty list never
     * asks for more pages.
     */
    private var previousTotalItemCount = 0

    companion object{

        var loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
        var godetail: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
        var selectedid: MutableLiveData<String> = MutableLiveData<String>().apply { value = "-1" }

        @JvmStatic
        fun newInstance(loadinglive: MutableLiveData<Boolean>?, selected_id: MutableLiveData<String>?,
                        godetailLive: MutableLiveData<Boolean>?, requestData: ReqAllTickets? = null): AllFragment {

            // Throws if any of the three LiveData is null. It overwrites the companion fields, so
            // the latest call decides where every instance reports.
            loading = loadinglive!!
            godetail = godetailLive!!
            selectedid = selected_id!!
            val fragment = AllFragment()

            val bundle = Bundle()
            // A null request is stored too, and reads back as null when the arguments are read,
            // leaving the default request in place.
            bundle.putSerializable("requestData", requestData)
            fragment.arguments = bundle

            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run first, because mBind and mViewm are lateinit and every later step uses them.
        prepareDefault(inflater, container)

        activity?.let { Functions.hideKeyboard(it) } // hide keyboard
        (activity!! as MainActivity).showMyToolbar1()

        ticketArrayList = ArrayList()
        mBind.rvAlltickets.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)

        // Default first page: start 0, limit 10, departments from Config, other filters empty.
        mViewm.reqData.value = ReqAllTickets(mStart, mLimit,
                              arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(),
                              Config.departmants_organizer_list, false, arrayListOf(), "", 0)

        // show message when finish from requests *********************************************
        mViewm.all_mReqIsOk.observe(this, Observer {
            // Runs even for a null answer, so the spinner and the host's loading flag never stay
            // on.
            mBind.swipeContainer.isRefreshing = false
            loading.value = false
            // Any answer ends a page request, so the scroll listener may ask for the next page.
            loadingMore = false
            if (it != null){
                if (it){
                    // mStart above 0 means a later page. It is appended to the existing adapter;
                    // otherwise a new adapter replaces the list.
                    if (mStart > 0){
                        mAdapter = mBind.rvAlltickets.adapter as AllTicketsAdapter?
                        ticketArrayList = mViewm.all_mResData.value?.data?: ArrayList()
                        mAdapter?.addAll_update(ticketArrayList)
                        mAdapter?.notifyDataSetChanged()
                    }else{
                        // A new adapter is built for the first page, so a swipe or filter reload
                        // discards the old rows.
                        mAdapter = AllTicketsAdapter(context!!, mViewm.all_mResData.value?.data?: ArrayList(), object : AllTicketsAdapter.ItemClickListener{
                            override fun onItemClick(view: View, position: Int, selected: DataResGetTickets) {
                                // The id is written before godetail becomes true, so a host
                                // reacting to godetail already sees the chosen id. A null id gives
                                // a null string.
                                selectedid.value = selected.id?.toString()
                                godetail.value = true
                            }
                        })
                        mBind.rvAlltickets.adapter = mAdapter
                        (mViewm.all_mResData.value?.data ?: ArrayList()).let { if (it.isEmpty()) mBind.emptyAlltickets.visibility = View.VISIBLE else mBind.emptyAlltickets.visibility = View.GONE }
                    }
                }else{
                    // A failed later page is asked for again on the next scroll, not skipped.
                    if (mStart > 0) mStart -= mLimit
                    // Shown for a failed answer on any page, first or later.
                    Toast.makeText(context, context?.resources?.getString(R.string.unsuccessful), Toast.LENGTH_SHORT).show()
                }
                // Hides the snackbar shown when a later page was asked for. A null answer leaves
                // it showing.
                Functions.dismissSnackBar()
            }
        })



        // request after a short delay
        mBind.swipeContainer.isRefreshing = true
        // The host's loading indicator stays on until the observer receives the answer.
        loading.value = true
        // reqData is read when the delayed call runs, so a request set from the arguments at the
        // end of onCreateView is the one sent.
        Handler().postDelayed({
            activity?.runOnUiThread { mViewm.att_getAllTicketss(
                    mViewm.reqData.value) } }, 400)
        // pull to refresh
        mBind.swipeContainer.setOnRefreshListener {
            mBind.swipeContainer.isRefreshing = true
            Handler().postDelayed({
                // Resets to the first page, which makes the observer rebuild the adapter instead
                // of appending.
                mStart = 0
                mLimit = 10
                mViewm.reqData.value?.limit = mLimit
                mViewm.reqData.value?.start = mStart
                mViewm.att_getAllTicketss(
                    mViewm.reqData.value)
            }, 400)
        }
        // listener to get more
        layoutManager = mBind.rvAlltickets.layoutManager as LinearLayoutManager?
        mBind.rvAlltickets.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger loading more.
                if (dy > 0) {
                    visibleItemCount = layoutManager!!.childCount
                    totalItemCount = layoutManager!!.itemCount
                    pastVisiblesItems = layoutManager!!.findFirstVisibleItemPosition()
                    if (!loadingMore) {
                        // Example: 10 items, first visible position 3 and 7 visible gives 3 + 7 >=
                        // 10, so the next page is requested.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount && totalItemCount != previousTotalItemCount) {
                            // reached the end of the list, load the next page
                            Functions.showSnackBar(context!!, recyclerView, R.color.md_black_1000)
                            loadingMore = true
                            // Moves the offset one page ahead. The observer moves it back if this
                            // page fails.
                            mStart += mLimit
                            mViewm.reqData.value?.limit = mLimit
                            mViewm.reqData.value?.start = mStart

                            mViewm.att_getAllTicketss(mViewm.reqData.value)
                        }
                    }
                }
            }
        })

        //*****************************filter
        // to remove filter frag***********************************
        mViewm.filter_isclosed.observe(this, Observer {
            if (it != null){
                if (it){
                    // Fades the filter panel out, then reloads from the first page with the
                    // filters kept in Config.
                    mBind.filtercontainerAll.animate().alpha(0f).setDuration(400).setListener(object: AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            super.onAnimationEnd(animation)
                            loading.value = true
                            mStart = 0 // for pagination
                            mLimit = 10 // for pagination
                            mViewm.reqData.value?.limit = mLimit
                            mViewm.reqData.value?.start = mStart

                            mViewm.reqData.value?.departmant = Config.configDepartmentID
                            mViewm.reqData.value?.platform = Config.configPlatformID
                            // Status ids come from a Config call, while the other filters are read
                            // from Config fields.
                            mViewm.reqData.value?.status = Config.configStatusSelectedIds()
                            mViewm.reqData.value?.staff_id = Config.configStaffID
                            mViewm.reqData.value?.domain = Config.configDomainID
                            mViewm.reqData.value?.search = Config.configSearchText
                            mViewm.att_getAllTicketss(mViewm.reqData.value)
                            // Hidden only after the fade, so the panel stays visible while it
                            // animates.
                            mBind.filtercontainerAll.visibility = View.GONE
                        }
                    })
                    // Cleared so a re-attached observer does not see a stale true. The null this
                    // posts is ignored by the null check.
                    mViewm.filter_isclosed.value = null
                }
            }
        })
        // to open filter frag ********************************************************
        BounceView.addAnimTo(mBind.filterAll).setScaleForPopOutAnim(1f, 1f)
        // Fades the panel in and adds FilterFragment, passing filter_isclosed so that fragment can
        // signal its closing back here.
        mBind.filterAll.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                //Get the Activity FragmentManager that is the owner of the view that was clicked. -> activity?.supportFragmentManager
                activity?.supportFragmentManager?.let { supportFragmentManager ->
                    mBind.filtercontainerAll.animate().alpha(1f).setDuration(400).setListener(object: AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator?) {
                            super.onAnimationStart(animation)
                            // Made visible at the start of the fade, since the panel is GONE after
                            // closing.
                            mBind.filtercontainerAll.visibility = View.VISIBLE
                            Functions.AddFragment(supportFragmentManager, mBind.filtercontainerAll.id, FilterFragment.newInstance(mViewm.filter_isclosed, mBind.filtercontainerAll.id))
                        }
                    })
                }
            }
        })
        //*****************************************

        // got request data from arguments
        val mReq: ReqAllTickets? = arguments?.getSerializable("requestData") as ReqAllTickets?
        if (mReq != null){
            // Replaces the default request built earlier. It is still in time for the first load,
            // because that load reads reqData later.
            mViewm.reqData.value = mReq
        }
        return mBind.root
    }
    private fun prepareDefault(inflater: LayoutInflater, container: ViewGroup?) {
        // Inflated without attaching. The returned root is attached by the fragment machinery.
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_all, container, false)
        // Lets the layout's binding expressions observe LiveData for this fragment's lifecycle.
        mBind.lifecycleOwner = this
        // Constructed directly, so each view creation gets a fresh view model with its own
        // LiveData and request.
        mViewm = AllViewmodel()
        mBind.allVM = mViewm
    }



}
