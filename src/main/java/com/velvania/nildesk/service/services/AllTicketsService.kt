/*
 * Wraps the help-desk ticket endpoints reached through ServiceConn.on() as asynchronous calls that
 * report their outcome through MutableLiveData passed in by the caller. Each method reads the
 * saved token and language from Share, enqueues one Retrofit call and returns at once. Later, the
 * callback writes any payload into the data holder and then sets a Boolean success flag. Lookups
 * and the reply require HTTP 200, and all but the two ticket-list calls also require a true status
 * field. The four update calls pass the body's status straight through.
 */
package com.velvania.nildesk.service.services

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.Req.ReqAssign
import com.velvania.nildesk.model.Req.ReqDepartment
import com.velvania.nildesk.model.Req.ReqPlatform
import com.velvania.nildesk.model.Req.ReqStatus
import com.velvania.nildesk.model.Req.ReqTicketReply
import com.velvania.nildesk.model.Res.ResAssignItem
import com.velvania.nildesk.model.Res.ResGetSuitableDepartments
import com.velvania.nildesk.model.Res.ResGetSuitablePlatforms
import com.velvania.nildesk.model.Res.ResGetSuitableStaffs
import com.velvania.nildesk.model.Res.ResGetTicketDetail
import com.velvania.nildesk.model.Res.ResGetTickets
import com.velvania.nildesk.model.Res.ResTicketReply
import com.velvania.nildesk.model.Res.SimpleResponseItem
import com.velvania.nildesk.service.ServiceConn
import com.velvania.nildesk.utils.Share

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Has no fields, so separate calls interact only through the LiveData objects their callers pass
 * in. When two calls share those objects, whichever response arrives last overwrites the values.
 */
class AllTicketsService {

    /**
     * Calls the same getAllTickets endpoint with the same arguments as sGetAllTicketsReq, so the
     * tickets returned depend only on what reqData holds.
     */
    fun sGetFavTicketsReq(
        reqData: ReqAllTickets,
        reqIsOk: MutableLiveData<Boolean>,
        resData: MutableLiveData<ResGetTickets>
    ) {

        val apiService = ServiceConn.on()

        // When no token is stored, the literal fallback "nodata" is still sent, so the request
        // goes out and the server's answer decides the outcome.
        val token = Share.getString("token", "nodata")
        // A saved language wins; without one, the device locale's language code is sent, for
        // example "en" on an English device.
        val lang = Share.getString("rm_LANG", Locale.getDefault().language)

        // enqueue returns immediately; Retrofit on Android delivers onResponse and onFailure on
        // the main thread, which the value setters below require.
        apiService.getAllTickets(token, lang, reqData)
            .enqueue(object : Callback<ResGetTickets> {
                override fun onResponse(
                    call: Call<ResGetTickets>,
                    response: Response<ResGetTickets>
                ) {

                    val resTickets = response.body()
                    // Retrofit gives a null body for every non-2xx response. In that case only the
                    // flag is set, to false.
                    resTickets?.let {
                        if (response.isSuccessful) {
                            // isSuccessful accepts any 2xx, so this check narrows it: a 201 with a
                            // body sets the flag false and leaves resData untouched.
                            if (response.code() == 200) {
                                // Data is written before the flag, so an observer reacting to true
                                // reads the new list.
                                resData.value = resTickets
                                reqIsOk.value = true
                            } else {
                                reqIsOk.value = false
                            }
                        } else {
                            reqIsOk.value = false
                        }
                    } ?: run { reqIsOk.value = false }

                }

                // Transport errors and bodies that cannot be parsed land here, and resData keeps
                // whatever it held before.
                override fun onFailure(call: Call<ResGetTickets>, t: Throwable) {
                    reqIsOk.value = false
                    Log.e("sGetFavTicketsReq", "mT->" + t.message)
                }

            })


    }


