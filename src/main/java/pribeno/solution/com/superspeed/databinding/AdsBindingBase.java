/*
 * Gives code typed access to one AdsNativeSmallView from an inflated layout, so callers reach it
 * through the binding instead of looking it up by id.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pribeno.solution.com.superspeed.ads.AdsNativeSmallView;

public abstract class AdsBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final AdsNativeSmallView adsSmallView;

    /**
     * Subclasses pass in the view they resolved from the layout; it is stored once in a final,
     * non-null field.
     */
    protected AdsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AdsNativeSmallView adsSmallView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsSmallView = adsSmallView;
    }

}
