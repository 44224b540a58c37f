/*
 * Holds the LiveData a ticket list observes for tickets whose status is "in_process", and starts
 * the fetch through AllTicketsService. The service receives the success flag and the response
 * LiveData and fills them, so observers must already be attached to both.
 */
package com.velvania.nildesk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.Res.ResGetTickets
import com.velvania.nildesk.service.services.AllTicketsService
import com.velvania.nildesk.utils.Config

class InProcessViewmodel:ViewModel() {

    val process_mResData = MutableLiveData<ResGetTickets>()
    val process_mReqIsOk = MutableLiveData<Boolean>()

    val reqData = MutableLiveData<ReqAllTickets>()

    val filter_isclosed = MutableLiveData<Boolean>()

    /**
     * A caller-supplied request is sent unchanged; with none, a default is built whose status list
     * holds only "in_process" and whose department list comes from Config.
     */
    fun att_getInProcessTicketss(reqData:ReqAllTickets? = null) {
        val s = AllTicketsService()
        s.sGetAllTicketsReq(reqData ?: ReqAllTickets(
            0,10,mutableListOf(),mutableListOf("in_process"),
            mutableListOf(), mutableListOf(),
            mutableListOf(),Config.departmants_organizer_list,
            false, mutableListOf(),"",0
        ),process_mReqIsOk,process_mResData)
    }
}
