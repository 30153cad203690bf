/*
 * Base activity that binds its layout and reads the KEY_IN_APP_OPEN extra to tell a fresh launch
 * from a reopen inside the app. On a fresh launch it resets ad state and calls the ads API, either
 * at once or, while offline, from a 200 ms polling timer that stops on connection or after 6
 * seconds. Back presses are refused until appOpened is true and then route to or back to
 * MainNewMainActivity. Teardown cancels the timer, pops the activity stack and dismisses open
 * dialogs. Alarm helpers schedule MyAlarmReceiver broadcasts at times rounded down to the whole
 * minute, and copy notification settings into stored alarms.
 */
package pribeno.solution.com.superspeed.base;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.zenvatro.base.vmobile.task.IOTask;
import com.zenvatro.base.vmobile.task.RxJava2;
import com.phone.cleaner.phone.speed.booster.optimizer.R;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.base2.ActivityStack;
import app.base2.BaseActivity;
import pribeno.solution.com.superspeed.activity.MainNewMainActivity;
import pribeno.solution.com.superspeed.alarm2.Model.AlarmModel;
import pribeno.solution.com.superspeed.alarm2.Model.NotifyResponse;
import pribeno.solution.com.superspeed.alarm2.MyAlarmDataBase;
import pribeno.solution.com.superspeed.alarm2.MyAlarmReceiver;
import pribeno.solution.com.superspeed.bean.AdsShowModel;
import pribeno.solution.com.superspeed.permission.PermissionDialog;
import pribeno.solution.com.superspeed.utils.EmptyCheckUtils;
import pribeno.solution.com.superspeed.utils.EventUtils;
import pribeno.solution.com.superspeed.utils.NetworkUtils;
import pribeno.solution.com.superspeed.utils.SystemInfoUtils;
import pribeno.solution.com.superspeed.utils.ToastHelper;

public abstract class SplashBaseActivity<VB extends ViewDataBinding> extends BaseActivity {

    /**
     * Set true at the start of onCreate and cleared on the offline path, so initAds runs from
     * onCreate only when the device is already connected.
     */
    private boolean pendingAdsCall;
    /**
     * True when the intent carries KEY_IN_APP_OPEN as true; false for a launch without that extra,
     * which takes the ad-reset path in onCreate.
     */
    protected boolean inAppOpen = false;
    protected boolean appOpened;
    protected VB binding;
    /**
     * Grows by 200 on each timer tick and is only written from the Timer thread.
     */
    private int elapsedMillis;
    private Timer timer;

    protected abstract void initActivity();

    protected abstract int getLayoutId();

    private void initAds() {
        AdsUtils.getInstance().callApiWithInit(SplashBaseActivity.this);
    }

    /**
     * Ticks start 200 ms after scheduling and repeat every 200 ms until cancelled here, in
     * onDestroy, or by the task itself.
     */
    public void startSplashTimer() {
        timer = new Timer();
        timer.schedule(new SplashTimerTask(), 200L, 200L);
    }

