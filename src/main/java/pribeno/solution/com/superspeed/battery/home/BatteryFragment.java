/*
 * Shows the device battery level as a wave and a number, plus an estimated remaining time in hours
 * and minutes. A receiver for ACTION_BATTERY_CHANGED, registered in initData, updates the level
 * and recomputes the estimate from a per-level duration kept in preferences. A sticky
 * ChangeBattery event on EventBus recomputes the estimate from the stored baseline and minute
 * offset instead. The baseline and offset live in PrefUtils and are reset to zero in
 * onDestroyView, so each new view starts a fresh estimate, and tapping the optimize text opens
 * BatteryOptimizeNewActivity with the current percentage.
 */
package pribeno.solution.com.superspeed.battery.home;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pribeno.solution.com.superspeed.ui.ads.AdsMarker;
import pribeno.solution.com.superspeed.base.BindingFragment;
import pribeno.solution.com.superspeed.bean.ChangeBattery;
import pribeno.solution.com.superspeed.databinding.BatteryBaseBinding;
import pribeno.solution.com.superspeed.ui.batery.optimize.BatteryOptimizeNewActivity;
import pribeno.solution.com.superspeed.utils.PrefUtils;
import pribeno.solution.com.superspeed.utils.ScreenUtils;
import pribeno.solution.com.superspeed.widget.snowingview.utils.RandomUtil;

public class BatteryFragment extends BindingFragment<BatteryBaseBinding> {

