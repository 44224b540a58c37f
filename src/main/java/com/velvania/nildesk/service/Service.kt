/*
 * Declares the HTTP endpoints a Retrofit client uses for a staff ticket desk: login, work check,
 * ticket lists and details, filter lookups, changes to status, platform, department or staff,
 * replies and templates. Each method only builds a Call, and nothing is sent until the caller
 * executes or enqueues it. A Call can run only once. Every method except staffLogin sends an
 * Authorization header, so callers pass the token on each request. Paths have no leading slash, so
 * they resolve against the client's base URL.
 */
package com.velvania.nildesk.service

import com.velvania.nildesk.model.FilterDomainItem
import com.velvania.nildesk.model.FilterItem
import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.model.Req.ReqAssign
import com.velvania.nildesk.model.Req.ReqDepartment
import com.velvania.nildesk.model.Req.ReqLogin
import com.velvania.nildesk.model.Req.ReqPlatform
import com.velvania.nildesk.model.Req.ReqStatus
import com.velvania.nildesk.model.Req.ReqTicketReply
import com.velvania.nildesk.model.Res.FavoritesItem
import com.velvania.nildesk.model.Res.ResAssignItem
import com.velvania.nildesk.model.Res.ResFilterDomainItem
import com.velvania.nildesk.model.Res.ResFilterItem
import com.velvania.nildesk.model.Res.ResFilterStatusItem
import com.velvania.nildesk.model.Res.ResGetDepartmants
import com.velvania.nildesk.model.Res.ResGetPlatforms
import com.velvania.nildesk.model.Res.ResGetSuitableDepartments
import com.velvania.nildesk.model.Res.ResGetSuitablePlatforms
import com.velvania.nildesk.model.Res.ResGetSuitableStaffs
import com.velvania.nildesk.model.Res.ResGetTicketDetail
import com.velvania.nildesk.model.Res.ResGetTickets
import com.velvania.nildesk.model.Res.ResLogin
import com.velvania.nildesk.model.Res.ResTicketReply
import com.velvania.nildesk.model.Res.SimpleResponseItem
import com.velvania.nildesk.model.Res.WorkItem
import com.velvania.nildesk.model.ResIsWorking
import com.velvania.nildesk.model.ResTemplateItem

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface Service {

    /**
     * Sends the login body without an Authorization header, the only method here that omits it.
     * Retrofit rejects a null body before any request is sent.
     */
    @POST("staff/login")
    fun staffLogin(
        @Body data: ReqLogin?
    ):  Call<ResLogin>

    /**
     * Retrofit drops a header whose value is null. A null token or language sends the request
     * without that header rather than failing.
     */
    @GET("staff/check")
    fun checkIsWorking(
        @Header("Authorization") token: String?,
        @Header("Content-Language") language: String?
    ): Call<ResIsWorking>

    @POST("staff/ticket/get")
    fun getAllTickets(
        @Header("Authorization") token: String?,
        @Header("Content-Language") language: String?,
        @Body data: ReqAllTickets?
    ): Call<ResGetTickets>

    /**
     * Unlike the other filter calls, this one posts no body and decodes its own
     * ResFilterStatusItem type.
     */
    @POST("staff/filter/status")
    fun filterStatus(
        @Header("Authorization") token: String?,
        @Header("Content-Language") language: String?
    ): Call<ResFilterStatusItem>

    /**
     * The platform, department and staff filters all post a FilterItem and decode a ResFilterItem,
     * differing only in path. The domain filter below uses its own request and reply types.
     */
    @POST("staff/filter/platform")
    fun filterPlatform(
        @Header("Authorization") token: String?,
        @Header("Content-Language") language: String?,
        @Body reqdata: FilterItem
    ): Call<ResFilterItem>

    @POST("staff/filter/departmant")
    fun filterDepartment(
        @Header("Authorization") token: String?,
        @Header("Content-Language") language: String?,
        @Body reqdata: FilterItem
    ): Call<ResFilterItem>

    @POST("staff/filter/staff")
    fun filterStaff(
        @Header("Authorization") token: String?,
        @Header("Content-Language") language: String?,
        @Body reqdata: FilterItem
    ): Call<ResFilterItem>

    @POST("staff/filter/domain")
    fun filterDomain(
        @Header("Authorization") token: String?,
        @Header("Content-Language") language: String?,
        @Body reqdata: FilterDomainItem
    ): Call<ResFilterDomainItem>

    @GET("staff/favorites")
    fun getFavoriteFilters(
        @Header("Authorization") token: String?,
        @Header("Content-Language") language: String?,
    ):Call<FavoritesItem>


    @GET("staff/ticket/get/{id}")
    fun getTicketWithId(
        @Header("Authorization") token: String?,
        @Header("Content-Language") language: String?,
        @Path("id") id: String?
    ): Call<ResGetTicketDetail>

    /**
     * The status string becomes the last path segment, so status "1" requests staff/work/1. A null
     * status makes Retrofit throw while building the request. This is the only authorized call
     * here that sends no Content-Language header.
     */
    @GET("staff/work/{status}")
    fun workAttempt(
        @Path("status") status: String?,
        @Header("Authorization") token: String?
    ):  Call<WorkItem>

    /**
     * ticketId fills the path placeholder, and a null id throws instead of producing a request.
     * The reply is the generic SimpleResponseItem that the three change calls share.
     */
    @POST("staff/ticket/changeStatus/{ticketid}")
    fun assignStatus(
        @Path("ticketid") ticketId: String?,
        @Header("Authorization") token: String?,
        @Header("Content-Language") language: String?,
        @Body data: ReqStatus?
    ): Call<SimpleResponseItem>


    @POST("staff/ticket/changePlatform/{ticketid}")
    fun assignPlatform(
        @Path("ticketid") ticketId: String?,
        @Header("Authorization") token: String?,
        @Header("Content-Language") language: String?,
        @Body data: ReqPlatform?
    ): Call<SimpleResponseItem>

    @POST("staff/ticket/changeDepartmant/{ticketid}")
    fun assignDepartment(
        @Path("ticketid") ticketId: String?,
        @Header("Authorization") token: String?,
        @Header("Content-Language") language: String?,
        @Body data: ReqDepartment?
    ): Call<SimpleResponseItem>

    @GET("staff/ticket/getSuitableStaffs/{TicketId}")
    fun getSuitableStaffs(
        @Path("TicketId") ticketId: String?,
        @Header("Authorization") token: String?,
        @Header("Content-Language") language: String?
    ): Call<ResGetSuitableStaffs>

    @POST("staff/ticket/assign/{TicketId}")
    fun assignTicket(
        @Path("TicketId") ticketId: String?,
        @Header("Authorization") token: String?,
        @Header("Content-Language") language: String?,
        @Body data: ReqAssign?
    ): Call<ResAssignItem>

    /**
     * Hits the same endpoint as getPlatforms, but without the fetch_count query.
     */
    @GET("staff/platform/get")
    fun getSuitablePlatforms(
        @Header("Authorization") token: String?,
        @Header("Content-Language") language: String?
    ): Call<ResGetSuitablePlatforms>

    @GET("staff/departmant/get")
    fun getSuitableDepartments(
        @Header("Authorization") token: String?,
        @Header("Content-Language") language: String?
    ): Call<ResGetSuitableDepartments>

    @GET("staff/template/get")
    fun getMessageTemplates(
        @Header("Authorization") token: String?,
        @Header("Content-Language") language: String?
    ): Call<ResTemplateItem>

    /**
     * The ReqTicketReply body is serialized by the client's converter and posted to the ticket
     * named by id.
     */
    @POST("staff/ticket/addComments/{id}")
    fun ticketReply(
        @Path("id") id: String?,
        @Header("Authorization") token: String?,
        @Header("Content-Language") language: String?,
        @Body data: ReqTicketReply?
    ): Call<ResTicketReply>

    /**
     * Shares its path with getSuitableDepartments and adds fetch_count as a query, so "10"
     * requests staff/departmant/get?fetch_count=10. A null fetch_count is omitted, which gives the
     * same request as getSuitableDepartments, but the reply is decoded into ResGetDepartmants
     * instead.
     */
    @GET("staff/departmant/get")
    fun getDepartmants(
        @Header("Authorization") token: String?,
        @Header("Content-Language") language: String?,
        @Query("fetch_count") fetch_count: String?
    ): Call<ResGetDepartmants>

    /**
     * Mirrors getDepartmants for platforms. A null fetch_count yields the same request as
     * getSuitablePlatforms, decoded as ResGetPlatforms.
     */
    @GET("staff/platform/get")
    fun getPlatforms(
        @Header("Authorization") token: String?,
        @Header("Content-Language") language: String?,
        @Query("fetch_count") fetch_count: String?,
    ): Call<ResGetPlatforms>
}
