/*
 * Abstract holder for the battery status screen's views: a native ad view, back and setting
 * images, and four text views for percent, status, charging time and time left. A subclass finds
 * the views and passes them in. The constructor stores each one in a public final field that
 * screen code reads directly, and the class adds no binding logic of its own.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import pribeno.solution.com.superspeed.ads.AdsNativeView;
import pribeno.solution.com.superspeed.widget.textview.TextViewApp;

public abstract class BatteryBaseBinding2 extends ViewDataBinding {

    public final AdsNativeView adsOne;
    public final ImageView backButton;
    public final TextViewApp percentBatteryChanged;
    public final ImageView settingButton;
    public final TextViewApp statusBattery;
    public final TextViewApp timeChargingStatus;
    public final TextViewApp timeOver;

    protected BatteryBaseBinding2(Object bindingComponent, View root, int localFieldCount
            , AdsNativeView adsOne
            , ImageView backButton
            , TextViewApp percentBatteryChanged
            , ImageView settingButton
            , TextViewApp statusBattery
            , TextViewApp timeChargingStatus
            , TextViewApp timeOver
    ) {
        // No observable fields are registered here; the subclass passes 0 for localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.adsOne = adsOne;
        this.backButton = backButton;
        this.percentBatteryChanged = percentBatteryChanged;
        this.settingButton = settingButton;
        this.statusBattery = statusBattery;
        this.timeChargingStatus = timeChargingStatus;
        this.timeOver = timeOver;
    }

}
