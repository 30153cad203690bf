/*
 * Exposes sixteen views of the main screen as final public fields so activity code can reach them
 * directly. These cover a top area with a header, a count text and a message, a card holding the
 * locked-app list, an empty-state group, an AdsNativeViewNoCard with a LinearLayout beside it, a
 * toolbar with its left icon, and two plain views. The constructor takes the views in field order
 * and stores each one unchanged after the base binding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.base.vmobile.ads.AdsNativeViewNoCard;

public abstract class MainLayoutBinding extends ViewDataBinding {

    public final CardView contentAppLock;

    public final RelativeLayout flAppLocked;

    public final LinearLayout header;

    public final AppCompatImageView icLeft;

    public final AppCompatImageView icNotConnectedLogo;

    public final AppCompatImageView icRightArrow;

    public final LinearLayout llEmpty;

    public final AppCompatTextView message;

    public final AppCompatTextView numberAppLock;

    public final RecyclerView recyclerViewAppLocked;

    public final RelativeLayout rlTop;

    public final RelativeLayout toolbar;

    public final AdsNativeViewNoCard viewAds;

    public final LinearLayout viewAdsError;

    public final View viewClick;

    public final View viewLineCenter;

    /**
     * Several parameters share a type: three RelativeLayout, three LinearLayout and three
     * AppCompatImageView. A swapped argument therefore still compiles and only shows up as the
     * wrong view in a field.
     */
    protected MainLayoutBinding(Object component, View root, int localFieldCount
            , CardView contentAppLock
            , RelativeLayout flAppLocked
            , LinearLayout header
            , AppCompatImageView icLeft
            , AppCompatImageView icNotConnectedLogo
            , AppCompatImageView icRightArrow
            , LinearLayout llEmpty
            , AppCompatTextView message
            , AppCompatTextView numberAppLock
            , RecyclerView recyclerViewAppLocked
            , RelativeLayout rlTop
            , RelativeLayout toolbar
            , AdsNativeViewNoCard viewAds
            , LinearLayout viewAdsError
            , View viewClick
            , View viewLineCenter
    ) {
        super(component, root, localFieldCount);
        this.contentAppLock = contentAppLock;
        this.flAppLocked = flAppLocked;
        this.header = header;
        this.icLeft = icLeft;
        this.icNotConnectedLogo = icNotConnectedLogo;
        this.icRightArrow = icRightArrow;
        this.llEmpty = llEmpty;
        this.message = message;
        this.numberAppLock = numberAppLock;
        this.recyclerViewAppLocked = recyclerViewAppLocked;
        this.rlTop = rlTop;
        this.toolbar = toolbar;
        this.viewAds = viewAds;
        this.viewAdsError = viewAdsError;
        this.viewClick = viewClick;
        this.viewLineCenter = viewLineCenter;
    }
}
