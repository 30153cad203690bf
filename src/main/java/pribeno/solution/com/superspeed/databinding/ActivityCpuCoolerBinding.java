package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * CPU cooler screen: the rings and fan images, the temperature text, the header with back.
 */
public abstract class ActivityCpuCoolerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView whiteRingImg;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final RelativeLayout innerLay;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView scanImg;
    @NonNull
    public final TextView temp;

    protected ActivityCpuCoolerBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView whiteRingImg
            , ImageView back
            , ImageView imageView5
            , ImageView imageView6
            , ImageView imageView7
            , ImageView imageView8
            , RelativeLayout innerLay
            , LinearLayout main
            , RelativeLayout rootLayout
            , ImageView scanImg
            , TextView temp
    ) {
        super(bindingComponent, root, localFieldCount);
        this.whiteRingImg = whiteRingImg;
        this.back = back;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.innerLay = innerLay;
        this.main = main;
        this.rootLayout = rootLayout;
        this.scanImg = scanImg;
        this.temp = temp;
    }
}
