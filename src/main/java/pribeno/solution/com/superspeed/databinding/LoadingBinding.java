package pribeno.solution.com.superspeed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

public class LoadingBinding extends BaseLoadingBinding {

    private static final i sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 map to these ids. Slot 0 is the root, read without an id, and the 3 passed
        // in the constructor must cover all three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_loading, 1);
        sViewsWithIds.put(R.id.text_lodaing, 2);
    }

    /**
     * All bits are set until a() runs, so d() is true right after construction.
     */
    private long mDirtyFlags = -1L;

    public LoadingBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoadingBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        // rootLayout is the base field set from bindings[0] by super(), so its tag can only be
        // cleared after that call.
        this.rootLayout.setTag(null);
        a(root);
        // e() goes last so that f() runs with every view field in place.
        e();
    }

    @Override
    protected void a() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void e() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        f();
    }
}
