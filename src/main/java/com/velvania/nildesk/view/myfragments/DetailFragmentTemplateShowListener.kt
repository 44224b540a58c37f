/*
 * Shows the template panel when an animation starts: it makes the detail fragment's template
 * container visible and adds a MessageTemplateFragment into it, handing over the view model's
 * close flag.
 */
package com.velvania.nildesk.view.myfragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import androidx.fragment.app.FragmentManager

import com.velvania.nildesk.utils.Functions

class DetailFragmentTemplateShowListener(val manager: FragmentManager, val outer : DetailFragmentTemplateClickListener) : AnimatorListenerAdapter(){
    override fun onAnimationStart(animation: Animator?) {
        super.onAnimationStart(animation)

        // Made visible before the add, so the new fragment appears in a shown container.
        outer.fragment.mBind.templateContainer.visibility = View.VISIBLE

        // MessageTemplateFragment sets messageTemplate_isclosed to true when it is destroyed.
        Functions.AddFragment(
            manager, outer.fragment.mBind.templateContainer.id,
            MessageTemplateFragment.newInstance(outer.fragment.mViewm.messageTemplate_isclosed)
        )
    }
}
