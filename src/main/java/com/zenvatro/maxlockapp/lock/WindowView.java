/*
 * A FrameLayout that takes over the back key: it consumes every back event and reports it to the
 * controller. All other keys go through the normal FrameLayout dispatch. The controller arrives
 * through setListener, which WindowEvents.initViews calls.
 */
package com.zenvatro.maxlockapp.lock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public class WindowView extends FrameLayout {
    public WindowView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is always consumed, even with no listener set. When a listener is set,
        // dismissToHome runs once, on key up.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (listener == null)
                return true;

            if (event.getAction() == KeyEvent.ACTION_UP)
                listener.dismissToHome(this);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Null until setListener runs. dispatchKeyEvent checks for null before using it.
     */
    private LockController listener;

    public void setListener(LockController listener) {
        this.listener = listener;
    }

    public WindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
