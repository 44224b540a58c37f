/*
 * Runnable that hides MainActivity's splash view. On the UI thread it plays the toleft_move_back
 * animation on the splash and sets the view to GONE once the animation ends. Because the work is
 * posted through runOnUiThread, run can be called from any thread.
 */
package com.velvania.nildesk.view.myactivities

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.velvania.nildesk.R

class SplashRunnable (private val activity: MainActivity): Runnable {
    override fun run() {
        activity.runOnUiThread {
            val animation = AnimationUtils.loadAnimation(
                activity.applicationContext, R.anim.toleft_move_back
            )
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                // The view is hidden only after the animation finishes, so it stays visible while
                // the animation plays.
                override fun onAnimationEnd(animation: Animation) {
                    activity.mBindMain.splash.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            activity.mBindMain.splash.startAnimation(animation)
        }
    }
}
