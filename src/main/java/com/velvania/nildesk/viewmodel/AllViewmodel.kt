/*
 * Keeps paging values and result LiveData for the full ticket list. att_getAllTicketss hands a
 * request to AllTicketsService, which reports success on all_mReqIsOk and the tickets on
 * all_mResData, so callers observe those two fields.
 */
package com.velvania.nildesk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.Res.ResGetTickets
import com.velvania.nildesk.service.services.AllTicketsService

class AllViewmodel: ViewModel() {

    /**
     * Start offset of the default request, initially 0.
     */
    val mStart: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Page size of the default request, initially 10.
     */
    val mLimit: MutableLiveData<Int> = MutableLiveData(10)

    val reqData: MutableLiveData<ReqAllTickets?> = MutableLiveData()
    val filter_isclosed: MutableLiveData<Boolean> = MutableLiveData()

    val all_mResData: MutableLiveData<ResGetTickets> = MutableLiveData()
    val all_mReqIsOk: MutableLiveData<Boolean> = MutableLiveData()

    fun att_getAllTicketss(reqData:ReqAllTickets?)
    {
        val s = AllTicketsService()
        // The null check is on the parameter, which shadows the reqData field. For example, with
        // mStart 20 and mLimit 10 the default request starts at 20 with limit 10, empty lists,
        // false, "" and 0. An unset value falls back to 0 or 10.
        s.sGetAllTicketsReq(reqData ?: ReqAllTickets(mStart.value ?: 0,mLimit.value ?: 10,arrayListOf<Int>(), arrayListOf<String>() , arrayListOf<String>(), arrayListOf<String>(), arrayListOf<Int>(),arrayListOf<Int>(),false,arrayListOf<String>(),"",0), all_mReqIsOk, all_mResData)
    }
}
