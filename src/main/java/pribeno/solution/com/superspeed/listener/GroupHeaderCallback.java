package pribeno.solution.com.superspeed.listener;

import android.view.View;

/**
 * Fills the pinned header of an expandable list for the group at the top.
 */
public interface GroupHeaderCallback {
    void updateHeader(View header, int groupPosition, boolean visible);
}
