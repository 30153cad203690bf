package pribeno.solution.com.superspeed.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.IBinder;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.bean.ChargingModel;
import pribeno.solution.com.superspeed.storage.ChargingDao;
import pribeno.solution.com.superspeed.ui.charging.LiveChargingMainActivity;

/**
 * Records each charge in the "charging_battery_device" row: level and time at plug-in and unplug.
 * On unplug it opens the charging report when the row is active.
 */
public class ChargingAppService extends Service {

    private final BroadcastReceiver powerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ChargingDao dao = new ChargingDao(ChargingAppService.this);
            ChargingModel model = dao.findByTitle("charging_battery_device");
            if (model == null) return;
            Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int level = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
                model.percentage_start = level;
                model.time_start = System.currentTimeMillis();
                dao.update(model);
            } else {
                model.percentage_end = level;
                model.time_end = System.currentTimeMillis();
                dao.update(model);
                if (model.active == 1) {
                    startActivity(new Intent(ChargingAppService.this, LiveChargingMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getString(R.string.default_notification_channel_id);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(channelId, "Charging", NotificationManager.IMPORTANCE_LOW));
            Notification notification = new Notification.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_notification_small)
                    .setContentTitle(getString(R.string.app_name))
                    .build();
            startForeground(113, notification);
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(powerReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(powerReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