    fun sGetAllTicketsReq(
        reqData: ReqAllTickets,
        reqIsOk: MutableLiveData<Boolean>,
        resData: MutableLiveData<ResGetTickets>
    ) {

        // Logs whatever reqData's toString yields, at error level, before the call is made.
        Log.e(this.javaClass.simpleName,"\nRequest body :\n\n ${reqData}")


        val apiService = ServiceConn.on()

        val token = Share.getString("token", "nodata")
        val lang = Share.getString("rm_LANG", Locale.getDefault().language)

        apiService.getAllTickets(token, lang, reqData)
            .enqueue(object : Callback<ResGetTickets> {
                override fun onResponse(
                    call: Call<ResGetTickets>,
                    response: Response<ResGetTickets>
                ) {

                    val resTickets = response.body()
                    resTickets?.let {
                        if (response.isSuccessful) {
                            // Same mapping as in sGetFavTicketsReq: only a 200 with a body
                            // publishes data.
                            if (response.code() == 200) {
                                resData.value = resTickets
                                reqIsOk.value = true
                            } else {
                                reqIsOk.value = false
                            }
                        } else {
                            reqIsOk.value = false
                        }
                    } ?: run { reqIsOk.value = false }

                }

                override fun onFailure(call: Call<ResGetTickets>, t: Throwable) {
                    reqIsOk.value = false
                    Log.e("sGetAllTicketsReq", "T->" + t.message)
                }

            })


    }


    /**
     * Loads one ticket by id; full success needs both HTTP 200 and a true status in the body.
     */
    fun sGetTicketWithId(id: String, reqIsOk: MutableLiveData<Boolean>, resData: MutableLiveData<ResGetTicketDetail>) {

        val apiService = ServiceConn.on()

        val token = Share.getString("token", "nodata")
        val lang = Share.getString("rm_LANG", Locale.getDefault().language)


        apiService.getTicketWithId(token, lang, id)
            .enqueue(object : Callback<ResGetTicketDetail> {
                override fun onResponse(
                    call: Call<ResGetTicketDetail>,
                    response: Response<ResGetTicketDetail>
                ) {
                    val detailInfo = response.body()
                    detailInfo?.let {
                        if (response.isSuccessful) {
                            // A 200 whose status field is false falls to the else branch even
                            // though the HTTP exchange succeeded.
                            if (response.code() == 200 && detailInfo.status) {

                                resData.value = detailInfo

                                reqIsOk.value = true

                            } else {

                                // The first element of messages, when there is one, tells a
                                // missing ticket from any other refusal.
                                if(!detailInfo.status && detailInfo.messages?.getOrNull(0)?.code == "ticket_not_found") {
                                    // A missing ticket counts as a completed request: the flag
                                    // becomes true but resData is not written. Observers therefore
                                    // still see the previous detail and must not read the flag as
                                    // a fresh ticket.
                                    reqIsOk.value = true
                                } else
                                    reqIsOk.value = false

                            }
                        } else {
                            reqIsOk.value = false
                        }
                    } ?: run { reqIsOk.value = false }


                }

                // Unlike the other methods, this failure path writes no log line.
                override fun onFailure(call: Call<ResGetTicketDetail>, t: Throwable) {
                    reqIsOk.value = false
                }

            })

    }


    /**
     * Posts a reply to ticket id; resMessage carries the server's message text for any response
     * that has a body, whether it succeeded or not.
     */
    fun sSendTicketReply(
        id: String,
        reqData: ReqTicketReply,
        reqIsOk: MutableLiveData<Boolean>,
        resData: MutableLiveData<ResTicketReply>,
        resMessage: MutableLiveData<String>
    ) {

        val apiService = ServiceConn.on()

        val token = Share.getString("token", "nodata")
        val lang = Share.getString("rm_LANG", Locale.getDefault().language)




        apiService.ticketReply(id, token, lang, reqData)
            .enqueue(object : Callback<ResTicketReply> {
                override fun onResponse(
                    call: Call<ResTicketReply>,
                    response: Response<ResTicketReply>
                ) {
                    val replyResult = response.body()
                    // With no body, resMessage is not touched, so it can still show text from an
                    // earlier reply.
                    replyResult?.let {

                        // Set before the status checks, so a refused reply with status false still
                        // exposes its message. The value is null when messages or its text is
                        // absent, and response.body() here is the same object as replyResult.
                        resMessage.value = response.body()?.messages?.message

                        if (response.isSuccessful) {
                            // HTTP 200 and the status field must both agree; a 200 with status
                            // false leaves resData unchanged.
                            if (response.code() == 200 && replyResult.status) {
                                resData.value = replyResult
                                reqIsOk.value = true
                            } else {
                                reqIsOk.value = false
                            }
                        } else {
                            reqIsOk.value = false
                        }
                    } ?: run { reqIsOk.value = false }
                }

                override fun onFailure(call: Call<ResTicketReply>, t: Throwable) {
                    reqIsOk.value = false
                    Log.e("sSendTicketReply", "T->" + t.message)
                }

            })


    }