    @Override
    public void onBackPressed() {
        // Four outcomes: a fresh launch with appOpened restarts MainNewMainActivity and closes
        // every activity of this task; an in-app open restarts it only when it is not on top,
        // otherwise posts a sticky AdsShowModel(true), returns RESULT_OK and finishes; while
        // appOpened is false a toast is shown and the screen stays.
        if (!inAppOpen) {
            if (appOpened) {

                Intent intent = new Intent(this, MainNewMainActivity.class);
                intent.putExtra("KEY_IN_APP_OPEN", true);
                intent.putExtra("KEY_SHOW_ADS_FROM_NOTIFY", false);
                startActivity(intent);
                finishAffinity();

            } else {
                ToastHelper.showToast(this, "Function is active , you cannot return at this time ...");
            }
        } else {
            if (appOpened) {

                // With an empty activity stack nothing happens except the gc call below.
                if (ActivityStack.getTopActivity() != null) {
                    if (!ActivityStack.isTop(MainNewMainActivity.class.getName())) {

                        Intent intent = new Intent(this, MainNewMainActivity.class);
                        intent.putExtra("KEY_IN_APP_OPEN", true);
                        intent.putExtra("KEY_SHOW_ADS_FROM_NOTIFY", false);
                        startActivity(intent);
                        finishAffinity();

                    } else {
                        // Sticky, so a subscriber that registers after this post still receives
                        // the event.
                        EventBus.getDefault().postSticky(new AdsShowModel(true));
                        setResult(RESULT_OK, getIntent());
                        finish();
                    }
                }
            } else {
                ToastHelper.showToast(this, "Function is active , you cannot return at this time ...");
            }
        }
        System.gc();


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on every creation so a recreated activity starts from the default.
        this.pendingAdsCall = true;
        // Pushed before the fresh-launch branch below calls ActivityStack.clear().
        ActivityStack.push(this);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        if (null != getIntent()) {
            inAppOpen = getIntent().getBooleanExtra("KEY_IN_APP_OPEN", false);
            if (!inAppOpen) {
                // Offline: Wi-Fi is switched on if off, and the ads call is left to
                // SplashTimerTask instead of running here.
                if (!NetworkUtils.isConnected(this)) {
                    WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                    if (!wifi.isWifiEnabled()) wifi.setWifiEnabled(true);
                    startSplashTimer();
                    pendingAdsCall = false;
                }
                System.out.println("isFinishTimeConfig + callAPI");
                EventUtils.logEvent(this, "open_app", "not_splash");
                // Ad state is torn down before initAds runs again, on this line or from the timer.
                AdsUtils.getInstance().onDestroy();
                ActivityStack.clear();
                if (pendingAdsCall) initAds();
            }
            System.out.println("LoadingDialogFragment" + inAppOpen);

        }
        initActivity();
    }

    @Override
    protected void onDestroy() {

        // Stops further ticks so initAds is not called after this activity is destroyed.
        if (null != timer) timer.cancel();
        SystemInfoUtils.recycleBitmap();
        ActivityStack.pop(this);
        // Runs before super.onDestroy() while the fragment manager is still usable.
        dismissAllDialogs(getSupportFragmentManager());
        super.onDestroy();

    }

