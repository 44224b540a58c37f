package com.velvania.nildesk.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Key/value store of the app, kept in the SharedPreferences file "Share". setInstance must run
 * first (VelvaniaApplication.onCreate).
 */
object Share {

    /**
     * The application context, also used by ServiceConn to read the base URL.
     */
    lateinit var context: Context
    private lateinit var prefs: SharedPreferences

    @JvmStatic
    fun setInstance(context: Context) {
        this.context = context.applicationContext
        prefs = this.context.getSharedPreferences("Share", Context.MODE_PRIVATE)
    }

    fun getString(key: String, def: String): String = prefs.getString(key, def) ?: def

    fun getInt(key: String, def: Int): Int = prefs.getInt(key, def)

    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

    fun put(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun put(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun put(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /**
     * Removes every key except those that start with keepPrefix.
     */
    fun removeWithExFilter(keepPrefix: String) {
        val editor = prefs.edit()
        for (key in prefs.all.keys) {
            if (!key.startsWith(keepPrefix)) editor.remove(key)
        }
        editor.apply()
    }
}
