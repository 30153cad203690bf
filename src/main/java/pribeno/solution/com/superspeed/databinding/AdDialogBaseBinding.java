/*
 * Abstract holder for the three views of the ad dialog layout: a cancel text view, an exit text
 * view and an ad container. A subclass finds the views and passes them to the constructor, which
 * stores them in public final fields that callers read directly.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public abstract class AdDialogBaseBinding extends ViewDataBinding {

    public final TextViewApp cancelButton;
    public final TextViewApp exitButton;
    public final RelativeLayout viewAdsContainer;

    protected AdDialogBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextViewApp cancelButton
            , TextViewApp exitButton
            , RelativeLayout viewAdsContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.exitButton = exitButton;
        this.viewAdsContainer = viewAdsContainer;
    }

}
