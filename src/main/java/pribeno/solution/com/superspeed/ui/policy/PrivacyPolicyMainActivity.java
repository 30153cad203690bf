package pribeno.solution.com.superspeed.ui.policy;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.base.BindingActivity;
import pribeno.solution.com.superspeed.databinding.WebBinding;

/**
 * Shows the privacy policy page in a WebView, with a loading indicator covering it until the first
 * page finishes.
 */
public class PrivacyPolicyMainActivity extends BindingActivity<WebBinding> {
    public String privacyPolicyUrl = System.getProperty("privacy.policy.url", "http://policy.example/privacy-policy.html");

    @Override
    protected void initActivity() {
        // Shown before loading starts; only onPageFinished below hides it again.
        binding.loading.setVisibility(View.VISIBLE);
        loadPage(privacyPolicyUrl);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void loadPage(String url) {
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.loadUrl(url);
        //Wait until the webpage is finished loading, then hide the loading page
        binding.webView.setWebViewClient(new WebViewClient() {
            // Fires for every page that finishes in this WebView, so later navigations also hide
            // the indicator; hiding a view that is already gone has no further effect.
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.loading.setVisibility(View.GONE);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy;
    }
}
