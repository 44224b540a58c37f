/*
 * After the template panel fades out, this applies the selected template. It fills the reply field
 * only when the stored isworking value is "1"; otherwise it discards the selection and shows the
 * pleasestartwork toast, then hides the panel.
 */
package com.velvania.nildesk.view.myfragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import com.velvania.nildesk.R
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Share

import android.widget.Toast

class DetailFragmentTemplateHideListener(val outer : DetailFragmentTemplateObserver) : AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        // Any value other than "1" takes the else branch, including the default returned when the
        // key is absent.
        if(Share.getString("isworking","muro") == "1") {
            // The reply field is left untouched when the selection is "-1" or empty.
            if (Config.messageTemplateSelected != "-1" && Config.messageTemplateSelected.length > 0) {
                outer.fragment.mViewm.edt_reply_message.value = Config.messageTemplateSelected
            }
        }else{
            // The selection is cleared before the toast, so the toast shows once per selection.
            if (Config.messageTemplateSelected != "") {
                Config.messageTemplateSelected = ""
                Toast.makeText(
                    outer.fragment.context,
                    outer.fragment.context?.resources?.getString(R.string.pleasestartwork),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        outer.fragment.mBind.templateContainer.visibility = View.GONE
    }
}
