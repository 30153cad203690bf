/*
 * Shows scanned items as a checkable list and tracks which ones the user has picked. setApps
 * supplies the list, and getView binds each row's icon, name, formatted size and a checked or
 * unchecked box. Tapping a row flips its check flag only while selection mode is on, then reports
 * the new checked count to the OnProgressListener and redraws. getCheckedApps and getCheckedMemory
 * read the same flags, which live on each AppProcessInfo rather than in the adapter.
 */
package pribeno.solution.com.superspeed.ui.big_file;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import java.util.ArrayList;
import java.util.List;

import pribeno.solution.com.superspeed.bean.AppProcessInfo;
import pribeno.solution.com.superspeed.callback.OnProgressListener;
import pribeno.solution.com.superspeed.utils.SizeFormatUtils;

public class BigFileListAdapter extends BaseAdapter {
    private Context             context;
    private List<AppProcessInfo> apps;
/**
 * Gates row taps; false by default, so taps are ignored until setSelectionMode(true).
 */
private boolean         selectionMode;

    private OnProgressListener listener;

    public BigFileListAdapter(Context context, OnProgressListener listener) {
        this.context = context;
        this.listener = listener;
    }
    /**
     * Returns a new list of the checked items in list order; for example, flags true, false, true
     * give the items at positions 0 and 2.
     */
    public List<AppProcessInfo> getCheckedApps() {
        List<AppProcessInfo> checkedApps = new ArrayList<>();
        for (int i = 0; i < apps.size(); i++)
            if (apps.get(i).isCheck()) {
                checkedApps.add(apps.get(i));
            }
        return checkedApps;
    }

    @Override
    public int getCount() {
        return apps == null ? 0 : apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder mHolder;
        if (view == null) {
            mHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.listview_big_file, null);
            mHolder.icon = view.findViewById(R.id.memory_chid_icon);
            mHolder.iconText = view.findViewById(R.id.memory_child_iconTV);
            mHolder.nameText = view.findViewById(R.id.memory_chid_name);
            mHolder.sizeText = view.findViewById(R.id.memory_child_size);
            mHolder.checkLayout = view.findViewById(R.id.memory_child_checkLay);
            mHolder.checkIcon = view.findViewById(R.id.memory_child_check);

            view.setTag(mHolder);
        } else mHolder = (ViewHolder) view.getTag();

        final AppProcessInfo app = apps.get(position);
        mHolder.icon.setImageDrawable(app.getIcon());

        mHolder.nameText.setText(app.getAppName());
        mHolder.iconText.setText("");
        // The size comes from getMemory through SizeFormatUtils, and its background and colour are
        // reset on every bind.
        mHolder.sizeText.setText(SizeFormatUtils.formatSize(app.getMemory()));
        mHolder.sizeText.setBackgroundResource(R.color.trans_00);
        mHolder.sizeText.setTextColor(context.getResources().getColor(R.color.grey));
        mHolder.checkLayout.setVisibility(View.VISIBLE);

        // The box icon is chosen from the item's flag on every bind, so a recycled row always
        // matches the item it now shows.
        if (app.isCheck()) {
            Drawable checkIcon = context.getResources().getDrawable(R.drawable.ic_check_box);
            checkIcon = DrawableCompat.wrap(checkIcon);
            mHolder.checkIcon.setImageDrawable(checkIcon);
        } else {
            Drawable checkIcon = context.getResources().getDrawable(R.drawable.ic_check_box_unselect);
            checkIcon = DrawableCompat.wrap(checkIcon);
            mHolder.checkIcon.setImageDrawable(checkIcon);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside selection mode a tap changes nothing and reports nothing.
                if (!selectionMode) return;
                boolean checked = !app.isCheck();
                app.setCheck(checked);

                if (listener != null) {
                    // The count is taken after the toggle: with two items checked, checking a
                    // third reports 3.
                    listener.onProgress(getCheckedApps().size());
                }

                // Redraw so the tapped row's box icon follows its new flag.
                notifyDataSetChanged();
            }
        });

        return view;
    }

    /**
     * Stores the list by reference and redraws; until this is called, getCount reports zero rows.
     */
    public void setApps(List<AppProcessInfo> apps) {
        this.apps = apps;
        notifyDataSetChanged();
    }

    /**
     * Adds getMemory of each checked item; for example, checked items of 150 and 100 give 250.
     */
    public long getCheckedMemory() {
        long memory = 0;
        for (int i = 0; i < apps.size(); i++) {
            if (apps.get(i).isCheck()) {
                memory += apps.get(i).getMemory();
            }
        }
        return memory;
    }

    /**
     * Skipped when no list is set; otherwise empties the shared list object in place.
     */
    public void clear() {
        if (apps != null) {
            apps.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Turning selection mode off keeps the existing check flags; only new taps are ignored.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        notifyDataSetChanged();
    }

    class ViewHolder {
        public TextView iconText;
        public TextView nameText;
        public TextView sizeText;
        public ImageView icon;

        public LinearLayout checkLayout;
        public ImageView    checkIcon;
    }
}
