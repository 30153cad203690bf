/*
 * Binds CommLockInfo entries to recycler rows and chooses the layout from each item's type: type 0
 * is an app row, 1 is a header and 2 is an empty row. App rows show the name, icon, a border that
 * depends on the row's position and a locked or unlocked image. toggleLock flips an item's lock
 * flag, tells LockInfoManager about the change, and redraws only that row.
 */
package com.zenvatro.maxlockapp.ui.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvatro.base.vmobile.adapter.BaseRecyclerAdapter;
import com.zenvatro.base.vmobile.adapter.BindingViewHolder;
import com.zenvatro.maxlockapp.model.app.CommLockInfo;

import app.util.EmptyChecker;
import app.core.lock.DrawableRes;
import app.lock.LayoutIds;
import app.databinding.AbstractTitleBinding;
import app.databinding.AppItemBinding;
import app.lock.manager.LockInfoManager;
import app.lock.support.AppIconCache;
import app.lock.support.ImageLoader;
import app.lock.support.OverlayPermissionChecker;

public class AppListAdapter extends BaseRecyclerAdapter<CommLockInfo, ViewDataBinding> {
    /**
     * Created once per adapter with the adapter's context and used by toggleLock to apply lock
     * changes.
     */
    private LockInfoManager lockHelper;

    public AppListAdapter(Context context) {
        super(context);
        this.lockHelper = new LockInfoManager(context);
    }

    @Override
    protected void bindItem(ViewDataBinding binding, CommLockInfo data, int position) {
        // The binding's class decides what is filled in. Any other binding, such as one from the
        // empty-row layout, gets nothing bound.
        if (binding instanceof AbstractTitleBinding) {
            ((AbstractTitleBinding) binding).titleText.setText(data.getTopTitle());
        } else if (binding instanceof AppItemBinding) {
            AppItemBinding itemAppBinding = (AppItemBinding) binding;
            // A null or empty app name is shown as an empty string.
            itemAppBinding.appName.setText(EmptyChecker.isNotEmpty(data.getAppName()) ? data.getAppName() : "");

            try {
                // Packages whose name contains ".setting" get the cached drawable set directly.
                // All others go through ImageLoader with the shared callback that ignores
                // failures.
                if (data.getPackageName().contains(".setting")) {
                    ((AppItemBinding) binding).appIcon.setImageDrawable(AppIconCache.getIcon(data.getPackageName()));
                } else {
                    ImageLoader.loadDrawable(context, AppIconCache.getIcon(data.getPackageName()), ((AppItemBinding) binding).appIcon, AppAdapterCallback.get());
                }
            } catch (Exception e) {
                // If the icon lookup throws, the icon is cleared and the rest of the row is
                // still bound.
                itemAppBinding.appIcon.setImageDrawable(null);
            }

            // positionView 0 gets the center border and a visible divider. Any other value gets
            // the bottom border and an invisible divider, which still takes up space.
            itemAppBinding.rootLayout.setBackgroundResource(data.getPositionView() == 0 ? DrawableRes.ic_border_center : DrawableRes.ic_border_bottom);
            itemAppBinding.viewLine.setVisibility(data.getPositionView() == 0 ? View.VISIBLE : View.INVISIBLE);

            // The lock image reflects the item's current isLocked flag, so after refreshItem it
            // shows the state that toggleLock set.
            ImageLoader.loadResource(context, data.isLocked() ? DrawableRes.ic_locked : DrawableRes.ic_unlocked, itemAppBinding.checkbox);
        }
    }

    @Override
    public BindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding itemBinding = null;
        // Each view type maps to one layout. Any other value leaves itemBinding null when the
        // holder is built.
        switch (viewType) {
            case 0:
                itemBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.item_app_list, parent, false);
                break;
            case 1:
                itemBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.item_header_app_list, parent, false);
                break;
            case 2:
                itemBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.item_app_none, parent, false);
                break;
        }
        return new BindingViewHolder(itemBinding);
    }

    @Override
    public int getViewType(int position) {
        // The view type is the item's own getType value, which must be 0, 1 or 2 to match
        // createBindingViewHolder.
        return getItems().get(position).getType();
    }

    /**
     * Empty on purpose; AppAdapterCallback calls it when an icon load fails.
     */
    static void doNothing() {
    }

    /**
     * Does nothing without a context or while OverlayPermissionChecker reports the overlay not
     * ready. The in-memory flag is flipped first, then the manager is told: onPackageChanged when
     * locking, unlockPackage when unlocking.
     */
    public void toggleLock(CommLockInfo data, int position) {
        if (context == null) {
            return;
        }

        if (OverlayPermissionChecker.isOverlayReady(context)) {
            if (!data.isLocked()) {
                data.setLocked(true);
                lockHelper.onPackageChanged(context, data.getPackageName());
            } else {
                data.setLocked(false);
                lockHelper.unlockPackage(data.getPackageName());
            }
            // Only the toggled row is redrawn, so its lock image updates.
            refreshItem(position);
        }
    }
}
