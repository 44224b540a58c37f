/*
 * Fetches the ticket list for reqData and turns its total into badge text, reporting the outcome
 * through reqIsOk.
 */
package com.velvania.nildesk.service.services

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.Res.ResGetTickets
import com.velvania.nildesk.service.ServiceConn
import com.velvania.nildesk.utils.Share
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class MenuBadgeService
{

    fun sGetBadge(
        reqData: ReqAllTickets,
        reqIsOk: MutableLiveData<Boolean>,
        badge: MutableLiveData<String>
    )
    {
        // Sends the same token and language headers as the filter calls, with reqData as the body.
        ServiceConn.on().getAllTickets(
            Share.getString("token", "nodata"),
            Share.getString("rm_LANG", Locale.getDefault().language),
            reqData
        ).enqueue(object : Callback<ResGetTickets>
        {
            override fun onResponse(
                call: Call<ResGetTickets>,
                response: Response<ResGetTickets>
            )
            {
                // A null body leaves the badge unchanged and reports false.
                response.body()?.apply {
                    if (response.isSuccessful)
                    {
                        // Unlike the filter and login calls, the body's status flag is not
                        // checked; any 200 response with a body counts as success.
                        if (response.code() == 200)
                        {
                            // A total of 12 becomes "12", and a null total becomes "0", so the
                            // badge always gets text on success.
                            badge.value = this.total?.toString() ?: "0"
                            reqIsOk.value = true
                        } else
                        {
                            reqIsOk.value = false
                        }
                    } else
                    {
                        reqIsOk.value = false
                    }
                } ?: run { reqIsOk.value = false }
            }

            // Errors report false and leave the badge text as it was.
            override fun onFailure(call: Call<ResGetTickets>, t: Throwable)
            {
                reqIsOk.value = false
                Log.e("sGetMyBadge", "T->${t.message}")
            }
        })
    }
}
