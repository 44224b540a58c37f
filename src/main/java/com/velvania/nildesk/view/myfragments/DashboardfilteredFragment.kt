/*
 * Shows open tickets for one platform or one department as a paged, pull-to-refresh list, and
 * reports taps back to the host through shared LiveData. newInstance stores the caller's LiveData
 * objects in static fields and puts the filter id and mode in the arguments. onCreateView reads
 * those back, builds the first request and sends it after a 400 ms delay. Results arrive through
 * the view model's dashfiltered_mReqIsOk observer, which builds a fresh adapter when mStart is 0
 * and otherwise passes the page to the existing adapter. The scroll listener and the refresh
 * listener both feed that same observer, moving mStart by mLimit or resetting it to 0.
 */
package com.velvania.nildesk.view.myfragments

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvania.nildesk.R
import com.velvania.nildesk.adapter.AllTicketsAdapter
import com.velvania.nildesk.databinding.FragmentDashboardfilteredBinding
import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.Res.DataResGetTickets
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Functions
import com.velvania.nildesk.view.myactivities.MainActivity
import com.velvania.nildesk.viewmodel.DashboardfilteredViewmodel

class DashboardfilteredFragment: Fragment() {
    private var previousTotalItemCount: Int = 0
    lateinit var mBind: FragmentDashboardfilteredBinding
    lateinit var mViewm: DashboardfilteredViewmodel
    var mAdapter: AllTicketsAdapter?=null
    private lateinit var ticketArrayList: ArrayList<DataResGetTickets>
    internal var pastVisiblesItems: Int = 0
    internal var visibleItemCount: Int = 0
    internal var totalItemCount: Int = 0
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Set when a page request goes out and cleared by the result observer, so scrolling while a
     * page is pending does not send another request.
     */
    private var loadingMore: Boolean = false
    /**
     * Offset of the last page asked for. It steps by mLimit per page and goes back to 0 on
     * refresh, and the observer reads it to choose between appending and rebuilding.
     */
    var mStart = 0
    var mLimit =10
    /**
     * The fields below are static, so all instances share the same LiveData. filtered_id and
     * isPlatform are also kept in each instance's arguments, which onCreateView reads back, so a
     * fragment the system recreates without newInstance (after process death) still has them.
     */
    companion object {

        var loading = MutableLiveData<Boolean>().apply { value = false }
        var filtered_id = ""
        var godetail = MutableLiveData<Boolean>().apply { value = false }
        var selectedid = MutableLiveData<String>().apply { value = "-1" }
        var isPlatform = false
        @JvmStatic
        fun newInstance(loadinglive:MutableLiveData<Boolean>?,id:String?,isPlatform:MutableLiveData<Boolean>?,selected_id:MutableLiveData<String>?,godetailLive:MutableLiveData<Boolean>?): DashboardfilteredFragment {
            // The non-null assertions throw if the caller passes null LiveData. The caller's
            // objects replace the static ones, so values this fragment sets on loading, godetail
            // and selectedid reach whoever holds those objects.
            loading = loadinglive!!
            filtered_id = id?:"-1"
            // Only the current value is copied, so later changes to the caller's LiveData are not
            // seen.
            this.isPlatform = isPlatform?.value?:false
            godetail = godetailLive!!
            selectedid = selected_id!!
            return DashboardfilteredFragment().apply { arguments = Bundle().apply { putString("filtered_id", filtered_id); putBoolean("isPlatform", Companion.isPlatform) } }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboardfiltered, container, false)
        mBind.lifecycleOwner = this
        mViewm = DashboardfilteredViewmodel()
        mBind.dashfilteredVM = mViewm
        activity?.let { Functions.hideKeyboard(it) }
        (activity!! as MainActivity).showMyToolbar1()
        ticketArrayList = ArrayList()
        mBind.rvDashfiltered.layoutManager = LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
        val mReqAllTickets:ReqAllTickets
        // Arguments take precedence over the static fields, and each key falls back to the static
        // value when it is absent.
        arguments?.let { filtered_id = it.getString("filtered_id", filtered_id); isPlatform = it.getBoolean("isPlatform", isPlatform) }
      // Both branches ask for the same three statuses. The platform request puts the parsed id in
      // the seventh argument and Config.departmants_organizer_list in the eighth, while the
      // department request leaves the seventh empty and puts the id in the eighth. parseInt throws
      // NumberFormatException for a non-numeric id, and the default "-1" parses to -1.
      if (isPlatform){
          mBind.pagename.text = "${context?.resources?.getString(R.string.platform)} ${Config.selectedPlatform}"
          mReqAllTickets = ReqAllTickets(mStart,mLimit, mutableListOf(), mutableListOf("pending","unsolved","in_process"), mutableListOf(),
                               mutableListOf(), mutableListOf(Integer.parseInt(filtered_id)), Config.departmants_organizer_list,
                               false, mutableListOf(), "", 0)
      }else{
          mBind.pagename.text = "${context?.resources?.getString(R.string.department)} ${Config.selectedDepartment}"
          mReqAllTickets = ReqAllTickets(mStart,mLimit, mutableListOf(), mutableListOf("pending","unsolved","in_process"), mutableListOf(),
                               mutableListOf(), mutableListOf(), mutableListOf(Integer.parseInt(filtered_id)),
                               false, mutableListOf(), "", 0)
      }
        mViewm.dashfiltered_mReqIsOk.observe(this,object:Observer<Boolean?>{
            override fun onChanged(t: Boolean?) {
                // The spinner, the shared loading flag and the page request's guard are cleared for
                // every result, including null.
                mBind.swipeContainer.isRefreshing = false
                loading.value = false
                loadingMore = false
                t?.let {
                    if (it){
                        if (mStart>0){
                            // Reuses whatever adapter the list already holds. If it has none, the
                            // safe calls below skip it.
                            mAdapter = mBind.rvDashfiltered.adapter as AllTicketsAdapter?
                            ticketArrayList = mViewm.dashfiltered_mResData.value?.data ?: ArrayList()
                            mAdapter?.addAll_update(ticketArrayList)
                            mAdapter?.notifyDataSetChanged()
                        }else {
                            // First page or refresh: a new adapter replaces any old one, so a
                            // refresh discards the pages loaded before it.
                            mAdapter =
                                    AllTicketsAdapter(context!!, mViewm.dashfiltered_mResData.value?.data
                                            ?: ArrayList(), object : AllTicketsAdapter.ItemClickListener {
                                        override fun onItemClick(view: View, position: Int, selected: DataResGetTickets) {
                                            // A ticket with a null id sets selectedid to null. The
                                            // host is expected to react when godetail becomes
                                            // true.
                                            selectedid.value = selected.id?.toString()
                                            godetail.value = true
                                        }
                                    })
                            mBind.rvDashfiltered.adapter = mAdapter
                            (mViewm.dashfiltered_mResData.value?.data?:ArrayList<DataResGetTickets>()).apply {
                                if (isEmpty())mBind.emptyDfilteredtickets.visibility = View.VISIBLE
                                else mBind.emptyDfilteredtickets.visibility = View.GONE
                            }
                        }
                    }else{
                        // A failed later page is asked for again on the next scroll, not skipped.
                        if (mStart > 0) mStart -= mLimit
                        Toast.makeText(context,context?.resources?.getString(R.string.unsuccessful),Toast.LENGTH_SHORT).show()
                    }
                    // Closes the snackbar shown when a page was requested. It runs only for a
                    // non-null result.
                    Functions.dismissSnackBar()
                }
            }
        })

        mBind.swipeContainer.run {
            isRefreshing = true
            loading.value = true
        }
        // Handler() binds to the main looper here, so runOnUiThread runs the call at once. If the
        // fragment is no longer attached, activity is null and nothing is sent.
        Handler().postDelayed({
            activity?.runOnUiThread {
                mViewm.att_getDashFilteredTicketss(mReqAllTickets)
            }
        }, 400)
        mBind.swipeContainer.setOnRefreshListener{
            mBind.swipeContainer.isRefreshing = true
            // Resets paging and resends mReqAllTickets, the request built when the view was
            // created. The observer then sees mStart 0 and rebuilds the list.
            Handler().postDelayed({  mStart = 0
                mLimit = 10
                mViewm.att_getDashFilteredTicketss(mReqAllTickets) }, 400)
        }
        layoutManager = mBind.rvDashfiltered.layoutManager as LinearLayoutManager?
        // Loads the next page once the list is scrolled down to its end
        mBind.rvDashfiltered.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Only downward scrolls are checked. dy is 0 for layout passes and negative for
                // upward scrolls.
                if (dy > 0) {
                    visibleItemCount = layoutManager!!.childCount
                    totalItemCount = layoutManager!!.itemCount
                    pastVisiblesItems = layoutManager!!.findFirstVisibleItemPosition()
                    if (!loadingMore) {
                        // previousTotalItemCount stays 0 here, so this only excludes an empty list. It
                        // fires once the last item is visible. For example, with 3 visible items
                        // starting at position 7 of 10, 3 + 7 >= 10.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount && totalItemCount != previousTotalItemCount) {
                            Functions.showSnackBar(context!!, recyclerView, R.color.md_black_1000)
                            loadingMore = true
                            // With mLimit 10, the first time the end is reached this asks for
                            // offset 10, and the next time for 20. A failed result steps mStart
                            // back by 10.
                            mStart += mLimit
                            // Carries the same filters as the first request, rebuilt with the new
                            // mStart.
                            val nextPageRequest:ReqAllTickets
                            if (isPlatform){
                                nextPageRequest = ReqAllTickets(mStart,mLimit, mutableListOf(), mutableListOf("pending","unsolved","in_process"), mutableListOf(),
                                        mutableListOf(), mutableListOf(Integer.parseInt(filtered_id)), Config.departmants_organizer_list,
                                        false, mutableListOf(), "", 0)
                            }else{
                                nextPageRequest = ReqAllTickets(mStart,mLimit, mutableListOf(), mutableListOf("pending","unsolved","in_process"), mutableListOf(),
                                        mutableListOf(), mutableListOf(), mutableListOf(Integer.parseInt(filtered_id)),
                                        false, mutableListOf(), "", 0)
                            }

                            mViewm.att_getDashFilteredTicketss(nextPageRequest)
                        }
                    }
                }
            }
        })
        return mBind.root
    }

}
