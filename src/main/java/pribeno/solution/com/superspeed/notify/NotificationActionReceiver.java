package pribeno.solution.com.superspeed.notify;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * NotificService's receiver: SHOW_ACTION posts the ongoing notification, CANCEL_ACTION removes it
 * (id 2, as NotificationHelper posts it).
 */
public class NotificationActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;
        if (action.startsWith("com.notific.android.SHOW_ACTION")) {
            new NotificationHelper(context).show();
        } else if (action.startsWith("com.notific.android.CANCEL_ACTION")) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(2);
        }
    }
}
