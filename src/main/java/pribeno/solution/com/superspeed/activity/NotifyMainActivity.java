/*
 * Screen that asks the user to grant notification-listener access for notification cleaning.
 * initActivity wires the back and clean-now buttons, loads a native ad and registers a broadcast
 * receiver; onDestroy unregisters that receiver. The clean-now button opens the system listener
 * settings only when NotifyAppService reports the access is off, and shows an explanation just
 * after.
 */
package pribeno.solution.com.superspeed.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.ads.AdsNativeView;
import pribeno.solution.com.superspeed.base.SplashBaseActivity;
import pribeno.solution.com.superspeed.databinding.MemoryBinding;
import pribeno.solution.com.superspeed.notify.NotifyAppService;
import pribeno.solution.com.superspeed.utils.PermissionUtils;

public class NotifyMainActivity extends SplashBaseActivity<MemoryBinding> {

    private BroadcastReceiver notificationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared, but the result is not used, so a received broadcast has no
            // effect.
            intent.getAction().equals("pribeno.solution.com.superspeed.settings.notification.action");
        }

    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_list;
    }

    @Override
    protected void initActivity() {
        // appOpened is a field inherited from SplashBaseActivity.
        appOpened = true;
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        AdsNativeView adsNativeView = findViewById(R.id.adsSetting);
        adsNativeView.loadAds();
        binding.cleanNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener check runs only on API 18 and above; on older versions, and when
                // access is already on, the button does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    boolean enableNotificationListenerAlertDialog = !NotifyAppService.isNotificationListenerEnabled(NotifyMainActivity.this);
                    if (enableNotificationListenerAlertDialog) {
                        startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), 1234);
                        // The message is posted 500 ms later, so it appears after the settings
                        // screen has been opened.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PermissionUtils.showMessage(NotifyMainActivity.this, getResources().getString(R.string.junk_permission_msg));
                            }
                        }, 500L);
                        return;
                    }
                }
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction("pribeno.solution.com.superspeed.settings.notification.action");
        // The receiver is registered here and must be unregistered in onDestroy, or the context
        // leaks it.
        registerReceiver(notificationReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws if the receiver was never registered, for example when
            // initActivity did not run; the exception is only logged.
            unregisterReceiver(notificationReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
