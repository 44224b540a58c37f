/*
 * Two context helpers: reading a color resource, and switching the locale, both the default one
 * and that of a context's resources.
 */
package com.velvania.nildesk.utils

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.util.Locale

object Tools {

    /**
     * A null context throws a NullPointerException at the !!.
     */
    fun getColor(context: Context?, @ColorRes id: Int): Int = ContextCompat.getColor(context!!, id)

    /**
     * Makes language (e.g. "tr", "en") the default locale and the locale of context's resources.
     */
    fun setLocale(context: Context?, language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        // A null context still changes the default locale before returning.
        val resources = context?.resources ?: return
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
