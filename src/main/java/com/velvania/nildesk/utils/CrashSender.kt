package com.velvania.nildesk.utils

import android.util.Log
import timber.log.Timber

/**
 * Timber tree planted at start. Warnings and errors go to android.util.Log; nothing is sent
 * anywhere.
 */
class CrashSender : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority < Log.WARN) return
        Log.println(priority, tag ?: "CrashSender", message)
    }
}
