/*
 * Sends the staff credentials to the login endpoint. On a 200 response whose status flag is set,
 * it stores the session in Share and then reports true through reqIsOk. The stored "token", with
 * its "Bearer " prefix, is what the other service calls read and send, so login must succeed
 * before them. Until it does, they send "nodata". Any other outcome reports false and stores
 * nothing.
 */
package com.velvania.nildesk.service.services

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.velvania.nildesk.model.Req.ReqLogin
import com.velvania.nildesk.model.Res.ResLogin
import com.velvania.nildesk.service.ServiceConn
import com.velvania.nildesk.utils.Share
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginService
{
    fun sLoginReq(
        reqData: ReqLogin,
        reqIsOk: MutableLiveData<Boolean>
    )
    {
        ServiceConn.on().staffLogin(reqData).enqueue(object : Callback<ResLogin> {
            override fun onResponse(
                call: Call<ResLogin>,
                response: Response<ResLogin>
            )
            {
                response.body()?.apply {
                    if (response.isSuccessful)
                    {
                        if (response.code() == 200 && this.status)
                        {
                            // Subscribes to a per-staff push topic, for example staff_42 for id
                            // 42. The call is not awaited, so the stores below and the true result
                            // do not depend on it.
                            FirebaseMessaging.getInstance()
                                .subscribeToTopic("staff_${this.data.id}")

                            Share.put("token", "Bearer ${this.data.api_token}")
                            Share.put("username", "${this.data.name} ${this.data.surname}")
                            Share.put("email", this.data.email)
                            // The expiry is stored twice: under expire as received, and under
                            // expiredate as its string form.
                            Share.put("expire", this.data.api_token_expire)
                            Share.put("staff_id", this.data.id)
                            Share.put("expiredate", this.data.api_token_expire.toString())
                            Share.put("isworking", this.data.is_working)

                            // Set last, so observers see true only after every Share value above
                            // has been written.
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

            override fun onFailure(call: Call<ResLogin>, t: Throwable)
            {
                reqIsOk.value = false
                Log.e("sLoginReq", "T->${t.message}")
            }
        })
    }
}
