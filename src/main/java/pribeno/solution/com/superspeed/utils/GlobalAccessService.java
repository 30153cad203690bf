package pribeno.solution.com.superspeed.utils;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import java.util.Iterator;
import java.util.List;

/**
 * Accessibility service that watches for this app's own clear-cache toast and then clicks through
 * the open settings screen: first a "Storage" item, then a "Clear Cache" button.
 */
public class GlobalAccessService extends AccessibilityService {
    /**
     * True only for a toast notification posted by this app whose trimmed text equals the
     * clear_cache_m string. The printlns evaluate the same checks for logging.
     */
    private boolean isClearCacheToast(AccessibilityEvent event) {
        System.out.println("GlobalAccessService.checkIfSingleClearCache1 " + (event.getEventType() == AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED));
        System.out.println("GlobalAccessService.checkIfSingleClearCache2 " + (event.getPackageName().equals(getPackageName())));
        System.out.println("GlobalAccessService.checkIfSingleClearCache3 " +
                getEventText(event).length() + " " +
                getString(R.string.clear_cache_m).length() + " " +
                getEventText(event).trim().equals(getString(R.string.clear_cache_m).trim()));
        return event.getEventType() == AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED && event.getPackageName().equals(getPackageName()) &&
                event.getClassName().toString().contains("Toast") &&
                getEventText(event).trim().equals(getString(R.string.clear_cache_m).trim());

    }

    /**
     * Joins all text parts of the event, each followed by a newline, so one part "Done" gives
     * "Done\n". This is why callers compare after trim(). An empty text list gives "".
     */
    private final String getEventText(AccessibilityEvent event) {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = event.getText().iterator();

        while (iterator.hasNext()) {
            CharSequence text = (CharSequence) iterator.next();
            builder.append(text);
            builder.append('\n');
        }

        return builder.toString();
    }

    /**
     * Maps the event type to its name for logging. The values are single bits of the
     * AccessibilityEvent type mask, so anything else, including combined bits, reads "default".
     */
    private final String describeEventType(AccessibilityEvent event) {
        int eventType = event.getEventType();
        String typeName;
        switch (eventType) {
            case AccessibilityEvent.TYPE_VIEW_CLICKED:
                typeName = "TYPE_VIEW_CLICKED";
                break;
            case AccessibilityEvent.TYPE_VIEW_LONG_CLICKED:
                typeName = "TYPE_VIEW_LONG_CLICKED";
                break;
            case AccessibilityEvent.TYPE_VIEW_SELECTED:
                typeName = "TYPE_VIEW_SELECTED";
                break;
            case AccessibilityEvent.TYPE_VIEW_FOCUSED:
                typeName = "TYPE_VIEW_FOCUSED";
                break;
            case AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED:
                typeName = "TYPE_VIEW_TEXT_CHANGED";
                break;
            case AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED:
                typeName = "TYPE_WINDOW_STATE_CHANGED";
                break;
            case AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED:
                typeName = "TYPE_NOTIFICATION_STATE_CHANGED";
                break;
            case AccessibilityEvent.TYPE_VIEW_HOVER_ENTER:
                typeName = "TYPE_VIEW_HOVER_ENTER";
                break;
            case AccessibilityEvent.TYPE_VIEW_HOVER_EXIT:
                typeName = "TYPE_VIEW_HOVER_EXIT";
                break;
            case AccessibilityEvent.TYPE_TOUCH_EXPLORATION_GESTURE_START:
                typeName = "TYPE_TOUCH_EXPLORATION_GESTURE_START";
                break;
            case AccessibilityEvent.TYPE_TOUCH_EXPLORATION_GESTURE_END:
                typeName = "TYPE_TOUCH_EXPLORATION_GESTURE_END";
                break;
            case AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED:
                typeName = "TYPE_WINDOW_CONTENT_CHANGED";
                break;
            case AccessibilityEvent.TYPE_VIEW_SCROLLED:
                typeName = "TYPE_VIEW_SCROLLED";
                break;
            case AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED:
                typeName = "TYPE_VIEW_TEXT_SELECTION_CHANGED";
                break;
            default:
                typeName = "default";
        }

        return typeName;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // Events are ignored entirely below API 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            Log.v("GlobalAccessService", String.format("onAccessibilityEvent: [type] %s [class] %s [package] %s [time] %s [fullscreen] %s [text] %s", describeEventType(event), event.getClassName(), event.getPackageName(), event.getEventTime(), Boolean.toString(event.isFullScreen()), getEventText(event)));
            // Any failure, such as a null root node, is printed and dropped, so the service
            // keeps receiving events.
            try {
                if (isClearCacheToast(event)) {
                    System.out.println("GlobalAccessService.onAccessibilityEvent1 ");
                    AccessibilityNodeInfo notificationSource = getRootInActiveWindow();
                    System.out.println("GlobalAccessService.onAccessibilityEvent2 ");
                    // The text search matches by containment, ignoring case. Only the first match
                    // is clicked, and this happens before the Clear Cache search below.
                    List<AccessibilityNodeInfo> list = notificationSource.findAccessibilityNodeInfosByText("Storage");
                    for (AccessibilityNodeInfo info : list) {
                        info.performAction(AccessibilityNodeInfo.ACTION_CLICK);
                        break;
                    }
                    System.out.println("GlobalAccessService.onAccessibilityEvent3 ");
                    list = notificationSource.findAccessibilityNodeInfosByText("Clear Cache");
                    // Only a node whose class is exactly android.widget.Button is clicked, so
                    // labels and other views with the same text are skipped. The first such button
                    // wins.
                    for (AccessibilityNodeInfo info : list) {
                        if (info.getClassName().equals(Button.class.getName())) {
                            info.performAction(AccessibilityNodeInfo.ACTION_CLICK);
                            break;
                        }
                    }
                    System.out.println("GlobalAccessService.onAccessibilityEvent4 ");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onInterrupt() {
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        System.out.println("GlobalAccessService.onServiceConnected");
        // Announces the connection to any receiver of this action as soon as the service is bound.
        sendBroadcast(new Intent("com.mobile.settings.junk_clean.action"));

        // The info passed to setServiceInfo replaces the service's current configuration, so only
        // the event type set below is delivered.
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();

        // Set the type of events that this service wants to listen to.  Others
        // won't be passed to this service.
        info.eventTypes = AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED;

        // Events of the same type are delivered at most once per 100 ms.
        info.notificationTimeout = 100;

        // Set the type of feedback your service will provide.
        info.feedbackType = AccessibilityServiceInfo.FEEDBACK_ALL_MASK;

        setServiceInfo(info);
    }
}
