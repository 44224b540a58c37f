/*
 * Searches staff through FilterService with the search text and selected ids in a FilterItem. The
 * result and success flag land on filterStaff_res and filterStaff_ok.
 */
package com.velvania.nildesk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvania.nildesk.model.FilterItem
import com.velvania.nildesk.model.Res.ResFilterItem
import com.velvania.nildesk.service.services.FilterService

import java.util.ArrayList

class FilterDetailStaffViewmodel: ViewModel() {

    val filter_search: MutableLiveData<String> = MutableLiveData("")

    val filterStaff_res: MutableLiveData<ResFilterItem> = MutableLiveData()
    val filterStaff_ok: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The caller supplies the search text rather than this reading filter_search.
     */
    fun filterStaff(search: String, selecteds: ArrayList<Int>) {
        FilterService().sFilterStaff(FilterItem(search, selecteds), filterStaff_ok, filterStaff_res)
    }
}
