/*
 * Deletes the APK file described by the launching intent, then plays a cleanup sequence in which
 * the app icon shakes, explodes, a done view with a timer appears, a full-screen ad is offered,
 * and a completion panel with more cleaning items slides in. initActivity reads the model and
 * hands it to cleanApk, which deletes the file before it wires the animation chain. Each stage
 * starts from the end callback of the stage before it. showCompleteView ends the chain; it shares
 * apkName and headerHeight with the rest of the class, and isFinishScheduled lets its body run
 * only once.
 */
package pribeno.solution.com.superspeed.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.phone.cleaner.phone.speed.booster.optimizer.R;

import java.io.File;

import pribeno.solution.com.superspeed.ani.ExplosionFieldCustomer;
import pribeno.solution.com.superspeed.ani.listener.AnimationEndListener;
import pribeno.solution.com.superspeed.base.SplashBaseActivity;
import pribeno.solution.com.superspeed.bean.FileApkModel;
import pribeno.solution.com.superspeed.databinding.CleanDoneBindingBase;
import pribeno.solution.com.superspeed.moreclean.MoreCleanAdapter;
import pribeno.solution.com.superspeed.moreclean.MoreCleanHelper;
import pribeno.solution.com.superspeed.utils.ViewAnimator;
import pribeno.solution.com.superspeed.widget.check.TimerView;
import pribeno.solution.com.superspeed.widget.snowingview.utils.ScreenUtil;

public class CleanApkMainActivity extends SplashBaseActivity<CleanDoneBindingBase> {
    /**
     * Created in cleanApk before the shake is set, so it is ready by the time the shake's end
     * callback calls explode on it.
     */
    private ExplosionFieldCustomer explosionField;
    /**
     * Copied from the model in cleanApk and used later only in the completion text.
     */
    private String apkName;
    private FileApkModel apkModel;
    /**
     * Guards showCompleteView, which both ad callbacks can reach, so that the completion panel is
     * scheduled at most once.
     */
    private boolean isFinishScheduled;
    private MoreCleanAdapter adapter;
    /**
     * Measured once in showCompleteView and used twice: to park the scroll view below the screen
     * and to give the upward offset of its slide-in.
     */
    private int headerHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean_apk;
    }

    @Override
    protected void initActivity() {

        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The model is read from the extra keyed by the class name. Without it the screen finishes
        // at once, so cleanApk never sees a null model.
        apkModel = getIntent().getParcelableExtra(FileApkModel.class.getName());
        if (apkModel == null) {
            finish();
            return;
        }

        // Both the deletion and the animation chain run from here, so they begin as soon as the
        // activity is set up.
        cleanApk();
    }

    private void cleanApk() {
        try {
            // Only the icon sits inside this try. If the package is not installed, the layout's
            // icon stays and the file is still deleted below.
            Drawable icon = getPackageManager().getApplicationIcon(apkModel.packageName);
            binding.icon.setImageDrawable(icon);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        System.out.println("PATH" + apkModel.filePath);

        // Kept in a field because the completion text is built later in a callback, after this
        // method has returned.
        this.apkName = apkModel.nameApk;

        File file = null;
        try {
            file = new File(apkModel.filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The deletion runs on the calling thread before any animation is wired. Whether delete
        // returns true or false, the outcome is only logged and the screen goes on to the same
        // sequence.
        if (file.exists()) {
            boolean isDel = file.delete();

            if (isDel) {
                System.out.println("PATH- Deleted" + apkModel.filePath);
                System.out.println("file Deleted :" + (file != null ? file.getPath() : ""));
            } else {
                System.out.println("PATH- NOT Deleted" + apkModel.filePath);
                System.out.println("file not Deleted :" + (file != null ? file.getPath() : ""));
            }
        }

        explosionField = ExplosionFieldCustomer.attach(this);

        // Both ad slots start loading now, while the shake and explosion play, rather than when
        // the done view appears.
        binding.adsOne.loadAds();
        binding.adsTwo.loadAds();

        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shakeanimation);
        shake.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The explosion starts only after the shake has ended, and its own end listener
                // drives the next stage.
                explosionField.explode(binding.icon, new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd() {
                        // The done view becomes visible before the timer starts, so the timer is
                        // shown inside it while it runs.
                        binding.cleanDone.setVisibility(View.VISIBLE);
                        TimerView timerView = (TimerView) findViewById(R.id.timer);
                        timerView.start(600, new TimerView.OnTimeViewListener() {

                            @Override
                            public void onTimeViewFinish() {
                                // The full-screen ad is requested 200 ms after the timer reports
                                // that it has finished.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        AdsUtils.getInstance().showAdsFull(new AdsUtils.OnListenerAds() {
                                            @Override
                                            public void onCloseAds() {
                                                // When an ad was shown, the panel waits for it to be
                                                // closed. When none was shown, onShow reports false
                                                // and the panel follows at once.
                                                showCompleteView();
                                            }

                                            @Override
                                            public void onShow(boolean isShow, String type) {
                                                if (!isShow)
                                                    showCompleteView();
                                            }
                                        });

                                    }
                                }, 200);


                            }
                        });
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The chain is attached here as the icon's animation. Its end callback, not this line,
        // starts the explosion.
        binding.icon.setAnimation(shake);

    }

    private void showCompleteView() {
        if (!isFinishScheduled) {
            isFinishScheduled = true;
            // The panel is built 500 ms after the ad flow hands over, and runOnUiThread makes the
            // view work run on the main thread whatever thread this Handler uses.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            appOpened = true;
                            // Alpha is set to zero before the view becomes visible, so the fade-in
                            // starts from invisible instead of flashing at full opacity.
                            findViewById(R.id.completeView).setAlpha(0);
                            findViewById(R.id.completeView).setVisibility(View.VISIBLE);
                            binding.textComplete.setText("APK file of " + apkName + " is cleaned!");
                            // The header's height is read after the complete view is visible.
                            // Example: with a 1920 px screen and a 300 px header, the scroll view
                            // is placed at y 1620, and later it is moved by -285 (−300 + 15).
                            headerHeight = findViewById(R.id.viewHeaderComplete).getHeight();
                            binding.nestScroll.setY(ScreenUtil.getScreenHeight(CleanApkMainActivity.this) - headerHeight);

                            ViewAnimator.fadeOut(binding.cleanDone, 300);
                            ViewAnimator.fadeIn(findViewById(R.id.completeView), 350).addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    // The list adapter and its items are set up only after the
                                    // fade-in has ended, so the rows fill a view that is already
                                    // showing.
                                    adapter = new MoreCleanAdapter(CleanApkMainActivity.this);
                                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(CleanApkMainActivity.this));
                                    binding.recyclerView.setAdapter(adapter);
                                    adapter.setItems(MoreCleanHelper.getItems(CleanApkMainActivity.this, 22222));
                                    ViewAnimator.fadeInWithTranslation(findViewById(R.id.nestScroll), 1000, -headerHeight + 15);
                                    rescheduleAlarm(CleanApkMainActivity.this, "cpu_cooler");
                                }
                            });
                        }
                    });

                }
            }, 500);
        }

    }


}
