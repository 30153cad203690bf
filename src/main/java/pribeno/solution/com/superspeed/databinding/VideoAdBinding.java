/*
 * Builds the binding for the video ad layout. mapBindings scans the inflated root and puts the six
 * listed views into slots 1 to 6 of a seven-slot array. The private constructor casts them into
 * VideoAdBaseBinding in that class's parameter order and keeps the LinearLayout root from slot 0.
 * It then records the binding on root and calls invalidateAll, whose rebind only clears
 * mDirtyFlags.
 */
package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.widget.check.CircleCheckBox;
import pribeno.solution.com.superspeed.widget.check.TimerView;

public class VideoAdBinding extends VideoAdBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order the ids are listed, from 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mRootView;
    /**
     * Starts fully set so the binding reports pending work before its first bind.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.fl_adplaceholder, 1);
        sViewsWithIds.put(R.id.cb_start_muted, 2);
        sViewsWithIds.put(R.id.btn_refresh, 3);
        sViewsWithIds.put(R.id.tv_video_status, 4);
        sViewsWithIds.put(R.id.circle_check_box, 5);
        sViewsWithIds.put(R.id.timer, 6);
    }

    public VideoAdBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    private VideoAdBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The parameter order differs from slot order: the first argument is slot 3 (btn_refresh)
        // and the fourth is slot 1 (fl_adplaceholder).
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (CheckBox) bindings[2]
                , (CircleCheckBox) bindings[5]
                , (FrameLayout) bindings[1]
                , (TimerView) bindings[6]
                , (TextView) bindings[4]
        );
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read, before the binding is stored on root.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Reports pending work from invalidateAll until executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No values are bound, so only the flag is cleared.
            mDirtyFlags = 0;
        }
    }
}
