/*
 * Holds the three views of a layout, a back ImageView, a loading ProgressBar and a WebView, which
 * a subclass finds and passes in to be stored once in final fields.
 */
package pribeno.solution.com.superspeed.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final WebView webView;

    protected WebBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView back
            , ProgressBar loading
            , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.loading = loading;
        this.webView = webView;
    }

}
