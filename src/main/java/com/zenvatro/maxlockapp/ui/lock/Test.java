/*
 * Draws the gesture lock as a system overlay window above other apps instead of in this activity's
 * own layout. It removes the overlay when the stored pattern is drawn, the screen turns off or on,
 * or back or home is pressed. The overlay, its WindowManager and its layout params are static, so
 * one overlay is shared across instances: onCreate builds it only when all three are null, and
 * every dismiss path removes the view and nulls all three. The dismissed flag marks an intentional
 * close; onDestroy relaunches the activity in a new task while the overlay is still present and
 * dismissed is false. HomeKeyReceiver callbacks drive the screen-state dismissals.
 */
package com.zenvatro.maxlockapp.ui.lock;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.base2.ActivityStack;
import app.lock.IdRes;
import app.lock.LayoutIds;
import app.lock.StringRes;
import app.lock.callback.ScreenStateCallback;
import app.lock.support.GesturePasswordStore;
import app.lock.support.HomeKeyReceiver;
import app.core.lock.support.LockHelper;
import com.zenvatro.maxlockapp.widget.LockPatternView;
import com.zenvatro.maxlockapp.widget.PatternTouchListener;

public class Test extends AppCompatActivity {
    private String packageName;
    private ImageView appIconView;
    private TextView appNameView;
    private TextView failTipView;
    private PackageManager packageManager;
    private ApplicationInfo appInfo;
    private Drawable appIcon;
    private String appLabel;
    private PatternTouchListener patternController;
    GesturePasswordStore passwordChecker;
    /**
     * Created and registered in every onCreate and unregistered in onDestroy. Its callbacks remove
     * the shared overlay.
     */
    private HomeKeyReceiver homeKeyWatcher;
    int errorCount = 0;
    /**
     * Set only by the instance that builds the overlay; loadAppInfo and setupPatternView read it
     * along with the other view fields.
     */
    LockPatternView patternView;
    /**
     * Static, so these outlive any single Test instance. All three are set together in onCreate
     * and cleared together on every dismiss path.
     */
    static WindowManager windowManager;
    static LinearLayout overlayView;
    static WindowManager.LayoutParams layoutParams;
    /**
     * True once the overlay has been closed on purpose; onDestroy reads it to decide whether to
     * relaunch.
     */
    boolean dismissed;

