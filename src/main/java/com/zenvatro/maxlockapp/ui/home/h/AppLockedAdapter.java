package com.zenvatro.maxlockapp.ui.home.h;

import android.content.Context;

import com.zenvatro.base.vmobile.adapter.BaseRecyclerAdapter;
import com.zenvatro.maxlockapp.model.app.CommLockInfo;

import app.lock.LayoutIds;
import app.databinding.AbstractAvatarBinding;
import app.lock.support.AppIconCache;

public class AppLockedAdapter extends BaseRecyclerAdapter<CommLockInfo, AbstractAvatarBinding> {

    public AppLockedAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.item_app_locked_home;
    }

    @Override
    protected void bindItem(AbstractAvatarBinding binding, CommLockInfo item, int pos) {
        // Any exception from the icon lookup is swallowed and the avatar is cleared, so one
        // unresolvable package does not stop the row from binding.
        try {
            binding.avatar.setImageDrawable(AppIconCache.getIcon(item.getPackageName()));
        } catch (Exception e) {
            binding.avatar.setImageDrawable(null);
        }
    }

}
