// Stand-in for BounceView (hari.bounceview:bounceview:0.1.0), a library that cannot be had here.
// Only the members the app calls: a view shrinks a little while pressed and pops out on release;
// a dialog pops in when shown.
package hari.bounceview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

public class BounceView {

    private static final float PUSH_IN_SCALE = 0.9f;
    private static final long DURATION = 100;

    private final View view;
    private float popOutScaleX = 1f;
    private float popOutScaleY = 1f;

    private BounceView(View view) {
        this.view = view;
    }

    /**
     * While the view is pressed it shrinks to 0.9; on release (or cancel) it pops out to the
     * pop-out scale given for each axis (1 unless set). The touch is left to the view,
     * so clicks still fire.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static BounceView addAnimTo(View view) {
        final BounceView bounce = new BounceView(view);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().cancel();
                        v.animate().scaleX(PUSH_IN_SCALE).scaleY(PUSH_IN_SCALE).setDuration(DURATION).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        bounce.popOut();
                        break;
                }
                // A view that does not take clicks itself keeps the gesture, so its release
                // still arrives here; a clickable view handles the touch as usual.
                return event.getAction() == MotionEvent.ACTION_DOWN && !v.isClickable();
            }
        });
        return bounce;
    }

    /** Call before show(): the dialog window scales in as it appears. */
    public static void addAnimTo(Dialog dialog) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
        }
    }

    /** The scale each axis pops out to on release (1: full size). */
    public void setScaleForPopOutAnim(float scaleX, float scaleY) {
        popOutScaleX = scaleX;
        popOutScaleY = scaleY;
    }

    private void popOut() {
        view.animate().cancel();
        view.animate().scaleX(popOutScaleX).scaleY(popOutScaleY).setDuration(DURATION).start();
    }
}
