/*
 * Shows the closing screen: a shimmering text block that, once a FinishModel sticky event arrives,
 * fades in at a quarter of the screen height, slides to the vertical centre, fades out and then
 * finishes the whole task. initActivity starts the shimmer and records the block's measured height
 * after first layout, which moveCenter needs to centre it. The activity listens on the EventBus
 * only between onStart and onStop, and teardown clears every sticky event and the shared AdsUtils
 * instance.
 */
package pribeno.solution.com.superspeed.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.phone.cleaner.phone.speed.booster.optimizer.R;

import app.lock.support.ProcessHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pribeno.solution.com.superspeed.base.BindingActivity;
import pribeno.solution.com.superspeed.bean.FinishModel;
import pribeno.solution.com.superspeed.utils.ScreenUtils;
import pribeno.solution.com.superspeed.utils.SlideAnimator;
import pribeno.solution.com.superspeed.widget.ShimmerLayout;

public class FinishActivity extends BindingActivity {
    private LinearLayout animatedView;
    /**
     * Measured height of animatedView, filled once after first layout; stays 0 until then, in
     * which case moveCenter places the block's top edge at screen centre.
     */
    private int height;
    private boolean isActiveAni;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_finish;
    }

    /**
     * Each stage starts the next one from onAnimationEnd, in the order fade in, moveCenter,
     * fadeOut.
     */
    private void fadeIn() {
        animatedView.setVisibility(View.VISIBLE);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(animatedView, "alpha", 0f, 1f);
        fadeIn.setDuration(800L);

        AnimatorSet mAnimationSet = new AnimatorSet();
        mAnimationSet.play(fadeIn);
        mAnimationSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                moveCenter();
            }
        });
        mAnimationSet.start();
    }

    private void fadeOut(View view) {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        fadeOut.setDuration(800L);

        AnimatorSet mAnimationSet = new AnimatorSet();
        mAnimationSet.play(fadeOut);
        mAnimationSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Skips finishAffinity when the activity is already finishing, so the task is not
                // finished a second time.
                if (!isFinishing()) {
                    finishAffinity();
                    overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                }
            }
        });
        mAnimationSet.start();
    }

    private void initAni() {
        fadeIn();
    }

    private void moveCenter() {
        AnimatorSet mAnimationSet = new AnimatorSet();
        // Slides from the start Y set in eventFinish to the point that puts the block's middle at
        // screen centre; for a 1920 px screen and a 200 px block, from 960 - 480 = 480 to 960 -
        // 100 = 860.
        mAnimationSet.play(SlideAnimator.animateY(animatedView, ScreenUtils.getScreenHeight(this) / 2 - ScreenUtils.getScreenHeight(this) / 4, ScreenUtils.getScreenHeight(this) / 2 - height / 2));
        mAnimationSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                fadeOut(animatedView);
            }
        });
        mAnimationSet.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void eventFinish(FinishModel model){
        // Removing the sticky event keeps it from being replayed, and the animation from
        // restarting, when the activity registers again in a later onStart.
        EventBus.getDefault().removeStickyEvent(model);
        System.out.println("DKMM33333");
        animatedView.setVisibility(View.INVISIBLE);
        // Hides the block and parks it at half minus a quarter of the screen height, the same
        // start point moveCenter animates from, so fadeIn reveals it in place.
        animatedView.setY(ScreenUtils.getScreenHeight(this) / 2 - ScreenUtils.getScreenHeight(this) / 4);
        animatedView.invalidate();
        initAni();
    }

    @Override
    protected void initActivity() {
        ShimmerLayout layout = findViewById(R.id.shimmer_text);
        layout.startShimmerAnimation();
        animatedView = findViewById(R.id.llTxtView);
        animatedView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so height is read only on the first layout pass.
                animatedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                height = animatedView.getMeasuredHeight();
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().removeAllStickyEvents();
        System.out.println("XXXXXonDestroy4");
        AdsUtils.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        EventBus.getDefault().removeAllStickyEvents();
        System.out.println("XXXXXonDestroy5");
        AdsUtils.getInstance().onDestroy();
        ProcessHelper.exitProcess(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because eventFinish is sticky, registering here delivers a pending FinishModel at once
        // on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
