package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pribeno.solution.com.superspeed.widget.ImageSquare;

/**
 * Battery scan screen: the app grid, three squares (the second one rotates), the time left and
 * the scan status.
 */
public abstract class AbstractScanProgressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final GridView appGrid;
    @NonNull
    public final ImageSquare firstSquare;
    @NonNull
    public final ImageSquare rotateView;
    @NonNull
    public final ImageSquare thirdSquare;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final TextView hoursText;
    @NonNull
    public final TextView minutesText;
    @NonNull
    public final TextView statusText;

    protected AbstractScanProgressBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backButton
            , GridView appGrid
            , ImageSquare firstSquare
            , ImageSquare rotateView
            , ImageSquare thirdSquare
            , LinearLayout mainLayout
            , TextView hoursText
            , TextView minutesText
            , TextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.appGrid = appGrid;
        this.firstSquare = firstSquare;
        this.rotateView = rotateView;
        this.thirdSquare = thirdSquare;
        this.mainLayout = mainLayout;
        this.hoursText = hoursText;
        this.minutesText = minutesText;
        this.statusText = statusText;
    }
}
