/*
 * Shows a paged, pull-to-refresh list of tickets that match a saved favorite filter. newInstance
 * stores the filter, the page title and three caller-owned LiveData flags in the companion, and
 * onCreateView reads them, so newInstance must run before the view is created. onCreateView builds
 * one request from the filter and sends it in three ways: on first load, on pull-to-refresh and on
 * scrolling near the end. A single observer on the view model's result flag handles all three: it
 * builds a new adapter for the first page and appends later pages. Tapping a ticket writes its id
 * to the shared selected id and sets the shared go-to-detail flag.
 */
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvania.nildesk.R
import com.velvania.nildesk.adapter.AllTicketsAdapter
import com.velvania.nildesk.databinding.FavoriteFilterFragmentBinding
import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.Res.DataResGetTickets
import com.velvania.nildesk.model.Res.Params
import com.velvania.nildesk.utils.Functions
import com.velvania.nildesk.view.myactivities.MainActivity
import com.velvania.nildesk.viewmodel.FavoriteFilterViewmodel

class FavoriteFilterFragment : Fragment() {
    /**
     * mLimit is the page size and mStart is the offset of the page being asked for. A scroll load
     * adds mLimit to mStart and a refresh resets it to 0, so after two scroll loads mStart is 20.
     */
    var mLimit = 10
    var mStart = 0
    private lateinit var model: FavoriteFilterViewmodel
    private lateinit var mBind: FavoriteFilterFragmentBinding
    private var layoutManager: LinearLayoutManager? = null
    private lateinit var ticketArrayList: ArrayList<DataResGetTickets>
    var mAdapter: AllTicketsAdapter? = null
    /**
     * Scratch values that the scroll listener refills from the layout manager on each downward
     * scroll.
     */
    internal var visibleItemCount: Int = 0
    internal var totalItemCount:Int = 0
    internal var pastVisiblesItems: Int = 0

    companion object {

        /**
         * These live in the companion, so every instance shares them. Reading either before
         * newInstance has set it throws UninitializedPropertyAccessException.
         */
        lateinit var favParams: Params
        lateinit var pagetitle: String
        /**
         * These defaults hold only until newInstance replaces them with the caller's LiveData,
         * which the caller can then observe.
         */
        var loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
        var godetail: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
        var selectedid: MutableLiveData<String> = MutableLiveData<String>().apply { value = "-1" }

        @JvmStatic
        fun newInstance(pagename: String,params: Params,loadinglive: MutableLiveData<Boolean>?,selected_id: MutableLiveData<String>?,
                        godetailLive: MutableLiveData<Boolean>?): FavoriteFilterFragment {
            // The !! throws NullPointerException on a null argument, so every LiveData argument
            // must be non-null despite the nullable types.
            loading=loadinglive!!
            godetail=godetailLive!!
            selectedid=selected_id!!
            favParams = params
            pagetitle=pagename
            return FavoriteFilterFragment()
        }
    }
    /**
     * The scroll listener sets loadingMore and the result observer clears it.
     * previousTotalItemCount is never changed in this class.
     */
    private  var  loadingMore = false
    private  var previousTotalItemCount=0

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        mBind =  DataBindingUtil.inflate(inflater, R.layout.favorite_filter_fragment, container, false)
        // With a lifecycle owner set, the layout's bindings to favVM update while the fragment is
        // active.
        mBind.setLifecycleOwner(this)
        // A new view model is created each time the view is inflated, so the request and results
        // do not outlive the view.
        model = FavoriteFilterViewmodel()
        mBind.favVM = model
        mBind.pagename.text= pagetitle

        // The cast just below throws if the host activity is not a MainActivity.
        activity?.let { Functions.hideKeyboard(it) }
        (activity!! as MainActivity).showMyToolbar1()




        ticketArrayList = ArrayList()
        mBind.rvFavtickets.layoutManager = LinearLayoutManager(context!!,LinearLayoutManager.VERTICAL,false)


        // The first request always asks for rows 0 to 9 with "danger" in its priority list. The
        // filter fields are then filled from favParams.
        model.favreqData.value = ReqAllTickets(mStart, mLimit, ArrayList(), ArrayList(), mutableListOf("danger"),
                ArrayList(), ArrayList(), ArrayList(), false, ArrayList(), "", 0)

        // In each block, the null check and the elvis fallback give the same result: a null filter
        // field becomes 0, an empty list or "".
        if (favParams.idle==null){
            model.favreqData.value?.idle=  0
        }else{
            model.favreqData.value?.idle=  favParams.idle ?: 0
        }

        if (favParams.status==null){
            model.favreqData.value?.status=  ArrayList()
        }else{
            model.favreqData.value?.status=  favParams.status ?: ArrayList()
        }


        if (favParams.domain==null){
            model.favreqData.value?.domain=  ArrayList()
        }else{
            model.favreqData.value?.domain=  favParams.domain ?: ArrayList()
        }


        if (favParams.departmant==null){
            model.favreqData.value?.departmant=  ArrayList()
        }else{
            model.favreqData.value?.departmant=  favParams.departmant ?: ArrayList()
        }


