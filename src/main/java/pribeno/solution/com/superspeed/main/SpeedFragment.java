/*
 * Shows three circular gauges for storage used (memoryItem), RAM used (ramItem) and a junk figure
 * (romItem). The junk figure is memory used with a random offset. startScanning resets the counts
 * and starts three IO tasks. Each task raises its count by one every 20 ms and sends message 101,
 * 102 or 103 to ProgressHandler, which redraws that gauge on the main thread and checks whether
 * all three have reached their targets. On the first full match in a scan, an AdsMarker event is
 * posted once. When the RAM or junk count-up reaches its last step, a timer starts that keeps
 * jittering that gauge's shown value. onDestroy cancels the timers and drops pending handler
 * messages.
 */
package pribeno.solution.com.superspeed.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zenvatro.base.vmobile.task.IOTask;
import com.zenvatro.base.vmobile.task.RxJava2;
import com.phone.cleaner.phone.speed.booster.optimizer.R;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pribeno.solution.com.superspeed.base.BindingFragment;
import pribeno.solution.com.superspeed.bean.MessageEvent;
import pribeno.solution.com.superspeed.bean.SDCardInfo;
import pribeno.solution.com.superspeed.databinding.AbstractSpeedItemsBinding;
import pribeno.solution.com.superspeed.ui.ads.AdsMarker;
import pribeno.solution.com.superspeed.utils.ScreenUtils;
import pribeno.solution.com.superspeed.utils.SizeFormatUtils;
import pribeno.solution.com.superspeed.utils.SystemInfoUtils;
import pribeno.solution.com.superspeed.utils.ToastHelper;

public class SpeedFragment extends BindingFragment<AbstractSpeedItemsBinding> {

