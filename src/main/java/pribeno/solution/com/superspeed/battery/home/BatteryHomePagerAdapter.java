/*
 * Supplies the pages for the pager in BatteryHomeFragment: the page count follows the classNames
 * list, while getItem builds fragments by position. The second entry exists only when the network
 * is available at construction, and removePage shrinks the list.
 */
package pribeno.solution.com.superspeed.battery.home;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import pribeno.solution.com.superspeed.base.BindingFragment;
import pribeno.solution.com.superspeed.ui.ads.AdsFragment;
import pribeno.solution.com.superspeed.main.SpeedFragment;
import pribeno.solution.com.superspeed.utils.NetworkUtils;

public class BatteryHomePagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> classNames;

    public BatteryHomePagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        classNames = new ArrayList<>();
        classNames.add(BatteryFragment.class.getName());
        // Without a network the pager has a single page.
        if (NetworkUtils.isNetworkAvailable(context)) {
            classNames.add(AdsFragment.class.getName());
        }
    }

    @Override
    public int getCount() {
        return classNames == null ? 0 : classNames.size();
    }

    /**
     * An index outside classNames is ignored.
     * notifyDataSetChanged then lets the pager pick up the shorter count.
     */
    public void removePage(int index) {
        if (index < 0 || index >= classNames.size()) {
            return;
        }
        destroyItem(null, index, getItem(index));
        classNames.remove(index);
        notifyDataSetChanged();
    }

    @Override
    public BindingFragment getItem(int position) {
        // Position 0 yields a SpeedFragment and position 1 an AdsFragment; any other position
        // yields null.
        switch (position) {
            case 0:
                return new SpeedFragment();
            case 1:
                return new AdsFragment();
        }
        return null;
    }
}
