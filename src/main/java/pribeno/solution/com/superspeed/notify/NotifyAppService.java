package pribeno.solution.com.superspeed.notify;

import android.content.Context;
import android.service.notification.NotificationListenerService;

import androidx.core.app.NotificationManagerCompat;

/**
 * Notification listener of the notification cleaner; the user enables it in the system settings.
 */
public class NotifyAppService extends NotificationListenerService {

    public static boolean isNotificationListenerEnabled(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
