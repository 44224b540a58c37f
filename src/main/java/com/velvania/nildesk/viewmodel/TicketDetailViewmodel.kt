/*
 * Holds the state behind a ticket detail screen. It has one group of LiveData fields and methods
 * for each of assignee, department and platform, a smaller group for status, and display fields
 * for the ticket's details. Each method creates a new AllTicketsService and passes that group's
 * LiveData fields into the call instead of returning anything. Loading the choices (staffs for an
 * id, departments, platforms) and updating the ticket are separate calls, and status has only an
 * update call. The list fields start empty and the detail fields start as "-".
 */
package com.velvania.nildesk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvania.nildesk.model.Req.ReqAssign
import com.velvania.nildesk.model.Req.ReqDepartment
import com.velvania.nildesk.model.Req.ReqPlatform
import com.velvania.nildesk.model.Req.ReqStatus
import com.velvania.nildesk.model.Res.ResGetSuitableDepartments
import com.velvania.nildesk.model.Res.ResGetSuitablePlatforms
import com.velvania.nildesk.model.Res.ResGetSuitableStaffs
import com.velvania.nildesk.service.services.AllTicketsService

class TicketDetailViewmodel : ViewModel() {

    // assignee select data
    val assignee_list = MutableLiveData<ArrayList<String>>().apply { this.value = arrayListOf<String>() }
    /**
     * Like assignee_list, this starts as an empty list rather than null, so reading its value
     * gives a non-null list before anything else is set.
     */
    val assignee_idlist = MutableLiveData<ArrayList<String>>().apply { this.value = arrayListOf<String>() }
    val msuitablestaffs_ok = MutableLiveData<Boolean>()
    val msuitablestaffs_res = MutableLiveData<ResGetSuitableStaffs>()
    val mChangeAssignee_ok = MutableLiveData<Boolean>()
    /**
     * The id is forwarded unchanged. The ok flag and the response LiveData are handed to the
     * service call, and nothing is returned here.
     */
    fun att_getSuitableStaffs(id : String){
        val service = AllTicketsService()
        service.sGetSuitableStaffs(id,msuitablestaffs_ok, msuitablestaffs_res)
    }
    fun att_updateTicketAssignee(ticketid : String, staffid : String){
        val service = AllTicketsService()
        // staffid must be a decimal integer string. For example, "12" becomes ReqAssign(12), while
        // "" or "abc" makes Integer.parseInt throw NumberFormatException before the service is
        // called.
        service.sUpdateAssignee(ticketid,ReqAssign(Integer.parseInt(staffid)),mChangeAssignee_ok)
    }
    // -- assignee select data


    // Department select data
    val department_list = MutableLiveData<ArrayList<String>>().apply { this.value = arrayListOf<String>() }
    val department_idlist = MutableLiveData<ArrayList<String>>().apply { this.value = arrayListOf<String>() }
    val msuitableDepartments_ok = MutableLiveData<Boolean>()
    val msuitableDepartments_res = MutableLiveData<ResGetSuitableDepartments>()
    val mChangeDepartment_ok = MutableLiveData<Boolean>()
    /**
     * Unlike the staff lookup, this takes no id, so the same call is made whatever ticket is
     * shown.
     */
    fun att_getSuitableDepartments(){
        val service = AllTicketsService()
        service.sGetSuitableDepartments(msuitableDepartments_ok, msuitableDepartments_res)
    }
    fun att_updateTicketDepartment(ticketid : String, departmentid : String){
        val service = AllTicketsService()
        // departmentid follows the same parsing rule as staffid: a non-numeric string throws
        // NumberFormatException before the service call.
        service.sUpdateDepartment(ticketid,ReqDepartment(Integer.parseInt(departmentid)),mChangeDepartment_ok)
    }
    // -- Department select data


    // Platforms select data
    val platform_list = MutableLiveData<ArrayList<String>>().apply { this.value = arrayListOf<String>() }
    val platform_idlist = MutableLiveData<ArrayList<String>>().apply { this.value = arrayListOf<String>() }
    val msuitablePlatforms_ok = MutableLiveData<Boolean>()
    val msuitablePlatforms_res = MutableLiveData<ResGetSuitablePlatforms>()
    val mChangePlatform_ok = MutableLiveData<Boolean>()
    /**
     * This is the same pattern as the department lookup, with the platform ok flag and response
     * passed in.
     */
    fun att_getSuitablePlatforms(){
        val service = AllTicketsService()
        service.sGetSuitablePlatforms(msuitablePlatforms_ok, msuitablePlatforms_res)
    }
    fun att_updateTicketPlatform(ticketid : String, platformid : String){
        val service = AllTicketsService()
        // platformid is parsed with Integer.parseInt, so it has the same non-numeric failure as
        // the assignee and department updates.
        service.sUpdatePlatform(ticketid,ReqPlatform(Integer.parseInt(platformid)),mChangePlatform_ok)
    }
    // -- Platforms select data


    // Status select data
    val status_list = MutableLiveData<ArrayList<String>>().apply { this.value = arrayListOf<String>() }
    val status_idlist = MutableLiveData<ArrayList<String>>().apply { this.value = arrayListOf<String>() }
    val mChangeStatus_ok = MutableLiveData<Boolean>()
    fun att_updateTicketStatus(ticketid : String, statusid : String){
        val service = AllTicketsService()
        // Unlike the other updates, statusid is not parsed. ReqStatus receives the string as
        // given, so no NumberFormatException can arise here.
        service.sUpdateStatus(ticketid,ReqStatus(statusid),mChangeStatus_ok)
    }
    // -- Status select data


    
    var username = MutableLiveData<String>().apply { this.value = "-" }
    /**
     * Like username, each detail field starts at "-", so a view bound to it shows that placeholder
     * until a real value is set.
     */
    var recordingDate = MutableLiveData<String>().apply { this.value = "-" }
    var updatedDate = MutableLiveData<String>().apply { this.value = "-" }
    var totalAnswer = MutableLiveData<String>().apply { this.value = "-" }
    var status = MutableLiveData<String>().apply { this.value = "-" }
    var domain = MutableLiveData<String>().apply { this.value = "-" }
    var department = MutableLiveData<String>().apply { this.value = "-" }
    var platform = MutableLiveData<String>().apply { this.value = "-" }
    var staff = MutableLiveData<String>().apply { this.value = "-" }
}
