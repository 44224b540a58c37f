/*
 * Gathers helpers for fragment transactions, HTML parsing, Glide image loading, epoch-second date
 * formatting and keyboard hiding. Most keep no state. The exception is the snackbar pair:
 * showSnackBar stores the Snackbar it creates in a shared field, and dismissSnackBar later closes
 * it. The fragment helpers all push a back stack entry named after the fragment's class, and
 * removeAllFragments pops those entries one by one.
 */
package com.velvania.nildesk.utils

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.velvania.nildesk.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Functions {

    /**
     * Skips the commit when this exact fragment instance is already in the manager. Otherwise it
     * replaces the container's content with fade animations and adds a back stack entry.
     */
    fun StartSingleFragment(sf: FragmentManager, id: Int, fr: Fragment) {
        if (sf.fragments.indexOf(fr) == -1)
            sf.beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_out, R.anim.fade_out)
                    .addToBackStack(fr.javaClass.simpleName).replace(id, fr).commit()
    }

    /**
     * Same duplicate check as StartSingleFragment, but add keeps the current fragment in the
     * container beneath the new one.
     */
    fun AddFragment(sf: FragmentManager, id: Int, fr: Fragment) {
        if (sf.fragments.indexOf(fr) == -1)
            sf.beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_out, R.anim.fade_out)
                    .addToBackStack(fr.javaClass.simpleName).add(id, fr).commit()
    }

    /**
     * No duplicate check here or in StartRegisterFragment; the two differ only in the slide
     * direction of their animations.
     */
    fun StartLoginFragment(sf: FragmentManager, id: Int, fr: Fragment) {
        sf.beginTransaction().setCustomAnimations(R.anim.toleft_move_anim, R.anim.toleft_move_back, R.anim.toleft_move_back, R.anim.toleft_move_back)
                .addToBackStack(fr.javaClass.simpleName).replace(id, fr).commit()
    }

    fun StartRegisterFragment(sf: FragmentManager, id: Int, fr: Fragment) {
        sf.beginTransaction().setCustomAnimations(R.anim.toright_move_anim, R.anim.toright_move_back, R.anim.toright_move_back, R.anim.toright_move_back)
                .addToBackStack(fr.javaClass.simpleName).replace(id, fr).commit()
    }

    /**
     * Pops once per back stack entry, so every fragment added through the back stack goes.
     * popBackStackImmediate returns false on an empty stack, so extra pops do nothing.
     */
    fun removeAllFragments(sf: FragmentManager) {
        // The range is built from the entry count once, before any pop, so the shrinking stack
        // does not cut the loop short.
        for (entry in 0 until sf.backStackEntryCount) {
            sf.popBackStackImmediate()
        }
    }

    fun fromHtml(html: String) : Spanned
    {
        // On API 24 and up, FROM_HTML_MODE_LEGACY gives the same block spacing as the older
        // one-argument call used below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        }
        else
        {
            return Html.fromHtml(html)
        }
    }

    fun glideIntUri(c: Context, resId: Int, v: ImageView)
    {
        // The cross-fade lasts 2000 ms once the image is ready.
        Glide.with(c).load(resId).transition(DrawableTransitionOptions.withCrossFade(2000)).into(v)
    }

    fun glideStringUri(c: Context, uri: String, v: ImageView)
    {
        Glide.with(c).load(uri).transition(DrawableTransitionOptions.withCrossFade(2000)).into(v)
    }

    fun glide_ph(c: Context, uri: String, placeholder: Int, v: ImageView)
    {
        // The same drawable is shown while loading and on failure, and no cross-fade is applied.
        Glide.with(c).load(uri).apply(RequestOptions().placeholder(placeholder).error(placeholder)).into(v)
    }


    /**
     * Takes seconds since the epoch, as text, and formats them in the device's default locale and
     * time zone.
     */
    fun getMyDate(timestampString: String, format: String): String
    {
        try {
            val sdf                     = SimpleDateFormat(format, Locale.getDefault())
            // Seconds times 1000 gives the milliseconds Date expects, so "60" becomes 60000 ms,
            // one minute past the epoch.
            val netDate                 = Date(timestampString.toLong() * 1000)
            return sdf.format(netDate)
        }
        catch (e: Exception)
        {
            // Any failure, such as non-numeric text or a bad pattern, returns the exception's own
            // text instead of throwing.
            return e.toString()
        }
    }

    fun hideKeyboard(activity: Activity)
    {
        val imm   = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With nothing focused, a fresh View stands in so the call still has a view to read a
        // window token from.
        val view  = activity.currentFocus ?: View(activity)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Holds only the latest snackbar from showSnackBar, and dismissSnackBar acts on that one.
     */
    var snackbar: Snackbar? = null

    fun showSnackBar(context: Context, view: View, color: Int)
    {
        // LENGTH_INDEFINITE keeps it on screen until it is dismissed.
        snackbar = Snackbar.make(view, R.string.loading, Snackbar.LENGTH_INDEFINITE)
        val layout = snackbar!!.view as Snackbar.SnackbarLayout
        val progressBar = ProgressBar(context)
        progressBar.indeterminateDrawable.setColorFilter(Tools.getColor(context, android.R.color.white), PorterDuff.Mode.MULTIPLY)
        layout.addView(progressBar)
        // The cast relies on addView having run first, which gives the bar layout params from the
        // snackbar's frame layout.
        val params = progressBar.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.END
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layout.setBackgroundColor(Tools.getColor(context, color))
        // View.elevation exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            layout.elevation = 5f
        }
        snackbar?.show()
    }

    fun dismissSnackBar()
    {
        // Does nothing when no snackbar was created or it is no longer shown.
        if (snackbar != null)
        {
            if (snackbar!!.isShown)
            {
                snackbar!!.dismiss()
            }
        }
    }

}
