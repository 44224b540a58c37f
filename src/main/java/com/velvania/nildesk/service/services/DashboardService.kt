/*
 * Wraps six asynchronous Retrofit requests for the dashboard, sent through ServiceConn.on(), and
 * hands each result back by setting MutableLiveData objects the caller passes in. Each request
 * reads the session token from Share, and most also send a language code. A success flag goes to
 * the caller's LiveData, and a failed call, a missing body or a server status of false all report
 * false. Department and platform replies also rebuild shared id lists in Config and subscribe the
 * device to Firebase Messaging topics. Favorites and template replies write only to Config fields,
 * and work-status changes are saved in Share.
 */
package com.velvania.nildesk.service.services

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.firebase.messaging.FirebaseMessaging
import com.velvania.nildesk.model.Res.ResGetDepartmants
import com.velvania.nildesk.model.Res.ResGetPlatforms
import com.velvania.nildesk.model.Res.FavoritesItem
import com.velvania.nildesk.model.Res.WorkItem
import com.velvania.nildesk.model.ResIsWorking
import com.velvania.nildesk.model.ResTemplateItem
import com.velvania.nildesk.service.ServiceConn
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Share

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardService {

    /**
     * Sends request for departmant list to service layer
     *
     */
    fun sGetDepartmantsReq(
        reqIsOk: MutableLiveData<Boolean>,
        resData: MutableLiveData<ResGetDepartmants>
    ) {
        // The token falls back to "nodata" when none is stored, and the language falls back to the
        // device locale when "rm_LANG" is unset.
        val call: Call<ResGetDepartmants> = ServiceConn.on().getDepartmants(
            Share.getString("token", "nodata"),
            Share.getString("rm_LANG", Locale.getDefault().language),
            "1"
        )
        call.enqueue(object : Callback<ResGetDepartmants> {
            override fun onResponse(
                call: Call<ResGetDepartmants>,
                response: Response<ResGetDepartmants>
            ) {

                // Retrofit leaves body() null for non-2xx replies and for empty bodies; those
                // report false.
                response.body()?.let { data ->
                    if (response.isSuccessful) {
                        // Only an exact 200 counts as full success, so another 2xx code with a
                        // body drops to the else branch below.
                        if (response.code() == 200 && data.status == true) {
                            resData.value = data

                            // The list is emptied before refilling so that it holds only this
                            // reply's ids; on any failure path the previous list is kept
                            // unchanged.
                            Config.departmants_organizer_list.clear()
                            //subscribe To Topic if user roll is "organizer"
                            data.data?.let {
                                // The range is empty when the list has no items; for three items,
                                // k runs 0, 1, 2.
                                for (k in 0..(it.size - 1)) {
                                    // The comparison is case-sensitive, and an item whose auth is
                                    // null fails it, so that department is neither subscribed nor
                                    // listed.
                                    if (data.data?.get(k)?.auth.equals("organizer")) {
                                        data.data?.get(k)?.id?.let {
                                            // A department with id 12 subscribes to topic
                                            // "departmant_12"; a null id skips the subscription
                                            // but still adds -1 to the list below.
                                            FirebaseMessaging.getInstance()
                                                .subscribeToTopic("departmant_$it")
                                        }
                                        Config.departmants_organizer_list.add(
                                            data.data?.get(k)?.id ?: -1
                                        )
                                    }
                                }
                            }
                            reqIsOk.value = true
                        } else {
                            // A first message code of "ticket_not_found" is still reported as
                            // success, although resData is not updated and keeps its earlier
                            // value.
                            if (data.status == false && data.messages?.getOrNull(0)?.code.equals("ticket_not_found"))
                                reqIsOk.value = true
                            else reqIsOk.value = false
                        }
                    } else reqIsOk.value = false

                } ?: run { reqIsOk.value = false }

            }

            override fun onFailure(call: Call<ResGetDepartmants>, t: Throwable) {
                reqIsOk.value = false
            }
        })
    }

    /**
     * Sends request for platforms list to service layer
     *
     */
    fun sGetPlatformsReq(
        reqIsOk: MutableLiveData<Boolean>,
        resData: MutableLiveData<ResGetPlatforms>
    ) {
        // Uses the same token and language fallbacks as the departments request.
        val call: Call<ResGetPlatforms> = ServiceConn.on().getPlatforms(
            Share.getString("token", "nodata"),
            Share.getString("rm_LANG", Locale.getDefault().language),
            "1"
        )
        call.enqueue(object : Callback<ResGetPlatforms> {
            override fun onResponse(
                call: Call<ResGetPlatforms>,
                response: Response<ResGetPlatforms>
            ) {
                response.body()?.let { data ->
                    if (response.isSuccessful) {
                        if (response.code() == 200 && data.status == true) {
                            resData.value = data

                            // Unlike departments, every platform is subscribed and listed, with no
                            // role filter.
                            Config.platform_id_list.clear()
                            //subscribe To Topic of every platform
                            data.data?.let {
                                for (k in 0..(it.size - 1)) {
                                    data.data?.get(k)?.id?.let {
                                        FirebaseMessaging.getInstance().subscribeToTopic("platform_$it")
                                    }
                                    // A platform with a null id is stored as -1 and gets no topic
                                    // subscription.
                                    Config.platform_id_list.add(
                                        data.data?.get(k)?.id ?: -1
                                    )

                                }
                            }
                            reqIsOk.value = true
                        } else {
                            // This branch treats "ticket_not_found" the same way the departments
                            // request does.
                            if (data.status == false && data.messages?.getOrNull(0)?.code.equals("ticket_not_found"))
                                reqIsOk.value = true
                            else reqIsOk.value = false
                        }
                    } else reqIsOk.value = false

                } ?: run { reqIsOk.value = false }
            }

            override fun onFailure(call: Call<ResGetPlatforms>, t: Throwable) {
                reqIsOk.value = false
            }
        })
    }

    /**
     * Changes work status on server.
     *
     */
    fun sChangeWorkStatus(
        newStatus: MutableLiveData<String>,
        status: String,
        reqIsOk: MutableLiveData<Boolean>
    ) {
        val token: String = Share.getString("token", "nodata")
        // The requested status goes first and the token second; no language is sent.
        val call: Call<WorkItem> = ServiceConn.on().workAttempt(status, token)

        call.enqueue(object : Callback<WorkItem> {
            override fun onResponse(call: Call<WorkItem>, response: Response<WorkItem>) {
                val data = response.body()

                data?.let {
                    // The caller's flag takes the server's status directly, and
                    // response.isSuccessful is never checked, so only a null body sets false
                    // through the run branch.
                    reqIsOk.value = it.status
                    if (it.status) {
                        // The new status is saved only after the server confirms it, and then
                        // newStatus is set so observers see the same value that was stored.
                        Share.put("isworking", status)
                        newStatus.value = status
                    }
                } ?: run { reqIsOk.value = false }
            }

            override fun onFailure(call: Call<WorkItem>, t: Throwable) {
                reqIsOk.value = false
                // Only the exception message is logged, so a throwable without a message logs
                // "T->null".
                Log.e("sChangeWorkStatus", "T->" + t.message)
            }
        })
    }

    /**
     * Checks working status on server
     *
     */
    fun sCheckIsWorking(isOk: MutableLiveData<Boolean>, res: MutableLiveData<ResIsWorking>) {
        val token: String = Share.getString("token", "nodata")
        val call: Call<ResIsWorking> = ServiceConn.on().checkIsWorking(
            token,
            Share.getString("rm_LANG", Locale.getDefault().language)
        )
        call.enqueue(object : Callback<ResIsWorking> {
            override fun onResponse(call: Call<ResIsWorking>, response: Response<ResIsWorking>) {
                response.body()?.let {
                    // When status is false, res keeps whatever value it held before and only isOk
                    // changes.
                    if (it.status) {
                        res.value = it
                        isOk.value = it.status
                    } else isOk.value = false
                } ?: run { isOk.value = false }
            }

            override fun onFailure(call: Call<ResIsWorking>, t: Throwable) {
                isOk.value = false
                Log.e("sCheckIsWorking", "T->" + t.message)
            }
        })
    }

    /**
     * Sends request for users favorite filters list to service layer
     *
     */
    fun sGetFavoriteFilters(isOk: MutableLiveData<Boolean>) {
        val token: String = Share.getString("token", "nodata")
        val call: Call<FavoritesItem> = ServiceConn.on().getFavoriteFilters(token,
            Share.getString("rm_LANG", Locale.getDefault().language))
        call.enqueue(object : Callback<FavoritesItem> {
            override fun onResponse(call: Call<FavoritesItem>, response: Response<FavoritesItem>) {
                response.body()?.let {
                    if (it.status) {
                        // The count and the list are both taken from this one reply, so they agree
                        // until the next successful call.
                        Config.favoriteCount = it.data.size
                        Config.favoriteList = it.data
                        isOk.value = it.status
                    } else isOk.value = false
                } ?: run { isOk.value = false }
            }

            override fun onFailure(call: Call<FavoritesItem>, t: Throwable) {
                isOk.value = false
                Log.e("sGetFavoriteFilters", "T->" + t.message)
            }
        })
    }

    /**
     * Sends request for message templates list to service layer
     *
     */
    fun sGetMessageTemplates(isOk: MutableLiveData<Boolean>) {
        val token: String = Share.getString("token", "nodata")
        val call: Call<ResTemplateItem> = ServiceConn.on().getMessageTemplates(token,
            Share.getString("rm_LANG", Locale.getDefault().language))
        call.enqueue(object : Callback<ResTemplateItem> {
            override fun onResponse(call: Call<ResTemplateItem>,
                                    response: Response<ResTemplateItem>) {
                response.body()?.let {
                    if (it.status) {
                        // Clearing empties the old list object itself, so any code still holding
                        // that reference sees it empty, even though the field then points at the
                        // new data.
                        Config.messageTemplateTree.clear()
                        Config.messageTemplateTree = it.data
                        isOk.value = it.status
                    } else isOk.value = false
                } ?: run { isOk.value = false }
            }
            override fun onFailure(call: Call<ResTemplateItem>, t: Throwable) {
                isOk.value = false
                Log.e("sGetMessageTemplates", "T->" + t.message)
            }
        })
    }

}
