/*
 * Window and navigation helpers for lock screens: toggling fullscreen and opening the gesture
 * self-unlock screen with a fixed package name and source marker.
 */
package app.lock.support;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.base2.BaseActivity;

import com.zenvatro.maxlockapp.ui.lock.GestureSelfUnlockActivity;

public class LockWindowHelper {
    public static void setFullscreen(Window window, boolean fullscreen){
        WindowManager.LayoutParams attrs = window.getAttributes();
        if (fullscreen){
            // Flags are a bitmask, so only the fullscreen bit is set or cleared and the others are
            // kept.
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }else {
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        window.setAttributes(attrs);
        // Added in both cases, letting the window extend past the screen decorations.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public static void openGestureSelfUnlock(BaseActivity baseActivity){
        Bundle bundle = new Bundle();
        bundle.putString("lock_package_name", "com.example.maxlockapp");
        bundle.putString("lock_from", "lock_not_from_lock_main_activity");
        baseActivity.openActivity(GestureSelfUnlockActivity.class, bundle);
    }
}
