/*
 * Plays a closing text animation and then finishes this activity and the ones beneath it.
 * initViews starts the shimmer and records textLayout's measured height after the first layout
 * pass. A sticky FinishEvent, handled on the main thread, moves textLayout to a quarter of the
 * screen height and starts a chain of steps. faceIn fades the text in over 800 ms, moveCenter
 * slides it to the vertical centre, and faceOut fades it out before finishAffinity runs with a
 * zoom transition.
 */
package com.zenvatro.base.vmobile.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.zenvatro.base.vmobile.model.FinishEvent;
import com.zenvatro.base.vmobile.widget.ShimmerLayout;

import vmb.lib.core.AnimIds;
import vmb.lib.core.LayoutIds;
import vmb.lib.core.ResIds;
import vmb.lib.core.common.base.BaseActivity;
import app.util.AnimationHelper;
import app.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FinishActivity extends BaseActivity {
    /**
     * Measured height of textLayout in pixels; it stays 0 until the first global layout pass, and
     * in that case moveCenter places the layout's top edge at the screen middle.
     */
    private int textHeight;

    private LinearLayout textLayout;

    @Override
    public int getLayoutId() {
        return LayoutIds.lib_vmb_activity_finish;
    }

    @Override
    public void initViews() {
        ShimmerLayout shimmerLayout = findViewById(ResIds.shimmer_text);
        shimmerLayout.startShimmer();


        textLayout = findViewById(ResIds.llTxtView);
        textLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Global layout callbacks fire on every layout pass, so removing the listener
                // first keeps the first measured height and stops repeat work.
                textLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                textHeight = textLayout.getMeasuredHeight();
            }
        });


    }

    @Override
    public void initData() {
    }

    private void initAni() {
        faceIn();
    }

    private void moveCenter() {
        AnimatorSet animatorSet = new AnimatorSet();
        // Y moves from H/2 - H/4 to H/2 - textHeight/2 in integer pixels; with H = 2000 and
        // textHeight = 200, that is 500 to 900, which centres the layout vertically.
        animatorSet.play(AnimationHelper.animateY(textLayout, ScreenUtils.getScreenHeight(this) / 2 - ScreenUtils.getScreenHeight(this) / 4, ScreenUtils.getScreenHeight(this) / 2 - textHeight / 2));
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                faceOut(textLayout);
            }
        });
        animatorSet.start();

    }

    private void faceIn() {
        textLayout.setVisibility(View.VISIBLE);
        ObjectAnimator faceInAnimator = ObjectAnimator.ofFloat(textLayout, "alpha", 0f, 1f);
        faceInAnimator.setDuration(800);
        AnimatorSet set = new AnimatorSet();
        set.play(faceInAnimator);

        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Each step starts the next one only from onAnimationEnd, so fade-in, move and
                // fade-out run strictly in order.
                moveCenter();

            }
        });
        set.start();
    }

    private void faceOut(View img) {
        ObjectAnimator faceOutAnimator = ObjectAnimator.ofFloat(img, "alpha", 1f, 0f);
        faceOutAnimator.setDuration(800);
        AnimatorSet set = new AnimatorSet();
        set.play(faceOutAnimator);

        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The guard stops finishAffinity and the transition from running a second time if
                // the activity is already finishing.
                if (!isFinishing()) {
                    finishAffinity();
                    overridePendingTransition(AnimIds.zoom_enter, AnimIds.zoom_exit);
                }
            }
        });
        set.start();
    }

    /**
     * sticky = true lets a FinishEvent posted before this subscriber is attached still be
     * delivered; MAIN runs the handler on the UI thread, which the view changes need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void eventFinish(FinishEvent event) {
        System.out.println("DKMM33333");
        textLayout.setVisibility(View.INVISIBLE);
        // This is the same start Y that moveCenter animates from, so the text fades in exactly
        // where the move begins; INVISIBLE hides it until faceIn shows it.
        textLayout.setY(ScreenUtils.getScreenHeight(this) / 2 - ScreenUtils.getScreenHeight(this) / 4);
        textLayout.invalidate();
        initAni();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().c(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().c();
        System.out.println("XXXXXonDestroy4");
        AdsUtils.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        EventBus.getDefault().c();
        System.out.println("XXXXXonDestroy5");
        AdsUtils.getInstance().onDestroy();
        super.onDetachedFromWindow();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().e(this);
        super.onStop();
    }
}
