/*
 * Abstract holder for a two-button dialog layout: cancel and exit text views plus an ad container.
 * A subclass passes in the found views, and the constructor stores each one in a public final
 * field that dialog code uses to set click handling and place an ad.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public abstract class TwoButtonDialogBaseBinding extends ViewDataBinding {

    public final TextViewApp cancelButton;
    public final TextViewApp exitButton;
    public final RelativeLayout viewAdsContainer;

    protected TwoButtonDialogBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextViewApp cancelButton
            , TextViewApp exitButton
            , RelativeLayout viewAdsContainer
    ) {
        // localFieldCount comes from the subclass, which passes 0.
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.exitButton = exitButton;
        this.viewAdsContainer = viewAdsContainer;
    }

}
