package pribeno.solution.com.superspeed.listener;

import android.view.View;

/**
 * Fills the pinned header of a CustomExpandListView for the group at the top of the list.
 */
public interface GroupHeaderCallback {
    void updateHeader(View header, int groupPosition, boolean visible);
}
