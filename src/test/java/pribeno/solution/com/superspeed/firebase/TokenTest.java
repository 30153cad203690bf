package pribeno.solution.com.superspeed.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import configserver.ConfigServer;
import pribeno.solution.com.superspeed.activity.MainNewMainActivity;
import pribeno.solution.com.superspeed.utils.PrefUtils;

/** A new push token is stored and the home screen registers it with the backend (register_token.php). */
@RunWith(RobolectricTestRunner.class)
public class TokenTest {
    @Test
    public void newTokenIsRegistered() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File received = Files.createTempDirectory("received").toFile();
        HttpServer server = ConfigServer.start(0, new File("stubs/configserver/data"), received);
        System.setProperty("config.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        File log = new File(received, "register_token.txt");
        try {
            Robolectric.buildService(MessagingService.class).create().get().onNewToken("tok-1");
            assertEquals("tok-1", PrefUtils.getString(app, "KEY_TOKEN"));
            Robolectric.buildActivity(MainNewMainActivity.class, new Intent().putExtra("KEY_IN_APP_OPEN", true)).setup();
            for (int i = 0; i < 100 && !"tok-118".equals(PrefUtils.getString(app, "KEY_TOKEN")); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
        } finally {
            server.stop(0);
        }
        String body = new String(Files.readAllBytes(log.toPath()));
        assertTrue(body, body.contains("token_id=tok-1&") && body.contains("package=" + app.getPackageName()));
        assertEquals("registered tokens carry the 18 mark", "tok-118", PrefUtils.getString(app, "KEY_TOKEN"));
    }
}