    /**
     * Lists staff suitable for ticketid; staffs_ok and staffs_res play the roles that reqIsOk and
     * resData play elsewhere.
     */
    fun sGetSuitableStaffs(ticketid : String, staffs_ok : MutableLiveData<Boolean>, staffs_res: MutableLiveData<ResGetSuitableStaffs>) {

        val apiService = ServiceConn.on()

        val token = Share.getString("token", "nodata")
        val lang = Share.getString("rm_LANG", Locale.getDefault().language)



        apiService.getSuitableStaffs(ticketid, token, lang)
            .enqueue(object : Callback<ResGetSuitableStaffs> {
                override fun onResponse(
                    call: Call<ResGetSuitableStaffs>,
                    response: Response<ResGetSuitableStaffs>
                ) {

                    val suitableStaffs = response.body()


                    suitableStaffs?.let {

                        if (response.isSuccessful) {
                            // A true status is required in addition to HTTP 200 before the list is
                            // published.
                            if (response.code() == 200 && suitableStaffs.status) {

                                staffs_res.value = suitableStaffs
                                staffs_ok.value = true

                            } else {
                                staffs_ok.value = false
                            }
                        } else {
                            staffs_ok.value = false
                        }

                    } ?: run { staffs_ok.value = false }

                }

                override fun onFailure(call: Call<ResGetSuitableStaffs>, t: Throwable) {
                    staffs_ok.value = false
                    Log.e("sGetSuitableStaffs", "T->" + t.message)
                }

            })



    }


    /**
     * Unlike the staff lookup, takes no ticket id: only the token and language are sent.
     */
    fun sGetSuitableDepartments(departments_ok : MutableLiveData<Boolean>, departments_res: MutableLiveData<ResGetSuitableDepartments>) {

        val apiService = ServiceConn.on()

        val token = Share.getString("token", "nodata")
        val lang = Share.getString("rm_LANG", Locale.getDefault().language)



        apiService.getSuitableDepartments(token, lang)
            .enqueue(object : Callback<ResGetSuitableDepartments> {
                override fun onResponse(
                    call: Call<ResGetSuitableDepartments>,
                    response: Response<ResGetSuitableDepartments>
                ) {

                    val suitableDepartments = response.body()


                    suitableDepartments?.let {

                        if (response.isSuccessful) {
                            if (response.code() == 200 && suitableDepartments.status) {

                                departments_res.value = suitableDepartments
                                departments_ok.value = true

                            } else {
                                departments_ok.value = false
                            }
                        } else {
                            departments_ok.value = false
                        }

                    } ?: run { departments_ok.value = false }

                }

                override fun onFailure(call: Call<ResGetSuitableDepartments>, t: Throwable) {
                    departments_ok.value = false
                    Log.e("sGetSuitableDepartments", "T->" + t.message)
                }

            })



    }


    /**
     * Follows the same flow as sGetSuitableDepartments, publishing into platforms_res and
     * platforms_ok.
     */
    fun sGetSuitablePlatforms(platforms_ok : MutableLiveData<Boolean>, platforms_res: MutableLiveData<ResGetSuitablePlatforms>) {

        val apiService = ServiceConn.on()

        val token = Share.getString("token", "nodata")
        val lang = Share.getString("rm_LANG", Locale.getDefault().language)



        apiService.getSuitablePlatforms(token, lang)
            .enqueue(object : Callback<ResGetSuitablePlatforms> {
                override fun onResponse(
                    call: Call<ResGetSuitablePlatforms>,
                    response: Response<ResGetSuitablePlatforms>
                ) {

                    val suitablePlatforms = response.body()

                    suitablePlatforms?.let {

                        if (response.isSuccessful) {
                            if (response.code() == 200 && suitablePlatforms.status) {

                                platforms_res.value = suitablePlatforms
                                platforms_ok.value = true

                            } else {
                                platforms_ok.value = false
                            }
                        } else {
                            platforms_ok.value = false
                        }

                    } ?: run { platforms_ok.value = false }

                }

                override fun onFailure(call: Call<ResGetSuitablePlatforms>, t: Throwable) {
                    platforms_ok.value = false
                    Log.e("sGetSuitablePlatforms", "T->" + t.message)
                }

            })



    }


