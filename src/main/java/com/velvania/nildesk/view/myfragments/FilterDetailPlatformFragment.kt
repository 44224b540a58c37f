/*
 * Shows a searchable list of platform filter items and records the checked ones in the shared
 * Config.configPlatformID and Config.configPlatformTITLE collections. Every query (initial load,
 * text change, search icon, clear) calls the view model's filterPlatform with the current search
 * text and the selected IDs. When filterPlatform_ok turns true, a fresh adapter is built from
 * filterPlatform_res. newInstance must run first to store the caller's LiveData, which onDestroy
 * sets to true.
 */
package com.velvania.nildesk.view.myfragments

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.velvania.nildesk.R
import com.velvania.nildesk.adapter.FilterDetailDepartmentAdapter
import com.velvania.nildesk.databinding.FilterDetailPlatformFragmentBinding
import com.velvania.nildesk.model.Res.DataResFilterItem
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Functions
import com.velvania.nildesk.viewmodel.FilterDetailPlatformViewmodel

class FilterDetailPlatformFragment : Fragment() {
    /**
     * Null until the first result arrives, so taps and clear reach the adapter through safe calls
     * and do nothing before then.
     */
    var mAdapter: FilterDetailDepartmentAdapter? = null
    private lateinit var mBind: FilterDetailPlatformFragmentBinding
    private lateinit var model: FilterDetailPlatformViewmodel

    companion object {
        // Set to true when this screen is destroyed so the caller can apply the filter
        lateinit var filter_isok: MutableLiveData<Boolean>
        @JvmStatic
        fun newInstance(isok: MutableLiveData<Boolean>): FilterDetailPlatformFragment {
            // Kept in the companion, so all instances share one reference and a later newInstance
            // replaces it for every instance.
            filter_isok = isok
            return FilterDetailPlatformFragment()
        }
        // False in a fragment the system restored after process death: newInstance never ran.
        fun isOkSet() = ::filter_isok.isInitialized
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBind = DataBindingUtil.inflate(
            inflater,
            R.layout.filter_detail_platform_fragment,
            container,
            false
        )
        mBind.setLifecycleOwner(this)
        model = FilterDetailPlatformViewmodel()
        mBind.fdetailVM = model

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            mBind.filterdetailRoot.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }

        // Only a true value builds the list; setting the flag back to null afterwards stops a
        // redelivery of the same value from rebuilding the adapter.
        model.filterPlatform_ok.observe(this, Observer { if (it != null && it) {
            mAdapter = FilterDetailDepartmentAdapter(context!!, model.filterPlatform_res.value?.data ?: arrayListOf(), object : FilterDetailDepartmentAdapter.ItemClickListener {
                override fun onItemClick(view: View, position: Int, selected: DataResFilterItem) {
                    // Example: tapping an item whose selected is 1 sets it to 0 and drops its key
                    // and value from Config, so the next query sends one fewer ID.
                    if (selected.selected == 1) {
                        mAdapter?.update_checkedValue(position, 0)
                        Config.configPlatformID.remove(selected.key)
                        Config.configPlatformTITLE.remove(selected.value)
                    } else {
                        mAdapter?.update_checkedValue(position, 1)
                        Config.configPlatformID.add(selected.key)
                        Config.configPlatformTITLE.add(selected.value)
                    }
                }
            })
            mBind.rvfilterPlatform.adapter = mAdapter
            model.filterPlatform_ok.value = null
        } })

        mBind.rvfilterPlatform.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        // Runs the query at once with the current text, or an empty string, instead of waiting for
        // typing.
        model.filterPlatform(model.filter_search.value ?: "", Config.configPlatformID)
        model.filter_search.observe(this, Observer { model.filterPlatform(model.filter_search.value ?: "", Config.configPlatformID) })

        mBind.searchicon.setOnClickListener(View.OnClickListener { model.filterPlatform(model.filter_search.value ?: "", Config.configPlatformID) })
        mBind.searchEdittext.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                event?.isShiftPressed
                // Only hides the keyboard and consumes the action; the query itself runs from the
                // filter_search observer.
                Functions.hideKeyboard(activity!!)
                return true
            }
        })

        mBind.filterdetailApply.setOnClickListener(View.OnClickListener {
            // The selections are already in Config, so leaving the screen is enough; onDestroy
            // then signals the caller.
            activity?.onBackPressed()
        })

        mBind.filterdetailClearButton.setOnClickListener {
            // Setting the text here also fires the filter_search observer, so the list is queried
            // with empty text and no IDs.
            model.filter_search.value = ""
            Config.configPlatformID.clear()
            Config.configPlatformTITLE.clear()
            mAdapter?.update_checkedClear()
            model.filterPlatform(model.filter_search.value ?: "", Config.configPlatformID)
        }

        return mBind.root
    }

    override fun onDestroy() {
        // The guard avoids reading the uninitialized property in a fragment restored without
        // newInstance.
        if (isOkSet()) filter_isok.value = true
        activity?.let{Functions.hideKeyboard(it)}
        super.onDestroy()
    }

}