        if (favParams.platform==null){
            model.favreqData.value?.platform=  ArrayList()
        }else{
            model.favreqData.value?.platform=  favParams.platform ?: ArrayList()
        }



        // This always replaces the initial "danger" list, even with an empty list when the filter
        // has no priority.
        if (favParams.priority==null){
            model.favreqData.value?.priority=  ArrayList()
        }else{
            model.favreqData.value?.priority=  favParams.priority ?: ArrayList()
        }

        if (favParams.search==null){
            model.favreqData.value?.search=  ""
        }else{
            model.favreqData.value?.search=  favParams.search ?: ""
        }

        // The filter's staff field feeds the request's staff_id.
        if (favParams.staff==null){
            model.favreqData.value?.staff_id=  ArrayList()
        }else{
            model.favreqData.value?.staff_id=  favParams.staff ?: ArrayList()
        }




        // Every non-null result stops the refresh spinner, clears the shared loading flag and
        // ends the page request, whether the request succeeded or not.
        model.fav_mReqIsOk.observe(this, Observer<Boolean?> { value ->
            mBind.swipeContainer.isRefreshing=false
            loading.value=false
            loadingMore = false
            if (value != null) {
                when (value) {
                    true-> {
                        // mStart > 0 means the result is a scroll page, so it is appended to the
                        // current adapter. mStart 0, on first load or refresh, builds a new
                        // adapter that replaces the old rows.
                        if (mStart > 0) {
                            mAdapter = mBind.rvFavtickets.adapter as AllTicketsAdapter?
                            ticketArrayList = model.fav_mResData.value?.data ?: ArrayList()
                            mAdapter?.addAll_update(ticketArrayList)
                            mAdapter?.notifyDataSetChanged()
                        }
                        else {
                            mAdapter= AllTicketsAdapter(context!!,
                                    model.fav_mResData.value?.data ?: ArrayList(),
                                    object : AllTicketsAdapter.ItemClickListener {
                                        override fun onItemClick(view: View, position: Int, selected: DataResGetTickets) {
                                            // A ticket with a null id sets the selected id to
                                            // null.
                                            selectedid.value =  selected.id?.toString()
                                           godetail.value=true
                                        }
                                    })
                            mBind.rvFavtickets.adapter = mAdapter
                            // The empty view is updated only for a first page, so appended pages
                            // leave it unchanged.
                            mBind.emptyFavtickets.visibility=if ((model.fav_mResData.value?.data ?: ArrayList()).isEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                    false-> {
                        // A failed later page is asked for again on the next scroll, not skipped.
                        if (mStart > 0) mStart -= mLimit
                        Toast.makeText(context,context?.resources?.getString(R.string.unsuccessful), Toast.LENGTH_SHORT).show()
                    }
                }
                // Resetting to null makes the same Boolean deliverable again for the next request.
                // The null this triggers only resets the spinner and flags again before the null
                // check.
                model.fav_mReqIsOk.value=null
                // Dismisses the snackbar that the scroll listener shows for a page load.
                Functions.dismissSnackBar()
            }

        })




        // The first load turns on the spinner and the shared loading flag, then sends the request
        // 400 ms later. It is sent only if the fragment is still attached to an activity.
        mBind.swipeContainer.isRefreshing=true
        loading.value=true
        Handler().postDelayed({
            this.activity?.runOnUiThread {
                model.att_getFavoriteTicketss(model.favreqData.value)
            }
        },400)


        // A refresh resets paging to the first page, so the observer rebuilds the adapter rather
        // than appending. It does not set the shared loading flag.
        mBind.swipeContainer.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                mBind.swipeContainer.isRefreshing=true
                Handler().postDelayed({
                      mStart=0
                      mLimit=10
                    model.favreqData.value?.limit=mLimit
                    model.favreqData.value?.start=mStart
                    model.att_getFavoriteTicketss(model.favreqData.value)
                },400)
            }
        })






        // The layout manager is read back from the RecyclerView, where it was set earlier in this
        // method.
        layoutManager = mBind.rvFavtickets.getLayoutManager() as LinearLayoutManager?
        mBind.rvFavtickets.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //check for scroll down
                if (dy > 0) {
                    visibleItemCount = layoutManager!!.getChildCount()
                    totalItemCount = layoutManager!!.getItemCount()
                    pastVisiblesItems = layoutManager!!.findFirstVisibleItemPosition()
                    // loadingMore keeps a second page request from going out while one is in
                    // flight. It is cleared when any result arrives.
                    if (!loadingMore) {
                        // Example: with 10 items, 6 visible and the first visible at position 4, 6
                        // + 4 >= 10, so the next page is asked for with mStart 10.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            // previousTotalItemCount stays 0 in this class, so this only blocks paging
                            // while the adapter has no items.
                            if (totalItemCount !=previousTotalItemCount){
                                Functions.showSnackBar(context!!,recyclerView,R.color.md_black_1000)
                                loadingMore = true
                                mStart += mLimit //increment skip
                                model.favreqData.value?.limit=mLimit
                                model.favreqData.value?.start=mStart
                                model.att_getFavoriteTicketss(model.favreqData.value)
                            }
                        }
                    }
                }
            }
        })

        // The binding's root becomes the fragment's view.
        return mBind.root
    }

}
