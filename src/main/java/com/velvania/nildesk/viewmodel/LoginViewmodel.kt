/*
 * Keeps the email and password typed on the login form, and sends them through LoginService, which
 * reports the outcome into mReqIsOk.
 */
package com.velvania.nildesk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvania.nildesk.model.Req.ReqLogin
import com.velvania.nildesk.service.services.LoginService

class LoginViewmodel:ViewModel() {

    val mEmail = MutableLiveData<String>()
    val mPassword = MutableLiveData<String>()

    val mReqIsOk = MutableLiveData<Boolean>()
    /**
     * Starts as true, so the option is on until the user turns it off.
     */
    val rememberMe = MutableLiveData<Boolean>().apply { value = true }

    /**
     * Empty defaults keep att_login from sending the text "null", which toString() returns for a
     * null value.
     */
    init {
        mEmail.value = ""
        mPassword.value = ""
    }

    fun att_login() {
        var login = ReqLogin(
            mEmail.value.toString(),
            mPassword.value.toString()
        )
        val s = LoginService()
        s.sLoginReq(login,mReqIsOk)
    }
}
