/*
 * Runs the process-kill screen: it takes the process list passed in the intent, has ProcessManager
 * kill those processes, and meanwhile spins a fan view and a snowing animation. spinFan polls
 * every 100 ms, raising the fan to a random target speed and, once the kill result has arrived,
 * lowering it until the fan stops. That stop calls showAdsAndTimer, whose timer leads to a
 * full-screen ad and then showCompleteView, which fades in a result panel listing further cleaning
 * items. killFinished and completeShown are the shared flags that order these steps.
 */
package pribeno.solution.com.superspeed.ui.cpu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.phone.cleaner.phone.speed.booster.optimizer.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Random;

import pribeno.solution.com.superspeed.base.SplashBaseActivity;
import pribeno.solution.com.superspeed.bean.AppProcessInfo;
import pribeno.solution.com.superspeed.moreclean.MoreCleanAdapter;
import pribeno.solution.com.superspeed.moreclean.MoreCleanHelper;
import pribeno.solution.com.superspeed.databinding.FanCleanBindingBase;
import pribeno.solution.com.superspeed.manager.ProcessManager;
import pribeno.solution.com.superspeed.manager.bean.AppProcessInfornBean;
import pribeno.solution.com.superspeed.utils.IntentUtils;
import pribeno.solution.com.superspeed.utils.PrefUtils;
import pribeno.solution.com.superspeed.utils.RxUtils;
import pribeno.solution.com.superspeed.utils.ViewAnimator;
import pribeno.solution.com.superspeed.widget.check.TimerView;
import pribeno.solution.com.superspeed.widget.snowingview.utils.ScreenUtil;

public class CPUKillMainActivity extends SplashBaseActivity<FanCleanBindingBase> {
    private MoreCleanAdapter processAdapter;
    private ArrayList<AppProcessInfo> processes = new ArrayList<>();
    private boolean killFinished, completeShown;
    private int headerHeight;
    private int targetSpeed;

    @Override
    protected void initActivity() {
        // Intent.getParcelableArrayListExtra returns null when no such extra was put, so processes
        // can become null here instead of the empty default.
        if (getIntent() != null)
            processes = getIntent().getParcelableArrayListExtra(AppProcessInfornBean.class.getName());
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Random rand = new Random();
        // nextInt(5) yields 0 to 4, so the target speed is 25 to 29.
        targetSpeed = rand.nextInt(5) + 25;
        killProcesses();
        binding.rateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.openRateApp(CPUKillMainActivity.this);
            }
        });

        RxUtils.execute(new Action() {
            @Override
            public void run() throws Exception {
                binding.snowingView.startFall();
            }
        });

        RxUtils.execute(new Action() {
            @Override
            public void run() throws Exception {
                spinFan();
            }
        });

        RxUtils.execute(new Action() {
            @Override
            public void run() throws Exception {
            }
        });
    }

    @SuppressLint("CheckResult")
    private void killProcesses() {
        // Of the two observeOn calls the later one decides the thread, so accept runs on the main
        // thread.
        ProcessManager.getInstance().killAppWithPidObservale(processes)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long result) throws Exception {
                        // The flag is set on a later main-thread message rather than inside this
                        // callback; it is what lets spinFan begin slowing the fan.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                killFinished = true;
                            }
                        }, 0);
                    }
                });
    }

    private void showCompleteView() {
        // onCloseAds and onShow(false) both lead here, and the flag keeps the panel set-up from
        // running twice.
        if (completeShown) return;
        completeShown = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        appOpened = true;
                        findViewById(R.id.completeView).setAlpha(0);
                        findViewById(R.id.completeView).setVisibility(View.VISIBLE);
                        // nestScroll's top is placed headerHeight pixels above the screen's bottom
                        // edge, e.g. 2000 − 300 = 1700 for a 300 px header on a 2000 px screen,
                        // and the later translation uses −300 + 15 = −285.
                        headerHeight = findViewById(R.id.viewHeaderComplete).getHeight();
                        binding.nestScroll.setY(ScreenUtil.getScreenHeight(CPUKillMainActivity.this) - headerHeight);
                        ViewAnimator.fadeOut(binding.cleanDone, 300);
                        ViewAnimator.fadeIn(findViewById(R.id.completeView), 350).addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                processAdapter = new MoreCleanAdapter(CPUKillMainActivity.this);
                                binding.recyclerView.setLayoutManager(new LinearLayoutManager(CPUKillMainActivity.this));
                                binding.recyclerView.setAdapter(processAdapter);
                                processAdapter.setItems(MoreCleanHelper.getItems(CPUKillMainActivity.this, 2));
                                ViewAnimator.fadeInWithTranslation(findViewById(R.id.nestScroll), 1000, -headerHeight + 15);
                                rescheduleAlarm(CPUKillMainActivity.this, "cpu_cooler");
                            }
                        });


                        // KEY_COMPLETE is stored as the panel starts fading in, before that
                        // animation ends.
                        PrefUtils.putValue(CPUKillMainActivity.this, "KEY_COMPLETE", true);
                    }
                });
            }
        }, 500);
    }

    private void showAdsAndTimer() {
        // Both ad views load before the visibility check, so they load on every call, while the
        // swap below runs once.
        binding.adsOne.loadAds();
        binding.adsTwo.loadAds();
        // A visible snowView marks the first call; hiding it stops any later call here.
        if (binding.snowView.getVisibility() != View.VISIBLE) return;
        binding.snowView.setVisibility(View.GONE);
        binding.cleanDone.setVisibility(View.VISIBLE);
        TimerView timerView = findViewById(R.id.timer);
        timerView.start(600, new TimerView.OnTimeViewListener() {
            @Override
            public void onTimeViewFinish() {
                // After the timer finishes, a 200 ms pause precedes the full-screen ad; the panel
                // follows when the ad closes, or at once if onShow reports it was not shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdsUtils.getInstance().showAdsFull(new AdsUtils.OnListenerAds() {
                            @Override
                            public void onCloseAds() {
                                showCompleteView();
                            }

                            @Override
                            public void onShow(boolean isShow, String type) {
                                if (!isShow) showCompleteView();
                            }
                        });
                    }
                }, 200);
            }
        });
    }

    // Spins the fan up to the target speed, then down once the kill has finished
    public void spinFan() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // While speeding up, changeSpeed(1) is called only below targetSpeed; after the
                // direction flips, each tick calls changeSpeed(-1).
                if (binding.fan.isSpeedingUp()) {
                    if (binding.fan.getSpeed() < targetSpeed)
                        binding.fan.changeSpeed(1);
                } else {
                    binding.fan.changeSpeed(-1);
                }
                // Example: with targetSpeed 27 the fan gets no further changeSpeed(1) calls at 27
                // until killFinished is true, and the next tick then flips the direction.
                if (killFinished && binding.fan.getSpeed() >= targetSpeed) {
                    binding.fan.setSpeedingUp(false);
                }
                // The loop ends only when isStopped() returns true. showAdsAndTimer is then called
                // from this single place.
                if (binding.fan.isStopped()) {
                    showAdsAndTimer();
                } else
                    spinFan();
            }
        }, 100);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cpu_kill;
    }
}
