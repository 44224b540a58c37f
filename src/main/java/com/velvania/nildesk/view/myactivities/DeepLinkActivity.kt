/*
 * Entry activity for links. It reads a URI from the intent data or from a "link" string extra,
 * turns the query parameters into a ReqAllTickets filter, and forwards to MainActivity before
 * finishing itself. A ticket-detail path sends the ticket id instead, and the login path opens the
 * login screen. A logged-out user goes to MainActivity without any of the parsed data.
 */
package com.velvania.nildesk.view.myactivities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.velvania.nildesk.model.Req.ReqAllTickets
import com.velvania.nildesk.utils.Config

class DeepLinkActivity : AppCompatActivity() {
    /**
     * Ticket id taken from the last path segment. It stays "0" unless a detail path is matched,
     * and isDetail picks the detail route in the dispatch below.
     */
    private var id = "0"
    private var isDetail = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = intent?.action
        val content = intent?.getStringExtra("link")
        // Continues only for a VIEW action or a non-empty "link" extra.
        if (Intent.ACTION_VIEW != action && (content == null || content.isEmpty())) {
            return
        }
        // Intent data takes precedence; the "link" extra is parsed only when the intent has no
        // data.
        val uri = intent?.data ?: Uri.parse(content)
        val authority = uri.authority
        val path = uri.path

        Log.v("DeepLinkActivity", "server:$authority")
        Log.v("DeepLinkActivity", "path:$path")

        // A non-numeric start or limit becomes null here and falls back to 0 or 10 when the
        // request is built.
        val start = uri.getQueryParameter("start")?.toIntOrNull()
        val limit = uri.getQueryParameter("limit")?.toIntOrNull()
        val staff = uri.getQueryParameter("staff")
        val status = uri.getQueryParameter("status")
        val priority = uri.getQueryParameter("priority")
        // The order value is split on "-", so order=x-y gives [x, y].
        val order = uri.getQueryParameter("order")?.split("-")
        val platform = uri.getQueryParameter("platform")
        val dept = uri.getQueryParameter("departmant")
        // toBoolean is true only for "true" in any letter case; any other value gives false.
        val fetchDetail = uri.getQueryParameter("fetch_detail")?.toBoolean()
        val domain = uri.getQueryParameter("domain")
        val search = uri.getQueryParameter("search")
        val idle = uri.getQueryParameter("idle")
        val statusList = mutableListOf<String>()
        val priorityList = mutableListOf<String>()
        val platformList = mutableListOf<Int>()
        val deptList = mutableListOf<Int>()
        val domainList = mutableListOf<String>()
        val staffList = mutableListOf<Int>()
        // Each filter accepts several values joined by "-", so status=open-closed gives [open,
        // closed].
        if (status != null) {
            if(status.contains("-")){
                status.split("-").forEach{item->
                    statusList.add(item)
                }
            }else
                statusList.add(status)
        }
        if (priority != null) {
            if(priority.contains("-")){
                priority.split("-").forEach{item->
                    priorityList.add(item)
                }
            }else
                priorityList.add(priority)
        }
        // Numeric filters drop parts that are not integers, so platform=3-x-5 gives [3, 5].
        if(platform != null){
            if(platform.contains("-")){
                platform.split("-").forEach{item->
                    item.toIntOrNull()?.let{platformList.add(it)}
                }
            }else
                platform.toIntOrNull()?.let{platformList.add(it)}
        }
        if(dept != null){
            if(dept.contains("-")){
                dept.split("-").forEach{item->
                    item.toIntOrNull()?.let{deptList.add(it)}
                }
            }else
                dept.toIntOrNull()?.let{deptList.add(it)}
        }

        if (domain != null) {
            if(domain.contains("-")){
                domain.split("-").forEach{item->
                    domainList.add(item)
                }
            }else
                domainList.add(domain)
        }
        if (staff != null) {
            if(staff.contains("-")){
                staff.split("-").forEach{item->
                      item.toIntOrNull()?.let{staffList.add(it)}
                }
            }else
                staff.toIntOrNull()?.let{staffList.add(it)}
        }

        Log.v("DeepLinkActivity", "path:$path")
        // A path containing /staff/ticket/detail on the app's host opens a detail view, using the
        // last path segment as the ticket id.
        if (authority != null && authority.contains("support-desk.example")&&
            path != null && path.contains("/staff/ticket/detail")) {
            id = uri.lastPathSegment
            isDetail = true
        }
        // Missing values take defaults: start 0, limit 10, empty lists, no detail fetch, empty
        // search and idle 0.
        val req = ReqAllTickets(
            start ?: 0,
            limit ?: 10,
            staffList,
            statusList,
            priorityList,
            order ?: arrayListOf(),
            platformList,
            deptList,
            fetchDetail ?: false,
            domainList,
            search ?: "",
            idle?.toIntOrNull() ?: 0
        )
        // Routing order is a detail link first, then an exact "/staff/login" path, and otherwise
        // the ticket list with req. When the user is not logged in, none of these apply.
        if (Config.isLogged) {
            if(isDetail){
                    Log.v("DeepLinkActivity", "isDetail")
                    MainActivity.newInstance(this@DeepLinkActivity, id)
                } else if(path == "/staff/login"){
                    Log.v("DeepLinkActivity", "login")
                    MainActivity.newInstanceToLogin(this@DeepLinkActivity)
                }
                else {
                    Log.v("DeepLinkActivity", "list:$req")
                    MainActivity.newInstance(this@DeepLinkActivity, req)
                }

        } else {
            MainActivity.newInstanceClearTop(this)
        }
        // Every branch that reaches this line finishes the activity, so it does not stay on the
        // back stack.
        finish()
    }
}
