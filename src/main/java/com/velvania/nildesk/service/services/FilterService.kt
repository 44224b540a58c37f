/*
 * Wraps five filter endpoints of ServiceConn in asynchronous Retrofit calls whose outcome reaches
 * callers only through the MutableLiveData they pass in. Each call sends the stored token, or
 * "nodata" when none is stored, and the stored rm_LANG value, or the device language such as "en",
 * ahead of any request body. The four request methods write the parsed body to resData and then
 * true to reqIsOk only when the HTTP code is 200 and the body's status flag is set. Every other
 * outcome writes false and leaves resData as it was. sFilterStatus instead refills the shared
 * Config.configStatus list and signals through tokenCheck.
 */
package com.velvania.nildesk.service.services

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.velvania.nildesk.model.FilterDomainItem
import com.velvania.nildesk.model.FilterItem
import com.velvania.nildesk.model.FilterStatusItem
import com.velvania.nildesk.model.Res.ResFilterDomainItem
import com.velvania.nildesk.model.Res.ResFilterItem
import com.velvania.nildesk.model.Res.ResFilterStatusItem
import com.velvania.nildesk.service.ServiceConn
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Share
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * Holds no state, so methods can be called repeatedly; each call enqueues a new request, and
 * responses from several calls may arrive in any order.
 */
class FilterService{

    /**
     * Requests the department filter; a null requestObject is replaced by an empty FilterItem, so
     * the endpoint always receives a body.
     */
    fun sFilterDepartment(
        requestObject: FilterItem?,
        reqIsOk: MutableLiveData<Boolean>,
        resData: MutableLiveData<ResFilterItem>
    ){
        ServiceConn.on().filterDepartment(
            Share.getString("token","nodata"),
            Share.getString("rm_LANG", Locale.getDefault().language),
            requestObject ?: FilterItem("", ArrayList())
        ).enqueue(object : Callback<ResFilterItem>{
            // Values are assigned directly rather than posted, so this callback must run on the
            // main thread, as LiveData.setValue requires.
            override fun onResponse(call: Call<ResFilterItem>, response: Response<ResFilterItem>) {
                // A null body, as on an error HTTP status, reports false.
                response.body()?.apply {
                    if(response.isSuccessful){
                        if(response.code() == 200 && this.status){
                            // resData is set before reqIsOk, so an observer reacting to true
                            // already finds the new data in place.
                            resData.value = this
                            reqIsOk.value = true
                        }else reqIsOk.value = false
                    }else reqIsOk.value = false
                } ?: run { reqIsOk.value = false }
            }

            // Network errors and body conversion failures land here and report false; resData
            // keeps its previous value.
            override fun onFailure(call: Call<ResFilterItem>, t: Throwable) {
                Log.e("sFilterDepartment", t.message)
                reqIsOk.value = false
            }
        })
    }

    /**
     * Same flow as sFilterDepartment against the platform endpoint, including the empty-request
     * fallback.
     */
    fun sFilterPlatform(
        requestObject: FilterItem?,
        reqIsOk: MutableLiveData<Boolean>,
        resData: MutableLiveData<ResFilterItem>
    ){
        ServiceConn.on().filterPlatform(
            Share.getString("token","nodata"),
            Share.getString("rm_LANG", Locale.getDefault().language),
            requestObject ?: FilterItem("", ArrayList())
        ).enqueue(object : Callback<ResFilterItem>{
            override fun onResponse(call: Call<ResFilterItem>, response: Response<ResFilterItem>) {
                response.body()?.apply {
                    if(response.isSuccessful){
                        if(response.code() == 200 && this.status){
                            resData.value = this
                            reqIsOk.value = true
                        }else reqIsOk.value = false
                    }else reqIsOk.value = false
                } ?: run { reqIsOk.value = false }
            }

            override fun onFailure(call: Call<ResFilterItem>, t: Throwable) {
                Log.e("sFilterPlatform", t.message)
                reqIsOk.value = false
            }
        })
    }