    /**
     * Resolves packageName with GET_UNINSTALLED_PACKAGES and fills the overlay's icon, name and
     * hint text. On NameNotFoundException, the views keep their inflated content.
     */
    private void loadAppInfo() {
        try {
            this.appInfo = this.packageManager.getApplicationInfo(this.packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            if (this.appInfo != null) {
                this.appIcon = this.packageManager.getApplicationIcon(this.appInfo);
                this.appLabel = this.packageManager.getApplicationLabel(this.appInfo).toString();
                appIconView.setImageDrawable(this.appIcon);
                appNameView.setText(this.appLabel);
                failTipView.setText(Test.this.getString(StringRes.password_gestrue_tips));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * On a match, the callback removes the overlay and finishes the task's activities. On a
     * mismatch, it shows the wrong state, counts attempts of four or more cells and clears the
     * pattern after 500 ms.
     */
    private void setupPatternView() {
        this.patternView.setLineColorRight(0x80FFFFFF);
        this.passwordChecker = new GesturePasswordStore(this);
        this.patternController = new PatternTouchListener(patternView);
        this.patternController.setCallback(cells -> {
            if (Test.this.passwordChecker.checkPattern(cells)) {
                Test.this.patternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
                // Set before removal so that the onDestroy triggered by finishAffinity does not
                // relaunch the screen.
                Test.this.dismissed = true;
                if (overlayView != null) {
                    windowManager.removeView(Test.overlayView);
                    Test.windowManager = null;
                    Test.overlayView = null;
                    Test.layoutParams = null;
                }
                finishAffinity();

            } else {
                Test.this.patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                // Example: a wrong 3-cell pattern shows Wrong but is not counted. A wrong 4-cell
                // pattern raises errorCount from 0 to 1 and replaces the hint with the error-count
                // string.
                if (cells.size() >= 4) {
                    ++errorCount;
                    int remaining = 4 - errorCount;
                    if (remaining >= 0) {
                        failTipView.setText(Test.this.getResources().getString(StringRes.password_error_count));
                    }
                }

                if (errorCount >= 3) {
                    patternView.postDelayed(resetPatternTask, 500L);
                }

                // Both branches post the same clear, so every wrong pattern is wiped 500 ms later.
                // From the third error on, a second clear is queued as well.
                if (errorCount >= 4) {
                    patternView.postDelayed(resetPatternTask, 500L);
                } else {
                    patternView.postDelayed(resetPatternTask, 500L);
                }

            }
        });
        this.patternView.setOnPatternListener(this.patternController);
        this.patternView.setTactileFeedbackEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_ads);

        packageManager = getPackageManager();
        // The three statics are always null or set together, so this tests whether an overlay
        // already exists. If one does, this instance skips building and only registers the
        // receiver.
        if (windowManager == null && overlayView == null && layoutParams == null) {
            // Taken from the application context, so the overlay window is not attached to this
            // activity's window.
            windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            LayoutInflater inflate = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent because the LinearLayout becomes the root of its own
            // overlay window.
            overlayView = (LinearLayout) inflate.inflate(LayoutIds.activity_gesture_lock, null);
            patternView = overlayView.findViewById(IdRes.unlock_lock_view);
            appIconView = overlayView.findViewById(IdRes.unlock_icon);
            appNameView = overlayView.findViewById(IdRes.unlock_text);
            failTipView = overlayView.findViewById(IdRes.unlock_fail_tip);

            int type;
            // Below API 26 the overlay uses TYPE_PHONE; from API 26 apps must use
            // TYPE_APPLICATION_OVERLAY. Both variants are full screen, translucent and anchored
            // top-centre.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                type = WindowManager.LayoutParams.TYPE_PHONE;
                layoutParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        type,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                        PixelFormat.TRANSLUCENT);
                layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            } else {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                layoutParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        type,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                        PixelFormat.TRANSLUCENT);

                // On API 26 and above, FLAG_NOT_FOCUSABLE is cleared so the overlay can take focus
                // and key input. Below 26 the window stays non-focusable.
                layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            }

            // Requires the draw-over-other-apps permission. Without it, WindowManager rejects the
            // view with an exception.
            windowManager.addView(overlayView, layoutParams);
            // Runs after the views are looked up, because both calls write into the overlay's
            // views.
            this.loadAppInfo();
            this.setupPatternView();
        }

        homeKeyWatcher = new HomeKeyReceiver(Test.this);
        homeKeyWatcher.setListener(new ScreenStateCallback() {
            @Override
            public void onScreenOff() {
                dismissed = true;
                if (overlayView != null) {
                    windowManager.removeView(overlayView);
                    Test.windowManager = null;
                    Test.overlayView = null;
                    Test.layoutParams = null;
                }
            }

            @Override
            public void onScreenOn() {
                dismissed = true;
                if (overlayView != null) {
                    windowManager.removeView(overlayView);
                    Test.windowManager = null;
                    Test.overlayView = null;
                    Test.layoutParams = null;
                }
            }
        });

        homeKeyWatcher.register();
    }

    /**
     * Clears the pattern on the overlay's view; the pattern callback posts it with a 500 ms delay.
     */
    Runnable resetPatternTask = () -> patternView.clearPattern();

    /**
     * super is not called, so back removes only the overlay and leaves this activity running.
     */
    @Override
    public void onBackPressed() {
        this.dismissed = true;
        if (overlayView != null) {
            windowManager.removeView(Test.overlayView);
            Test.windowManager = null;
            Test.overlayView = null;
            Test.layoutParams = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Overlay still shown without being dismissed: restart the lock screen
        if (overlayView != null && !dismissed) {
            // Empties ActivityStack before starting a fresh Test with FLAG_ACTIVITY_NEW_TASK.
            // Because the overlay statics are still set, the new instance's onCreate skips
            // building and only registers its receiver.
            ActivityStack.clear();
            Intent intent = new Intent(this, Test.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        if (homeKeyWatcher != null) {
            homeKeyWatcher.unregister();
        }
    }

    /**
     * Back or home consumes the event and removes the overlay; any other key returns false so
     * default handling continues.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            this.dismissed = true;
            if (overlayView != null) {
                windowManager.removeView(Test.overlayView);
                Test.windowManager = null;
                Test.overlayView = null;
                Test.layoutParams = null;
            }

            return true;
        } else{
            return false;
        }
    }

    /**
     * Repeats the overlay removal on key release for back or home, then sends the user to the home
     * screen.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            this.dismissed = true;
            if (overlayView != null) {
                windowManager.removeView(Test.overlayView);
                Test.windowManager = null;
                Test.overlayView = null;
                Test.layoutParams = null;
            }

            LockHelper.goHome(this);

        } else{
            return false;
        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
