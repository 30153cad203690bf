/*
 * Application base that holds a process-wide instance and a shared list of lock entries. onCreate
 * publishes the instance, runs initialize, prepares PrefsHelper and subscribes to local
 * activity_event broadcasts; each broadcast refreshes the top activity, if any, and starts a fresh
 * AppInfoLoader.
 */
package app.lock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvatro.maxlockapp.model.app.CommLockInfo;

import app.base.App;
import app.base2.ActivityStack;
import app.alarm.LockServiceManager;
import app.load.AppInfoLoader;
import app.lock.support.OverlayPermissionChecker;
import app.lock.support.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class MaxLockApplication extends App {

    private List<CommLockInfo> lockInfos = new ArrayList<>();
    /**
     * Null until onCreate runs; it is assigned before initialize and PrefsHelper setup, so
     * getInstance returns this object from then on.
     */
    private static MaxLockApplication instance;

    public static MaxLockApplication getInstance() {
        return instance;
    }

    /**
     * Stores the given list itself, not a copy. The old list is cleared in place first, so anyone
     * still holding it from getAppInfos sees it empty.
     */
    public void setLockInfos(List<CommLockInfo> pLockInfo) {
        lockInfos.clear();
        lockInfos = pLockInfo;
    }

    @Override public void initialize() {
        super.initialize();
        // run() executes the task on the calling thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The reset is posted only when an application context exists and the overlay
                // checker reports ready; otherwise initialize does nothing beyond the superclass
                // work.
                if (getApplicationContext() != null && OverlayPermissionChecker.isOverlayReady(getApplicationContext())) {
                    LockServiceManager.postResetActivity(getApplicationContext());
                }
            }
        }).run();
    }

    public List<CommLockInfo> getAppInfos() {
        return lockInfos;
    }

    @Override public void onCreate() {
        super.onCreate();
        instance = this;
        initialize();
        PrefsHelper.getInstance().init(this);
        // Local broadcasts stay inside this process; the receiver is removed again in onTerminate.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("activity_event"));
    }

    public BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("receiver", "Got message: " + intent.getStringExtra("message"));
            // getTopActivity is called twice; a null first result skips the refresh, but the
            // loader below still runs.
            if (ActivityStack.getTopActivity() != null) {
                ActivityStack.getTopActivity().onRefresh(intent);
            }
            new AppInfoLoader(getApplicationContext()).execute();
        }
    };

    @Override public void onTerminate() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onTerminate();
    }
}
