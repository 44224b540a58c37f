/*
 * Searches platforms through FilterService with the search text and selected ids in a FilterItem.
 * The result and success flag arrive on filterPlatform_res and filterPlatform_ok.
 */
package com.velvania.nildesk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvania.nildesk.model.FilterItem
import com.velvania.nildesk.model.Res.ResFilterItem
import com.velvania.nildesk.service.services.FilterService

import java.util.ArrayList

class FilterDetailPlatformViewmodel: ViewModel() {

    val filter_search: MutableLiveData<String> = MutableLiveData("")

    val filterPlatform_res: MutableLiveData<ResFilterItem> = MutableLiveData()
    val filterPlatform_ok: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The search text comes from the argument; filter_search is not read here.
     */
    fun filterPlatform(search: String, selecteds: ArrayList<Int>) {
        FilterService().sFilterPlatform(FilterItem(search, selecteds), filterPlatform_ok, filterPlatform_res)
    }
}
