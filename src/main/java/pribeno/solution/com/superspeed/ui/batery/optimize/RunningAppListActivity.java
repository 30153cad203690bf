/*
 * Lists the apps passed in the intent as FileAppOptimize parcelables, with a zoom-in layout
 * animation, and shows live battery status from ACTION_BATTERY_CHANGED broadcasts. Each broadcast
 * updates the percentage text, the progress bar and a remaining-time line. The receiver is
 * registered in initActivity and unregistered in onDestroy.
 */
package pribeno.solution.com.superspeed.ui.batery.optimize;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import java.util.ArrayList;

import pribeno.solution.com.superspeed.base.BindingActivity;
import pribeno.solution.com.superspeed.bean.AppProcessInfo;
import pribeno.solution.com.superspeed.bean.FileAppOptimize;
import pribeno.solution.com.superspeed.callback.OnProcessListener;
import pribeno.solution.com.superspeed.databinding.AbstractListProgressBinding;
import pribeno.solution.com.superspeed.utils.BatteryUtils;

public class RunningAppListActivity extends BindingActivity<AbstractListProgressBinding> {
    private ArrayList<FileAppOptimize> optimizeApps;
    /**
     * Remaining milliseconds per battery level, taken from the intent; 0 means BatteryUtils
     * supplies the estimate instead.
     */
    private long timePerLevel;
    private OptimizeListAdapter adapter;

    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateBatteryInfo(intent);
        }
    };

    /**
     * hide selects the zoom-out animation and empties the adapter as the animation begins;
     * otherwise the zoom-in plays over the current items. Items animate one after another in list
     * order.
     */
    private void animateList(final boolean hide) {
        Animation animation = AnimationUtils.loadAnimation(this, hide ? R.anim.zoom_out_anim : R.anim.zoom_in_anim);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        binding.listView.setLayoutAnimation(controller);
        binding.listView.setLayoutAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (hide) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.listView.startLayoutAnimation();
    }


    /**
     * Binds optimizeApps to the list, then plays the zoom-in animation over it.
     */
    private void setupAdapter() {
        adapter = new OptimizeListAdapter(this, new OnProcessListener() {
            @Override
            public void onProcess(AppProcessInfo app) {

            }
        });
        adapter.setFiles(optimizeApps);
        binding.listView.setAdapter(adapter);
        animateList(false);
    }

    @Override
    protected void initActivity() {
        // Is 0 when the extra is absent, which switches the remaining-time estimate to
        // BatteryUtils.
        timePerLevel = getIntent().getLongExtra("activities.extras.timePerLevel", 0);
        optimizeApps = getIntent().getParcelableArrayListExtra(FileAppOptimize.class.getName());
        System.out.println("FileAppOptimize" + optimizeApps.size());
        // The sticky broadcast fills in the status text right after registering.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        setupAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_running_app;
    }

    @Override
    protected void onDestroy() {
        try {
            // unregisterReceiver throws if the receiver is not registered; the catch lets
            // super.onDestroy still run.
            unregisterReceiver(batteryReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public void updateBatteryInfo(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // The int division happens before Math.round, so the result truncates: level 45 with scale
        // 50 gives 90, and 67 with scale 150 gives 44.
        int percentage = Math.round(level * 100 / scale);
        binding.sizeText.setText(String.valueOf(percentage));
        binding.progressBar.setProgress(percentage);
        // The estimate multiplies by the raw level, not the percentage. For example, 360,000 ms
        // per level at level 45 gives 16,200,000 ms, shown as 4h30m; minutes are not zero-padded.
        long remainingTime = timePerLevel != 0 ? timePerLevel * level : BatteryUtils.getRemainingTime(this);
        binding.statusText.setText("Remaining: " + (int) (remainingTime / 1000 / 3600) + "h" + (int) (remainingTime / 1000 % 3600 / 60) + "m");
    }
}
