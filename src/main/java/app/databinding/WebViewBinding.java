/*
 * Concrete binding for a LinearLayout root holding views with ids back, banner, webView and
 * loading in slots 1 to 4. mapBindings returns five slots, and slot 0 is kept privately in
 * rootLayout. The constructor passes the back view as image, the banner view as container, the
 * loading view as progressBar and slot 3 as webView, so the base field names differ from the
 * layout ids. executeBindings has nothing to bind and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lock.IdRes;

public class WebViewBinding extends AbstractWebViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at start, so hasPendingBindings() is true until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(IdRes.back, 1);
        sViewsWithIds.put(IdRes.banner, 2);
        sViewsWithIds.put(IdRes.webView, 3);
        sViewsWithIds.put(IdRes.loading, 4);
    }
    private final LinearLayout rootLayout;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is image, container, progressBar, webView, so the slots go in as 1, 2, 4,
        // 3.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[2],
                (ProgressBar) bindings[4], (WebView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
