package pribeno.solution.com.superspeed.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import pribeno.solution.com.superspeed.utils.PrefUtils;

public class MessagingService extends FirebaseMessagingService {
    private void logRegistrationToken(String token) {
        System.out.println("sendRegistrationToServer" + token);
    }

    /**
     * Firebase calls this when a registration token is issued or refreshed; the home screen
     * registers the stored token (MainNewMainActivity.trimToken).
     */
    @Override
    public void onNewToken(String token) {
        logRegistrationToken(token);
        PrefUtils.put(this, "KEY_TOKEN", token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Incoming messages are not handled.
    }
}
