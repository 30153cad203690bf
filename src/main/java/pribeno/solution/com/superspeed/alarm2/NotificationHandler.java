/*
 * Reschedules a stored alarm and posts its custom notification. MyAlarmReceiver creates one
 * instance per broadcast and calls addNotify, which runs the Runnable on the caller's thread. The
 * Runnable parses the alarm id from the "flag" extra, loads the AlarmModel from MyAlarmDataBase,
 * stores a new HH:mm:ss time offset minutes ahead, and calls setAlarm so the next broadcast is
 * queued. Then, only outside 01:00–05:59, it maps the alarm title to a target activity and icons
 * and posts a RemoteViews notification. The Runnable reads the context and intent fields, which
 * the constructor sets.
 */
package pribeno.solution.com.superspeed.alarm2;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import pribeno.solution.com.superspeed.activity.MainNewMainActivity;
import pribeno.solution.com.superspeed.activity.MemoryCleanMainActivity;
import pribeno.solution.com.superspeed.activity.RubbishCleanMainActivity;
import pribeno.solution.com.superspeed.alarm2.Model.AlarmModel;
import pribeno.solution.com.superspeed.ui.batery.BatteryMainActivity;
import pribeno.solution.com.superspeed.ui.cpu.CPUCoolerMainActivity;

public class NotificationHandler {
    /**
     * Equals 86,400,000 ms, which fits in an int; it is widened to long when added to a
     * millisecond time in setSingleAlarm.
     */
    private static final int ONE_DAY_TIME = 1 * 24 * 60 * 60 * 1000;
    /**
     * Selectors for getIntent; both select identical PendingIntent settings, and any other value
     * yields null.
     */
    private static final int CONFIG_ONE = 0;
    private static final int CONFIG_TWO = 1;
    private Context context;
    private Intent intentKey;
    /**
     * Same key as MyAlarmReceiver.ID_FLAG; ids travel as decimal strings and are read back with
     * Integer.parseInt.
     */
    public static final String ID_FLAG = "flag";

    public NotificationHandler(Context context, Intent intentKey) {
        this.context = context;
        this.intentKey = intentKey;
    }

