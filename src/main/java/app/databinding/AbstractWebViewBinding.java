/*
 * Base binding exposing an image view, a RelativeLayout container, a progress bar and a WebView as
 * final public fields assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebViewBinding extends ViewDataBinding {
    public final ImageView image;
    public final RelativeLayout container;
    public final ProgressBar progressBar;
    public final WebView webView;

    /**
     * Order is image, container, progressBar, webView; all four have distinct types, so passing
     * two of them swapped does not compile.
     */
    protected AbstractWebViewBinding(Object bindingComponent, View root, int localFieldCount,
                                     ImageView image, RelativeLayout container, ProgressBar progressBar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
