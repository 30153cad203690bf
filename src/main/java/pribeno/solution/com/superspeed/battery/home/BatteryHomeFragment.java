/*
 * Hosts a two-page pager whose second page is revealed only on request. The pager starts with
 * swiping off and the indicator hidden; a sticky ChangeAds event addressed to this class either
 * removes the second page or enables paging, jumps to page 1 after 4 seconds and starts a
 * one-second Timer. The timer counts ticks in slideCount and moves the pager from page 0 to page 1
 * on ticks that are multiples of five, while the indicator callback resets the count whenever page
 * 0 is shown. EventBus registration follows onStart and onStop, and the timer is cancelled in
 * onDestroyView and onDetach.
 */
package pribeno.solution.com.superspeed.battery.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.functions.Action;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pribeno.solution.com.superspeed.ads.ChangeAds;
import pribeno.solution.com.superspeed.base.BindingFragment;
import pribeno.solution.com.superspeed.databinding.PagerBaseBinding;
import pribeno.solution.com.superspeed.utils.RxUtils;
import pribeno.solution.com.superspeed.widget.extensiblepageindicator.ExtensiblePageIndicator;

public class BatteryHomeFragment extends BindingFragment<PagerBaseBinding> {

    private Timer autoSlideTimer;
    private BatteryHomePagerAdapter pagerAdapter;
    /**
     * Ticks since the last return to page 0; reset to 1 by the indicator callback and read by the
     * auto-slide check.
     */
    private int slideCount;
    /**
     * Set to 0 only by the indicator callback; the auto-slide moves forward only while it is 0.
     */
    private int currentPage;

    @Override
    protected void initData() {
        // Swiping stays off until a ChangeAds with notify true arrives.
        binding.viewPager.setPagingEnabled(false);
        binding.indicator.setVisibility(View.INVISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                pagerAdapter = new BatteryHomePagerAdapter(getActivity(), getChildFragmentManager());
                binding.viewPager.setAdapter(pagerAdapter);
                binding.indicator.initViewPager(binding.viewPager, new ExtensiblePageIndicator.OnPageIndicatorChangeListener() {
                    @Override
                    public void onPageScrolled(int index) {
                        // Returning to page 0 restarts the count, so the next automatic move waits
                        // until slideCount reaches 5 again, about four ticks later.
                        if (index == 0) {
                            currentPage = index;
                            slideCount = 1;
                        }
                    }
                });
            }
        }).run();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void changePage(final ChangeAds changeAds) {
        // Other receivers share the ChangeAds type, so keyClass must match this class name.
        if (changeAds == null || !changeAds.keyClass.equals(BatteryHomeFragment.class.getName())) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing())
            return;
        System.out.println("BatteryHomeFragmentChangeAds");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // notify false drops the second page and returns to page 0; notify true reveals
                // it.
                if (!changeAds.notify) {
                    if (pagerAdapter != null) {
                        pagerAdapter.removePage(1);
                        binding.viewPager.setCurrentItem(0, false);
                        binding.indicator.setVisibility(View.INVISIBLE);
                    }
                } else {
                    binding.viewPager.setPagingEnabled(true);
                    binding.indicator.setVisibility(View.VISIBLE);
                    // After 4000 ms the pager shows page 1 and the auto-slide starts; new
                    // Handler() binds to the calling thread's looper, the main thread here.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RxUtils.runAction(new Action() {
                                @Override
                                public void run() throws Exception {
                                    binding.viewPager.setCurrentItem(1);
                                    startAutoSlide();
                                }
                            });

                        }
                    }, 4000);
                }
            }
        }).run();
    }

    @Override
    public void onDestroyView() {
        stopAutoSlide();
        // Clears every sticky event on the default bus, so a ChangeAds received earlier is not
        // replayed when a new view registers.
        EventBus.getDefault().removeAllStickyEvents();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        stopAutoSlide();
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void startAutoSlide() {
        // The timer is created once and ticks every second after a 1 s delay. stopAutoSlide clears
        // the field, so a cancelled timer is recreated here on the next start.
        if (autoSlideTimer == null) {
            autoSlideTimer = new Timer();
            autoSlideTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    try {
                        // Stops the timer once the activity is gone or finishing; the current tick
                        // still posts its check when getActivity is non-null.
                        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
                            stopAutoSlide();
                        }
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isDetached()) return;
                                    // Example: with slideCount at 5, 10 or 15 and currentPage 0,
                                    // the pager moves to page 1; other ticks do nothing.
                                    if (slideCount >= 5 && binding.viewPager.isEnabled() && currentPage == 0 && slideCount % 5 == 0) {
                                        binding.viewPager.setCurrentItem(1, true);
                                    }

                                }
                            });
                            // Incremented on the timer thread, after the UI check has been posted.
                            slideCount = slideCount + 1;

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000, 1000);
        }

    }

    private void stopAutoSlide() {
        System.out.println("BatteryHomeFragmentStop");
        // A cancelled Timer rejects new tasks, so the field is cleared rather than reused.
        if (autoSlideTimer != null) {
            autoSlideTimer.cancel();
            autoSlideTimer = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_battery_home;
    }
}
