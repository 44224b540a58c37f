/*
 * Holds the LiveData a ticket list observes for tickets whose status is "pending", and starts the
 * fetch through AllTicketsService, which fills the success flag and response LiveData passed to
 * it.
 */
package com.velvania.nildesk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.Res.ResGetTickets
import com.velvania.nildesk.service.services.AllTicketsService
import com.velvania.nildesk.utils.Config

class PendingViewmodel:ViewModel() {

    val pending_mResData = MutableLiveData<ResGetTickets>()
    val pending_mReqIsOk = MutableLiveData<Boolean>()

    val reqData = MutableLiveData<ReqAllTickets>()

    val filter_isclosed = MutableLiveData<Boolean>()

    /**
     * A caller-supplied request is sent unchanged; with none, a default is built with "pending" as
     * its only status and the department list from Config.
     */
    fun att_getPendingTicketss(reqData:ReqAllTickets? = null) {
        val s = AllTicketsService()
        s.sGetAllTicketsReq(reqData ?: ReqAllTickets(
            0,10,mutableListOf(),mutableListOf("pending"),
            mutableListOf(), mutableListOf(),
            mutableListOf(),Config.departmants_organizer_list,
            false, mutableListOf(),"",0
        ),pending_mReqIsOk,pending_mResData)
    }
}
