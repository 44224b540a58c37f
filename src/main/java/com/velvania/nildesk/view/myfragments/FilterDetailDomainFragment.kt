/*
 * Shows a searchable list of domains that the user can tick, and keeps the shared Config domain ID
 * and title collections matching those ticks. The view model's filterDomain call loads results.
 * When its filterDomain_ok flag turns true, an observer builds a fresh adapter from
 * filterDomain_res and resets the flag. Search text changes, the search icon and the clear button
 * each rerun that query with the current ID collection. When the fragment is destroyed, it sets
 * the LiveData given to newInstance to true, so its holder can react to the selection.
 */
package com.velvania.nildesk.view.myfragments

import android.animation.LayoutTransition
import android.os.Build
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
import com.velvania.nildesk.adapter.FilterDetailDomainAdapter
import com.velvania.nildesk.databinding.FilterDetailDomainFragmentBinding
import com.velvania.nildesk.model.Res.DataResFilterDomainItem
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Functions
import com.velvania.nildesk.viewmodel.FilterDetailDomainViewmodel

class FilterDetailDomainFragment : Fragment() {

    lateinit var mBind: FilterDetailDomainFragmentBinding
    lateinit var model: FilterDetailDomainViewmodel


    /**
     * Stays null until the first successful load, so taps on clear before then reset only Config
     * and the search text.
     */
    var mAdapter: FilterDetailDomainAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(isok: MutableLiveData<Boolean>): FilterDetailDomainFragment {
            // The LiveData is kept in the companion so onDestroy can reach it. A fragment the
            // system restored after process death never ran this, so onDestroy skips it.
            filter_isok = isok
            return FilterDetailDomainFragment()
        }

        lateinit var filter_isok: MutableLiveData<Boolean>
        /**
         * Lets onDestroy test the lateinit property without the access exception an unset one
         * would throw.
         */
        fun isOkSet() = ::filter_isok.isInitialized
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBind = DataBindingUtil.inflate(inflater, R.layout.filter_detail_domain_fragment, container, false)
        mBind.lifecycleOwner = this
        // A new view model is built on every view inflation, so search text and results do not
        // outlive the view.
        model = FilterDetailDomainViewmodel()
        mBind.fdetailVM = model

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mBind.filterdetailRoot.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }


        model.filterDomain_ok.observe(this, object : Observer<Boolean?> {
            override fun onChanged(b: Boolean?) {
                // Null is the idle state this observer writes itself after handling a result, so
                // it must be ignored here.
                if (b == null) return
                if (b) {
                    mAdapter =
                        FilterDetailDomainAdapter(
                            context!!,
                            model.filterDomain_res.value?.data
                                ?: ArrayList(), object :
                                FilterDetailDomainAdapter.ItemClickListener {
                                override fun onItemClick(view: View, position: Int, selected: DataResFilterDomainItem) {
                                    // Toggle the item's checked state and keep the selected domains in sync
                                    if (selected.selected == 1) {
                                        mAdapter?.update_checkedValue(position, 0)
                                        Config.configDomainID.remove(selected.key)
                                        Config.configDomainTITLE.remove(selected.value)
                                    } else {
                                        mAdapter?.update_checkedValue(position, 1)
                                        Config.configDomainID.add(selected.key)
                                        Config.configDomainTITLE.add(selected.value)
                                    }
                                }
                            })
                    mBind.rvfilterDomain.adapter = mAdapter
                    // Writing null calls this observer again and hits the guard above. Only the
                    // next true from a later load builds a new adapter.
                    model.filterDomain_ok.value = null
                }
            }
        })

        mBind.rvfilterDomain.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        // Initial load uses the current search text, empty if unset, and the IDs already chosen in
        // Config.
        model.filterDomain(model.filter_search.value ?: "", Config.configDomainID)

        model.filter_search.observe(this, object : Observer<String?> {
            override fun onChanged(s: String?) {
                // Queries are driven by the view model's search value rather than by the edit text
                // directly.
                model.filterDomain(model.filter_search.value ?: "", Config.configDomainID)
            }
        })
        mBind.searchicon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                model.filterDomain(model.filter_search.value ?: "", Config.configDomainID)
            }
        })

        mBind.searchEdittext.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                event?.let {
                    if (it.isShiftPressed) {
                    }
                }
                // The editor action only hides the keyboard and returns true to consume the event.
                // Any search happens through the filter_search observer.
                Functions.hideKeyboard(activity!!)
                return true
            }
        })


        mBind.filterdetailApply.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Nothing is saved here, since selections already live in Config. Leaving the
                // screen leads to onDestroy, which signals the caller.
                activity?.onBackPressed()
            }
        })

        mBind.filterdetailClearButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Assigning the search value on the main thread also notifies the filter_search
                // observer, which runs its own query before the one below.
                model.filter_search.value = ""
                Config.configDomainID.clear()
                Config.configDomainTITLE.clear()
                // Clears the adapter's ticks in place, so the list does not wait for the reload to
                // show them empty.
                mAdapter?.update_checkedClear()
                model.filterDomain(model.filter_search.value ?: "", Config.configDomainID)
            }
        })

        return mBind.root
    }

    override fun onDestroy() {
        // Skipped when newInstance never ran in this process, since the property would be unset.
        if (isOkSet()) filter_isok.value = true
        activity?.let {
            Functions.hideKeyboard(it)
        }
        super.onDestroy()
    }
}
