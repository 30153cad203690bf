/*
 * Receives screen, power, connectivity, package and volume broadcasts and first hands every intent
 * to ReceiverDispatcher, which forwards it to the listener that LockJackyService sets. For power,
 * connectivity and screen changes it then asks LockServiceManager to post a reset. Volume changes
 * are throttled through a timestamp stored under resetTimeKey, so they trigger a reset only when
 * at least ten seconds have passed since the last stored one.
 */
package com.zenvatro.maxlockapp.services.pro.lock.guard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.util.PrefsUtils;
import app.alarm.LockServiceManager;
import com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver.ReceiverDispatcher;
import com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver.annotation.ActionFilter;

@ActionFilter({Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF, Intent.ACTION_DREAMING_STARTED, Intent.ACTION_DREAMING_STOPPED, Intent.ACTION_POWER_DISCONNECTED, Intent.ACTION_POWER_CONNECTED, ConnectivityManager.CONNECTIVITY_ACTION, Intent.ACTION_CONFIGURATION_CHANGED, "android.permission.REQUEST_DELETE_PACKAGES", TelephonyManager.ACTION_PHONE_STATE_CHANGED, Intent.ACTION_CLOSE_SYSTEM_DIALOGS, "android.intent.action.QUERY_PACKAGE_RESTART", Intent.ACTION_UNINSTALL_PACKAGE, Intent.ACTION_PACKAGE_RESTARTED, Intent.ACTION_PACKAGE_ADDED, Intent.ACTION_PACKAGE_REPLACED, Intent.ACTION_PACKAGE_REMOVED, Intent.ACTION_UNINSTALL_PACKAGE, "android.media.VOLUME_CHANGED_ACTION", "com.zenvatro.maxlockapp.services.pro.key_show_ads"})
public class TestReceiver extends BroadcastReceiver {
    public static String resetTimeKey = "time_reset_all_key";


    @Override
    public void onReceive(Context context, Intent intent) {
        // ReceiverDispatcher gets every intent, including actions the switch below ignores.
        ReceiverDispatcher.dispatch(context, intent);

        switch (intent.getAction()) {
            case Intent.ACTION_POWER_DISCONNECTED:
            case Intent.ACTION_POWER_CONNECTED:
            case ConnectivityManager.CONNECTIVITY_ACTION:
            case Intent.ACTION_SCREEN_ON:
            case Intent.ACTION_SCREEN_OFF: {
                LockServiceManager.postResetActivity(context);
            }
            break;

            case "android.media.VOLUME_CHANGED_ACTION": {
                // Example: a stored time of 1000 and now 9000 gives 8000, under 10000, so nothing
                // happens; at 12000 the gap is 11000, so the timestamp is rewritten and the reset
                // posted.
                long oldTime = PrefsUtils.getLong(context, resetTimeKey);
                long currentTime = System.currentTimeMillis();
                long time = currentTime - oldTime;
                long defaultTime = 10000L;
                if (time >= defaultTime) {
                    PrefsUtils.saveLong(context, resetTimeKey, System.currentTimeMillis());
                    LockServiceManager.postResetActivity(context);
                }
            }
            break;
        }

        Log.e("dfd", "" + intent.getAction());
    }

}
