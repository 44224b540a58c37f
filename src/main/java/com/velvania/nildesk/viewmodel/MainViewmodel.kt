/*
 * Shared state for the main screen, its fragments and menu badges, as LiveData that screens
 * observe and set. Each att_ method creates a fresh service object and passes it the LiveData to
 * fill, so no request state is kept between calls. Observers read results only from those LiveData
 * objects.
 */
package com.velvania.nildesk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.ResIsWorking
import com.velvania.nildesk.service.services.DashboardService
import com.velvania.nildesk.service.services.FilterService
import com.velvania.nildesk.service.services.MenuBadgeService

class MainViewmodel:ViewModel() {

    var loginIsSuccess = MutableLiveData<Boolean>()
    var loginToForgot = MutableLiveData<Boolean>()
    var forgotToLogin = MutableLiveData<Boolean>()

    //for detail fragment
    var goDetail = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Holds "-1" until a screen stores the id of the ticket to open.
     */
    var goDetail_id = MutableLiveData<String>().apply { value = "-1" }

    //for dashboard fragment
    var loading = MutableLiveData<Boolean>().apply { value = false }

    /**
     * These three start false, false and "-1", and they stay that way until a screen sets them.
     */
    var goDashboardfiltered_isok = MutableLiveData<Boolean>().apply { value = false }
    var goDashboardfiltered_isplatform = MutableLiveData<Boolean>().apply { value = false }
    var goDashboardfiltered_id = MutableLiveData<String>().apply { value = "-1" }


    //condition badge
    var changework_ok = MutableLiveData<Boolean>()
    /**
     * Passed to sChangeWorkStatus along with the requested status, so the service can write the
     * resulting status here.
     */
    var newstatus = MutableLiveData<String>()
    var checkIsWorking_ok = MutableLiveData<Boolean>()
    var checkIsWorking_res = MutableLiveData<ResIsWorking>()
    /**
     * Only att_getFilterStatusList feeds this LiveData here, through sFilterStatus.
     */
    var tokenIsDropped = MutableLiveData<Boolean>()

    //Counter badge
    val all_badge = MutableLiveData<String>()
    val my_badge = MutableLiveData<String>()
    val uns_badge = MutableLiveData<String>()
    val pen_badge = MutableLiveData<String>()
    val inp_badge = MutableLiveData<String>()
    val dan_badge = MutableLiveData<String>()
    val idle_badge = MutableLiveData<String>()
    /**
     * Each *_ok flag pairs with the *_badge of the same prefix when both are passed to
     * att_getAllBadge.
     */
    val all_ok = MutableLiveData<Boolean>()

    val my_ok = MutableLiveData<Boolean>()
    val uns_ok = MutableLiveData<Boolean>()
    val pen_ok = MutableLiveData<Boolean>()
    val inp_ok = MutableLiveData<Boolean>()
    val dan_ok = MutableLiveData<Boolean>()
    val idle_ok = MutableLiveData<Boolean>()


    //favs
    var getFavs_ok = MutableLiveData<Boolean>()

    //templates
    var getTemplates_ok = MutableLiveData<Boolean>()

    /**
     * Creates a new DashboardService on each call; the outcome arrives in changework_ok and
     * newstatus, not as a return value.
     */
    fun att_changeWork(status:String) {
        val s = DashboardService()
        s.sChangeWorkStatus(newstatus,status,changework_ok)
    }

    fun att_checkWork() {
        val s = DashboardService()
        s.sCheckIsWorking(checkIsWorking_ok,checkIsWorking_res)
    }

    fun att_getFilterStatusList() {
        val s = FilterService()
        s.sFilterStatus(tokenIsDropped)
    }

    /**
     * The caller picks the LiveData pair to fill; for example, passing inp_ok, inp_badge and an
     * in-process request updates only that counter.
     */
    fun att_getAllBadge(
        ok:MutableLiveData<Boolean>
        ,badge:MutableLiveData<String>
        ,reqData:ReqAllTickets
    ) {
        val s = MenuBadgeService()
        s.sGetBadge(reqData, ok, badge)
    }

    /**
     * Favorites and templates report only a success flag here; their data is not stored in this
     * class.
     */
    fun att_getFavorites() {
        val s = DashboardService()
        s.sGetFavoriteFilters(getFavs_ok)
    }

    fun att_getTemplates() {
        val s = DashboardService()
        s.sGetMessageTemplates(getTemplates_ok)
    }
}
