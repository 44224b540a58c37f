/*
 * On true, this fades the template container out over 400 ms, and
 * DetailFragmentTemplateHideListener applies the template when the fade ends.
 */
package com.velvania.nildesk.view.myfragments

import androidx.lifecycle.Observer

class DetailFragmentTemplateObserver(val fragment : DetailFragment) : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        if (t == true) {
            fragment.mBind.templateContainer.animate().alpha(0f).setDuration(400)
                .setListener(DetailFragmentTemplateHideListener(this))

            // This resets the value to null, which is ignored here.
            fragment.mViewm.messageTemplate_isclosed.value = null
        }
    }
}
