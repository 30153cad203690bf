/*
 * Turns the action of a notification tap into one of five screens and opens it. onHandleIntent
 * runs on the IntentService worker thread, maps the action string to an int code and the code to
 * an activity Intent, then posts a Runnable to the main Looper. That Runnable resets ad and
 * session state, starts the activity in a new task, posts the notification again through
 * NotificationHelper and asks the system to close the notification shade.
 */
package pribeno.solution.com.superspeed.notify;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zenvatro.base.vmobile.ads.AdsUtils;

import core.base.app.internal.cache.SessionCache;

import pribeno.solution.com.superspeed.activity.MemoryCleanMainActivity;
import pribeno.solution.com.superspeed.activity.RubbishCleanMainActivity;
import pribeno.solution.com.superspeed.ui.batery.BatteryMainActivity;
import pribeno.solution.com.superspeed.ui.cpu.CPUCoolerMainActivity;
import pribeno.solution.com.superspeed.ui.splash.SplashActivity;

public class NotificationIntentService extends IntentService {

    String tag = "NotificationIntentService";

    public NotificationIntentService() {

        super("notificationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        Log.i(tag, "onHandleIntent");
        // The field lives on the service instance, so it is cleared first to keep a previous
        // intent's target from being reused.
        launchIntent = null;

        // Switching on a null String throws NullPointerException; an unknown action leaves num at
        // -1, no case below matches, launchIntent stays null and nothing opens.
        String type =  intent.getAction();
        int num = -1;

        switch (type) {
            case "home":
                num = ICON_INTERACT_NOTI;
                break;
            case "cpu":
                num = CPU;
                break;
            case "battery":
                num = BATTERY;
                break;
            case "phone":
                num = PHONE;
                break;
            case "junk":
                num = JUNK;
                break;
        }


        switch (num) {

            case ICON_INTERACT_NOTI:
                Log.i(tag,"ICON_INTERACT_NOTI");
                launchIntent = new Intent(getApplicationContext(), SplashActivity.class);
                break;
            case PHONE:
                Log.i(tag,"PHONE");
                launchIntent = new Intent(getApplicationContext(), MemoryCleanMainActivity.class);
                break;
            case JUNK:
                Log.i(tag,"JUNK");
                launchIntent = new Intent(getApplicationContext(), RubbishCleanMainActivity.class);
                break;
            case BATTERY:
                Log.i(tag,"BATTERY");
                launchIntent = new Intent(getApplicationContext(), BatteryMainActivity.class);
                break;
            case CPU:
                Log.i(tag,"CPU");
                launchIntent = new Intent(getApplicationContext(), CPUCoolerMainActivity.class);
                break;

        }

        // Copied into a final local because the Runnable runs later on the main thread, when the
        // field may already hold the next intent's target.
        final Intent pendingIntent = launchIntent;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Intent launchIntent = pendingIntent;

                System.out.println(tag + launchIntent);

                if (launchIntent != null){
                    if ( getApplicationContext() == null) {
                        return;
                    }

                    System.out.println("XXXXXonDestroy6");
                    // Ad state and SessionCache are cleared before every screen is opened,
                    // including SplashActivity for "home".
                    AdsUtils.getInstance().onDestroy();
                    SessionCache.clear();
                    launchIntent.putExtra("open_app","not_splash");

                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(launchIntent);

                    // Reposts the notification under the same id, refreshing its timestamp.
                    new NotificationHelper(getApplicationContext()).show();

                    Intent closeShade = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                    sendBroadcast(closeShade);
                }
            }
        });
    }

    private Intent launchIntent = null;

    /**
     * Internal codes connecting the two switches in onHandleIntent; each action string maps to
     * exactly one of them.
     */
    private static final int ICON_INTERACT_NOTI = 0;

    private static final int PHONE = 1;

    private static final int JUNK = 2;

    private static final int BATTERY = 3;

    private static final int CPU = 4;

}
