package pribeno.solution.com.superspeed.alarm2.Model;

import java.util.List;

/**
 * The notify config answer: one item per cleaner type.
 */
public class NotifyResponse {
    public List<NotifyItem> list;

    /**
     * The item of this type, or null.
     */
    public NotifyItem getItem(String type) {
        if (list == null) return null;
        for (NotifyItem item : list) {
            if (item.type != null && item.type.equals(type)) return item;
        }
        return null;
    }
}
