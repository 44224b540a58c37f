/*
 * Holds the LiveData for the list of tickets assigned to the signed-in staff member, and starts
 * the fetch through AllTicketsService. The service fills the success flag and response LiveData
 * that observers watch.
 */
package com.velvania.nildesk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.Res.ResGetTickets
import com.velvania.nildesk.service.services.AllTicketsService
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Share

class MyticketsViewmodel:ViewModel() {

    val my_mResData = MutableLiveData<ResGetTickets>()
    val my_mReqIsOk = MutableLiveData<Boolean>()

    val reqData = MutableLiveData<ReqAllTickets>()

    val filter_isclosed = MutableLiveData<Boolean>()

    /**
     * With no argument, the default request holds the staff id that Share stores under "staff_id"
     * (-1 if it is absent) and the statuses "in_process", "pending" and "unsolved".
     */
    fun att_getMyTicketss(reqData:ReqAllTickets? = null) {
        val s = AllTicketsService()
        s.sGetAllTicketsReq(reqData ?: ReqAllTickets(
            0,10,mutableListOf(Share.getInt("staff_id", -1)),mutableListOf("in_process","pending","unsolved"),
            mutableListOf(), mutableListOf(),
            mutableListOf(),Config.departmants_organizer_list,
            false, mutableListOf(),"",0
        ),my_mReqIsOk,my_mResData)
    }
}
