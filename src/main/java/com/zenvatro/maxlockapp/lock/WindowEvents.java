/*
 * Drives the lock window shown over a protected app. The binding class fills the view fields
 * first, and initViews passes the controller to the window view. onShow then caches and shows the
 * app's label and icon, wires the pattern listener, puts in a native ad or falls back to the app's
 * own content, and registers a receiver that dismisses the window when the screen turns off or on.
 * onPatternDetected closes the window on a matching pattern, and otherwise counts failed attempts.
 * onHide unregisters the receiver. A static label cache is shared by all instances.
 */
package com.zenvatro.maxlockapp.lock;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.zenvatro.base.vmobile.ads.LoadAdsNativeListener;
import com.zenvatro.base.vmobile.ads.LoadRetryAds;
import com.zenvatro.base.vmobile.ads.native_lock.AdsNativeLockView;
import com.zenvatro.base.vmobile.task.RxJava2;
import com.zenvatro.base.vmobile.task.Task;
import com.zenvatro.maxlockapp.receiver.LockKillBroadcastReceiver;
import com.zenvatro.maxlockapp.receiver.LockRestarterBroadcastReceiver;
import com.zenvatro.maxlockapp.ui.lock.AdsShowActivity;
import com.zenvatro.maxlockapp.widget.LockPatternView;
import com.zenvatro.maxlockapp.widget.PatternTouchListener;

import app.base.App;
import app.lock.IdRes;
import app.lock.StringRes;
import app.alarm.LockServiceManager;
import app.lock.callback.ScreenStateCallback;
import app.lock.support.GesturePasswordStore;
import app.lock.support.HomeKeyReceiver;
import app.lock.main.support.PreferenceStore;

import java.util.HashMap;
import java.util.List;

@SuppressLint("ResourceType")
public class WindowEvents {
    /**
     * These fields stay null until WindowEvents_ViewBinding fills them from the inflated layout,
     * so onShow and the pattern code need that binding to have run first.
     */
    @BindView(IdRes.window_view)
    WindowView windowView;
    @BindView(IdRes.icon)
    ImageView icon;
    @BindView(IdRes.title)
    AppCompatTextView title;
    @BindView(IdRes.viewAds)
    RelativeLayout viewAds;
    @BindView(IdRes.viewContent)
    LinearLayout viewContent;
    @BindView(IdRes.progress_bar)
    ProgressBar progressBar;

    @BindView(IdRes.unlock_fail_tip)
    AppCompatTextView unlockFailTip;
    @BindView(IdRes.unlock_icon)
    AppCompatImageView unlockIcon;
    @BindView(IdRes.unlock_text)
    AppCompatTextView unlockText;
    @BindView(IdRes.unlock_lock_view)
    LockPatternView unlockLockView;
    @BindView(IdRes.header)
    RelativeLayout header;

    /**
     * Counts wrong patterns of at least four dots. onPatternDetected compares it with 3 and 4.
     */
    int failedAttempts = 0;

    /**
     * Built once, with this instance, when the field is initialized. onPatternDetected posts it
     * 300 ms after a match, and after each wrong attempt while the count is below four.
     */
    Runnable retryRunnable = WindowEventRunnable.create(this);
    //--------------------------------------------
    Context context;
    LockController listener;
    private HomeKeyReceiver homeKeyWatcher;

    public WindowEvents(Context context, LockController listener) {
        this.context = context;
        this.listener = listener;
        new ContextHolder(context);
    }

    /**
     * Posting to the main looper runs the work on the UI thread whichever thread calls this. If
     * posting throws, it falls back to the kill broadcast and a queued reset.
     */
    final void showWindow() {
        try {
            new Handler(Looper.getMainLooper()).post(WindowEventCloser.create(this));
        } catch (Exception e) {
            e.printStackTrace();
            //Tạo gửi 1 broadcast
            sendKillBroadcast();
        }
    }


    /**
     * Sends the kill action at once, not through an alarm as scheduleKillAlarm does, then queues a
     * reset on the main thread.
     */
    private void sendKillBroadcast() {
        Intent intent = new Intent(context, LockKillBroadcastReceiver.class);
        intent.putExtra(LockServiceManager.typeKey, LockServiceManager.killServiceAction);
        context.sendBroadcast(intent);
        restartLater();
    }

    private void restartLater() {
        new Handler(Looper.getMainLooper()).post(WindowEventReset.create(this));
    }

    @OnClick(IdRes.back)
    public void onBack() {
        // The binding wires this to the back view's click. The window view is handed over so the
        // controller can dismiss it.
        listener.dismissToHome(windowView);
    }

    // Schedules the kill broadcast to fire three seconds from now
    static void scheduleKillAlarm(WindowEvents events) {
        System.out.println("dev_tag:2");
        Intent intent = new Intent(events.context, LockKillBroadcastReceiver.class);
        intent.putExtra(LockServiceManager.typeKey, LockServiceManager.killServiceAction);
        // The fixed request code and flags 0 return the same PendingIntent on a later call, so
        // scheduling again replaces the pending alarm instead of adding a second one.
        PendingIntent broadcast = PendingIntent.getBroadcast(events.context, LockServiceManager.killRequestCode, intent, 0);
        ((AlarmManager) events.context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3000L, broadcast);
    }

