/*
 * Loads one ticket by id and sends replies to it through AllTicketsService. It also holds screen
 * state: the reply text and closed flags for the detail and message-template views. Detail results
 * and reply results go to separate LiveData, so the two flows don't overwrite each other.
 */
package com.velvania.nildesk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvania.nildesk.model.Req.ReqTicketReply
import com.velvania.nildesk.model.Res.ResGetTicketDetail
import com.velvania.nildesk.model.Res.ResTicketReply
import com.velvania.nildesk.service.services.AllTicketsService

class DetailViewmodel: ViewModel() {

    val ticketdetail_isclosed: MutableLiveData<Boolean> = MutableLiveData()
    val messageTemplate_isclosed: MutableLiveData<Boolean> = MutableLiveData()

    val detail_mResData: MutableLiveData<ResGetTicketDetail> = MutableLiveData()
    val detail_mReqIsOk: MutableLiveData<Boolean> = MutableLiveData()

    val reply_resdata: MutableLiveData<ResTicketReply> = MutableLiveData()
    val reply_ok: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts as "" so observers read a non-null message before any reply is sent.
     */
    val reply_okMessage: MutableLiveData<String> = MutableLiveData("")

    /**
     * Nullable but starts as "", so a null here comes only from a later assignment.
     */
    val edt_reply_message: MutableLiveData<String?> = MutableLiveData("")

    fun att_getTicketDetails(id:String)
    {
        val s = AllTicketsService()
        s.sGetTicketWithId(id, detail_mReqIsOk, detail_mResData)
    }

    fun att_sendReply(id:String,reqdata:ReqTicketReply)
    {
        val s = AllTicketsService()
        // reply_okMessage is passed along with the flag and data, so the service can set the
        // message text shown after a reply.
        s.sSendTicketReply(id, reqdata, reply_ok, reply_resdata, reply_okMessage)
    }
}