    private Timer progressTimer;
    /**
     * True once AdsMarker has been posted for the current scan; startScanning clears it so each
     * scan posts at most once.
     */
    private boolean doneNotified;
    /**
     * Shown counts, raised from 0 toward the targets on IO threads and read by the handler on the
     * main thread.
     */
    private float storageProgress, ramProgress, junkProgress;
    /**
     * Target percentages; storage and RAM are whole numbers set inside their tasks, and junk is
     * set in initData and may keep a fraction.
     */
    private double storageTarget, ramTarget, junkTarget;
    /**
     * Built while the fragment is constructed, so it uses the looper of the constructing thread.
     */
    private Handler uiHandler = new ProgressHandler();
    /**
     * Set when the RAM or junk count-up reaches its last step; together with doneNotified it lets
     * a MessageEvent start a rescan.
     */
    private boolean animationReady;
    private Timer junkTimer;
    private Timer batteryTimer;
    private Timer refreshTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_speed;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        // Sizes scale from a 1080-wide design; on a 720 px wide screen this gives 720 * 500 / 1080
        // = 333 px after integer division.
        binding.ramItem.getLayoutParams().width = ScreenUtils.getScreenWidth(getContext()) * 500 / 1080;
        binding.ramItem.getLayoutParams().height = ScreenUtils.getScreenWidth(getContext()) * 500 / 1080;
        binding.ramItem.invalidate();
        binding.memoryItem.getLayoutParams().width = ScreenUtils.getScreenWidth(getContext()) * 320 / 1080;
        binding.memoryItem.getLayoutParams().height = ScreenUtils.getScreenWidth(getContext()) * 320 / 1080;
        binding.memoryItem.invalidate();
        binding.romItem.getLayoutParams().width = ScreenUtils.getScreenWidth(getContext()) * 420 / 1080;
        binding.romItem.getLayoutParams().height = ScreenUtils.getScreenWidth(getContext()) * 420 / 1080;
        binding.romItem.invalidate();
        // run() executes on the calling thread, so junkTarget is set before startScanning reads
        // it.
        new Thread(new Runnable() {
            @Override
            public void run() {

                long free = SizeFormatUtils.getFreeMemory(getActivity());
                long total = SizeFormatUtils.getTotalMemory(getActivity());
                // With total 4000 and free 1000, this gives (3000 / 4000) * 100 = 75.0.
                double progress = (((total - free) / Double.valueOf(total)) * 100);
                refreshTimer = null;
                refreshTimer = new Timer();
                // shift the used percentage randomly by up to 7 points either way
                junkTarget = progress + (new Random().nextInt(8) * (new Random().nextInt(2) == 0 ? 1 : -1));
                // With a used value of 97.5 plus 7, the result 104.5 becomes 95; with 3 minus 5,
                // the result -2 becomes 1. Values strictly between 0 and 100 are kept as they are.
                if (junkTarget >= 100) {
                    junkTarget = 100 - 5;
                } else if (junkTarget <= 0) {
                    junkTarget = 0 + 1;
                }
                System.out.println("DKM:::" + junkTarget);
                startScanning();
            }
        }).run();

    }

    @Override
    public void onDestroy() {
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        if (uiHandler != null) {
            // A null token removes every pending 101 to 103 message, so no gauge update arrives
            // after destruction.
            uiHandler.removeCallbacksAndMessages(null);
        }
        if (junkTimer != null) {
            junkTimer.cancel();
        }
        if (batteryTimer != null) {
            batteryTimer.cancel();
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        super.onDestroy();
    }

    private class ProgressHandler extends Handler {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    binding.memoryItem.setTextPercent(String.valueOf((int) storageProgress));
                    // Maps the percentage to degrees; for example, 75 becomes 75 * 360 / 100 =
                    // 270.
                    binding.memoryItem.setProgress(storageProgress * 360 / 100f);
                    // Checked after every step, so completion is detected on whichever gauge
                    // finishes last.
                    checkComplete();
                    break;
                case 102:
                    binding.ramItem.setTextPercent(String.valueOf((int) ramProgress));
                    binding.ramItem.setProgress(ramProgress * 360 / 100f);
                    checkComplete();
                    break;
                case 103:
                    binding.romItem.setTextPercent(String.valueOf((int) junkProgress));
                    binding.romItem.setProgress(junkProgress * 360 / 100f);
                    checkComplete();
                    break;
                default:
                    // Any other message code is treated as text in msg.obj and shown as a toast.
                    ToastHelper.showToast(getActivity(), msg.obj.toString());
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent event) {
        // Being sticky, the last MessageEvent is also delivered on register. It is ignored until a
        // RAM or junk count-up has reached its last step and all gauges have reached their targets.
        // startScanning then resets every progress value to 0.
        if (animationReady && doneNotified) {
            if (event != null) {
                long free = SizeFormatUtils.getFreeMemory(getActivity());
                long total = SizeFormatUtils.getTotalMemory(getActivity());
                double usedPercent = (((total - free) / Double.valueOf(total)) * 100);
                junkProgress = (float) usedPercent;
                startScanning();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart redelivers the sticky event each time the fragment starts; onStop
        // unregisters it so no events arrive while stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private boolean checkComplete() {
        // Compares truncated whole numbers, so a count of 63.0 matches a target of 63.7;
        // junkTarget 63.7 needs only 63 steps.
        if ((int) storageProgress != (int) storageTarget || (int) ramProgress != (int) ramTarget
                || (int) junkProgress != (int) junkTarget) {
            return false;
        }
        System.out.println("checkProgress---1");
        // Later matching steps return true without posting again until startScanning clears the
        // flag.
        if (!doneNotified) {
            doneNotified = true;
            EventBus.getDefault().post(new AdsMarker());
        }
        return true;
    }

    private void startScanning() {
        // The flags and counts are reset before the tasks start, so a rescan counts up from 0 and
        // can post AdsMarker again.
        doneNotified = false;
        storageProgress = 0;
        ramProgress = 0;
        junkProgress = 0;
        animationReady = false;
        SDCardInfo internal = SizeFormatUtils.getInternalStorage();
        SDCardInfo external = SizeFormatUtils.getExternalStorage(getActivity());
        long free = 0;
        long total = 0;
        if (internal != null) {
            // When internal storage is available, the free and total figures of both areas are
            // added together; otherwise only external storage is used, so external must never be
            // null.
            free = (external.free + internal.free);
            total = (external.total + internal.total);
        } else {
            free = (external.free);
            total = (external.total);
        }
        // Copied into effectively final locals because the anonymous IOTask can only capture
        // those.
        long finalTotal = total;
        long finalFree = free;
        RxJava2.execute(new IOTask() {

            @Override
            public void doInIOThread() {
                if (getActivity().isFinishing()) {
                    return;
                }
                // Uses float division; total 64 GB with 16 GB free gives 75, and after truncation
                // the loop runs 75 steps of 20 ms, about 1.5 s.
                double percentage = (((finalTotal - finalFree) / (float) finalTotal) * 100);
                storageTarget = (int) percentage;
                System.out.println("DKM" + storageTarget);
                for (int i = 0; i < storageTarget; i++) {
                    storageProgress++;
                    try {
                        Thread.sleep(20);
                        uiHandler.sendEmptyMessage(101);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        RxJava2.execute(new IOTask() {
            @Override
            public void doInIOThread() {
                if (getActivity() == null) {
                    return;
                }
                try {
                    if (!getActivity().isFinishing()) {
                        float usedPercent = SystemInfoUtils.getUsedMemoryPercent(getActivity());
                        ramTarget = (int) usedPercent;
                        for (int i = 0; i < ramTarget; i++) {
                            ramProgress++;
                            // On the last step, for example i == 59 when ramTarget is 60, the
                            // jitter timer starts. Its first run comes 2000 ms later, and after
                            // that it repeats at a period picked once, between 1000 and 3999 ms.
                            if (i == ramTarget - 1) {
                                animationReady = true;
                                if (batteryTimer != null) {
                                    // Cancels the timer from an earlier scan so two timers never
                                    // jitter the same gauge.
                                    batteryTimer.cancel();
                                }
                                batteryTimer = new Timer();
                                batteryTimer.schedule(new RamTickTask(), 2000, new Random().nextInt(3000) + 1000);
                            }
                            try {
                                Thread.sleep(20);
                                uiHandler.sendEmptyMessage(102);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        RxJava2.execute(new IOTask() {
            @Override
            public void doInIOThread() {
                if (getActivity() == null) {
                    return;
                }
                try {
                    if (!getActivity().isFinishing()) {
                        // junkTarget is truncated on each check; if it is 1, the loop runs once
                        // and that single step is also the last one.
                        for (int i = 0; i < (int) junkTarget; i++) {
                            junkProgress++;
                            if (i == (int) junkTarget - 1) {
                                animationReady = true;
                                if (junkTimer != null) {
                                    junkTimer.cancel();
                                }
                                junkTimer = new Timer();
                                // Same schedule as the RAM timer: first run after 2000 ms, then a
                                // fixed random period between 1000 and 3999 ms.
                                junkTimer.schedule(new JunkTickTask(), 2000, new Random().nextInt(3000) + 1000);
                            }
                            try {
                                Thread.sleep(20);
                                uiHandler.sendEmptyMessage(103);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    class RamTickTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the timer thread; once detached or finishing, this tick is skipped, but the
            // timer keeps going until onDestroy cancels it.
            if (getActivity() == null) {
                return;
            }
            if (getActivity().isFinishing()) {
                return;
            }
            // Views may only be touched on the UI thread, so the update is posted there.
            getActivity().runOnUiThread(new RamTickRunnable());
        }

        class RamTickRunnable implements Runnable {
            @Override
            public void run() {
                // jitter the shown value by up to 2 points, kept within 1..95
                int randomProgress = (int) ramProgress;
                // The offset is -2 to 2 and may be 0. Each tick starts from the final count, not
                // from the last value shown, so ramProgress 60 shows between 58 and 62.
                int randomValue = new Random().nextInt(3) * (new Random().nextInt(2) == 0 ? 1 : -1);
                randomProgress += randomValue;
                if (randomProgress >= 100) {
                    randomProgress = 100 - 5;
                } else if (randomProgress <= 0) {
                    randomProgress = 0 + 1;
                }
                binding.ramItem.setTextPercent(randomProgress + "");
                binding.ramItem.setProgress(randomProgress * 360 / 100f);
            }
        }
    }

    class JunkTickTask extends TimerTask {
        @Override
        public void run() {
            if (getActivity() == null) {
                return;
            }
            if (getActivity().isFinishing()) {
                return;
            }
            getActivity().runOnUiThread(new JunkTickRunnable());
        }

        class JunkTickRunnable implements Runnable {
            @Override
            public void run() {
                // jitter the shown value by up to 2 points, kept within 1..95
                int randomProgress = (int) junkProgress;
                // The offset is computed like the RAM tick's, from the finished junk count; for
                // example, 95 plus 2 gives 97, and only a value of 100 or more is replaced by 95.
                int randomValue = new Random().nextInt(3) * (new Random().nextInt(2) == 0 ? 1 : -1);
                randomProgress += randomValue;
                if (randomProgress >= 100) {
                    randomProgress = 100 - 5;
                } else if (randomProgress <= 0) {
                    randomProgress = 0 + 1;
                }
                binding.romItem.setTextPercent(randomProgress + "");
                binding.romItem.setProgress(randomProgress * 360 / 100f);
            }

        }
    }

}
