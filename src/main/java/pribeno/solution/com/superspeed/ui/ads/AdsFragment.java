/*
 * Hosts a native ad view whose loading is triggered by a sticky AdsMarker event. The fragment
 * listens to EventBus only between onStart and onStop. Because the event is sticky, a marker
 * posted while the fragment is stopped is delivered at the next registration. After a load
 * attempt, it posts a ChangeAds result tagged with BatteryHomeFragment's class name.
 */
package pribeno.solution.com.superspeed.ui.ads;

import android.os.Bundle;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pribeno.solution.com.superspeed.ads.ChangeAds;
import pribeno.solution.com.superspeed.ads.LoadAdsNativeListener;
import pribeno.solution.com.superspeed.base.BindingFragment;
import pribeno.solution.com.superspeed.databinding.AdsBindingBase;
import pribeno.solution.com.superspeed.battery.home.BatteryHomeFragment;
import pribeno.solution.com.superspeed.utils.ScreenUtils;

public class AdsFragment extends BindingFragment<AdsBindingBase> {
    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ads_native;
    }

    @Override
    public void onDetach() {
        System.out.println("AdsFragment-onDestroy");
        binding.adsSmallView.onDestroy();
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

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLoadAds(AdsMarker marker) {
        // Removing the sticky event makes each marker trigger one load, rather than one per
        // re-registration.
        EventBus.getDefault().removeStickyEvent(marker);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                binding.adsSmallView.loadAds(new LoadAdsNativeListener() {
                    @Override
                    public void onLoadAds(boolean success) {
                        System.out.println("AdsFragment" + success);
                        EventBus.getDefault().post(new ChangeAds(BatteryHomeFragment.class.getName(), success));
                        // The media height scales with screen height by 556/2218; for example,
                        // 1920 px gives 1920*556/2218 = 481 after integer division.
                        binding.adsSmallView.setHeightMediaView(ScreenUtils.getScreenHeight(getContext()) * 556 / 2218);
                    }
                });
            }
        });
        // run() executes the Runnable on the current main thread; no separate thread is started.
        thread.run();
    }
}
