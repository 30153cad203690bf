/*
 * A single shared ImageLoader callback for app icons. Its failure handler calls
 * AppListAdapter.doNothing, so failed icon loads are ignored and the row stays as it is.
 */
package com.zenvatro.maxlockapp.ui.app;

import app.lock.support.ImageLoader;

final class AppAdapterCallback implements ImageLoader.LoadCallback {
    private static final AppAdapterCallback instance = new AppAdapterCallback();

    private AppAdapterCallback() {
    }

    public static ImageLoader.LoadCallback get() {
        return instance;
    }

    @Override
    public void onLoadFailed() {
        AppListAdapter.doNothing();
    }
}
