package pribeno.solution.com.superspeed.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MessagingService extends FirebaseMessagingService {
    private void logRegistrationToken(String token) {
        System.out.println("sendRegistrationToServer" + token);
    }

    /**
     * Firebase calls this when a registration token is issued or refreshed; here the token is only
     * printed.
     */
    @Override
    public void onNewToken(String s) {
        logRegistrationToken(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Incoming messages are not handled.
    }
}
