/*
 * Binds a layout to ActivityCpuCoolerBinding. mapBindings resolves ten inner views, seven
 * ImageViews, a TextView, a RelativeLayout and a LinearLayout, into an 11-entry array whose slot 0
 * is the root RelativeLayout. The private constructor passes all of them, root included, to the
 * superclass, then works on the inherited rootLayout field. The dirty flag only records that a
 * rebind is pending.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

public class ScanBindingImpl extends ActivityCpuCoolerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 are used and the root adds slot 0, which is why 11 is passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.temp, 1);
        sViewsWithIds.put(R.id.imageView6, 2);
        sViewsWithIds.put(R.id.imageView5, 3);
        sViewsWithIds.put(R.id.innerLay, 4);
        sViewsWithIds.put(R.id.scanImg, 5);
        sViewsWithIds.put(R.id.imageView7, 6);
        sViewsWithIds.put(R.id.imageView8, 7);
        sViewsWithIds.put(R.id.WhiteRingImg, 8);
        sViewsWithIds.put(R.id.main, 9);
        sViewsWithIds.put(R.id.back, 10);
    }

    public ScanBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 11, sIncludes, sViewsWithIds));
    }
    private ScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View _root,
                            Object[] bindings) {
        // Six ImageView arguments come in a row from slots 8, 10, 3, 2, 6 and 7, and a seventh
        // from slot 5 later. Since they share a type, mixing up an index compiles but attaches the
        // wrong image to a field.
        super(bindingComponent, _root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        // rootLayout comes from the superclass; its tag is cleared and this binding is stored on
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * The flag is set under the lock; requestRebind runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
