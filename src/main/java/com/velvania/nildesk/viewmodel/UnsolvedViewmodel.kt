package com.velvania.nildesk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.Res.ResGetTickets
import com.velvania.nildesk.service.services.AllTicketsService
import com.velvania.nildesk.utils.Config

class UnsolvedViewmodel : ViewModel() {

    val uns_mResData  = MutableLiveData<ResGetTickets>()
    val uns_mReqIsOk  = MutableLiveData<Boolean>()

    val reqData  = MutableLiveData<ReqAllTickets>()
    val filter_isclosed = MutableLiveData<Boolean>()

    /**
     * The reqData parameter shadows the property of the same name. A null request gets a default
     * built here, and a non-null one is sent unchanged.
     */
    fun att_getUnsolvedTicketss(reqData: ReqAllTickets?){
        val service = AllTicketsService()
        var reqp:ReqAllTickets? = reqData
        if (reqp == null){
            val included_org_ids = arrayListOf<Int>()
            // The default filter keeps only unsolved tickets.
            val included_statuses = arrayListOf<String>("unsolved")
            val search = ""
            val included_tag: List<String> = arrayListOf()
            val dept_ids: MutableList<Int> = arrayListOf<Int>()
            // Read from Config on each call, so a change to it takes effect on the next default
            // request.
            val departmants_organizer_list = Config.departmants_organizer_list
            val included_directions: MutableList<String> = arrayListOf()
            val query11: MutableList<String> = arrayListOf()
            // The default starts at page 0, while TicketsidleViewmodel's default uses 1.
            val page = 0
            reqp = ReqAllTickets(
                    0,
                    10,
                    included_org_ids,
                    included_statuses,
                    query11,
                    included_tag,
                    dept_ids,
                    departmants_organizer_list,
                    false,
                    included_directions,
                    search,
                    page
            )
        }
        service.sGetAllTicketsReq(reqp,uns_mReqIsOk,uns_mResData)
    }
}
