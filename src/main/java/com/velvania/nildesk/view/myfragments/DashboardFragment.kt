/*
 * Shows a dashboard with two vertical lists, platforms and departments, loaded through
 * DashboardViewmodel, and turns a tap on either list into writes to LiveData shared with the host.
 * newInstance swaps the companion defaults for the host's LiveData objects, so every instance
 * writes to the same ones. onCreateView registers an observer on each of the view model's request
 * flags, then starts both fetches after 400 ms; swipe-to-refresh starts them again. Each observer
 * builds a fresh adapter from the latest response data, or shows a toast when the request failed.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvania.nildesk.R
import com.velvania.nildesk.adapter.DepartmentsAdapter
import com.velvania.nildesk.adapter.PlatformsAdapter
import com.velvania.nildesk.databinding.FragmentDashboardBinding
import com.velvania.nildesk.model.Res.DataResGetDepartmants
import com.velvania.nildesk.model.Res.DataResGetPlatforms
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Functions
import com.velvania.nildesk.view.myactivities.MainActivity
import com.velvania.nildesk.viewmodel.DashboardViewmodel

class DashboardFragment : Fragment() {
    private lateinit var mBind: FragmentDashboardBinding
    private lateinit var mViewm: DashboardViewmodel
    lateinit var mAdapter_pla: PlatformsAdapter
    lateinit var mAdapter_dep: DepartmentsAdapter

    private var layoutManager: LinearLayoutManager? = null

    companion object {
        @JvmStatic
        fun newInstance(
            loadinglive: MutableLiveData<Boolean>?,
            idLive: MutableLiveData<String>?,
            isOkLive: MutableLiveData<Boolean>?,
            isPlatformLive: MutableLiveData<Boolean>?
        ): DashboardFragment {
            // Each argument goes through !!, so a null throws here before any field is replaced;
            // once stored, the host sees every write the fragment makes.
            loading = loadinglive!!
            goDashFiltered_ok = isOkLive!!
            goDashFiltered_isPlatform = isPlatformLive!!
            goDashFiltered_id = idLive!!
            return DashboardFragment()
        }

        /**
         * These defaults apply until newInstance replaces them: loading off, no filter requested,
         * department mode, and id "-1".
         */
        var loading = MutableLiveData<Boolean>().apply { value = false }
        var goDashFiltered_ok = MutableLiveData<Boolean>().apply { value = false }
        var goDashFiltered_isPlatform = MutableLiveData<Boolean>().apply { value = false }
        var goDashFiltered_id = MutableLiveData<String>().apply { value = "-1" }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the inflated root is returned from onCreateView and the
        // fragment manager attaches it.
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false)

        //enable data binding
        mBind.lifecycleOwner = this
        // Built directly rather than through a provider, so each onCreateView gets a new view
        // model and a new pair of requests.
        mViewm = DashboardViewmodel()
        mBind.dashboardVM = mViewm

        (activity!! as MainActivity).showMyToolbar1()

        // platform observer
        mBind.rvPlatforms.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        // A null value is not a result; it is what this observer writes back below once a result
        // has been handled.
        this.mViewm.platform_mReqIsOk.observe(this, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                mBind.swipeContainer.isRefreshing = false
                if (t != null) {
                    when (t) {
                        true -> {
                            // A missing response body yields an empty list, so a successful
                            // request with no data clears the list instead of failing.
                            mAdapter_pla = PlatformsAdapter(
                                context!!,
                                mViewm.platform_mResData.value?.data ?: arrayListOf(),
                                object : PlatformsAdapter.ItemClickListener {
                                    override fun onItemClick(
                                        view: View,
                                        position: Int,
                                        selected: DataResGetPlatforms
                                    ) {
                                        // The ok flag is written last, after the mode, name and
                                        // id, so code reacting to it synchronously reads the new
                                        // selection.
                                        loading.value = true
                                        goDashFiltered_isPlatform.value = true
                                        // A null platform name falls back to a fixed label.
                                        Config.selectedPlatform = selected.name ?: "Acme"
                                        goDashFiltered_id.value = selected.id.toString()
                                        goDashFiltered_ok.value = true
                                    }
                                })
                            mBind.rvPlatforms.adapter = mAdapter_pla
                        }
                        false -> Toast.makeText(
                            context,
                            context?.resources?.getString(R.string.unsuccessful),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    Functions.dismissSnackBar()
                    // Clearing the flag means a later redelivery of the value, for example after
                    // the view is recreated, skips this branch and builds no adapter.
                    mViewm.platform_mReqIsOk.value = null
                }

                // This runs on every change, including the null written just above, so loading is
                // cleared 500 ms later whatever the result.
                Handler().postDelayed({
                    loading.value = false
                }, 500)
            }
        })


        // start loading and set up swipe to refresh
        mBind.swipeContainer.isRefreshing = true
        // The fetches are delayed 400 ms. If the fragment has no activity by then, runOnUiThread
        // is not reached and nothing is requested.
        loading.value = true
        Handler().postDelayed({
            activity?.runOnUiThread {
                mViewm.att_getPlatforms()
                mViewm.att_getDepartments()
            }
        }, 400)

        // A refresh sets only the spinner and leaves loading unchanged; both observers clear the
        // spinner when their results arrive.
        mBind.swipeContainer.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                mBind.swipeContainer.isRefreshing = true
                Handler().postDelayed({
                    mViewm.att_getPlatforms()
                    mViewm.att_getDepartments()
                }, 400)
            }
        })

        //  store LinearLayoutManager in a field
        layoutManager = mBind.rvPlatforms.layoutManager as LinearLayoutManager?


        // department observer
        mBind.rvDepartments.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        // This observer never resets its flag to null, so a redelivered true rebuilds the
        // department adapter from the stored data.
        this.mViewm.dep_mReqIsOk.observe(this, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                mBind.swipeContainer.isRefreshing = false
                // Loading is cleared here at once, while the platform observer clears it 500 ms
                // later, so it stays set until both have reported.
                loading.value = false
                if (t != null) {
                    when (t) {
                        true -> {
                            mAdapter_dep = DepartmentsAdapter(
                                context!!,
                                mViewm.dep_mResData.value?.data ?: arrayListOf(),
                                object : DepartmentsAdapter.ItemClickListener {
                                    override fun onItemClick(
                                        view: View,
                                        position: Int,
                                        selected: DataResGetDepartmants
                                    ) {
                                        loading.value = true
                                        // False marks the id written below as a department id
                                        // rather than a platform id.
                                        goDashFiltered_isPlatform.value = false
                                        Config.selectedDepartment = selected.name ?: "Acme"
                                        goDashFiltered_id.value = selected.id.toString()
                                        goDashFiltered_ok.value = true
                                    }
                                })
                            mBind.rvDepartments.adapter = mAdapter_dep
                        }
                        false -> Toast.makeText(
                            context,
                            context?.resources?.getString(R.string.unsuccessful),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    // The snackbar is dismissed only for a real result, never for a null value.
                    Functions.dismissSnackBar()
                }
            }
        })

        //  store LinearLayoutManager in a field
        layoutManager = mBind.rvDepartments.layoutManager as LinearLayoutManager?

        return mBind.root
    }
}
