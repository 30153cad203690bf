package pribeno.solution.com.superspeed.adapter;

import android.content.Context;

import java.util.List;

import pribeno.solution.com.superspeed.bean.AppProcessInfo;
import pribeno.solution.com.superspeed.callback.OnProcessListener;
import pribeno.solution.com.superspeed.ui.batery.AppSelectAdapter;

/**
 * The checkable app list of the boost screen: AppSelectAdapter with the selection's memory.
 */
public class AppProcessAdapter extends AppSelectAdapter {

    public AppProcessAdapter(Context context, OnProcessListener listener) {
        super(context, listener);
    }

    public List<AppProcessInfo> getSelectedApps() {
        return getCheckedItems();
    }

    public long getSelectedMemory() {
        long memory = 0;
        for (AppProcessInfo info : getCheckedItems()) memory += info.getMemory();
        return memory;
    }
}
