/*
 * Searches domains through FilterService, sending the search text and the selected domains as
 * strings inside a FilterDomainItem. The result and success flag arrive on filterDomain_res and
 * filterDomain_ok.
 */
package com.velvania.nildesk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvania.nildesk.model.FilterDomainItem
import com.velvania.nildesk.model.Res.ResFilterDomainItem
import com.velvania.nildesk.service.services.FilterService

import java.util.ArrayList

class FilterDetailDomainViewmodel: ViewModel() {

    val filter_search: MutableLiveData<String> = MutableLiveData("")

    val filterDomain_res: MutableLiveData<ResFilterDomainItem> = MutableLiveData()
    val filterDomain_ok: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * filter_search is not read here; the caller passes the text explicitly.
     */
    fun filterDomain(search: String, selecteds: ArrayList<String>) {
        FilterService().sFilterDomain(FilterDomainItem(search, selecteds), filterDomain_ok, filterDomain_res)
    }
}