    /**
     * Same flow again, against the staff endpoint.
     */
    fun sFilterStaff(
        requestObject: FilterItem?,
        reqIsOk: MutableLiveData<Boolean>,
        resData: MutableLiveData<ResFilterItem>
    ){
        ServiceConn.on().filterStaff(
            Share.getString("token","nodata"),
            Share.getString("rm_LANG", Locale.getDefault().language),
            requestObject ?: FilterItem("", ArrayList())
        ).enqueue(object : Callback<ResFilterItem>{
            override fun onResponse(call: Call<ResFilterItem>, response: Response<ResFilterItem>) {
                response.body()?.apply {
                    if(response.isSuccessful){
                        if(response.code() == 200 && this.status){
                            resData.value = this
                            reqIsOk.value = true
                        }else reqIsOk.value = false
                    }else reqIsOk.value = false
                } ?: run { reqIsOk.value = false }
            }

            override fun onFailure(call: Call<ResFilterItem>, t: Throwable) {
                Log.e("sFilterStaff", t.message)
                reqIsOk.value = false
            }
        })
    }


    /**
     * Uses FilterDomainItem and ResFilterDomainItem instead, but keeps the same success rule and
     * the same empty-request fallback.
     */
    fun sFilterDomain(
        requestObject: FilterDomainItem?,
        reqIsOk: MutableLiveData<Boolean>,
        resData: MutableLiveData<ResFilterDomainItem>
    ){
        ServiceConn.on().filterDomain(
            Share.getString("token","nodata"),
            Share.getString("rm_LANG", Locale.getDefault().language),
            requestObject ?: FilterDomainItem("", arrayListOf())
        ).enqueue(object : Callback<ResFilterDomainItem>{
            override fun onResponse(call: Call<ResFilterDomainItem>, response: Response<ResFilterDomainItem>) {
                response.body()?.apply {
                    if(response.isSuccessful){
                        if(response.code() == 200 && this.status){
                            resData.value = this
                            reqIsOk.value = true
                        }else reqIsOk.value = false
                    }else reqIsOk.value = false
                } ?: run { reqIsOk.value = false }
            }

            override fun onFailure(call: Call<ResFilterDomainItem>, t: Throwable) {
                Log.e("sFilterDomain", t.message)
                reqIsOk.value = false
            }
        })
    }


    /**
     * Takes no request body and no result holder; the parsed statuses are published through
     * Config.configStatus, so readers of that list should wait for tokenCheck to become true.
     */
    fun sFilterStatus(tokenCheck: MutableLiveData<Boolean>){
        ServiceConn.on().filterStatus(
            Share.getString("token","nodata"),
            Share.getString("rm_LANG", Locale.getDefault().language)
        ).enqueue(object : Callback<ResFilterStatusItem>{
            override fun onResponse(call: Call<ResFilterStatusItem>, response: Response<ResFilterStatusItem>) {
                response.body()?.apply {
                    // Unlike the other calls, a 2xx response that is not 200 leaves tokenCheck
                    // unchanged.
                    if(response.isSuccessful && response.code() == 200 ){
                        if(this.status) {
                            // The list is cleared only after a successful status response, so a
                            // false status or a failure keeps the entries an earlier call stored.
                            Config.configStatus.clear()
                            // Entries go in a fixed order (solved, unsolved, pending, in_process),
                            // each built from value, key and false. After a successful call, index
                            // 0 is therefore solved and index 3 is in_process.
                            Config.configStatus.add(FilterStatusItem(this.data.solved.value, this.data.solved.key, false))
                            Config.configStatus.add(FilterStatusItem(this.data.unsolved.value, this.data.unsolved.key, false))
                            Config.configStatus.add(FilterStatusItem(this.data.pending.value, this.data.pending.key, false))
                            Config.configStatus.add(FilterStatusItem(this.data.in_process.value, this.data.in_process.key, false))
                            // setValue notifies active observers at once, so it comes after the
                            // list is rebuilt.
                            tokenCheck.value = true
                        }else tokenCheck.value = false
                    }
                } ?: run { tokenCheck.value = false }
            }

            // Transport or parsing errors report false without touching Config.configStatus.
            override fun onFailure(call: Call<ResFilterStatusItem>, t: Throwable) {
                tokenCheck.value = false
                Log.e("sFilterStatus", t.message)
            }
        })
    }

}
