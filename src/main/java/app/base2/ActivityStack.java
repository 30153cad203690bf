/*
 * Keeps one static list of BaseActivity instances, shared by all callers and used as a stack. push
 * and addActivity append to it, the last element is the top, and pop both removes an activity from
 * the list and finishes it. clear swaps in a new list, so a list handed out earlier by
 * getActivities is emptied and no longer tracked.
 */
package app.base2;

import java.util.ArrayList;
import java.util.List;

/**
 * @brief Quản lý activity
 */
public class ActivityStack {
    private static List<BaseActivity> activities = new ArrayList<>();

    public static void push(BaseActivity activity) {
        activities.add(activity);
    }

    public static void addActivity(BaseActivity activity) {
        push(activity);
    }

    /**
     * Like pop, but leaves the activity running.
     */
    public static void removeActivity(BaseActivity activity) {
        activities.remove(activity);
    }

    public static BaseActivity getCurrentActivity() {
        return getTopActivity();
    }

    public static void pop(BaseActivity activity) {
        activities.remove(activity);
        activity.finish();
    }

    public static List<BaseActivity> getActivities() {
        return activities;
    }

    public static BaseActivity getTopActivity() {
        if (activities == null || activities.isEmpty()) {
            return null;
        } else {
            // The top is the most recent push: with [A, B] this returns B.
            return activities.get(activities.size() - 1);
        }
    }

    public static void clear() {
        if (activities != null) activities.clear();
        activities = new ArrayList<>();
    }

    public static void finishAll() {
        for (BaseActivity activity : activities) {
            if (!activity.isFinishing()) activity.finish();
        }
        activities.clear();
    }

    public static boolean isTop(String topClassName) {
        if (activities == null) return false;
        BaseActivity top = getTopActivity();
        // getClass().getName() gives the package-qualified name, so passing a simple class name
        // never matches.
        return top != null && top.getClass().getName().equals(topClassName);
    }
}
