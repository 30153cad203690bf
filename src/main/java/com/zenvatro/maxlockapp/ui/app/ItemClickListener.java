/*
 * Adapts the adapter's ItemCallback to ListAppActivity.onAppItemClick. It casts each clicked item
 * to CommLockInfo, so data of any other type throws ClassCastException.
 */
package com.zenvatro.maxlockapp.ui.app;

import com.zenvatro.maxlockapp.model.app.CommLockInfo;

import app.callback.ItemCallback;

final class ItemClickListener implements ItemCallback {
    private final ListAppActivity activity;

    private ItemClickListener(ListAppActivity activity) {
        this.activity = activity;
    }

    public static ItemCallback create(ListAppActivity activity) {
        return new ItemClickListener(activity);
    }

    @Override
    public void onItemSelected(Object data, int position) {
        ListAppActivity.onAppItemClick(activity, (CommLockInfo) data, position);
    }
}
