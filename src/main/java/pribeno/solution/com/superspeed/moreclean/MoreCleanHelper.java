/*
 * Builds the fixed list of four cleaning shortcuts and opens the screen behind one of them.
 * getItems creates entries with types 0 to 3 in that order, so an entry's type equals its position
 * before removal, and openItem maps the same type values to activities. MoreCleanAdapter calls
 * openItem when a card is tapped.
 */
package pribeno.solution.com.superspeed.moreclean;

import android.content.Context;
import android.content.Intent;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import app.base2.BaseActivity;

import java.util.ArrayList;

import pribeno.solution.com.superspeed.activity.MemoryCleanMainActivity;
import pribeno.solution.com.superspeed.activity.RubbishCleanMainActivity;
import pribeno.solution.com.superspeed.ui.batery.BatteryMainActivity;
import pribeno.solution.com.superspeed.ui.cpu.CPUCoolerMainActivity;

public class MoreCleanHelper {
    /**
     * removeIndex drops one entry by position. For example, 1 removes Phone Boost and leaves types
     * 0, 2 and 3, while 4 or more keeps all four. Only the upper bound is checked, so removeIndex
     * must not be negative. With a null context the list stays empty and nothing is removed.
     */
    public static ArrayList<MoreItem> getItems(Context context, int removeIndex) {
        ArrayList<MoreItem> items = new ArrayList<>();
        if (items.isEmpty() && context != null) {
            items.add(new MoreItem(0,
                    "Junk file",
                    "Clean up junk to free up more memory",
                    "CLEAN NOW", R.drawable.ic_more_junk,
                    R.color.color_more_junk));
            items.add(new MoreItem(1,
                    "Phone Boost",
                    "Your phone is slow, speed up right now",
                    "BOOST NOW", R.drawable.ic_more_boost,
                    R.color.color_more_boost));
            items.add(new MoreItem(2,
                    "CPU Cooler",
                    "Your phone is hot, do you want to cool the phone",
                    "CLEAN NOW", R.drawable.ic_more_cpu,
                    R.color.color_more_cpu));
            items.add(new MoreItem(3,
                    "Battery Saver",
                    "Many application are draining the battery, you want to optimize",
                    "SAVING", R.drawable.ic_more_bin,
                    R.color.color_more_pin));
        }
        if (removeIndex < items.size()) {
            items.remove(removeIndex);
        }
        return items;
    }

    public static void openItem(Context context, MoreItem item) {
        Intent intent = null;
        // item must be non-null. Each known type sets the boolean extra KEY_IN_APP_OPEN to true
        // for the started activity; any other type leaves intent null, and the method returns
        // without starting anything.
        switch (item.type) {
            case 0:
                intent = new Intent(context, RubbishCleanMainActivity.class);
                intent.putExtra("KEY_IN_APP_OPEN", true);
                break;
            case 1:
                intent = new Intent(context, MemoryCleanMainActivity.class);
                intent.putExtra("KEY_IN_APP_OPEN", true);
                break;
            case 2:
                intent = new Intent(context, CPUCoolerMainActivity.class);
                intent.putExtra("KEY_IN_APP_OPEN", true);
                break;
            case 3:
                intent = new Intent(context, BatteryMainActivity.class);
                intent.putExtra("KEY_IN_APP_OPEN", true);
                break;
            default:
                break;
        }
        if (context == null || intent == null) {
            return;
        }
        context.startActivity(intent);
        // When called from a BaseActivity, that activity is finished after the new one is started,
        // so it leaves the back stack.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).finish();
        }
    }
}
