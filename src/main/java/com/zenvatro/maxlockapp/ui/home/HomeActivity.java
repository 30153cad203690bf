/*
 * Hosts the home screen: it gives its base binding activity the container and layout ids, loads
 * HomeFragment and starts TaskAccessibilityService while setting up listeners, and prompts for
 * usage access. The usage-access check runs 300 ms after the window attaches and again when a
 * result with request code 10101 comes back, so the prompt appears again while access is still
 * missing. Refresh intents go to the fragment the base class reports as current. The run-active
 * path starts the lock services only when the overlay check passes.
 */
package com.zenvatro.maxlockapp.ui.home;

import android.content.Intent;
import android.os.Handler;

import com.zenvatro.maxlockapp.services.TaskAccessibilityService;

import app.model.config.AppConfig;
import app.util.PrefsUtils;
import app.util.UsageAccessUtils;
import app.lock.IdRes;
import app.lock.LayoutIds;
import app.lock.base.BaseBindingActivity;
import app.databinding.AbstractFrameBinding;
import app.dialog.perm.PermissionDialog;
import app.alarm.LockServiceManager;
import app.lock.support.OverlayPermissionChecker;

public class HomeActivity extends BaseBindingActivity<AbstractFrameBinding> {

    @Override
    public int getContainerId() {
        return IdRes.container;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_max_lock_home;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // Calling run() instead of start() executes this block on the calling thread, so the
        // fragment swap and the service start happen synchronously inside initListeners.
        new Thread(() -> {
            this.replaceFragment(new HomeFragment());
            this.onPostInit();
            Intent serviceIntent = new Intent(this, TaskAccessibilityService.class);
            startService(serviceIntent);

        }).run();
    }

    /**
     * Left empty and super is not called, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    final void onPostInit() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 10101) {
            if (!UsageAccessUtils.hasUsageAccessPermission(this)) {
                UsageAccessUtils.requestUsagePermission(this, new PermissionDialog());
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        AppConfig appConfig = PrefsUtils.getObject(this,AppConfig.class.getName(),AppConfig.class);

        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (!UsageAccessUtils.hasUsageAccessPermission(HomeActivity.this)) {
                UsageAccessUtils.requestUsagePermission(HomeActivity.this, new PermissionDialog());
            }
        }, 300);
    }

    @Override
    public void onRefresh(Intent intent) {
        super.onRefresh(intent);
        // Passes the refresh to the current fragment, such as HomeFragment, which reloads its
        // locked-app list.
        getCurrentBaseFragment().refreshData();
    }

    @Override
    public void goToRunActivePer() {
        super.goToRunActivePer();
        if (OverlayPermissionChecker.checkAndRunActive(this)) {
            System.out.println("good_look");
            LockServiceManager.startLockServices(this);
        }
    }
}
