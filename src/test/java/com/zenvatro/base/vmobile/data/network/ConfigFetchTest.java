package com.zenvatro.base.vmobile.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.model.config.AppConfig;
import app.util.PrefsUtils;
import configserver.ConfigServer;
import pribeno.solution.com.superspeed.ui.splash.SplashActivity;

/** The splash's ad-config request against the local config server: the saved AppConfig is what the server sent, and offline what it last sent. */
@RunWith(RobolectricTestRunner.class)
public class ConfigFetchTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private JsonElement saved() {
        AppConfig config = PrefsUtils.getObject(app, AppConfig.class.getName(), AppConfig.class);
        return config == null ? null : new Gson().toJsonTree(config);
    }

    private void launchAndWait(long ms) throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(100))
            shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedConfigIsWhatTheServerSentAndSurvivesAFailingServer() throws Exception {
        File data = new File("stubs/configserver/data");
        HttpServer server = ConfigServer.start(0, data, new File("target/configserver-received"));
        System.setProperty("config.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            for (int i = 0; i < 50 && saved() == null; i++) launchAndWait(200);
        } finally {
            server.stop(0);
        }
        JsonElement sent = JsonParser.parseString(new String(Files.readAllBytes(
                new File(data, "control_apps/" + app.getPackageName() + ".json").toPath())));
        assertNotNull("nothing saved", saved());
        assertEquals(sent, saved());

        launchAndWait(2000); // the server is gone: the request fails
        assertEquals(sent, saved());

        // Offline, the request is answered from the HTTP cache with what the server last sent.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove(AppConfig.class.getName()).commit();
        launchAndWait(7000); // offline, the splash asks after 6 s
        assertEquals(sent, saved());
    }
}
