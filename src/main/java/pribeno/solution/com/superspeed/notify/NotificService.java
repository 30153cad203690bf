/*
 * Keeps a NotificationActionReceiver registered for as long as this service lives, listening for
 * three broadcast actions, two of them suffixed with this app's package name. Registration happens
 * in onCreate and removal in onDestroy; binding is refused and start requests do no work of their
 * own.
 */
package pribeno.solution.com.superspeed.notify;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

public class NotificService extends Service {

    private NotificationActionReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        receiver = new NotificationActionReceiver();
        IntentFilter filter = new IntentFilter();
        // Because the package name is appended, a sender must build the same suffixed string for
        // the receiver to match it.
        filter.addAction("com.notific.android.SHOW_ACTION" + "." + getPackageName());
        filter.addAction("com.notific.android.CANCEL_ACTION" + "." + getPackageName());
        filter.addAction("intent.action.notification.devuser.zuishuai");

        //注册广播接收者对象，并指定接收的广播事件
        registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if ( receiver != null){
            unregisterReceiver(receiver); //在销毁时注销广播接收者
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY: if the system kills the service, it is not recreated until another
        // start request arrives.
        return START_NOT_STICKY;
    }

}
