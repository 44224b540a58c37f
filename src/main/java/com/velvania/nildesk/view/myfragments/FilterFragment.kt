/*
 * Shows the ticket filter screen, where each row lists the current selections held in Config and
 * the search box holds Config.configSearchText. Tapping a row opens a detail fragment in
 * containerid and hands it one of the view model's flags. When that flag turns true, the matching
 * observer redraws the row from Config and resets the flag. The clear button empties every
 * selection. The filter button saves the search text and goes back. When the fragment is
 * destroyed, it posts true to the LiveData that was given to newInstance.
 */
package com.velvania.nildesk.view.myfragments

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.velvania.nildesk.R
import com.velvania.nildesk.databinding.FilterFragmentBinding
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Functions
import com.velvania.nildesk.viewmodel.FilterViewmodel

class FilterFragment : Fragment() {

    private lateinit var viewModel: FilterViewmodel
    private lateinit var mBind: FilterFragmentBinding
    companion object {
        /**
         * Both values live in the companion object, not in fragment arguments, so every instance
         * shares them and the latest newInstance call overwrites them.
         */
        var closed: MutableLiveData<Boolean> = MutableLiveData()
        var containerid : Int = 0
        /**
         * Call this before showing the fragment; otherwise containerid stays 0 and closed is a
         * LiveData that no caller observes.
         */
        fun newInstance(isClosed: MutableLiveData<Boolean>,containerId : Int): FilterFragment {
            closed = isClosed

            containerid = containerId
            return FilterFragment()
        }
    }
    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBind = DataBindingUtil.inflate(inflater, R.layout.filter_fragment, container, false)
        // Lets LiveData-bound expressions in the layout follow this fragment's lifecycle.
        mBind.lifecycleOwner = this
        // A fresh view model on each onCreateView means its flags start unset whenever the view is
        // rebuilt.
        viewModel = FilterViewmodel()
        mBind.filterVM = viewModel

        // Animates size changes of rows whose text grows or shrinks; filterRoot's layoutTransition
        // must be non-null for this call.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {mBind.filterRoot.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)}

        // Draws the rows from the current Config once, before any detail screen has reported back.
        printStatus()
        printDepartment()
        printPlatform()
        printDomain()
        printStaff()
        printSearch()

        // Only true triggers a redraw; null and false are ignored. Resetting to null stops
        // LiveData from redelivering the same true to this observer later, which would redraw
        // again.
        viewModel.statusIsOk.observe(this, Observer {
            if(it != null && it){
                printStatus()
                viewModel.statusIsOk.value = null
            }
        })

        viewModel.departmentIsOk.observe(this, Observer {
            if(it != null && it){
                printDepartment()
                viewModel.departmentIsOk.value = null
            }
        })

        viewModel.platformIsOk.observe(this, Observer {
            if(it != null && it){
                printPlatform()
                viewModel.platformIsOk.value = null
            }
        })

        viewModel.domainIsOk.observe(this, Observer {
            if(it != null && it){
                printDomain()
                viewModel.domainIsOk.value = null
            }
        })

        viewModel.staffIsOk.observe(this, Observer {
            if(it != null && it){
                printStaff()
                viewModel.staffIsOk.value = null
            }
        })

        // The detail screen receives statusIsOk itself, so setting it to true there reaches the
        // observer above.
        mBind.clickStatus.setOnClickListener{
            activity?.supportFragmentManager?.let {
                Functions.AddFragment(
                    it,
                    containerid,
                    FilterDetailStatusFragment.newInstance(viewModel.statusIsOk)
                )
            }
        }

        mBind.clickDepartment.setOnClickListener{
            activity?.supportFragmentManager?.let {
                Functions.AddFragment(
                    it,
                    containerid,
                    FilterDetailDepartmentFragment.newInstance(viewModel.departmentIsOk)
                )
            }
        }

        mBind.clickPlatform.setOnClickListener{
            activity?.supportFragmentManager?.let {
                Functions.AddFragment(
                    it,
                    containerid,
                    FilterDetailPlatformFragment.newInstance(viewModel.platformIsOk)
                )
            }
        }

        mBind.clickDomain.setOnClickListener{
            activity?.supportFragmentManager?.let {
                Functions.AddFragment(
                    it,
                    containerid,
                    FilterDetailDomainFragment.newInstance(viewModel.domainIsOk)
                )
            }
        }

