/*
 * Holds app-wide mutable state in one singleton: the login session and token, the chosen platform
 * and department, id and title lists for filters, a checkable status filter, favorites and message
 * templates. Other code reads and writes the fields directly with no locking, so every caller
 * shares one copy. The status helpers each walk configStatus in order and act on each item's
 * checked flag. The login flag lives outside this object, in Share.
 */
package com.velvania.nildesk.utils

import com.velvania.nildesk.model.DataResTemplateItem
import com.velvania.nildesk.model.FilterStatusItem
import com.velvania.nildesk.model.Res.DataFavoritesItem
import com.velvania.nildesk.model.Res.DataResLogin

object Config {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before any read.
     */
    lateinit var sessionData            : DataResLogin

    var token                           : String = ""

    var selectedPlatform: String        = "Acme"
    var selectedDepartment: String        = "Acme"


    var departmants_organizer_list      : ArrayList<Int>        = arrayListOf()
    var platform_id_list                : ArrayList<Int>        = arrayListOf()

    var configDepartmentTITLE            = ArrayList<String>()
    var configDepartmentID               = ArrayList<Int>()

    var configPlatformTITLE              = ArrayList<String>()
    var configPlatformID                 = ArrayList<Int>()

    var configStaffTITLE                 = ArrayList<String>()
    var configStaffID                    = ArrayList<Int>()

    var configDomainTITLE                = ArrayList<String>()
    var configDomainID                   = ArrayList<String>()

   var configSearchText: String = ""

    var configStatus                     = ArrayList<FilterStatusItem>()
    /**
     * True when no item has checked set to true, which includes an empty configStatus; "empty" means
     * nothing selected, not no items.
     */
    fun configStatusIsEmpty(): Boolean
    {
        var result: Boolean = true
        for (index in configStatus.indices)
        {
            if (configStatus[index].checked)
            {
                result = false
                break
            }
        }
        return result
    }
    fun clearConfigStatusSelected()
    {
        for (index in configStatus.indices)
        {
            configStatus[index].checked = false
        }
    }
    /**
     * Ids come back in configStatus order, one per checked item, so a duplicate id appears once
     * for each checked copy.
     */
    fun configStatusSelectedIds(): ArrayList<String>
    {
        val result = ArrayList<String>()
        for (index in configStatus.indices)
        {
            if (configStatus[index].checked)
            {
                result.add(configStatus[index].id)
            }
        }
        return result
    }

    /**
     * Sets checked on every item whose id matches, without stopping at the first, so duplicate ids
     * all change; an unknown id changes nothing.
     */
    fun configStatusCheck(id: String, checked: Boolean)
    {
        for (index in configStatus.indices)
        {
            if (id == configStatus[index].id)

                configStatus[index].checked = checked

        }

    }

    fun configStatusCheckedCount(): Int
    {
        var result: Int = 0
        for (index in configStatus.indices)
        {
            if (configStatus[index].checked)
            {
                result++
            }
        }
        return result
    }


    var favoriteCount: Int = -1
    var favoriteList: ArrayList<DataFavoritesItem> = arrayListOf()

    var messageTemplateSelected: String  = ""
    var messageTemplateTree: ArrayList<DataResTemplateItem>     = arrayListOf()

    /**
     * Each get and set goes through Share under the key isLogged, with false when nothing is
     * stored.
     */
    var isLogged: Boolean
        get() = Share.getBoolean("isLogged", false)
        set(value) = Share.put("isLogged", value)
}
