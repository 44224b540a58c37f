/*
 * Fetches favorite tickets through sGetFavTicketsReq and writes success and data to fav_mReqIsOk
 * and fav_mResData. A null request is replaced by a default with start 0, limit 10, empty lists,
 * false, "" and 0.
 */
package com.velvania.nildesk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.Res.ResGetTickets
import com.velvania.nildesk.service.services.AllTicketsService

class FavoriteFilterViewmodel: ViewModel() {

    val fav_mResData: MutableLiveData<ResGetTickets> = MutableLiveData()
    val fav_mReqIsOk: MutableLiveData<Boolean> = MutableLiveData()

    val favreqData: MutableLiveData<ReqAllTickets?> = MutableLiveData()

    fun att_getFavoriteTicketss(reqData:ReqAllTickets?)
    {
        val s = AllTicketsService()
        s.sGetFavTicketsReq(reqData ?: ReqAllTickets(0,10, arrayListOf<Int>(), arrayListOf<String>() , arrayListOf<String>(), arrayListOf<String>(), arrayListOf<Int>(),arrayListOf<Int>(),false, arrayListOf<String>(),"",0), fav_mReqIsOk, fav_mResData)
    }
}
