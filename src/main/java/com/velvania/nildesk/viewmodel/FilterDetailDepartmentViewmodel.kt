/*
 * Searches departments through FilterService, sending the search text and the already selected ids
 * as a FilterItem. The result and success flag arrive on filterDepartment_res and
 * filterDepartment_ok.
 */
package com.velvania.nildesk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvania.nildesk.model.FilterItem
import com.velvania.nildesk.model.Res.ResFilterItem
import com.velvania.nildesk.service.services.FilterService

import java.util.ArrayList

class FilterDetailDepartmentViewmodel: ViewModel() {

    val filter_search: MutableLiveData<String> = MutableLiveData("")

    val filterDepartment_res: MutableLiveData<ResFilterItem> = MutableLiveData()
    val filterDepartment_ok: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The search text comes from the argument, not from filter_search, so the caller must pass the
     * current value.
     */
    fun filterDepartment(search: String, selecteds: ArrayList<Int>) {
        FilterService().sFilterDepartment(FilterItem(search, selecteds), filterDepartment_ok, filterDepartment_res)
    }
}