    /**
     * Last battery level applied to the views; it is 0 until the first broadcast and again after
     * onDestroyView, so the next broadcast with a nonzero level redraws.
     */
    private int batteryLevel;
    /**
     * Level scaled to 0..100, passed to the optimize screen and stored as the last optimized
     * level.
     */
    private int batteryPercent;
    private long remainingMillis;
    /**
     * Seconds of estimated use per battery level unit, loaded in initData; remainingMillis is this
     * times the level times 1000.
     */
    private long rangeMillis;
    /**
     * Set once the first estimate is stored as the baseline, so later broadcasts don't overwrite
     * it; cleared in onDestroyView.
     */
    private boolean timeSaved;
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts can still arrive after the host activity is gone, and the views and
            // preferences below need it.
            if (context == null || getActivity() == null || getActivity().isFinishing())
                return;
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);

            // Only a change of level triggers work, so broadcasts for voltage or temperature
            // changes alone are ignored.
            if (level != batteryLevel) {
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // Example: level 90 with scale 200 gives Math.round(90 * 100 / 200f) = 45.
                batteryPercent = Math.round(level * 100 / (float) scale);

                if (batteryLevel != level) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        batteryLevel = level;
                        // Levels of 96 and above are drawn at 92 percent height.
                        binding.waveView.setWaveHeightPercent(level >= 96 ? 92 : level);
                        binding.waveView.start();
                    }
                }
                // Posted as sticky so subscribers that register later still receive the latest
                // AdsMarker.
                EventBus.getDefault().postSticky(new AdsMarker());

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.livePinText.setText(String.valueOf(batteryLevel));
                        // Example: rangeMillis 600 and level 50 give 600 * 50 * 1000 = 30,000,000
                        // ms, shown as 08:20.
                        remainingMillis = rangeMillis * level * 1000;
                        if (!timeSaved) {
                            timeSaved = true;
                            PrefUtils.putLong(getActivity(), "time.battery.optimize", remainingMillis);
                        }
                        int timeChanged = PrefUtils.getInt(getActivity(), "time.change.battery.optimize");

                        // A nonzero minute offset replaces the fresh estimate with the stored
                        // baseline plus the offset; for example, an offset of 15 adds 900,000 ms.
                        if (timeChanged != 0) {
                            remainingMillis = PrefUtils.getLong(getActivity(), "time.battery.optimize");
                            remainingMillis += timeChanged * 60 * 1000;
                        }
                        showRemainingTime(remainingMillis);
                    }
                });
            }
        }
    };

    @Override
    protected void initData() {
        // A stored 0 means no value has been chosen yet; the random value drawn below is saved, so
        // the per-level duration stays the same across views.
        rangeMillis = PrefUtils.getLong(getActivity(), "time.range.battery.optimize");
        if (rangeMillis == 0) {
            rangeMillis = RandomUtil.nextInt(480, 660);
            PrefUtils.putLong(getActivity(), "time.range.battery.optimize", rangeMillis);
        }
        // Registered on the activity, so it must be unregistered there; onDestroyView and onDetach
        // both try.
        getActivity().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Sizes are fixed fractions of the screen: 625/2218 of the height and 341/1080 of the
        // width for the layout, and 570/2218 of the height for the wave.
        binding.batteryLayout.getLayoutParams().height = ScreenUtils.getScreenHeight(getContext()) * 625 / 2218;
        binding.batteryLayout.getLayoutParams().width = ScreenUtils.getScreenWidth(getContext()) * 341 / 1080;
        binding.waveView.getLayoutParams().height = ScreenUtils.getScreenHeight(getContext()) * 570 / 2218;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.optimizeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOptimizeActivity();
            }
        });
    }

    /**
     * A ChangeBattery posted before onStart is delivered on register; the display becomes the
     * stored baseline plus the stored offset, without waiting for a battery broadcast.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void changeBattery(ChangeBattery changeBattery) {
        if (changeBattery == null)
            return;
        if (getActivity() == null || getActivity().isFinishing())
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                remainingMillis = PrefUtils.getLong(getActivity(), "time.battery.optimize");
                int timeChanged = PrefUtils.getInt(getActivity(), "time.change.battery.optimize");
                showRemainingTime(remainingMillis + timeChanged * 60 * 1000);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Resets the stored baseline and offset so the next view computes a new estimate, then
        // clears every sticky event on the default bus, not only this fragment's.
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
                PrefUtils.putLong(getActivity(), "time.battery.optimize", 0L);
                PrefUtils.putInt(getActivity(), "time.change.battery.optimize", 0);
                timeSaved = false;
                batteryLevel = 0;
                if (batteryReceiver != null) {
                    getActivity().unregisterReceiver(batteryReceiver);
                }

                EventBus.getDefault().removeAllStickyEvents();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        try {
            // The receiver may already be unregistered in onDestroyView; unregisterReceiver then
            // throws IllegalArgumentException, which the catch absorbs.
            if (batteryReceiver != null)
                getActivity().unregisterReceiver(batteryReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits ChangeBattery delivery to the
        // started state; sticky events are replayed on each register.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void openOptimizeActivity() {
        long mLastOpenTime = PrefUtils.getLong(getActivity(), "activities.preferences.lastTimeOptimized");
       Intent intent = new Intent(getActivity(), BatteryOptimizeNewActivity.class);
        intent.putExtra("activities.extras.batteryPercentage", batteryPercent);
        intent.putExtra("KEY_IN_APP_OPEN", true);
        // A second open within 10 seconds of the last one sends times 2, otherwise 1.
        if (System.currentTimeMillis() - mLastOpenTime < 10000) {
            intent.putExtra("activities.extras.times", 2);
        } else {
            intent.putExtra("activities.extras.times", 1);
        }
        getActivity().startActivity(intent);
        // Recorded after starting the activity, so the next call measures from this open.
        PrefUtils.putLong(getActivity(), "activities.preferences.lastTimeOptimized", System.currentTimeMillis());
        PrefUtils.putInt(getActivity(), "activities.preferences.lastLevelOptimized", batteryPercent);
    }

    /**
     * Truncates to whole minutes and pads both parts to two digits, with hours not capped;
     * 30,000,000 ms is 30,000 s, or 8 hours and 20 minutes, shown as 08 and 20.
     */
    private void showRemainingTime(long millis) {
        long seconds = millis / 1000;
        int hours = (int) (seconds / 3600);
        int minutes = (int) (seconds % 3600 / 60);
        String hourStr = (hours < 10 ? "0" : "") + String.valueOf(hours);
        String minuteStr = (minutes < 10 ? "0" : "") + String.valueOf(minutes);
        binding.hourText.setText(hourStr);
        binding.minuteText.setText(minuteStr);

    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_battery;
    }
}
