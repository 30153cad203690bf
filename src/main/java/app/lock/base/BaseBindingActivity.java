/*
 * Gives activities a common setup and a relock step tied to screen power changes. onCreate records
 * the activity in ActivityStack, inflates the layout into binding and then calls initViews and
 * initListeners, so both can use binding. Once the window is attached, a HomeKeyReceiver reports
 * screen off and screen on. Either event finishes a GestureSelfUnlockActivity on top, and sets
 * unlockPending when the top activity's class matches the name recorded at attach time. onResume
 * consumes that flag by opening the gesture unlock, and onDestroy unregisters the receiver and
 * leaves the stack.
 */
package app.lock.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.zenvatro.maxlockapp.ui.lock.GestureSelfUnlockActivity;

import app.base2.ActivityStack;
import app.base2.BaseActivity;
import app.lock.callback.ScreenStateCallback;
import app.lock.support.HomeKeyReceiver;
import app.lock.support.LockWindowHelper;
import app.util.EmptyChecker;

/**
 * Binds the layout given by {@link #getLayoutId()} and keeps the activity in the activity stack.
 * When the screen state changes while this activity is on top, the gesture self unlock screen
 * is shown again on the next resume.
 */
public abstract class BaseBindingActivity<T extends ViewDataBinding> extends BaseActivity {

    /**
     * Set only by the screen callbacks and cleared in onResume. While it is true, onBackPressed
     * skips the ad and the early stack removal.
     */
    protected boolean unlockPending;
    /**
     * Class name of whatever activity is on top of ActivityStack when this window attaches, which
     * is not necessarily this class.
     */
    private String activityClassName;

    private HomeKeyReceiver screenWatcher;

    protected Bundle savedState;
    public T binding;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initListeners();

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        activityClassName = ActivityStack.getCurrentActivity().getClass().getName();

        // Drops any receiver left from an earlier attach, so only one is registered at a time.
        if (screenWatcher != null) {
            screenWatcher.unregister();
            screenWatcher = null;
        }
        screenWatcher = new HomeKeyReceiver(BaseBindingActivity.this);
        screenWatcher.setListener(new ScreenStateCallback() {
            @Override
            public void onScreenOff() {

                if (EmptyChecker.isNotEmpty(ActivityStack.getCurrentActivity())) {
                    if (ActivityStack.getCurrentActivity().getClass().getName().equals(GestureSelfUnlockActivity.class.getName())) {
                        ActivityStack.getCurrentActivity().finish();
                    }
                }

                if (EmptyChecker.isNotEmpty(ActivityStack.getCurrentActivity())) {
                    if (ActivityStack.getCurrentActivity().getClass().getName().equals(activityClassName)) {
                        unlockPending = true;
                    }
                }
            }

            @Override
            public void onScreenOn() {

                if (EmptyChecker.isNotEmpty(ActivityStack.getCurrentActivity())) {
                    if (ActivityStack.getCurrentActivity().getClass().getName().equals(GestureSelfUnlockActivity.class.getName())) {
                        ActivityStack.getCurrentActivity().finish();
                    }
                }

                if (EmptyChecker.isNotEmpty(ActivityStack.getCurrentActivity())) {
                    if (ActivityStack.getCurrentActivity().getClass().getName().equals(activityClassName)) {
                        unlockPending = true;
                    }
                }
            }
        });
        screenWatcher.register();
    }

    @Override
    public void onBackPressed() {

        // Back shows a full-screen ad and removes this activity early only when the stack holds
        // more than one activity and no unlock is pending. With a single activity, it goes
        // straight to default handling.
        if (EmptyChecker.isNotEmpty(ActivityStack.getActivities()) && ActivityStack.getActivities().size() > 1 && !unlockPending) {
            AdsUtils.getInstance().showAdsFull(null);
            ActivityStack.removeActivity(this);
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        savedState = savedInstanceState;

        ActivityStack.addActivity(this);

        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initViews();
        initListeners();

    }

    @Override
    protected void onDestroy() {

        if (screenWatcher != null) {
            screenWatcher.unregister();
            screenWatcher = null;
        }

        ActivityStack.removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (unlockPending) {
            unlockPending = false;
            LockWindowHelper.openGestureSelfUnlock(BaseBindingActivity.this);
        }

    }
}