    /**
     * Assigns the ticket via ReqAssign and reports only a Boolean; the ResAssignItem body is not
     * handed to the caller.
     */
    fun sUpdateAssignee(ticketId: String, req : ReqAssign, isok : MutableLiveData<Boolean>) {

        val apiService = ServiceConn.on()

        val token = Share.getString("token", "nodata")
        val lang = Share.getString("rm_LANG", Locale.getDefault().language)


        apiService.assignTicket(ticketId, token, lang,req).enqueue(object : Callback<ResAssignItem>{
            override fun onResponse(call: Call<ResAssignItem>, response: Response<ResAssignItem>) {

                val resItem = response.body()

                resItem?.let {
                    if(response.isSuccessful) {
                        // There is no check for code 200 here: any 2xx with a body passes its
                        // status through. A 201 with status true yields true, and a 200 with
                        // status false yields false.
                        isok.value = resItem.status
                    } else {
                        isok.value = false
                    }
                } ?: run { isok.value = false }

            }

            // isok is a single flag, so a caller cannot tell a network failure from a refusal by
            // the server.
            override fun onFailure(call: Call<ResAssignItem>, t: Throwable) {
                isok.value = false
                Log.e("sUpdateAssignee", "T->" + t.message)
            }

        })


    }


    /**
     * Same contract as sUpdateAssignee, sent to assignDepartment and parsed as a
     * SimpleResponseItem.
     */
    fun sUpdateDepartment(ticketId: String, req : ReqDepartment, isok : MutableLiveData<Boolean>) {

        val apiService = ServiceConn.on()

        val token = Share.getString("token", "nodata")
        val lang = Share.getString("rm_LANG", Locale.getDefault().language)


        apiService.assignDepartment(ticketId, token, lang,req).enqueue(object : Callback<SimpleResponseItem>{
            override fun onResponse(call: Call<SimpleResponseItem>, response: Response<SimpleResponseItem>) {

                val resItem = response.body()

                resItem?.let {
                    if(response.isSuccessful) {
                        isok.value = resItem.status
                    } else {
                        isok.value = false
                    }
                } ?: run { isok.value = false }

            }

            override fun onFailure(call: Call<SimpleResponseItem>, t: Throwable) {
                isok.value = false
                Log.e("sUpdateDepartment", "T->" + t.message)
            }

        })


    }


    /**
     * Changes the ticket's platform; for 2xx responses with a body, the flag mirrors the body's
     * status field.
     */
    fun sUpdatePlatform(ticketId: String, req : ReqPlatform, isok : MutableLiveData<Boolean>) {

        val apiService = ServiceConn.on()

        val token = Share.getString("token", "nodata")
        val lang = Share.getString("rm_LANG", Locale.getDefault().language)


        apiService.assignPlatform(ticketId, token, lang,req).enqueue(object : Callback<SimpleResponseItem>{
            override fun onResponse(call: Call<SimpleResponseItem>, response: Response<SimpleResponseItem>) {

                val resItem = response.body()

                resItem?.let {
                    if(response.isSuccessful) {
                        isok.value = resItem.status
                    } else {
                        isok.value = false
                    }
                } ?: run { isok.value = false }

            }

            override fun onFailure(call: Call<SimpleResponseItem>, t: Throwable) {
                isok.value = false
                Log.e("sUpdatePlatform", "T->" + t.message)
            }

        })


    }


    /**
     * Like the other update calls, sets isok false on transport failure and on any response
     * without a parseable body.
     */
    fun sUpdateStatus(ticketId: String, req : ReqStatus, isok : MutableLiveData<Boolean>) {

        val apiService = ServiceConn.on()

        val token = Share.getString("token", "nodata")
        val lang = Share.getString("rm_LANG", Locale.getDefault().language)


        apiService.assignStatus(ticketId, token, lang,req).enqueue(object : Callback<SimpleResponseItem>{
            override fun onResponse(call: Call<SimpleResponseItem>, response: Response<SimpleResponseItem>) {

                val resItem = response.body()

                resItem?.let {
                    // A non-2xx response takes the else branch only if Retrofit produced a body
                    // for it.
                    if(response.isSuccessful) {
                        isok.value = resItem.status
                    } else {
                        isok.value = false
                    }
                } ?: run { isok.value = false }

            }

            override fun onFailure(call: Call<SimpleResponseItem>, t: Throwable) {
                isok.value = false
                Log.e("sUpdateStatus", "T->" + t.message)
            }

        })


    }

}
