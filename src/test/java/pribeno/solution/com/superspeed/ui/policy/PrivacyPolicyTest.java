package pribeno.solution.com.superspeed.ui.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.phone.cleaner.phone.speed.booster.optimizer.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URL;
import java.util.Scanner;

import configserver.ConfigServer;

/** The policy address setting reaches the WebView; the spinner hides when the page has finished. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    @Test
    public void policyUrlSettingReachesTheWebView() throws Exception {
        HttpServer server = ConfigServer.start(0, new File("stubs/configserver/data"), new File("target/configserver-received"));
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/privacy-policy.html";
        System.setProperty("privacy.policy.url", url);
        try (Scanner page = new Scanner(new URL(url).openStream())) {
            assertTrue(page.useDelimiter("\\A").next().contains("Privacy policy"));
        } finally {
            server.stop(0);
        }
        PrivacyPolicyMainActivity activity = Robolectric.buildActivity(PrivacyPolicyMainActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        View spinner = activity.findViewById(R.id.loading);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, spinner.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, spinner.getVisibility());
    }
}
