/*
 * Shows a searchable list of departments and records the user's picks in the shared
 * Config.configDepartmentID and Config.configDepartmentTITLE lists. When the view is created, it
 * builds the binding and view model, then asks the view model to fetch departments. Every fetch
 * reports back through filterDepartment_ok, and on true the list adapter is rebuilt from
 * filterDepartment_res. Later fetches run when the search text changes, the search icon is tapped
 * or Clear is pressed. Apply closes the screen with a back press, and onDestroy signals the
 * LiveData that was handed to newInstance.
 */
package com.velvania.nildesk.view.myfragments

import android.animation.LayoutTransition
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvania.nildesk.R
import com.velvania.nildesk.adapter.FilterDetailDepartmentAdapter
import com.velvania.nildesk.databinding.FilterDetailDepartmentFragmentBinding
import com.velvania.nildesk.model.Res.DataResFilterItem
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Functions
import com.velvania.nildesk.viewmodel.FilterDetailDepartmentViewmodel

class FilterDetailDepartmentFragment : Fragment() {

    companion object {

        /**
         * This sits in the companion object, so every instance shares it, and each newInstance
         * call replaces the value left by the previous one.
         */
        lateinit var filter_isok: MutableLiveData<Boolean>

        @JvmStatic
        fun newInstance(isok: MutableLiveData<Boolean>): FilterDetailDepartmentFragment {
            filter_isok = isok
            return FilterDetailDepartmentFragment()
        }

        /**
         * A property reference with isInitialized lets callers check the lateinit before reading
         * it, because reading it first would throw.
         */
        fun isOkSet() = ::filter_isok.isInitialized
    }

    var mAdapter: FilterDetailDepartmentAdapter? = null
    private lateinit var mBind: FilterDetailDepartmentFragmentBinding
    private lateinit var model: FilterDetailDepartmentViewmodel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBind = DataBindingUtil.inflate(inflater, R.layout.filter_detail_department_fragment, container, false)
        mBind.lifecycleOwner = this

        // A new instance is created on every onCreateView, so search text and results start over
        // each time the view is built.
        model = FilterDetailDepartmentViewmodel()
        mBind.fdetailVM = model

        // The CHANGING transition type can only be enabled from API 16 onward, which is why this
        // runs behind the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mBind.filterdetailRoot.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }

        model.filterDepartment_ok.observe(this, Observer {
            it?.let { isOk ->
                if(isOk){
                    // A missing response or null data gives an empty list, so the adapter is still
                    // installed and shows nothing.
                    mAdapter = FilterDetailDepartmentAdapter(context!!,model.filterDepartment_res.value?.data ?: arrayListOf()
                            , object : FilterDetailDepartmentAdapter.ItemClickListener {
                        override fun onItemClick(view: View, position: Int, selected: DataResFilterItem) {
                            // A value of 1 marks a checked row, so a tap flips it. A checked row
                            // goes to 0 and loses its key and title from Config, while any other
                            // value becomes 1 and adds them.
                            if(selected.selected == 1){
                                mAdapter?.update_checkedValue(position,0)
                                Config.configDepartmentID.remove(selected.key)
                                Config.configDepartmentTITLE.remove(selected.value)
                            }else{
                                mAdapter?.update_checkedValue(position,1)
                                Config.configDepartmentID.add(selected.key)
                                Config.configDepartmentTITLE.add(selected.value)
                            }
                        }
                    })
                    mBind.rvfilterStatus.adapter = mAdapter
                    // Resetting to null makes the let above skip this value if it is delivered
                    // again, so only a fresh true rebuilds the adapter.
                    model.filterDepartment_ok.value = null
                }
            }
        }
        )
        mBind.rvfilterStatus.layoutManager = LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)

        // A null search text is sent as an empty string, together with the IDs already selected.
        model.filterDepartment(model.filter_search.value ?: "", Config.configDepartmentID)

        model.filter_search.observe(this, Observer {
            model.filterDepartment(model.filter_search.value ?: "", Config.configDepartmentID)
        })

        mBind.searchicon.setOnClickListener {
            model.filterDepartment(model.filter_search.value ?: "", Config.configDepartmentID)
        }

        /*
        * Hides the keyboard on any editor action and consumes the event
        * */
        mBind.searchEdittext.setOnEditorActionListener(TextView.OnEditorActionListener { textView, i, keyEvent ->
            Functions.hideKeyboard(activity!!)
            return@OnEditorActionListener true
        })

        // Selections are written to Config on each tap, so Apply only has to leave the screen.
        mBind.filterdetailApply.setOnClickListener {
            activity?.onBackPressed()
        }

        /*
        * ล้างข้อมูข f1ทั้งหมด
        * */
        mBind.filterdetailClearButton.setOnClickListener {
            // Search text, both Config lists and the adapter checks are cleared before the
            // refetch, so it runs with no text and no selected IDs.
            model.filter_search.value = ""
            Config.configDepartmentID.clear()
            Config.configDepartmentTITLE.clear()
            mAdapter?.update_checkedClear()
            model.filterDepartment(model.filter_search.value ?: "", Config.configDepartmentID)
        }

        return mBind!!.root
    }

    override fun onDestroy() {
        // Posting true tells the holder of the LiveData passed to newInstance that department
        // selection has ended. Skipped when the system restored this fragment after process death,
        // as newInstance never ran then.
        if (isOkSet()) filter_isok.value = true
        // Passing the activity here hides any keyboard still open from the search field.
        activity?.let { Functions.hideKeyboard(it) }
        super.onDestroy()
    }
}
