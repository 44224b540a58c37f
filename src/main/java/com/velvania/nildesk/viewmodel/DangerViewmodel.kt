/*
 * Fetches high-priority tickets through the same AllTicketsService call used for the full list.
 * Its default request filters on the pending, unsolved and in_process statuses plus "danger", and
 * it writes results to danger_mReqIsOk and danger_mResData.
 */
package com.velvania.nildesk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.Res.ResGetTickets
import com.velvania.nildesk.service.services.AllTicketsService
import com.velvania.nildesk.utils.Config

import java.util.ArrayList

class DangerViewmodel: ViewModel() {

    val danger_mResData: MutableLiveData<ResGetTickets> = MutableLiveData()
    val danger_mReqIsOk: MutableLiveData<Boolean> = MutableLiveData()

    val reqData: MutableLiveData<ReqAllTickets?> = MutableLiveData()
    val filter_isclosed: MutableLiveData<Boolean> = MutableLiveData()

    fun att_getDangerTicketss(reqData:ReqAllTickets?)
    {
        val s = AllTicketsService()
        // Config.departmants_organizer_list is read on each call with a null request, so a later
        // change to it affects the next default request.
        val reqBody = reqData ?: ReqAllTickets(0,10, ArrayList(), mutableListOf("pending","unsolved","in_process"), mutableListOf("danger"), arrayListOf<String>(), arrayListOf<Int>(),
            Config.departmants_organizer_list,false, arrayListOf<String>(),"",0)
        s.sGetAllTicketsReq(reqBody, danger_mReqIsOk, danger_mResData)
    }
}
