/*
 * Shows a searchable, multi-select list of staff for a filter screen and writes each pick straight
 * into the shared Config.configStaffID and Config.configStaffTITLE lists. onCreateView builds the
 * binding and a view model, then asks filterStaff for results with the current search text and the
 * IDs already picked. It asks again on each search-text change, on a tap of the search icon, and
 * after Clear. A result arrives through filterStaff_ok and rebuilds the adapter from
 * filterStaff_res. Leaving by any route reaches onDestroy, which sets the LiveData that was passed
 * to newInstance.
 */
package com.velvania.nildesk.view.myfragments

import android.animation.LayoutTransition
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvania.nildesk.R
import com.velvania.nildesk.adapter.FilterDetailDepartmentAdapter
import com.velvania.nildesk.databinding.FilterDetailStaffFragmentBinding
import com.velvania.nildesk.model.Res.DataResFilterItem
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Functions
import com.velvania.nildesk.viewmodel.FilterDetailStaffViewmodel

/**
 * The static filter_isok is shared by every instance and is replaced by each newInstance call. A
 * fragment the system restored after process death never ran newInstance, so onDestroy skips it.
 */
class FilterDetailStaffFragment : Fragment() {
    companion object {
        lateinit var filter_isok: MutableLiveData<Boolean>
        /**
         * Must be called before the fragment is shown, or onDestroy has nothing to signal.
         */
        @JvmStatic fun newInstance(isok: MutableLiveData<Boolean>): FilterDetailStaffFragment {
            filter_isok = isok
            return FilterDetailStaffFragment()
        }
        /**
         * A property-reference check, so onDestroy can test the lateinit without throwing.
         */
        fun isOkSet() = ::filter_isok.isInitialized
    }
    /**
     * Stays null until the first true arrives on filterStaff_ok, so every use goes through a safe
     * call.
     */
    var  mAdapter:FilterDetailDepartmentAdapter?=null
    private lateinit var model: FilterDetailStaffViewmodel
    private lateinit var mBind: FilterDetailStaffFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBind = DataBindingUtil.inflate(inflater, R.layout.filter_detail_staff_fragment, container, false)
        mBind.setLifecycleOwner(this)
        // Built with a plain constructor, so each onCreateView gets a new instance rather than one
        // kept across view recreation.
        model = FilterDetailStaffViewmodel()
        mBind.setFdetailVM(model)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {  // animate layout changes of child views
            mBind.filterdetailRoot.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }

        // Only true is acted on, and setting the value back to null after use stops the same
        // result from building the adapter again.
        model.filterStaff_ok.observe(this, Observer{ it ->
            it?.let{
                if(it) {
                    // A new adapter is made for each result, with an empty list when the response
                    // data is null.
                    mAdapter = FilterDetailDepartmentAdapter(context!!,
                            model.filterStaff_res.value?.data?:ArrayList(),
                            object : FilterDetailDepartmentAdapter.ItemClickListener {
                                override fun onItemClick(view: View, position: Int, selected: DataResFilterItem) {
                                    // Toggles a row: a row with selected 1 is set to 0 and its key
                                    // and value leave both Config lists, while any other value
                                    // sets it to 1 and adds both.
                                    if(selected.selected==1){
                                        mAdapter?.update_checkedValue(position,0)
                                        Config.configStaffID.remove(selected.key!!)
                                        Config.configStaffTITLE.remove(selected.value)
                                    }else{
                                        mAdapter?.update_checkedValue(position,1)
                                        Config.configStaffID.add(selected.key!!)
                                        Config.configStaffTITLE.add(selected.value!!)
                                    }
                                }
                            })
                    mBind.rvfilterStaff.adapter =mAdapter
                    model.filterStaff_ok.value = null
                }
            }

        })

        mBind.rvfilterStaff.layoutManager = LinearLayoutManager(context!!,RecyclerView.VERTICAL,false)
        // Passing Config.configStaffID sends the picks made earlier with the first request.
        model.filterStaff(model.filter_search.value?:"",Config.configStaffID)
        // Also runs when Clear sets the search text to "", alongside Clear's own direct call.
        model.filter_search.observe(this, Observer { it ->
            model.filterStaff(model.filter_search.value?:"",Config.configStaffID)
        })

        mBind.searchicon.setOnClickListener {
             model.filterStaff(model.filter_search.value?:"",Config.configStaffID)
        }

        // Only hides the keyboard and returns true to consume the action; the query itself runs
        // through the filter_search observer.
        mBind.searchEdittext.setOnEditorActionListener { v, actionId, event ->
            if(event != null) event.isShiftPressed
            Functions.hideKeyboard(activity!!)
            true
        }

        // Apply only navigates back; onDestroy sends the signal.
        mBind.filterdetailApply.setOnClickListener{
            activity?.onBackPressed()
        }

        // The Config lists are cleared before the reload, so the request carries no selected IDs.
        mBind.filterdetailClearButton.setOnClickListener{
            model.filter_search.value = ""
            Config.configStaffID.clear()
            Config.configStaffTITLE.clear()
            mAdapter?.update_checkedClear()
            model.filterStaff(model.filter_search.value?:"",Config.configStaffID)
        }


        return mBind.root
    }

    override fun onDestroy() {
        // This signals the caller on every destroy, whether the user left through Apply or through
        // Back, unless the system restored this fragment without newInstance.
        if (isOkSet()) filter_isok.value = true
        // Uses a safe call because the activity may already be gone when the fragment is
        // destroyed.
        activity?.let { Functions.hideKeyboard(it) }
        super.onDestroy()
    }

}
