package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

/**
 * The home layout's binding as MainBoostBinding names it; the fields are HomeBinding's.
 */
public abstract class MainBoostBaseBinding extends HomeBinding {

    protected MainBoostBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextViewApp antivirus
            , TextViewApp battery
            , RelativeLayout boostLayout
            , FrameLayout container
            , TextViewApp junkFiles
            , LinearLayout adLayout
            , LinearLayout menu
            , TextViewApp phoneBoost
            , LinearLayout topLayout
    ) {
        super(bindingComponent, root, localFieldCount, antivirus, battery, boostLayout, container,
                junkFiles, adLayout, menu, phoneBoost, topLayout);
    }
}
