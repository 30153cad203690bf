/*
 * Binds a scanning-progress layout (three ImageSquare images, a GridView, three TextViews, a back
 * ImageView and a LinearLayout) to AbstractScanProgressBinding's constructor, without binding any
 * variables. mapBindings fills a 10-slot array from sViewsWithIds, with the root at 0. The private
 * constructor casts the slots into the parent's parameters, and a dirty flag tracks whether the
 * empty binding pass still has to run.
 */
package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.widget.ImageSquare;

public class ScanProgressBinding extends AbstractScanProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img1, 1);
        sViewsWithIds.put(R.id.img2, 2);
        sViewsWithIds.put(R.id.tvHourLeft1, 3);
        sViewsWithIds.put(R.id.tvMinuteLeft1, 4);
        sViewsWithIds.put(R.id.img3, 5);
        sViewsWithIds.put(R.id.gridView, 6);
        sViewsWithIds.put(R.id.tvScanning, 7);
        sViewsWithIds.put(R.id.main, 8);
        sViewsWithIds.put(R.id.back, 9);
    }

    private final RelativeLayout rootLayout;
    /**
     * -1 is nonzero, so hasPendingBindings returns true until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public ScanProgressBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ScanProgressBinding(DataBindingComponent dataBindingComponent, View root, Object[] views) {
        // Casting follows the parent's parameter order: back (9) first, then gridView (6); img1,
        // img2 and img3 (1, 2 and 5); main (8); tvHourLeft1 (3); tvMinuteLeft1 (4); and tvScanning
        // (7).
        super(dataBindingComponent, root, 0, (ImageView) views[9],
                (GridView) views[6], (ImageSquare) views[1], (ImageSquare) views[2],
                (ImageSquare) views[5], (LinearLayout) views[8], (TextView) views[3],
                (TextView) views[4], (TextView) views[7]);
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root before invalidateAll requests the first pass.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