    /**
     * addNotify calls run() directly, so the database, alarm and notification work happen
     * synchronously on the calling thread, not on a new one.
     */
    Thread thread = new Thread(new Runnable() {
        @Override
        public void run() {
            if (context == null) {
                return;
            }
            AlarmModel alarmModel = null;
            Intent intent = null;
            int id = 0;
            // With no intent, no alarm is loaded, so alarmModel stays null and the check below
            // returns before anything is posted.
            if (intentKey != null) {
                String idText = intentKey.getStringExtra(ID_FLAG);
                // A missing or non-numeric extra throws here, and the exception propagates to the
                // caller.
                id = Integer.parseInt(idText);
                MyAlarmDataBase alarmDataBase = new MyAlarmDataBase(context);
                alarmModel = alarmDataBase.getAlarm(id);
                String type = alarmModel.getTitle();
                Calendar calendar = Calendar.getInstance();
                long currentTime = calendar.getTimeInMillis();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                // The offset is in minutes, and 60L keeps the product in long. Example: at
                // 14:20:05 with an offset of 30, the stored time becomes 14:50:05.
                calendar.setTimeInMillis(currentTime + alarmModel.getTimeOffset() * 60L * 1000L);
                String strDate = simpleDateFormat.format(calendar.getTime());
                alarmModel.setTime(strDate);
                alarmDataBase.updateAlarm(alarmModel);

                // Rescheduling happens before the time-window check, so the chain of alarms
                // continues during the hours when nothing is shown.
                setAlarm(context, alarmModel);
                if (isCheckTimeActive()) {
                    // Titles other than the four listed open MainNewMainActivity. A null title
                    // would throw a NullPointerException in this String switch.
                    switch (type) {
                        case "phone_booster":
                            intent = new Intent(context, MemoryCleanMainActivity.class);
                            break;
                        case "junk_file":
                            intent = new Intent(context, RubbishCleanMainActivity.class);
                            break;
                        case "battery_save":
                            intent = new Intent(context, BatteryMainActivity.class);
                            break;
                        case "cpu_cooler":
                            intent = new Intent(context, CPUCoolerMainActivity.class);
                            break;
                        default:
                            intent = new Intent(context, MainNewMainActivity.class);
                            break;
                    }

                    intent.putExtra("open_app", "not_splash");
                }
            } else {
                if (isCheckTimeActive()) {
                    intent = new Intent(context, MainNewMainActivity.class);
                }
            }
            if (alarmModel == null) {
                return;
            }
            if (isCheckTimeActive()) {
                // With SINGLE_TOP and CLEAR_TOP, an existing instance of the target activity in
                // the task is brought forward and the activities above it are cleared, instead of
                // stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Clears any notification already shown under this alarm's id before the new one
                // is built.
                cancelNotification(context, alarmModel.getID());
                // Request code 0 is shared by every alarm; intents for different activity classes
                // still produce distinct PendingIntents.
                final PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);
                Notification notification;
                RemoteViews remoteViews;
                Notification.Builder builder = new Notification.Builder(context);
                // Falls back to the app icon when the title matches none of the four cases.
                int idIconNotification = R.drawable.icon;
                switch (alarmModel.getTitle()) {
                    case "phone_booster":
                        idIconNotification = R.drawable.ic_notify_phoneboost;
                        break;
                    case "junk_file":
                        idIconNotification = R.drawable.ic_notify_junk_file;
                        break;
                    case "battery_save":
                        idIconNotification = R.drawable.ic_notify_battery_saver;
                        break;
                    case "cpu_cooler":
                        idIconNotification = R.drawable.ic_notify_cooler;
                        break;
                }
                // The two-argument setSound(Uri, AudioAttributes) exists only from Lollipop on;
                // both branches pass null so the notification is silent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder
                            .setContentIntent(contentIntent)
                            .setSmallIcon(idIconNotification)
                            .setWhen(System.currentTimeMillis())
                            .setAutoCancel(true)
                            .setSound(null, null);
                } else {
                    builder
                            .setContentIntent(contentIntent)
                            .setSmallIcon(idIconNotification)
                            .setWhen(System.currentTimeMillis())
                            .setAutoCancel(true)
                            .setSound(null);
                }
                // The custom layout shows the scaled title image plus the model's title content,
                // message and button text.
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_notificartion);
                remoteViews.setImageViewBitmap(R.id.notification_item_image, getBitmapIcon(context, alarmModel.getTitle()));
                remoteViews.setTextViewText(R.id.notification_item_title, alarmModel.getTitleContent());
                remoteViews.setTextViewText(R.id.notification_item_message, alarmModel.getMessage());
                remoteViews.setTextViewText(R.id.notification_button, alarmModel.getStrButton());


                builder.setContent(remoteViews);

                // PRIORITY_MAX only affects devices before Oreo; from Oreo on, the channel's
                // IMPORTANCE_LOW governs how the notification is presented.
                builder.setPriority(Notification.PRIORITY_MAX);

                NotificationManager notificationManager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Creating a channel with an id that already exists does not add a second
                    // channel, so running this on every alarm keeps a single channel.
                    String CHANNEL_ID = context.getString(R.string.default_notification_channel_id);
                    NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, context.getString(org.litepal.R.string.app_name), NotificationManager.IMPORTANCE_LOW);

