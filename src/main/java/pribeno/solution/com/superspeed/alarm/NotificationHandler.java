/*
 * Turns a fired alarm into a custom notification and schedules that alarm's next firing. A caller
 * builds the handler with the broadcast intent and calls addNotify, which runs the Runnable held
 * in thread: it reads the alarm id from the "flag" extra, loads the AlarmModel from
 * MyAlarmDataBase, stores the next fire time, reschedules through setSingleAlarm, then posts a
 * RemoteViews notification whose target screen and icons are chosen by the alarm's title.
 * setSingleAlarm tags its broadcast to MyAlarmReceiver with that same extra and the alarm id.
 */
package pribeno.solution.com.superspeed.alarm;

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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import pribeno.solution.com.superspeed.activity.MainNewMainActivity;
import pribeno.solution.com.superspeed.activity.MemoryCleanMainActivity;
import pribeno.solution.com.superspeed.activity.RubbishCleanMainActivity;
import pribeno.solution.com.superspeed.alarm2.Model.AlarmModel;
import pribeno.solution.com.superspeed.alarm2.MyAlarmDataBase;
import pribeno.solution.com.superspeed.alarm2.MyAlarmReceiver;
import pribeno.solution.com.superspeed.ui.batery.BatteryMainActivity;
import pribeno.solution.com.superspeed.ui.cpu.CPUCoolerMainActivity;

public class NotificationHandler {
    public static final  String ID_FLAG   = "flag";
    private Context context;
    /**
     * Broadcast intent that fired the alarm; its "flag" extra holds the alarm id as a decimal
     * string, the form setSingleAlarm writes.
     */
    private Intent intentKey;

    public NotificationHandler(Context context, Intent intentKey) {
        this.context = context;
        this.intentKey = intentKey;
    }

