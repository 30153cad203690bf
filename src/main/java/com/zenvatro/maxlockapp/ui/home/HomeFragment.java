/*
 * Shows the apps in lock state 1 as a horizontal row of icons with a count, plus a native ad
 * panel. initData builds the adapter before the first load because updateUI writes into it. Each
 * load queries the data in preIO and applies the result in updateUI. The list reloads on initData,
 * on refreshData and on a LockFlag event whose enabled flag is set. Those events arrive only
 * between onStart and onStop, while the fragment is registered on the default EventBus.
 */
package com.zenvatro.maxlockapp.ui.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.zenvatro.base.vmobile.ads.LoadAdsNativeListener;
import com.zenvatro.base.vmobile.task.RxJava2;
import com.zenvatro.base.vmobile.task.Task;
import com.zenvatro.maxlockapp.model.LockFlag;
import com.zenvatro.maxlockapp.model.app.CommLockInfo;
import com.zenvatro.maxlockapp.ui.app.ListAppActivity;
import com.zenvatro.maxlockapp.ui.home.h.AppLockedAdapter;

import app.core.common.lib.ui.BaseFragment;
import app.util.ScreenUtils;
import app.lock.LayoutIds;
import app.databinding.MainLayoutBinding;
import app.lock.manager.LockInfoManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<MainLayoutBinding> {

    private LockInfoManager dataHelper;
    private AppLockedAdapter adapter;

    @Override
    public void initData() {
        setupRecyclerView();
        loadLockedApps();
        // run() executes the block on the calling thread rather than a new one, so loadAds is
        // requested synchronously here.
        new Thread(() -> {
            binding.viewAds.loadAds(new LoadAdsNativeListener() {
                @Override
                public void onClick() {

                }

                @Override
                public void onLoadAds(boolean status) {
                    binding.viewAds.setVisibility(status ? View.VISIBLE : View.GONE);
                    if (status) {
                        // Scales the media view with the screen height: a 2218 px screen gets 800
                        // px and a 1109 px screen gets 400 px. Multiplying before dividing keeps
                        // the integer result from truncating early.
                        binding.viewAds.setHeightMediaView(ScreenUtils.getScreenHeight(getContext()) * 800 / 2218);
                    }
                }
            });
        }).run();
    }

    @Override
    public void initView() {
        binding.icRightArrow.setOnClickListener(view -> {
            getBaseActivity().openActivity(ListAppActivity.class);
            AdsUtils.getInstance().showAdsFull(null);
        });

        binding.viewClick.setOnClickListener(view -> {

        });
    }

    /**
     * Because the subscription is sticky, the last posted LockFlag is delivered again on each
     * register in onStart. A change made on another screen therefore reloads the list when this
     * fragment returns.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChangeLockApp(LockFlag statusEvent) {
        System.out.println("XXXXX");
        if (statusEvent != null) {
            if (statusEvent.enabled) {
                loadLockedApps();
            }
        }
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

    private void loadLockedApps() {
        RxJava2.execute(new Task<List<CommLockInfo>>() {
            @Override
            public List<CommLockInfo> preIO() {
                // A fresh LockInfoManager replaces the field on every load.
                dataHelper = new LockInfoManager(getActivity());
                return dataHelper.findByLockState(1);
            }

            @Override
            public void updateUI(List<CommLockInfo> lockedApps) {
                // Null and empty results both show the empty-state panel and leave the adapter's
                // previous items in place. The counter then reads 0.
                if (lockedApps != null && lockedApps.size() > 0) {
                    binding.recyclerViewAppLocked.setVisibility(View.VISIBLE);
                    binding.llEmpty.setVisibility(View.GONE);
                    adapter.setItems(lockedApps);
                } else {
                    binding.recyclerViewAppLocked.setVisibility(View.GONE);
                    binding.llEmpty.setVisibility(View.VISIBLE);
                }
                binding.numberAppLock.setText(lockedApps != null ? String.valueOf(lockedApps.size()) : "0");
            }
        });
    }

    private void setupRecyclerView() {
        adapter = new AppLockedAdapter(getBaseActivity());
        binding.recyclerViewAppLocked.setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewAppLocked.setAdapter(adapter);
        // Every icon opens the full app list, whichever item or position was tapped.
        adapter.setOnItemClickListener((item, position) -> {
            getBaseActivity().openActivity(ListAppActivity.class);
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_max_lock_home;
    }

    @Override
    public void refreshData() {
        super.refreshData();
        System.out.println("XDXDXDXDXD-onRefresh");
        loadLockedApps();
    }
}