        mBind.clickStaff.setOnClickListener{
            activity?.supportFragmentManager?.let {
                Functions.AddFragment(
                    it,
                    containerid,
                    FilterDetailStaffFragment.newInstance(viewModel.staffIsOk)
                )
            }
        }

        // Each category's ID and TITLE lists are cleared together, and every row is redrawn right
        // after its data changes, so the rows show "-" and the search box is empty.
        mBind.filterClearButton.setOnClickListener{
            Config.clearConfigStatusSelected()
            printStatus()
            Config.configDepartmentID.clear()
            Config.configDepartmentTITLE.clear()
            printDepartment()
            Config.configPlatformID.clear()
            Config.configPlatformTITLE.clear()
            printPlatform()
            Config.configDomainID.clear()
            Config.configDomainTITLE.clear()
            printDomain()
            Config.configStaffID.clear()
            Config.configStaffTITLE.clear()
            printStaff()
            Config.configSearchText = ""
            printSearch()
        }

        // The typed text reaches Config only here, so leaving the screen another way drops it. The
        // keyboard is hidden before going back so it does not stay open over the previous screen.
        mBind.filterButton.setOnClickListener{
            Config.configSearchText = mBind.filterSearchEdittext.text.toString()
            activity?.let { Functions.hideKeyboard(it) }
            activity?.onBackPressed()
        }

        return mBind.root
    }

    @SuppressLint("SetTextI18n")
    fun printStatus(){
        // Shows "-" when no status is selected. Otherwise only entries with checked set are listed,
        // in Config order.
        if(Config.configStatusIsEmpty()){
            mBind.selectedStatus.text= "-"
        } else{
            var out=""
            // For example, with Open checked, Closed unchecked and Pending checked, out becomes
            // "Open, Pending".
            for (i in 0 until Config.configStatus.size){
                if(Config.configStatus[i].checked){
                    if(out == ""){
                        out = Config.configStatus[i].title
                    } else{
                        out += (", ${Config.configStatus[i].title}")
                    }

                }
            mBind.selectedStatus.text= out
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun printDepartment(){
        // Only the title list is read; IDs are not shown. With titles ["A", "B", "C"], index 0
        // starts out and each later title adds ", " plus the title, giving "A, B, C".
        if(Config.configDepartmentTITLE.isEmpty()){
            mBind.selectedDepartment.text= "-"
        } else{
            var out=""
            for (i in 0 until Config.configDepartmentTITLE.size){
                out = if(i == 0){
                    Config.configDepartmentTITLE[i]
                } else{
                    out + (", ${Config.configDepartmentTITLE[i]}")
                }
            }
            mBind.selectedDepartment.text= out
        }
    }

    @SuppressLint("SetTextI18n")
    fun printPlatform(){
        if(Config.configPlatformTITLE.isEmpty()){
            mBind.selectedPlatform.text= "-"
        } else{
            var out=""
            for (i in 0 until Config.configPlatformTITLE.size){
                out = if(i == 0){
                    Config.configPlatformTITLE[i]
                } else{
                    out + (", ${Config.configPlatformTITLE[i]}")
                }
            }
            mBind.selectedPlatform.text= out
        }
    }

    @SuppressLint("SetTextI18n")
    fun printStaff(){
        if(Config.configStaffTITLE.isEmpty()){
            mBind.selectedStaff.text= "-"
        } else{
            var out=""
            for (i in 0 until Config.configStaffTITLE.size){
                out = if(i == 0){
                    Config.configStaffTITLE[i]
                } else{
                    out + (", ${Config.configStaffTITLE[i]}")
                }
            }
            mBind.selectedStaff.text= out
        }
    }

    @SuppressLint("SetTextI18n")
    fun printDomain(){
        if(Config.configDomainTITLE.isEmpty()){
            mBind.selectedDomain.text= "-"
        } else{
            var out=""
            for (i in 0 until Config.configDomainTITLE.size){
                out = if(i == 0){
                    Config.configDomainTITLE[i]
                } else{
                    out + (", ${Config.configDomainTITLE[i]}")
                }
            }
            mBind.selectedDomain.text= out
        }
    }

    fun printSearch(){
        // Writes Config.configSearchText back into the field, so clearing it also empties the box.
        mBind.filterSearchEdittext.setText(Config.configSearchText)
    }

    override fun onDestroy() {
        // setValue must run on the main thread, which onDestroy does. Observers of the LiveData
        // passed to newInstance learn that this screen is gone before super.onDestroy runs.
        closed.value = true
        super.onDestroy()
    }
}
