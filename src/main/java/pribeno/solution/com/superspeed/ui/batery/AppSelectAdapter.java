/*
 * Backs a list of running-app rows with checkboxes: setData supplies the list, getView binds each
 * row's icon, name and formatted memory size, and tapping a row flips that entry's check flag,
 * tells the OnProcessListener and redraws the list. getCheckedItems then gathers the entries whose
 * flag is set. The flags live on the AppProcessInfo objects themselves, so the caller's list and
 * this adapter share the checked state.
 */
package pribeno.solution.com.superspeed.ui.batery;

import android.content.Context;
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
import pribeno.solution.com.superspeed.callback.OnProcessListener;
import pribeno.solution.com.superspeed.utils.SizeFormatUtils;

public class AppSelectAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds the list given to setData, not a copy of it; it stays null until setData is called.
     */
    private List<AppProcessInfo> processes;
    private OnProcessListener listener;

    /**
     * Caches a row's child views in the row's tag, so a recycled row skips the findViewById
     * lookups.
     */
    class ViewHolder {
        ImageView icon;
        TextView iconText;
        TextView name;
        TextView size;
        LinearLayout checkLayout;
        ImageView checkIcon;
    }

    public AppSelectAdapter(Context context, OnProcessListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Builds a new list of the entries whose check flag is true, in list order; it is empty when
     * nothing is checked.
     */
    public List<AppProcessInfo> getCheckedItems() {
        List<AppProcessInfo> checked = new ArrayList<>();

        for (int i = 0; i < processes.size(); i++) {
            if (processes.get(i).isCheck()) {
                checked.add(processes.get(i));
            }
        }

        return checked;
    }

    @Override
    public int getCount() {
        // Reports zero rows before any data is set, so the list view never asks getView for an
        // item.
        return processes == null ? 0 : processes.size();
    }

    @Override
    public Object getItem(int position) {
        return processes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_battery, null);

            holder.icon = (ImageView) convertView.findViewById(R.id.memory_chid_icon);
            holder.iconText = (TextView) convertView.findViewById(R.id.memory_child_iconTV);
            holder.name = (TextView) convertView.findViewById(R.id.memory_chid_name);
            holder.size = (TextView) convertView.findViewById(R.id.memory_child_size);
            holder.checkLayout = (LinearLayout) convertView.findViewById(R.id.memory_child_checkLay);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.memory_child_check);

            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        final AppProcessInfo appInfo = processes.get(position);

        holder.icon.setImageDrawable(appInfo.getIcon());
        holder.name.setText(appInfo.getAppName());
        // Rows are recycled, so every field is reset on each bind; otherwise the text or colors of
        // a previously shown app would remain.
        holder.iconText.setText("");
        holder.size.setText(SizeFormatUtils.formatSize(appInfo.getMemory()));
        holder.size.setBackgroundResource(R.color.trans_00);
        holder.size.setTextColor(context.getResources().getColor(R.color.grey));
        holder.checkLayout.setVisibility(View.VISIBLE);

        // The checkbox image follows the entry's flag, so the redraw after a tap shows the new
        // state.
        if (appInfo.isCheck()) {
            holder.checkIcon.setImageDrawable(DrawableCompat.wrap(context.getResources().getDrawable(R.drawable.ic_check_box)));
        } else {
            holder.checkIcon.setImageDrawable(DrawableCompat.wrap(context.getResources().getDrawable(R.drawable.ic_check_box_unselect)));
        }

        // Tapping a row toggles its checked state and notifies the listener
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    appInfo.setCheck(!appInfo.isCheck());
                    if (listener != null)
                        listener.onProcess(appInfo);
                    // Redraws all rows so the toggled checkbox image is rebound from the updated
                    // flag.
                    notifyDataSetChanged();
            }
        });

        return convertView;
    }

    public void setData(List<AppProcessInfo> processInfos) {
        processes = processInfos;
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list itself, so a caller holding the same list also sees it emptied.
     */
    public void clear() {
        processes.clear();
        notifyDataSetChanged();
    }
}