                    notificationChannel.setDescription(context.getString(org.litepal.R.string.app_name));
                    notificationChannel.setLightColor(Color.RED);
                    notificationChannel.enableLights(true);
                    notificationChannel.setSound(null, null);
                    notificationManager.createNotificationChannel(notificationChannel);
                    builder.setChannelId(CHANNEL_ID);
                }

                // built after the channel id is set so the notification carries it
                notification = builder.build();

                // Posts under the id parsed from the extra; the cancel above used
                // alarmModel.getID().
                notificationManager.notify(id, notification);

            }

        }
    });

    /**
     * Maps the alarm title to its large image, defaulting to the app icon, and scales it to a
     * square whose side is the image_size dimension in pixels.
     */
    private Bitmap getBitmapIcon(Context context, String title) {
        int idImageNotification;
        switch (title) {
            case "phone_booster":
                idImageNotification = R.drawable.notify_boost;
                break;
            case "junk_file":
                idImageNotification = R.drawable.notify_junk_file;
                break;
            case "battery_save":
                idImageNotification = R.drawable.notify_battery;
                break;
            case "cpu_cooler":
                idImageNotification = R.drawable.notify_temperature;
                break;
            default:
                idImageNotification = R.drawable.icon;
                break;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                idImageNotification);
        int sizeImage = getSizeImage(context);
        bitmap = Bitmap.createScaledBitmap(bitmap, sizeImage, sizeImage, true);
        return bitmap;
    }

    /**
     * Builds a broadcast back to MyAlarmReceiver that carries the alarm id. The request code is
     * alarmId + requestOffset, so each offset yields a separate PendingIntent for the same alarm.
     */
    private PendingIntent getIntent(int config, Context context, int alarmId, int requestOffset) {
        Intent intent = new Intent(context, MyAlarmReceiver.class);
        intent.putExtra(ID_FLAG, Integer.toString(alarmId));
        switch (config) {
            case CONFIG_ONE:
                return PendingIntent.getBroadcast(context, alarmId + requestOffset, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            case CONFIG_TWO:
                return PendingIntent.getBroadcast(context, alarmId + requestOffset, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            default:
                return null;
        }
    }

    private int getSizeImage(Context context) {
        // getDimension returns pixels as a float, and the cast truncates: for example, 96.75
        // becomes 96.
        return (int) context.getResources().getDimension(R.dimen.image_size);
    }

    public void addNotify() {
        thread.run();
    }

    public void cancelNotification(Context context, int notifyId) {
        NotificationManager notificationManager =
                (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notifyId);
    }

    public void setAlarm(Context context, AlarmModel alarmModel) {
        setSingleAlarm(context, alarmModel);
    }

    /**
     * Schedules one wakeup broadcast to MyAlarmReceiver, offset minutes from now, rounded down to
     * the whole minute. If that minute has already started, it is pushed one day later.
     */
    public void setSingleAlarm(Context context, AlarmModel alarmModel) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent;
        PendingIntent pendingIntent;
        System.out.println("JACKY->alarmModel.getTimeOffset():" + alarmModel.getTimeOffset());
        // Example: at 10:15:30 with an offset of 30, this is 10:45:30 today in milliseconds.
        long timeInMilis =  (System.currentTimeMillis() + alarmModel.getTimeOffset() * 60L * 1000L);
        System.out.println("JACKY->xxx" + timeInMilis);
        alarmIntent = new Intent(context, MyAlarmReceiver.class);
        alarmIntent.putExtra(ID_FLAG, Integer.toString(alarmModel.getID()));

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMilis);
        long triggerAtMillis = calendar.getTimeInMillis();
        System.out.println("JACKY->getTimeInMillis:" + triggerAtMillis);
        // Formats to minute precision and parses the parts back, which drops seconds and
        // milliseconds; 10:45:30 becomes 2024-style fields "yyyy", "MM", "dd", "10", "45".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy:MM:dd HH:mm");
        String format = sdf.format(calendar.getTime());
        String[] split = format.split(" ");
        String[] dateParts = split[0].split(":");
        String[] timeParts = split[1].split(":");

        System.out.println("JACKY:->" + dateParts[0] + "->" + dateParts[1] + "->" + dateParts[2]);
        // Starts at the current time; every field down to milliseconds is then overwritten, so
        // only the parsed minute remains. MONTH is zero-based, hence the minus one.
        Calendar truncated = new GregorianCalendar();
        truncated.set(Calendar.YEAR, Integer.valueOf(dateParts[0]));
        truncated.set(Calendar.MONTH, Integer.valueOf(dateParts[1]) - 1);
        truncated.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dateParts[2]));

        truncated.set(Calendar.HOUR_OF_DAY, Integer.valueOf(timeParts[0]));
        truncated.set(Calendar.MINUTE, Integer.valueOf(timeParts[1]));
        truncated.set(Calendar.SECOND, 0);
        truncated.set(Calendar.MILLISECOND, 0);
        System.out.println("JACKY:->TIME" + Integer.valueOf(timeParts[0]) + "SS" + Integer.valueOf(timeParts[1]));
        // Example at 10:15:30: an offset of 30 gives 10:45:00, which is later, so it is used as
        // is. An offset of 0 gives 10:15:00, which has passed, so the trigger becomes 10:15:00
        // tomorrow.
        if (truncated.getTimeInMillis() > System.currentTimeMillis()) {
            triggerAtMillis = truncated.getTimeInMillis();
        } else {
            triggerAtMillis = truncated.getTimeInMillis() + ONE_DAY_TIME;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The request code is the alarm id plus 1000, and the intent is the same each time, so
            // rescheduling an alarm reuses its PendingIntent and AlarmManager replaces the earlier
            // schedule. FLAG_UPDATE_CURRENT refreshes the id extra, and FLAG_ONE_SHOT lets it fire
            // once.
            pendingIntent = PendingIntent.getBroadcast(context,
                    alarmModel.getID() + 1000,
                    alarmIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            // From KitKat on, set() may be deferred, so setExact is used to keep the minute.
            // Before KitKat, set() is already exact.
            alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);

        } else {
            pendingIntent = PendingIntent.getBroadcast(context,
                    alarmModel.getID() + 1000,
                    alarmIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager
                    .set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        }

        System.out.println("JACKY:->" + alarmModel.getID());
        System.out.println("JACKY:" + calendar.getTime());
    }

    /**
     * True for hour 0 and for hours 6 to 23, false for 1 to 5; at 03:00 the alarm is rescheduled
     * but no notification is shown.
     */
    private boolean isCheckTimeActive() {
        final Calendar mCalendar = new GregorianCalendar();
        return mCalendar.get(Calendar.HOUR_OF_DAY) <= 0 || mCalendar.get(Calendar.HOUR_OF_DAY) >= 6;
    }

}