    /**
     * A null info leaves the window untouched. Any exception is printed and swallowed, which can
     * leave the progress bar showing.
     */
    public void onShow(final ApplicationInfo info, final String packageName) {

        if (info != null) {
            try {
                //Chưa có nội dung gì cả,
                progressBar.setVisibility(View.VISIBLE);
                // A label is read from the package manager only the first time its package is
                // shown. For example, a second onShow for the same package reuses the stored
                // string, even if the app's label has changed since.
                if (!appLabelCache.containsKey(packageName)) {
                    appLabelCache.put(packageName, context.getPackageManager().getApplicationLabel(info).toString());
                }
                //Add Icon
                Drawable drawable = context.getPackageManager().getApplicationIcon(info);
                loadIcon(context, drawable, icon);
                title.setText(appLabelCache.get(packageName));

                AdsNativeLockView adsNative = AdsUtils.getInstance().getNativeLockView();
                System.out.println("Xxxxxxxxxx" + adsNative);
                // The pattern listener is wired before the ad branch, so unlocking works while an
                // ad is still loading.
                setupPatternListener(context, packageName);

                if (adsNative != null) {
                    addNativeAd(adsNative, info, packageName);
                } else {
                    System.out.println("addViewNative_error_indexnativeLockView_null");
                    AdsUtils.getInstance().setNativeLockView(null);
                    // The spinner is hidden either way. On success the freshly loaded view is read
                    // back from AdsUtils and added. On failure the app's icon and label are shown
                    // instead.
                    AdsUtils.getInstance().loadNativeLockView(context, new LoadRetryAds() {
                        @Override
                        public void onLoaded(boolean isSucess) {
                            progressBar.setVisibility(View.GONE);
                            if (isSucess) {
                                viewContent.setVisibility(View.GONE);
                                AdsNativeLockView adsNativeLockView = AdsUtils.getInstance().getNativeLockView();
                                addNativeAd(adsNativeLockView, info, packageName);
                                System.out.println("loadNativeLockView1");

                            } else {
                                showAppContent(info, packageName);
                                System.out.println("loadNativeLockView2");
                            }
                        }
                    });
                }

                // The old receiver is unregistered first, so repeated onShow calls leave only one
                // registered.
                if (homeKeyWatcher != null) {
                    homeKeyWatcher.unregister();
                    homeKeyWatcher = null;
                }
                homeKeyWatcher = new HomeKeyReceiver(context);
                // Screen off and screen on both dismiss the window to home, so it does not stay up
                // across a screen state change.
                homeKeyWatcher.setListener(new ScreenStateCallback() {
                    @Override
                    public void onScreenOff() {
                        listener.dismissToHome(windowView);
                    }

                    @Override
                    public void onScreenOn() {
                        listener.dismissToHome(windowView);
                    }
                });
                homeKeyWatcher.register();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void loadIcon(Context context, Drawable drawable, ImageView view) {
        // Does nothing when context is null. Otherwise Glide loads the drawable into the given
        // view at IMMEDIATE priority.
        if (context != null) {
            Glide.with(context)
                .load(drawable)
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
        }
    }

    static void startAdsActivity(WindowEvents events) {
        Intent intent = new Intent(events.context, AdsShowActivity.class);
        // The new-task flag lets a context that is not an activity start the activity, and
        // clear-task makes it the root of a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_FROM_BACKGROUND);
        events.context.startActivity(intent);
    }

    static void clearPattern(WindowEvents events) {
        events.unlockLockView.clearPattern();
    }

    /**
     * Builds a new store and touch listener on every call, so each onShow replaces the earlier
     * listener on unlockLockView. If this setup throws, the kill broadcast is sent.
     */
    private void setupPatternListener(final Context context, final String packageName) {
        try {
            final GesturePasswordStore lockPatternManager = new GesturePasswordStore(context);
            PatternTouchListener patternTouchListener = new PatternTouchListener(unlockLockView);
            //HÀM nghe Callback,
            patternTouchListener.setCallback(ListResultCallback.create(this, lockPatternManager, context));
            unlockLockView.setOnPatternListener(patternTouchListener);
            // enable haptic feedback
            unlockLockView.setTactileFeedbackEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
            //Tạo gửi 1 broadcast
            sendKillBroadcast();
        }
    }

    // Handles a finished pattern: unlocks on a match, otherwise counts the failed attempt
    static void onPatternDetected(WindowEvents events, GesturePasswordStore lockPatternManager, Context context, List pattern) {
        // The controller is closed before the ad or restart paths run, so the window is already
        // closed if anything after it throws.
        if (lockPatternManager.checkPattern(pattern)) {
            try {
                events.listener.close();
                // When a popup ad is ready, showWindow is used. Otherwise the lock service gets a
                // restart broadcast and a popup ad load is queued.
                if (AdsUtils.getInstance().checkAdsAdmobPopupLoaded()) {
                    events.showWindow();
                } else {
                    System.out.println("ads_ads_initNOT LOADED");
                    Intent intent = new Intent(context, LockRestarterBroadcastReceiver.class);
                    intent.putExtra("type", "lockservice");
                    events.context.sendBroadcast(intent);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again inside the task because the ad may have loaded between
                            // the post and the run. This avoids starting a second load.
                            if (!AdsUtils.getInstance().checkAdsAdmobPopupLoaded()) {
                                System.out.println("ads_ads_init");
                                AdsUtils.getInstance().initAdsPopupWithService();
                            }
                        }
                    });
                }
                System.gc();
                events.unlockLockView.postDelayed(events.retryRunnable, 300L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            events.unlockLockView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            // Attempts shorter than four dots show as wrong but are not counted. For example, a
            // three-dot pattern leaves failedAttempts unchanged.
            if (pattern.size() >= 4) {
                events.failedAttempts++;
            }
            // From the third counted failure on, the AutoRecordPic preference is written false on
            // every wrong attempt.
            if (events.failedAttempts >= 3) {
                PreferenceStore.getInstance().putBoolean("AutoRecordPic", false);
            }
            // Counts 1, 2 and 3 post the retry runnable, but count 4 and above do not, so the
            // wrong pattern stays on screen with no follow-up posted from here.
            if (events.failedAttempts < 4) {
                events.unlockLockView.postDelayed(events.retryRunnable, 300L);
            }
        }
    }

    /**
     * Shared by every instance. It gains one entry per distinct package shown, and nothing in this
     * class removes entries.
     */
    private static HashMap<String, String> appLabelCache = new HashMap<>();

    /**
     * Does nothing when no receiver is registered. Nulling the field lets the next onShow register
     * a fresh receiver.
     */
    public void onHide() {
        try {
            if (homeKeyWatcher != null) {
                homeKeyWatcher.unregister();
                homeKeyWatcher = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached from onShow and from the ad load callback. Synchronized keeps two calls on the same
     * instance from interleaving.
     */
    private synchronized void addNativeAd(AdsNativeLockView adsNativeLockView, ApplicationInfo info, String packageName) {
        if (adsNativeLockView == null) {
            return;
        }
        try {
            // A view can have only one parent, so the ad view is detached from wherever it was
            // last shown. Without this, addView would throw.
            if (adsNativeLockView.getParent() != null) {
                ((ViewGroup) adsNativeLockView.getParent()).removeView(adsNativeLockView);
            }

            // Old ad children are cleared only when viewAds sits at index 1 in its parent. At any
            // other index, the new ad is added beside what is already there.
            int index = ((ViewGroup) viewAds.getParent()).indexOfChild(viewAds);
            if (index == 1) {
                viewAds.removeAllViewsInLayout();
            }
            System.out.println("addViewNative_error_index" + index);
            viewAds.addView(adsNativeLockView);
            adsNativeLockView.setLoadAdsNativeListener(new LoadAdsNativeListener() {
                @Override
                public void onLoadAds(boolean adLoaded) {

                }

                @Override
                public void onClick() {
                    // A click on the ad closes the lock window and starts loading the next ad
                    // view.
                    listener.close();
                    //Khi bắt đầu load ads mới
                    AdsUtils.getInstance().loadNativeLockView(context);

                }
            });
            // INVISIBLE keeps the content's space in the layout while the ad is shown.
            viewContent.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.GONE);
            viewAds.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            System.out.println("addViewNative_error" + e.toString());
            // Any failure while attaching the ad falls back to the app's own content.
            showAppContent(info, packageName);
        }
    }



    public void showAppContent(final ApplicationInfo info, final String packageName) {
        viewContent.setVisibility(View.VISIBLE);
        viewAds.setVisibility(View.INVISIBLE);
        int index = ((ViewGroup) viewAds.getParent()).indexOfChild(viewAds);
        if (index == 1) {
            viewAds.removeAllViewsInLayout();
        }
        System.out.println("addViewNative_error_indexaddContentApp");
        progressBar.setVisibility(View.GONE);
        // preIO loads the unlock icon, and sets the raw drawable directly if Glide throws.
        // updateUI does nothing.
        RxJava2.execute(new Task<Object>() {
            @Override
            public Object preIO() {
                try {
                    loadIcon(context, context.getPackageManager().getApplicationIcon(info), unlockIcon);
                } catch (Exception e) {
                    unlockIcon.setImageDrawable(context.getPackageManager().getApplicationIcon(info));
                }
                return null;
            }

            @Override
            public void updateUI(Object ignored) {

            }
        });
        // The label comes from the cache filled in onShow. get returns null if this package was
        // never stored.
        unlockText.setText(appLabelCache.get(packageName));
        // The uninstall tip is shown when the locked package is this app itself. Any other package
        // gets the gesture tip.
        unlockFailTip.setText((packageName.equals(App.getApp().getPackageName()) ? context.getString(StringRes.password_uninstall_tips) : context.getString(StringRes.password_gestrue_tips)));
    }

    public void initViews() {
        // windowView is null until binding, so this must run after it. Back key presses then reach
        // the controller.
        windowView.setListener(listener);
    }
}
