/*
 * Holds final public references to the views of one layout: an icon and title, a list section, and
 * a footer with a progress bar and three text views. It adds no binding logic of its own. A
 * subclass hands the views over in one constructor call, and rebinding is left to that subclass
 * and ViewDataBinding.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pribeno.solution.com.superspeed.widget.roundcornerprogressbar.RoundCornerProgressBar;

public abstract class AbstractListProgressBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;
    public final RelativeLayout contentLayout;
    public final LinearLayout listLayout;
    public final ListView listView;
    public final LinearLayout footerLayout;
    public final RoundCornerProgressBar progressBar;
    public final TextView percentText;
    public final TextView sizeText;
    public final TextView statusText;

    /**
     * Stores each argument unchanged and checks none of them, so a view missing from the layout
     * becomes a null field. The last three parameters are all TextView, so a subclass must pass
     * them in field order or they are silently swapped.
     */
    protected AbstractListProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView iconImage, TextView titleText,
                                         RelativeLayout contentLayout, LinearLayout listLayout,
                                         ListView listView, LinearLayout footerLayout,
                                         RoundCornerProgressBar progressBar, TextView percentText,
                                         TextView sizeText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.listLayout = listLayout;
        this.listView = listView;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.percentText = percentText;
        this.sizeText = sizeText;
        this.statusText = statusText;
    }
}
