/*
 * Builds the drawer's menu entries once and caches them in a static list for the life of the
 * process. The first call with a non-null Context fills six entries, with ids 0, 9, 5, 6, 7 and 8
 * in display order. Later calls return that same list object, whatever Context they pass. A call
 * with a null Context before any fill returns the empty list.
 */
package pribeno.solution.com.superspeed.ui.menu;

import android.content.Context;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import java.util.ArrayList;

public class MenuItemProvider {
    private static ArrayList<MenuItem> items = new ArrayList<>();

    public static ArrayList<MenuItem> getMenuItems(Context context) {
        // Titles are resolved only from the Context of the first filling call, so later calls
        // never reload the strings.
        if (items.isEmpty() && context != null){
            items.add(new MenuItem(0, R.drawable.ic_big_file, context.getString(R.string.big_file), false));
            items.add(new MenuItem(9, R.drawable.ic_lock, context.getString(R.string.label_lock_app), false));
            items.add(new MenuItem(5, R.drawable.ic_rate_app, context.getString(R.string.title_menu_rate), false));
            items.add(new MenuItem(6, R.drawable.ic_share, context.getString(R.string.title_menu_share), false));
            items.add(new MenuItem(7, R.drawable.ic_more, context.getString(R.string.title_menu_more_app), false));
            items.add(new MenuItem(8, R.drawable.ic_provacy, context.getString(R.string.title_menu_policy_app), false));

        }
        return items;
    }
}
