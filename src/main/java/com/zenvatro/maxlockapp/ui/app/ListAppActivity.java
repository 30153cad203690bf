/*
 * Shows the app list held by MaxLockApplication and lets the user lock or unlock each app once
 * usage access and overlay permission are in place. initListeners creates the adapter and shows
 * whatever list is already loaded. While the activity is started, sticky EventBus CommLockInfo
 * events refresh the list, and onResume starts LoadAppListService. Clicks on app rows go through
 * onAppItemClick, which either asks for a missing permission or toggles the lock. After usage
 * access is granted, a polling ForegroundDetector restarts the screen in a fresh task. Lock
 * services are started whenever the overlay is ready: after an activity result, after
 * goToRunActivePer, and on destroy.
 */
package com.zenvatro.maxlockapp.ui.app;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.zenvatro.base.vmobile.adapter.BaseRecyclerView;
import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.zenvatro.maxlockapp.model.LockFlag;
import com.zenvatro.maxlockapp.model.app.CommLockInfo;
import com.zenvatro.maxlockapp.services.app.LoadAppListService;
import com.zenvatro.maxlockapp.widget.ToolbarApp;

import app.base2.ActivityStack;
import app.foreground.ForegroundDetector;
import app.util.EmptyChecker;
import app.util.UsageAccessUtils;
import app.core.lock.DrawableRes;
import app.lock.LayoutIds;
import app.lock.MaxLockApplication;
import app.lock.StringRes;
import app.alarm.LockServiceManager;
import app.lock.base.BaseBindingActivity;
import app.databinding.AbstractToolbarListBinding;
import app.dialog.perm.DialogCallback;
import app.dialog.perm.DrawOnTopDialog;
import app.dialog.perm.PermissionDialog;
import app.load.AppInfoLoader;
import app.lock.support.OverlayPermissionChecker;
import app.lock.support.SharedState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListAppActivity extends BaseBindingActivity<AbstractToolbarListBinding> {

    /**
     * Assigned in initListeners. The static helpers and the click path read it, so they must not
     * run before initListeners.
     */
    AppListAdapter adapter;
    /**
     * At most one detector is kept. onConfirm stops any previous one before replacing it, and
     * onDestroy stops it.
     */
    private ForegroundDetector foregroundMonitor;

    /**
     * Does nothing while the application's list is empty. Otherwise it replaces all items and
     * switches the recycler from the empty state to its content.
     */
    static void showAppList(ListAppActivity activity) {
        if (!EmptyChecker.isEmpty2(MaxLockApplication.getInstance().getAppInfos())) {
            activity.adapter.setItems(MaxLockApplication.getInstance().getAppInfos());
            activity.binding.recyclerView.showContent();
        }
    }

    /**
     * Replaces the items only when the adapter's count differs from the application list's size or
     * the intent carries the extra that restartTask sets. For example, 40 shown and 41 loaded
     * reloads; 40 and 40 without the extra leaves the list alone. A restarted activity keeps the
     * extra, so it reloads on every event.
     */
    static void refreshAppList(ListAppActivity activity) {
        System.out.println("setUserVisibleHint_Home" + MaxLockApplication.getInstance().getAppInfos());
        if (!EmptyChecker.isEmpty2(MaxLockApplication.getInstance().getAppInfos())) {
            int size = activity.adapter.getDataCount();
            boolean hasExtra = activity.getIntent().hasExtra("finishAndRemoveTask");
            System.out.println("setUserVisibleHint_Home:size" + hasExtra);
            if (size != MaxLockApplication.getInstance().getAppInfos().size() || hasExtra) {
                activity.adapter.setItems(MaxLockApplication.getInstance().getAppInfos());
                activity.binding.recyclerView.showContent();
            }
        }
    }

    // Reopens this screen in a fresh task
    final void restartTask() {
        // finishAndRemoveTask exists only from Lollipop on and is skipped when the activity is
        // already finishing.
        if (!isFinishing() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        }
        // Closes every activity ActivityStack tracks. The new instance then starts in a cleared
        // task, and its extra forces refreshAppList to reload.
        ActivityStack.finishAll();
        Intent intent = new Intent(this, ListAppActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("finishAndRemoveTask", true);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_list_app;
    }

    @Override
    public void goToRunActivePer() {
        super.goToRunActivePer();
        if (OverlayPermissionChecker.isOverlayReady(this)) {
            System.out.println("good_look");
            LockServiceManager.startLockServices(this);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initListeners() {
        // The empty state shows until showAppList finds a loaded list.
        binding.recyclerView.showEmptyState();
        adapter = new AppListAdapter(this);
        adapter.setOnItemClickListener(ItemClickListener.create(this));
        binding.recyclerView.setupList(this, adapter);
        // Reloading from the recycler runs a new AppInfoLoader. Load-more is not handled.
        binding.recyclerView.setOnReLoadDataListener(new BaseRecyclerView.OnReloadListener() {
            @Override
            public void onReload() {
                new AppInfoLoader(ListAppActivity.this)
                        .execute();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Thread.run executes on the current thread and starts no new thread, so the list is shown
        // synchronously, right after the adapter is attached.
        new Thread(AppListLoadRunnable.create(this)).run();
    }

    @Override
    public void initViews() {
        binding.toolbar.setTitleToolbar(getString(StringRes.label_all_app));
        binding.toolbar.setIconLeftToolbar(DrawableRes.ic_back_left_arrow);
        binding.toolbar.setOnClickItemToolbar(new ToolbarApp.OnToolbarClickListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }

            @Override
            public void onRightClick() {

            }
        });
        // As above, the banner load runs synchronously on the calling thread.
        new Thread(BannerLoadRunnable.create(this)).run();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for any result, including the overlay-settings request from
        // OverlayPermissionAction, so granting overlay permission there starts the lock services.
        if (OverlayPermissionChecker.isOverlayReady(this)) {
            System.out.println("good_look");
            LockServiceManager.startLockServices(this);
        }
    }

    @Override
    public void onBackPressed() {
        // When this is the only tracked activity, back shows a full-screen ad, launches the fixed
        // activity in the package named by SharedState.sharedText with KEY_IN_APP_OPEN set, and
        // finishes. Otherwise back behaves normally.
        if (ActivityStack.getActivities().size() == 1) {
            AdsUtils.getInstance().showAdsFull(null);
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setAction(Intent.ACTION_VIEW).setClassName(SharedState.sharedText, "pribeno.solution.com.superspeed.activity.MainNewMainActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_FROM_BACKGROUND).setComponent(new ComponentName(SharedState.sharedText, "pribeno.solution.com.superspeed.activity.MainNewMainActivity"));
            intent.putExtra("KEY_IN_APP_OPEN", true);
            getApplicationContext().startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops polling so the detector cannot call restartTask after destroy.
        if (foregroundMonitor != null) {
            foregroundMonitor.stop();
        }
        if (OverlayPermissionChecker.isOverlayReady(this)) {
            System.out.println("good_look");
            LockServiceManager.startLockServices(this);
        }
        super.onDestroy();
    }

    /**
     * Sticky, so the last posted CommLockInfo arrives again on each registration in onStart. Only
     * whether the event is null matters; its contents are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onListAppCallback(CommLockInfo commLockInfo) {
        if (commLockInfo != null) {
            new Thread(AppListRefreshRunnable.create(this)).run();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Started on every resume so the application list can be reloaded while the screen is
        // visible.
        LockServiceManager.startServiceClass(this, LoadAppListService.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events arrive only while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only type 0 items, which are the app rows in the adapter's layout mapping, react. The checks
     * run in order: without usage access a permission dialog is shown; otherwise, without overlay
     * permission a draw-on-top dialog is shown; only when both are granted is the lock toggled.
     */
    static void onAppItemClick(ListAppActivity activity, CommLockInfo info, int position) {
        if (info.getType() == 0) {
            if (!UsageAccessUtils.hasUsageAccessPermission(activity)) {
                UsageAccessUtils.requestUsagePermission(activity, PermissionDialog.newInstance(new DialogCallback() {
                    @Override
                    public void onConfirm() {
                        // Stops any earlier detector so only one polls at a time.
                        if (activity.foregroundMonitor != null) {
                            activity.foregroundMonitor.stop();
                        }
                        activity.foregroundMonitor = new ForegroundDetector();
                        activity.foregroundMonitor.setListener(new ForegroundDetector.ForegroundListener() {
                            @Override
                            public void onForeground(String packageName) {
                                // Restarts only when access is now granted and this screen is back
                                // on top, so it does not jump in over the settings screen.
                                if (UsageAccessUtils.hasUsageAccessPermission(
                                        activity
                                ) && ActivityStack
                                        .getTopActivity()
                                        .getClass()
                                        .getName()
                                        .equals(
                                                ListAppActivity.class.getName()
                                        )) {
                                    activity.restartTask();
                                    // Stopped and cleared so it triggers the restart only once.
                                    activity.foregroundMonitor.stop();
                                    activity.foregroundMonitor = null;
                                }
                            }
                        });
                        // Polls once every 1000 ms.
                        activity.foregroundMonitor.setIntervalMillis(1000);
                        activity.foregroundMonitor.start(activity);
                    }
                }));
            } else if (!OverlayPermissionChecker.canDrawOverlay(activity)) {
                activity.goToDialogFragment(
                        DrawOnTopDialog.newInstance(
                                new OverlayPermissionAction(activity, info)
                        ),
                        null
                );
            } else {
                activity.adapter.toggleLock(info, position);
                // Posts LockFlag(true) on both locking and unlocking.
                EventBus.getDefault().postSticky(new LockFlag(true));
            }

        }
    }
}
