/*
 * Holds the views of a battery screen layout in public final fields, so callers can reach them
 * without findViewById. A concrete subclass such as BatteryBinding2 locates the views and passes
 * them to the protected constructor. That constructor forwards the root and observable field count
 * to ViewDataBinding, then stores each view once.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import pribeno.solution.com.superspeed.widget.wave.onlynight.waveview.WaveView;

public abstract class BatteryBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView batteryIcon;
    @NonNull
    public final RelativeLayout batteryLayout;
    @NonNull
    public final TextView optimizeText;
    @NonNull
    public final TextView hourText;
    @NonNull
    public final TextView livePinText;
    @NonNull
    public final TextView minuteText;
    @NonNull
    public final WaveView waveView;
    /**
     * Arguments are matched by position, and four of them are TextView, so swapping two text
     * arguments still compiles but points a field at the wrong view.
     */
    protected BatteryBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView batteryIcon
        , RelativeLayout batteryLayout
        , TextView optimizeText
        , TextView hourText
        , TextView livePinText
        , TextView minuteText
        , WaveView waveView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.batteryIcon = batteryIcon;
        this.batteryLayout = batteryLayout;
        this.optimizeText = optimizeText;
        this.hourText = hourText;
        this.livePinText = livePinText;
        this.minuteText = minuteText;
        this.waveView = waveView;
    }

}