    Thread thread = new Thread(new Runnable() {
        @Override
        public void run() {
            if (context == null) return;
            String channel;
            AlarmModel alarmModel = null;
            Intent goTo = null;
            int flagID = 0;
            if (intentKey != null) {
                // The extra must be a numeric string; a missing extra or other text makes parseInt
                // throw NumberFormatException.
                flagID = Integer.parseInt(intentKey.getStringExtra(ID_FLAG));

                MyAlarmDataBase dataBase = new MyAlarmDataBase(context);
                alarmModel = dataBase.getAlarm(flagID);

                String caseNoti = alarmModel.getTitle();
                Calendar calendar = Calendar.getInstance();
                final DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
                // Stores wall-clock time now plus the offset in minutes as HH:mm:ss; for an offset
                // of 30 at 10:15:40 the saved time is 10:45:40.
                calendar.setTimeInMillis(calendar.getTimeInMillis() + alarmModel.getTimeOffset() * 60L * 1000L);
                String dkm = dateFormat.format(calendar.getTime());
                alarmModel.setTime(dkm);
                dataBase.updateAlarm(alarmModel);
                // Reschedules before the notification is built, so the next firing is already set
                // if anything below fails.
                setAlarm(context, alarmModel);

                // Titles phone_booster, junk_file, battery_save and cpu_cooler open their tool
                // screen; any other title opens the main screen.
                switch (caseNoti){
                    case "phone_booster":{
                        goTo = new Intent(context, MemoryCleanMainActivity.class);
                        break;
                    }
                    case "junk_file":{
                        goTo = new Intent(context, RubbishCleanMainActivity.class);
                        break;
                    }
                    case "battery_save":{
                        goTo = new Intent(context, BatteryMainActivity.class);
                        break;
                    }
                    case "cpu_cooler":{
                        goTo = new Intent(context, CPUCoolerMainActivity.class);
                        break;
                    }
                    default:{
                        goTo = new Intent(context, MainNewMainActivity.class);
                    }
                }
                // Every screen reached from an alarm gets open_app set to not_splash for the
                // target activity to read.
                goTo.putExtra("open_app", "not_splash");
            } else {
                goTo = new Intent(context, MainNewMainActivity.class);
            }

            // With no intent no alarm is loaded, so the handler returns here without posting
            // anything.
            if (alarmModel == null) {
                return;
            }

            // SINGLE_TOP with CLEAR_TOP reuses an existing instance of the target, removing
            // activities above it, instead of stacking a new copy.
            goTo.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Removes any earlier notification for this alarm before a new one is posted.
            cancelNotification(context, alarmModel.getID());
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, goTo, 0);

            final Notification.Builder builder = new Notification.Builder(context);
            int iconNotification = R.drawable.icon;

            // The small status-bar icon follows the same four titles; any other title keeps the
            // app icon.
            switch (alarmModel.getTitle()){
                case "phone_booster":{
                    iconNotification = R.drawable.ic_notify_phoneboost;
                    break;
                }
                case "junk_file":{
                    iconNotification = R.drawable.ic_notify_junk_file;
                    break;
                }
                case "battery_save":{
                    iconNotification = R.drawable.ic_notify_battery_saver;
                    break;
                }
                case "cpu_cooler":{
                    iconNotification = R.drawable.ic_notify_cooler;
                    break;
                }
                default:{
                    break;
                }
            }

            // setSound(Uri, AudioAttributes) exists only from API 21, so older versions use the
            // one-argument form; both pass null so the notification is silent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setContentIntent(pendingIntent).setSmallIcon(iconNotification).setWhen(System.currentTimeMillis()).setAutoCancel(true).setSound(null,null);
            } else {
                builder.setContentIntent(pendingIntent).setSmallIcon(iconNotification).setWhen(System.currentTimeMillis()).setAutoCancel(true).setSound(null);
            }
            // The collapsed view is a custom layout filled with the large icon from getBitmapIcon
            // and the alarm's title, message and button text.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_notificartion);
            remoteViews.setImageViewBitmap(R.id.notification_item_image, getBitmapIcon(context, alarmModel.getTitle()));
            remoteViews.setTextViewText(R.id.notification_item_title, alarmModel.getTitleContent());
            remoteViews.setTextViewText(R.id.notification_item_message, alarmModel.getMessage());
            remoteViews.setTextViewText(R.id.notification_button, alarmModel.getStrButton());
            builder.setContent(remoteViews);
            builder.setPriority(Notification.PRIORITY_MAX);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // From API 26 a notification needs a channel; creating one whose id already exists
            // does not add a duplicate, so this can run on every post.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel = context.getString(R.string.default_notification_channel_id);
                NotificationChannel notificationChannel = new NotificationChannel(channel, context.getString(org.litepal.R.string.app_name), NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setDescription(context.getString(org.litepal.R.string.app_name));
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.enableLights(true);
                notificationManager.createNotificationChannel(notificationChannel);
                notificationChannel.setSound(null,null);
                builder.setChannelId(channel);
            }
            final Notification notification = builder.build();
            // Posting with the alarm id replaces an older notification for the same alarm rather
            // than adding another.
            notificationManager.notify(flagID, notification);
        }
    });

    /**
     * Picks the large icon by alarm title, falling back to the app icon, and scales it to a square
     * of the image_size dimension in pixels; a null title throws in the switch.
     */
    private Bitmap getBitmapIcon(Context context, String notificationID) {
        int iconNotification = R.drawable.icon;

        switch (notificationID) {
            case "phone_booster": {
                iconNotification = R.drawable.notify_boost;
                break;
            }
            case "junk_file": {
                iconNotification = R.drawable.notify_junk_file;
                break;
            }
            case "battery_save": {
                iconNotification = R.drawable.notify_battery;
                break;
            }
            case "cpu_cooler": {
                iconNotification = R.drawable.notify_temperature;
                break;
            }
            default: {
                iconNotification = R.drawable.icon;
                break;
            }
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), iconNotification);
        int sizeSide = getSizeImage(context);
        bitmap = Bitmap.createScaledBitmap(bitmap, sizeSide, sizeSide, true);
        return bitmap;
    }

    private int getSizeImage (Context context){
        // getDimension converts the dimen to pixels for this device's density; the cast truncates
        // any fraction.
        int size = (int) context.getResources().getDimension(R.dimen.image_size);
        return size;
    }

    public void addNotify() {
        // Calls run, not start, so the whole notification path, database read included, executes
        // synchronously on the calling thread.
        thread.run();
    }

    /**
     * Configs accepted by getIntent; any other value makes it return null.
     */
    private static final int CONFIG_ONE = 0, CONFIG_TWO = 1;

    /**
     * Cancel the notification with the given id
     *
     * @param context The application context
     * @param ID      the id of the notification
     */
    public void cancelNotification(Context context, int ID) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(ID);
    }

    /**
     * Forwards straight to setSingleAlarm; repeating alarms are not handled here.
     */
    public void setAlarm(Context context, AlarmModel alarmModel) {
        setSingleAlarm(context, alarmModel);
    }

    /**
     * One day in milliseconds, 24*60*60*1000 = 86,400,000, which still fits in an int.
     */
    private final static int ONE_DAY_TIME = 24* 60 * 60 *1000;


    /**
     * Initiate a alarm service, which will start when the time is right.
     *
     * @param context    The application context
     * @param alarmModel The alarm model object to set
     */
    public void setSingleAlarm(Context context, AlarmModel alarmModel) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        System.out.println("ALARM->alarmModel.getTimeOffset():"+alarmModel.getTimeOffset());
        // Target time is now plus the alarm's offset in minutes; the 60L keeps the product in long
        // arithmetic so large offsets do not overflow int.
        long alarm_time = System.currentTimeMillis() + alarmModel.getTimeOffset() * 60L * 1000L;
        System.out.println("ALARM->xxx"+alarm_time);
        Intent alarmReceiverIntent = new Intent(context, MyAlarmReceiver.class);
        // The id goes in as a decimal string because the run method reads it back with
        // getStringExtra and parseInt.
        alarmReceiverIntent.putExtra(ID_FLAG, Integer.toString(alarmModel.getID()));
        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(alarm_time);
        long getTimeInMillis = calendar.getTimeInMillis();
        System.out.println("ALARM->getTimeInMillis:"+getTimeInMillis);
        // Formatting to minutes and parsing the fields back into calendar2 drops seconds and
        // milliseconds, so the alarm fires at the start of the target minute: 10:45:40 becomes
        // 10:45:00.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm");
        String dateTest = simpleDateFormat.format(calendar.getTime());
        String[] xx = dateTest.split(" ");
        String[] strXxx = xx[0].split(":");
        String[] strYyy = xx[1].split(":");
        System.out.println("ALARM:->"+strXxx[0]+"->"+strXxx[1]+"->"+strXxx[2]);
        Calendar calendar2 = new GregorianCalendar();
        calendar2.set(Calendar.YEAR, Integer.valueOf(strXxx[0]));
        calendar2.set(Calendar.MONTH, Integer.valueOf(strXxx[1])-1);
        calendar2.set(Calendar.DAY_OF_MONTH, Integer.valueOf(strXxx[2]));
        calendar2.set(Calendar.HOUR_OF_DAY, Integer.valueOf(strYyy[0]));
        calendar2.set(Calendar.MINUTE, Integer.valueOf(strYyy[1]));
        calendar2.set(Calendar.SECOND, 0);
        calendar2.set(Calendar.MILLISECOND, 0);
        System.out.println("ALARM:->TIME"+Integer.valueOf(strYyy[0])+"SS"+Integer.valueOf(strYyy[1]));
        long time;
        // A truncated time at or before now is pushed a day ahead; with a zero offset at 10:15:40
        // the minute start 10:15:00 has passed, so the alarm lands at 10:15:00 the next day.
        if (calendar2.getTimeInMillis() > System.currentTimeMillis()) {
            time = calendar2.getTimeInMillis();
        } else {
            time = calendar2.getTimeInMillis() + ONE_DAY_TIME;
        }
        // From API 19 set may be batched and delayed by the system, so setExact is used to keep
        // the chosen minute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                    time,
                    PendingIntent.getBroadcast(context, alarmModel.getID() + 1000, alarmReceiverIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP,
                    time,
                    PendingIntent.getBroadcast(context, alarmModel.getID() + 1000, alarmReceiverIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT));

        }
        System.out.println("ALARM:->"+alarmModel.getID());
        System.out.println("ALARM:"+calendar.getTime());
    }

    /**
     * returns a pending intent depending on the config and ID
     *
     * @param config  the config to decide what to return
     * @param context the application context
     * @param ID      the id of the alarm to be initiated
     * @return returns null if the config is invalid or a pending intent
     */
    private PendingIntent getIntent(int config, Context context, int ID, int NeedID) {
        // Both configs build the same broadcast, keyed by request code ID + NeedID with
        // FLAG_UPDATE_CURRENT, so only whether config is one of the two listed values matters.
        Intent alarmReceiverIntent = new Intent(context, MyAlarmReceiver.class);
        alarmReceiverIntent.putExtra(ID_FLAG, Integer.toString(ID));
        switch (config) {
            case CONFIG_ONE: {
                return PendingIntent.getBroadcast(context, ID + NeedID, alarmReceiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            case CONFIG_TWO: {
                return PendingIntent.getBroadcast(context, ID + NeedID, alarmReceiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        }
        return null;
    }
}
