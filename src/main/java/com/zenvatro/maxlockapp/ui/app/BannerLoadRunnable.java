/*
 * Runnable that asks the BannerUtils singleton to load a banner for the held activity into the
 * view with id IdRes.banner. ListAppActivity invokes it through Thread.run, so it runs on the
 * calling thread.
 */
package com.zenvatro.maxlockapp.ui.app;

import com.zenvatro.base.vmobile.ads.BannerUtils;

import app.lock.IdRes;

final class BannerLoadRunnable implements Runnable {
    private final ListAppActivity activity;

    private BannerLoadRunnable(ListAppActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(ListAppActivity activity) {
        return new BannerLoadRunnable(activity);
    }

    @Override
    public void run() {
        BannerUtils.getInstance().loadBanner(activity, IdRes.banner);
    }
}
