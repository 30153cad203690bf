package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

/**
 * Home screen: the four feature buttons, the boost header, the top bar, menu and ad slot.
 */
public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final TextViewApp antivirus;
    @NonNull
    public final TextViewApp battery;
    @NonNull
    public final RelativeLayout boostLayout;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextViewApp junkFiles;
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final LinearLayout menu;
    @NonNull
    public final TextViewApp phoneBoost;
    @NonNull
    public final LinearLayout topLayout;

    protected HomeBinding(Object bindingComponent, View root, int localFieldCount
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
        super(bindingComponent, root, localFieldCount);
        this.antivirus = antivirus;
        this.battery = battery;
        this.boostLayout = boostLayout;
        this.container = container;
        this.junkFiles = junkFiles;
        this.adLayout = adLayout;
        this.menu = menu;
        this.phoneBoost = phoneBoost;
        this.topLayout = topLayout;
    }
}
