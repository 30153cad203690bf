/*
 * Exposes the ten views of a permission layout as public final fields. A subclass locates the
 * views and calls the protected constructor, which first lets ViewDataBinding record the root and
 * observable field count and then stores each view once. Nothing here reads the fields, so any
 * behaviour around the switch, icons and texts lives in callers.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pribeno.solution.com.superspeed.widget.ImageSquare;
import pribeno.solution.com.superspeed.widget.SwitchButton;
import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public abstract class PermissionBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView handImage;
    @NonNull
    public final ImageSquare continueIcon;
    @NonNull
    public final ImageView descIcon;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final SwitchButton permissionSwitch;
    @NonNull
    public final RelativeLayout descLayout;
    @NonNull
    public final TextViewApp textHeader;
    @NonNull
    public final TextViewApp continueText;
    @NonNull
    public final TextViewApp descText;
    /**
     * Ten views are matched by position. The three TextViewApp and three ImageView arguments share
     * types, so swapping two of them compiles yet points a field at the wrong view.
     */
    protected PermissionBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backButton
        , ImageView handImage
        , ImageSquare continueIcon
        , ImageView descIcon
        , LinearLayout mainLayout
        , SwitchButton permissionSwitch
        , RelativeLayout descLayout
        , TextViewApp textHeader
        , TextViewApp continueText
        , TextViewApp descText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.handImage = handImage;
        this.continueIcon = continueIcon;
        this.descIcon = descIcon;
        this.mainLayout = mainLayout;
        this.permissionSwitch = permissionSwitch;
        this.descLayout = descLayout;
        this.textHeader = textHeader;
        this.continueText = continueText;
        this.descText = descText;
    }

}
