/*
 * Loads department and platform lists through DashboardService. Each call has its own pair of
 * success flag and data LiveData, so the two requests can run independently and be observed
 * separately.
 */
package com.velvania.nildesk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvania.nildesk.model.Res.ResGetDepartmants
import com.velvania.nildesk.model.Res.ResGetPlatforms
import com.velvania.nildesk.service.services.DashboardService

class DashboardViewmodel: ViewModel() {

    val dep_mResData: MutableLiveData<ResGetDepartmants> = MutableLiveData()
    val dep_mReqIsOk: MutableLiveData<Boolean> = MutableLiveData()

    val platform_mResData: MutableLiveData<ResGetPlatforms> = MutableLiveData()
    val platform_mReqIsOk: MutableLiveData<Boolean> = MutableLiveData()

    fun att_getDepartments()
    {
        // A new DashboardService is created on every call, so no service state is kept between
        // requests.
        val s = DashboardService()
        s.sGetDepartmantsReq(dep_mReqIsOk, dep_mResData)
    }
    fun att_getPlatforms()
    {
        // The platform results go to platform_mReqIsOk and platform_mResData, never to the
        // department pair.
        val s = DashboardService()
        s.sGetPlatformsReq(platform_mReqIsOk, platform_mResData)
    }
}
