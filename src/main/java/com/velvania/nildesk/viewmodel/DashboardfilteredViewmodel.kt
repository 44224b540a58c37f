/*
 * Runs a ticket query with a request the caller must build; there is no default, because reqData
 * is non-null. Success and tickets arrive on the dashfiltered_mReqIsOk and dashfiltered_mResData
 * pair.
 */
package com.velvania.nildesk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.Res.ResGetTickets
import com.velvania.nildesk.service.services.AllTicketsService

class DashboardfilteredViewmodel: ViewModel() {

    val dashfiltered_mResData: MutableLiveData<ResGetTickets> = MutableLiveData()
    val dashfiltered_mReqIsOk: MutableLiveData<Boolean> = MutableLiveData()

    fun att_getDashFilteredTicketss(reqData:ReqAllTickets)
    {
        val s = AllTicketsService()
        s.sGetAllTicketsReq(reqData, dashfiltered_mReqIsOk, dashfiltered_mResData)
    }
}
