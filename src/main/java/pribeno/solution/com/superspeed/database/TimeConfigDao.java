package pribeno.solution.com.superspeed.database;

import android.content.Context;

import pribeno.solution.com.superspeed.storage.InstallDao;

/**
 * InstallDao under the name the junk cleaner uses.
 */
public class TimeConfigDao extends InstallDao {
    public TimeConfigDao(Context context) {
        super(context);
    }
}
