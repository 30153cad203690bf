package app.lock.support;

import java.util.Arrays;
import java.util.List;

/**
 * Packages listed under "The most sensitive apps": settings, store, contacts, messages, mail,
 * photos and the common chat apps.
 */
public class SensitiveAppsProvider {
    public static List<String> getSensitivePackages() {
        return Arrays.asList("com.android.settings", "com.android.vending", "com.android.contacts",
                "com.google.android.contacts", "com.android.mms", "com.google.android.apps.messaging",
                "com.android.email", "com.google.android.gm", "com.android.gallery3d",
                "com.google.android.apps.photos", "com.whatsapp", "com.facebook.orca",
                "com.facebook.katana", "org.telegram.messenger");
    }
}
