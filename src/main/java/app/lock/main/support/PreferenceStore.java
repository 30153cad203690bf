package app.lock.main.support;

import app.lock.support.PrefsHelper;

/**
 * PrefsHelper under the name WindowEvents imports.
 */
public class PreferenceStore {
    public static PrefsHelper getInstance() {
        return PrefsHelper.getInstance();
    }
}
