package core.base.app.internal.cache;

import app.base2.ActivityStack;

/**
 * ActivityStack under the name the notification service uses: clear() forgets the tracked
 * activities.
 */
public class SessionCache extends ActivityStack {
}
