/*
 * Requests a page of idle tickets through AllTicketsService, passing tidle_mReqIsOk and
 * tidle_mResData into the call instead of returning anything. When the caller gives no request, a
 * default ReqAllTickets is built that includes the pending, unsolved and in_process statuses and
 * leaves staff, platform, domain, priority, order and search filters empty.
 */
package com.velvania.nildesk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.Res.ResGetTickets
import com.velvania.nildesk.service.services.AllTicketsService
import com.velvania.nildesk.utils.Config

class TicketsidleViewmodel : ViewModel() {

    val tidle_mResData  = MutableLiveData<ResGetTickets>()
    val tidle_mReqIsOk  = MutableLiveData<Boolean>()

    val reqData  = MutableLiveData<ReqAllTickets>()
    val filter_isclosed = MutableLiveData<Boolean>()

    /**
     * The parameter shadows the reqData field, so the field's value is not used here. A caller
     * must pass the request in, or pass null to get the default.
     */
    fun att_getIdleTicketss(reqData: ReqAllTickets?){
        val service = AllTicketsService()
        var reqp:ReqAllTickets? = reqData
        if (reqp == null){
            val staff_ids = arrayListOf<Int>()
            val included_statuses = arrayListOf<String>("pending","unsolved","in_process")
            val search = ""
            val orders: List<String> = arrayListOf()
            val platform_ids: MutableList<Int> = arrayListOf<Int>()
            // The department list comes from Config as is rather than being built here.
            val departmants_organizer_list = Config.departmants_organizer_list
            val domains: MutableList<String> = arrayListOf()
            val priorities: MutableList<String> = arrayListOf()
            // The default asks for idle tickets only (idle 1), while UnsolvedViewmodel's default sends 0.
            val idle = 1
            // The arguments are positional, so their order must match the ReqAllTickets
            // constructor exactly.
            reqp = ReqAllTickets(
                    0,
                    10,
                    staff_ids,
                    included_statuses,
                    priorities,
                    orders,
                    platform_ids,
                    departmants_organizer_list,
                    false,
                    domains,
                    search,
                    idle
            )
        }
        // A non-null request from the caller is sent unchanged, and a new service object is
        // created on every call.
        service.sGetAllTicketsReq(reqp,tidle_mReqIsOk,tidle_mResData)
    }
}
