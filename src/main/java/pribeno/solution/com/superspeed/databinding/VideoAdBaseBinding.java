/*
 * Abstract holder for the video ad layout's views: a refresh button, a start-muted check box, a
 * circular check box, an ad placeholder frame, a timer view and a status text. A subclass finds
 * them and passes them in. The constructor stores each one in a public final field that the owning
 * screen uses to drive ad loading and show its state.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pribeno.solution.com.superspeed.widget.check.CircleCheckBox;
import pribeno.solution.com.superspeed.widget.check.TimerView;

public abstract class VideoAdBaseBinding extends ViewDataBinding {

    public final Button refreshButton;
    public final CheckBox startMutedCheckBox;
    public final CircleCheckBox circleCheckBox;
    public final FrameLayout adPlaceholder;
    public final TimerView timer;
    public final TextView videoStatusText;

    protected VideoAdBaseBinding(Object bindingComponent, View root, int localFieldCount
            , Button refreshButton
            , CheckBox startMutedCheckBox
            , CircleCheckBox circleCheckBox
            , FrameLayout adPlaceholder
            , TimerView timer
            , TextView videoStatusText
    ) {
        // The subclass passes 0 here because no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.refreshButton = refreshButton;
        this.startMutedCheckBox = startMutedCheckBox;
        this.circleCheckBox = circleCheckBox;
        this.adPlaceholder = adPlaceholder;
        this.timer = timer;
        this.videoStatusText = videoStatusText;
    }

}
