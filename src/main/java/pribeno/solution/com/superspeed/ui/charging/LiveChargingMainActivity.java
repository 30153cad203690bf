/*
 * Shows a report of the last charging session stored under "charging_battery_device": its start
 * and end times, how many minutes it ran past an expected full-charge time, the percent gained and
 * a FAST, MEDIUM or SLOW label. initActivity reads the stored model once, fills the time fields
 * and registers a receiver for battery-change broadcasts. The receiver compares the current level
 * with the stored start percentage. onDestroy unregisters that receiver, and the settings button
 * opens SettingReportMainActivity.
 */
package pribeno.solution.com.superspeed.ui.charging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.view.View;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

import pribeno.solution.com.superspeed.ads.AdsNativeView;
import pribeno.solution.com.superspeed.base.SplashBaseActivity;
import pribeno.solution.com.superspeed.bean.ChargingModel;
import pribeno.solution.com.superspeed.databinding.BatteryBaseBinding2;
import pribeno.solution.com.superspeed.storage.ChargingDao;
import pribeno.solution.com.superspeed.utils.EmptyCheckUtils;
import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public class LiveChargingMainActivity extends SplashBaseActivity<BatteryBaseBinding2> {

    private ChargingReceiver chargingReceiver;
    private ChargingModel chargingModel;
    private TextViewApp percentText;
    private TextViewApp timeText;

    @Override
    protected void initActivity() {
        // On API level 26 the orientation is left unspecified; every other level is locked to
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // An exception anywhere in this block, such as a null chargingModel, is only printed and
        // skips every later step in it, including receiver registration; the click listeners below
        // sit outside the block and are still set.
        try {
            AdsNativeView adsView = findViewById(R.id.adsOne);
            adsView.loadAds();
            appOpened = true;
            chargingModel = new ChargingDao(this).findByTitle("charging_battery_device");
            percentText = findViewById(R.id.percentBatteryChanged);
            timeText = findViewById(R.id.timeChargingStatus);
            timeText.setText(formatTime(chargingModel.time_start) + " - " + formatTime(chargingModel.time_end));
            // Expected full-charge time, assuming about three minutes per percent
            long time_full = chargingModel.time_start + 3 * 1000 *60 * (100 -  chargingModel.percentage_start);
            // Example: with percentage_start 40 the expected full time is 60 × 3 = 180 minutes
            // after time_start; if time_end is 200 minutes after time_start, overMillis is 20
            // minutes and "20 min" is shown, while a session that ended earlier leaves timeOver
            // untouched.
            long overMillis = chargingModel.time_end - time_full;
            if (overMillis > 0 ) {
                binding.timeOver.setText(overMillis/60000 +" min");
            }
            chargingReceiver = new ChargingReceiver();
            IntentFilter intentfilter = new IntentFilter();
            intentfilter.addAction(Intent.ACTION_BATTERY_CHANGED);
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current
            // battery state right after registering, not only on the next change.
            registerReceiver(chargingReceiver, intentfilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LiveChargingMainActivity.this,SettingReportMainActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        try {
            // The receiver is null when the try block threw before creating it, so there is
            // nothing to unregister.
            if (chargingReceiver != null) {
                unregisterReceiver(chargingReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_charing;
    }

    private class ChargingReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent batteryChanged) {
            int level = batteryChanged.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryChanged.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Level over scale is truncated to a whole percent and the stored start is subtracted;
            // level 80 of scale 100 with a start of 40 gives 40. Missing extras read as -1.
            long percentage = ((int) ((level / (float) scale) * 100)) - chargingModel.percentage_start;
            // Only a broadcast that finds the percent text empty sets it, so the label is computed
            // once and later battery changes leave it unchanged.
            if (EmptyCheckUtils.isEmpty(percentText.getText())) {
                percentText.setText(Math.abs(percentage) + "%");
                if (percentage == 0) {
                    binding.statusBattery.setText("SLOW");
                } else {
                    // Minutes spent per charged percent decide the speed label
                    float averageTime = (chargingModel.time_end - chargingModel.time_start) / 60000;
                    // Elapsed minutes are whole because the division runs on longs; 30 minutes
                    // over 15 percent gives 2.0 minutes per percent and FAST, 3.0 or more gives
                    // SLOW, and values between give MEDIUM.
                    float averageTimePerPercent = averageTime / Math.abs(percentage);
                    if(averageTimePerPercent <= 2.4f){
                        binding.statusBattery.setText("FAST");
                    }else  if(averageTimePerPercent >= 3.0f){
                        binding.statusBattery.setText("SLOW");
                    }else binding.statusBattery.setText("MEDIUM");
                }
            }
        }
    }

    /**
     * Formats epoch milliseconds as 24-hour hours and minutes in the default time zone, such as
     * "14:05".
     */
    private String formatTime(long time) {
        GregorianCalendar gc_time = new GregorianCalendar();
        gc_time.setTimeInMillis(time);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(gc_time.getTime());
    }
}
