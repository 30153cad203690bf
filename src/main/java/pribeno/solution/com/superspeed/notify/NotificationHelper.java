/*
 * Builds and posts a persistent custom notification whose five tappable areas each start
 * NotificationIntentService with a different action string. show() fetches the NotificationManager
 * and then runs the notifyThread Runnable, which depends on both that manager and the context from
 * the constructor. On Android 8 and later a low-importance channel is created before posting. The
 * notification always uses id 2, so each show() replaces the previous one instead of adding
 * another.
 */
package pribeno.solution.com.superspeed.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

public class NotificationHelper {

    /**
     * Only ever invoked through run(), so no new thread is started and the body executes
     * synchronously on whatever thread calls show().
     */
    Thread notifyThread = new Thread(new Runnable() {
        @Override
        public void run() {
            Notification.Builder builder = new Notification.Builder(context);
            builder.setSmallIcon(R.drawable.ic_notification_small);
            builder.setWhen(System.currentTimeMillis());
            builder.setOngoing(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // VISIBILITY_SECRET (API 21+) keeps the notification off the secure lock screen.
                builder.setVisibility(Notification.VISIBILITY_SECRET);
            }
            RemoteViews remoteViews;
            // Android 7.0 and later get one layout, older versions the "_below" layout; both must
            // contain the five view ids wired below or setOnClickPendingIntent has nothing to
            // attach to.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_interactive_notificartion);
            } else {
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_interactive_notificartion_below);
            }

            if (context == null){
                return;
            }
            Intent intentHome = new Intent(context, NotificationIntentService.class);
            intentHome.setAction("home");
            // Each tap target gets its own action and request code (15, 11, 12, 13, 14), so the
            // five PendingIntents never match one another; FLAG_UPDATE_CURRENT reuses an existing
            // matching one instead of creating another.
            PendingIntent pendingIntentHome = PendingIntent.getService(context, 15, intentHome, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.layout_icon,pendingIntentHome);

            Intent intentFlash = new Intent(context, NotificationIntentService.class);
            // The action string, not the view id, decides the screen that opens: layout_flash
            // sends "phone", layout_compass "junk", layout_wifi "battery", layout_gprs "cpu".
            intentFlash.setAction("phone");
            PendingIntent pendingIntentFlash = PendingIntent.getService(context, 11, intentFlash, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.layout_flash,pendingIntentFlash);

            Intent intentCompass = new Intent(context, NotificationIntentService.class);
            intentCompass.setAction("junk");
            PendingIntent pendingIntentCompass = PendingIntent.getService(context, 12, intentCompass, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.layout_compass,pendingIntentCompass);

            Intent intentWifi = new Intent(context, NotificationIntentService.class);
            intentWifi.setAction("battery");
            PendingIntent pendingIntentWifi = PendingIntent.getService(context, 13, intentWifi, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.layout_wifi,pendingIntentWifi);

            Intent intentGPRS = new Intent(context, NotificationIntentService.class);
            intentGPRS.setAction("cpu");
            PendingIntent pendingIntentGprs = PendingIntent.getService(context, 14, intentGPRS, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.layout_gprs,pendingIntentGprs);

            builder.setContent(remoteViews);

            // Runs on every show(); calling createNotificationChannel with an existing id does not
            // reset importance or other settings the user has changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelsId = context.getString(R.string.default_notification_channel_id);
                NotificationChannel channel = new NotificationChannel(channelsId, "Flashlight", NotificationManager.IMPORTANCE_LOW);
                channel.setDescription("Flashlight");
                channel.setLightColor(Color.RED);//设置指示灯
                channel.enableLights(false);
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});//设置震动频率
                channel.enableVibration(false);

                notificationManager.createNotificationChannel(channel);

                builder.setChannelId(channelsId);
            }

            Notification notification = builder.build();
            // FLAG_NO_CLEAR keeps the notification from being removed by "clear all", and
            // FLAG_ONGOING_EVENT marks it as ongoing, matching setOngoing(true) above.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
            notificationManager.notify(2, notification);
        }
    });

    /**
     * Stays null until show() assigns it, so the Runnable must only be run through show().
     */
    private NotificationManager notificationManager;
    private Context context;
    public NotificationHelper(Context context) {
        this.context = context;
    }

    public void show() {

        // With a null context nothing is fetched or posted.
        if (context == null){
            return;
        }

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notifyThread.run();
    }

}
