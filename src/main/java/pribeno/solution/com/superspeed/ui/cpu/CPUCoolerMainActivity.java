/*
 * Loads the running-app list and plays a bouncing animation until it can hand that list to
 * CPUKillMainActivity. initActivity subscribes to ProcessManager's observable on the IO scheduler,
 * with results delivered on the main thread, and starts the bounce after a short delay.
 * animateForward and animateBackward start each other from their end listeners and share animCount
 * and dataLoaded. The subscription's Disposable is kept so onDestroy can cancel a load still in
 * progress.
 */
package pribeno.solution.com.superspeed.ui.cpu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import pribeno.solution.com.superspeed.base.SplashBaseActivity;
import pribeno.solution.com.superspeed.bean.AppProcessInfo;
import pribeno.solution.com.superspeed.databinding.ActivityCpuCoolerBinding;
import pribeno.solution.com.superspeed.manager.ProcessManager;
import pribeno.solution.com.superspeed.manager.bean.AppProcessInfornBean;
import pribeno.solution.com.superspeed.utils.ScreenUtils;
import pribeno.solution.com.superspeed.utils.SlideAnimator;

public class CPUCoolerMainActivity extends SplashBaseActivity<ActivityCpuCoolerBinding> {
    /**
     * Accumulates every emitted list; it travels as a parcelable list extra, so its elements must
     * be Parcelable.
     */
    private ArrayList<AppProcessInfo> processes = new ArrayList<>();
    private boolean dataLoaded;
    private RelativeLayout innerLayout;
    /**
     * It is checked before being incremented, so the legs ending at 0, 1 and 2 always continue and
     * the fourth leg is the earliest that can leave the screen.
     */
    private int animCount;
    private Disposable disposable;

    private void startBounce() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        animateForward();
                    }
                });
            }
        }, 200);
    }

    private void openKillActivity() {
        // Reached from animation callbacks, so it does nothing if the activity is already
        // finishing or no list has arrived.
        if (isFinishing()) return;
        if (!dataLoaded) return;
        if (isFinishing()) return;
        Intent intent = new Intent(this, CPUKillMainActivity.class);
        intent.putParcelableArrayListExtra(AppProcessInfornBean.class.getName(), processes);
        intent.putExtra("KEY_IN_APP_OPEN", true);
        startActivity(intent);
        // finish removes this screen, so going back from the kill screen does not return to the
        // animation.
        finish();
    }

    private void animateForward() {
        AnimatorSet animatorSet = new AnimatorSet();
        // Slides innerLayout from half of 270 dp below the screen's vertical middle to the same
        // distance above it; on a 2000 px screen where 270 dp is 810 px it moves from y 1405 to y
        // 595, and animateBackward plays the reverse path.
        animatorSet.play(SlideAnimator.animateY(innerLayout, ScreenUtils.getScreenHeight(this) / 2 + ScreenUtils.dpToPx(this, 270) / 2, ScreenUtils.getScreenHeight(this) / 2 - ScreenUtils.dpToPx(this, 270) / 2));
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Once the activity is destroyed no further leg or navigation is started.
                if (isDestroyed()) return;
                if (dataLoaded && animCount >= 3) {
                    openKillActivity();
                } else animateBackward();
                animCount++;
            }
        });
        animatorSet.start();
    }

    private void animateBackward() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(SlideAnimator.animateY(innerLayout, ScreenUtils.getScreenHeight(this) / 2 - ScreenUtils.dpToPx(this, 270) / 2, ScreenUtils.getScreenHeight(this) / 2 + ScreenUtils.dpToPx(this, 270) / 2));
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isDestroyed()) return;
                if (dataLoaded && animCount >= 3) {
                    openKillActivity();
                } else animateForward();
                animCount++;
            }
        });
        animatorSet.start();
    }

    @Override
    protected void initActivity() {
        innerLayout = (RelativeLayout) findViewById(R.id.innerLay);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ProcessManager.getInstance().getRunningAppListObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AppProcessInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        // An error still marks the data as loaded, so the bounce ends and the kill
                        // screen opens with whatever was collected, possibly an empty list.
                        dataLoaded = true;
                    }
                    @Override
                    public void onSubscribe(Disposable subscription) {
                        disposable = subscription;
                    }
                    @Override
                    public void onComplete() {}
                    @Override
                    public void onNext(List<AppProcessInfo> dataList) {
                        System.out.println("AppProcessInfornBean" + dataList);
                        processes.addAll(dataList);
                        dataLoaded = true;
                    }
                });
        // The bounce runs alongside the load until both the leg count and dataLoaded allow
        // leaving.
        startBounce();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps a pending load from calling back into this destroyed activity.
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cpu_cooler;
    }
}
