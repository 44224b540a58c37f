/*
 * Shows the status filter as a checklist built from Config.configStatus, with no loading step. A
 * tap flips the row in the adapter and records the new state through Config.configStatusCheck, so
 * the adapter and Config change together. Clear resets both through
 * Config.clearConfigStatusSelected and the adapter. Apply navigates back, and onDestroy sets the
 * LiveData that was passed to newInstance.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvania.nildesk.R
import com.velvania.nildesk.adapter.FilterDetailStatusAdapter
import com.velvania.nildesk.databinding.FilterDetailStatusFragmentBinding
import com.velvania.nildesk.model.FilterStatusItem
import com.velvania.nildesk.utils.Config

class FilterDetailStatusFragment : Fragment() {
    companion object {
        /**
         * The static filter_isok is shared by every instance and is overwritten by each
         * newInstance call. A fragment the system restored after process death never ran
         * newInstance, so onDestroy skips it.
         */
        lateinit var filter_isok: MutableLiveData<Boolean>
        /**
         * Must be called before the fragment is shown, or onDestroy has nothing to signal.
         */
        @JvmStatic fun newInstance(isok: MutableLiveData<Boolean>): FilterDetailStatusFragment {
            filter_isok = isok
            return FilterDetailStatusFragment()
        }
        /**
         * A property-reference check, so onDestroy can test the lateinit without throwing.
         */
        fun isOkSet() = ::filter_isok.isInitialized
    }
    private lateinit var mBind: FilterDetailStatusFragmentBinding
    var  mAdapter: FilterDetailStatusAdapter?=null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBind = DataBindingUtil.inflate(inflater, R.layout.filter_detail_status_fragment, container, false)
        mBind.setLifecycleOwner(this)



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {  // animate layout changes of child views
            mBind.filterdetailRoot.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }
        // The adapter reads Config.configStatus directly, so rows open with whatever checks Config
        // already holds.
        mAdapter = FilterDetailStatusAdapter(context!!,
                Config.configStatus,
                object : FilterDetailStatusAdapter.ItemClickListener {
                    override fun onItemClick(view: View, position: Int, selected: FilterStatusItem) {
                        // For example, tapping a checked row sets it unchecked in the adapter and
                        // passes its id with false to Config; an unchecked row gets true in both
                        // places.
                        if(selected.checked){
                            mAdapter?.update_checkedValue(position,false)
                            Config.configStatusCheck(selected.id,false)

                        }else{
                            mAdapter?.update_checkedValue(position,true)
                            Config.configStatusCheck(selected.id,true)
                        }
                    }
                })
        mBind.rvfilterStatus.adapter = mAdapter
        mBind.rvfilterStatus.layoutManager = LinearLayoutManager(context!!,RecyclerView.VERTICAL,false)

        mBind.filterdetailApply.setOnClickListener{
            activity?.onBackPressed()

        }
        // Config and the adapter are cleared together so the list shown matches the stored
        // selection.
        mBind.filterdetailClearButton.setOnClickListener{
            Config.clearConfigStatusSelected()
            mAdapter?.update_checkedClear()

        }
        return mBind.root
    }

    override fun onDestroy() {
        // This notifies the caller on every destroy, including plain Back, unless the system
        // restored this fragment without newInstance.
        if (isOkSet()) filter_isok.value = true
        super.onDestroy()
    }

}