    /**
     * Dismisses every DialogFragment except PermissionDialog, then recurses into a dismissed
     * dialog's child fragment manager while it is still added, so nested dialogs close too.
     * dismissAllowingStateLoss avoids an exception when state is already saved.
     */
    public static void dismissAllDialogs(FragmentManager fragmentManager) {
        List<Fragment> fragmentList = fragmentManager.getFragments();
        System.out.println("dismissAllDialogs" + fragmentList);
        if (fragmentList == null) return;
        for (Fragment fragment : fragmentList) {
            if (fragment != null && (fragment instanceof DialogFragment) && !fragment.getClass().getName().equals(PermissionDialog.class.getName())) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
                if (fragment != null && fragment.isAdded()) {
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();

                    if (childFragmentManager != null) {
                        dismissAllDialogs(childFragmentManager);
                    }
                }
            }

        }
    }

    @Override
    public void onDetachedFromWindow() {
        System.gc();
        super.onDetachedFromWindow();
    }

    public void addFragment(BindingFragment baseFragment, Bundle bundle, boolean animate) {
        // A null bundle leaves any arguments already on the fragment unchanged.
        if (bundle != null) baseFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (animate) {
            // The four animations are enter and exit for this add, then enter and exit for the pop
            // on back.
            transaction.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right);
        }
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {

            }
        });
        transaction.add(getContainerId(), baseFragment);
        // With a back-stack entry, Back removes this fragment instead of leaving the activity.
        transaction.addToBackStack(null);
        // Plain commit throws if called after the activity has saved its state.
        transaction.commit();
    }

    public void addFragment(BindingFragment baseFragment, Bundle bundle) {
        addFragment(baseFragment, bundle, false);
    }

    public void setTitle(String title) {
    }

    // Polls every 200 ms; calls the ads API once the network is up or after 6 seconds.
    private class SplashTimerTask extends TimerTask {

        /**
         * Runs on the Timer thread, so initAds is called off the main thread; any exception is
         * swallowed and the next tick runs.
         */
        @Override
        public void run() {
            try {
                elapsedMillis = elapsedMillis + 200;


                // Matches on the 30th tick (30 × 200 = 6000), so the API is called even with no
                // network; cancel stops any later tick.
                if (elapsedMillis == 6000) {
                    System.out.println("SplashActivity->6000ms");

                    if (null != timer) timer.cancel();

                    initAds();
                }
                else {
                    // An earlier connection ends the wait: at, say, 1400 ms the timer is cancelled
                    // and initAds runs once.
                    if (NetworkUtils.isConnected(SplashBaseActivity.this)) {
                        System.out.println("SplashActivity->" + elapsedMillis + "ms");
                        if (null != timer) timer.cancel();
                        initAds();
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    public void rescheduleAlarm(Context context, String title) {
        // Everything below runs inside the IOTask's doInIOThread.
        if (context == null) return;

        RxJava2.execute(new IOTask() {
            @Override
            public void doInIOThread() {

                // Reads every stored alarm and picks the one whose title equals the given title.
                List<AlarmModel> alarmModels = new MyAlarmDataBase(context).getAllAlarms();
                // No stored alarms, or no alarm with a matching title, means nothing is cancelled
                // or set.
                if (EmptyCheckUtils.isEmpty(alarmModels)) return;
                AlarmModel alarmModel = null;
                // There is no break, so with duplicate titles the last match wins.
                for (AlarmModel model : alarmModels) {
                    if (model.getTitle().equals(title)) {
                        alarmModel = model;
                    }
                }
                if (EmptyCheckUtils.isEmpty(alarmModel)) return;
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                Intent alarmIntent = new Intent(getApplicationContext(), MyAlarmReceiver.class);
                // The request code ID + 1000 matches the one used when setting below; extras are
                // ignored when Android matches PendingIntents, so this intent without the flag
                // extra still finds the earlier alarm to cancel.
                PendingIntent previousAlarm = PendingIntent.getBroadcast(getApplicationContext(), (alarmModel.getID() + 1000), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager.cancel(previousAlarm);
                System.out.println("ALEX->alarmModel.getTimeOffset():" + alarmModel.getTimeOffset());
                // The offset is in minutes: 30 gives 30 × 60 × 1000 = 1,800,000 ms.
                long offsetMillis = alarmModel.getTimeOffset() * 60L * 1000L;
                long newTime = System.currentTimeMillis() + offsetMillis;

                System.out.println("ALEX->xxx" + newTime);

                Intent intent = new Intent(context, MyAlarmReceiver.class);
                // The receiver gets the alarm ID as a String.
                intent.putExtra("flag", Integer.toString(alarmModel.getID()));
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(newTime);
                long scheduledMillis = calendar.getTimeInMillis();
                System.out.println("ALEX->getTimeInMillis:" + scheduledMillis);
                // Create a calendar object corresponding to the date and time set.
                SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm");
                // Formatting to minute precision and parsing it back drops seconds and
                // milliseconds: a target of 10:45:37.250 becomes 10:45:00.000.
                String formatted = minuteFormat.format(calendar.getTime());
                String[] dateAndTime = formatted.split(" ");
                String date = dateAndTime[0];
                String time = dateAndTime[1];
                String[] dateParts = date.split(":");
                String[] timeParts = time.split(":");
                System.out.println("ALEX:->" + dateParts[0] + "->" + dateParts[1] + "->" + dateParts[2]);
                GregorianCalendar truncated = new GregorianCalendar();
                truncated.set(Calendar.YEAR, Integer.valueOf(dateParts[0]));
                // Calendar months are zero-based, so the formatted MM must have 1 subtracted.
                truncated.set(Calendar.MONTH, Integer.valueOf(dateParts[1]) - 1);
                truncated.set(Calendar.DATE, Integer.valueOf(dateParts[2]));
                truncated.set(Calendar.HOUR_OF_DAY, Integer.valueOf(timeParts[0]));
                truncated.set(Calendar.MINUTE, Integer.valueOf(timeParts[1]));
                truncated.set(Calendar.SECOND, 0);
                truncated.set(Calendar.MILLISECOND, 0);
                System.out.println("ALEX:->TIME" + Integer.valueOf(timeParts[0]) + "SS" + Integer.valueOf(timeParts[1]));
                long triggerAtMillis = 0;
                // If the rounded time is not later than now, the alarm moves one day ahead: with
                // offset 0 at 10:15:30, 10:15:00 has passed, so it fires next day at 10:15:00.
                if (truncated.getTimeInMillis() > System.currentTimeMillis())
                    triggerAtMillis = truncated.getTimeInMillis();
                else
                    triggerAtMillis = truncated.getTimeInMillis() + 24 * 60 * 60 * 1000;

                // On KitKat and later set() may be batched by the system, so setExact is used
                // there to keep the minute.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // FLAG_ONE_SHOT makes the PendingIntent usable once; FLAG_UPDATE_CURRENT
                    // replaces the extras of a matching one with the new flag.
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, PendingIntent.getBroadcast(context, (alarmModel.getID() + 1000), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT));
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, PendingIntent.getBroadcast(context, (alarmModel.getID() + 1000), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT));
                }

                System.out.println("ALEX:->" + alarmModel.getID());
                System.out.println("ALEX:" + calendar.getTime());

            }
        });
    }

    /**
     * Schedules one MyAlarmReceiver broadcast one hour ahead, rounded down to the minute, under a
     * fixed request code.
     */
    public void scheduleHourlyAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, MyAlarmReceiver.class);
        // A String, as MyAlarmReceiver reads it.
        alarmIntent.putExtra("flag", "222987");

        // One hour is 1 × 60 × 60 × 1000 = 3,600,000 ms.
        long newTime = System.currentTimeMillis() + 1 * 60 * 60 * 1000;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(newTime);
        long scheduledMillis = calendar.getTimeInMillis();
        System.out.println("ALEX->getTimeInMillis:" + scheduledMillis);
        // Create a calendar object corresponding to the date and time set.
        SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm");
        String formatted = minuteFormat.format(calendar.getTime());
        String[] dateAndTime = formatted.split(" ");
        String date = dateAndTime[0];
        String time = dateAndTime[1];
        String[] dateParts = date.split(":");
        String[] timeParts = time.split(":");
        System.out.println("ALEX:->" + dateParts[0] + "->" + dateParts[1] + "->" + dateParts[2]);
        // Starts from the current time and overwrites every field down to milliseconds, so only
        // the formatted minute remains.
        GregorianCalendar truncated = new GregorianCalendar();
        truncated.set(Calendar.YEAR, Integer.valueOf(dateParts[0]));
        truncated.set(Calendar.MONTH, Integer.valueOf(dateParts[1]) - 1);
        truncated.set(Calendar.DATE, Integer.valueOf(dateParts[2]));
        truncated.set(Calendar.HOUR_OF_DAY, Integer.valueOf(timeParts[0]));
        truncated.set(Calendar.MINUTE, Integer.valueOf(timeParts[1]));
        truncated.set(Calendar.SECOND, 0);
        truncated.set(Calendar.MILLISECOND, 0);
        System.out.println("ALEX:->TIME" + Integer.valueOf(timeParts[0]) + "SS" + Integer.valueOf(timeParts[1]));

        // Rounding down removes under 60 s from a time one hour ahead, so the first branch is the
        // normal case.
        long triggerAtMillis = 0;
        if (truncated.getTimeInMillis() > System.currentTimeMillis())
            triggerAtMillis = truncated.getTimeInMillis();
        else
            triggerAtMillis = truncated.getTimeInMillis() + 24 * 60 * 60 * 1000;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Request code 222987 is constant, so each call targets the same PendingIntent and
            // FLAG_UPDATE_CURRENT refreshes it.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, PendingIntent.getBroadcast(
                    context, 222987, alarmIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, PendingIntent.getBroadcast(
                    context, 222987, alarmIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT));
        }

    }

    /**
     * For each alarm, stores the response item looked up by the alarm's title as its update value
     * and writes the alarm back; an empty list changes nothing.
     */
    public void updateAlarms(Context context, List<AlarmModel> alarmModels, NotifyResponse response) {
        MyAlarmDataBase db = new MyAlarmDataBase(context);
        for (AlarmModel alarmModel : alarmModels) {
            Log.i("setAlarmUtils", alarmModel.getTime());
            // The response item is looked up by title, so alarms with the same title get the same
            // value.
            alarmModel.setUpdate(response.getItem(alarmModel.getTitle()));
            db.updateAlarm(alarmModel);
        }
    }

}
