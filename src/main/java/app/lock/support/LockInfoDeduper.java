/*
 * Reduces a lock-info list to one entry per package name, keeping the first entry seen.
 */
package app.lock.support;

import com.zenvatro.maxlockapp.model.app.CommLockInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LockInfoDeduper {
    public static List<CommLockInfo> distinctByPackage(List<CommLockInfo> list) {
        Map<String, CommLockInfo> map = new HashMap<>();
        for (CommLockInfo info : list){
            if (!map.containsKey(info.getPackageName())) map.put(info.getPackageName(), info);
        }

        // Output order follows HashMap iteration, not input order; for packages x, y, x the two
        // kept entries may come back as y, x.
        List<CommLockInfo> result = new ArrayList<>();
        for (Map.Entry<String, CommLockInfo> item : map.entrySet())
            result.add(item.getValue());
        return result;
    }
}
