package pribeno.solution.com.superspeed.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import java.util.List;

import pribeno.solution.com.superspeed.bean.AppProcessInfo;
import pribeno.solution.com.superspeed.bean.RubbishItemInfor;
import pribeno.solution.com.superspeed.callback.OnProcessSizeListener;
import pribeno.solution.com.superspeed.utils.SizeFormatUtils;
import pribeno.solution.com.superspeed.view.CustomExpandListView;

/**
 * Junk groups with their items, each checkable once the list is selectable. Every change is
 * reported to the listener with the selected bytes.
 */
public class RubbishExpandAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<RubbishItemInfor> items;
    private OnProcessSizeListener listener;
    /**
     * True once the scan is over: groups show their check box instead of the spinner.
     */
    public boolean ready;

    public RubbishExpandAdapter(Context context, CustomExpandListView listView, List<RubbishItemInfor> items,
            OnProcessSizeListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setItems(List<RubbishItemInfor> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectable(boolean selectable) {
        ready = selectable;
        notifyDataSetChanged();
    }

    public long getTotalSelectedSize() {
        long size = 0;
        for (RubbishItemInfor item : items) size += item.getGroupSize(true);
        return size;
    }

    public Drawable getCheckIcon(int groupPosition) {
        return context.getResources().getDrawable(
                getGroup(groupPosition).getChecked() ? R.drawable.ic_check_box : R.drawable.ic_check_box_unselect);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (listener != null) listener.onProgress(getTotalSelectedSize());
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getGroup(groupPosition).getChildList().size();
    }

    @Override
    public RubbishItemInfor getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public AppProcessInfo getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getChildList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        if (view == null) view = LayoutInflater.from(context).inflate(R.layout.listview_rubbish_groud, parent, false);
        final RubbishItemInfor group = getGroup(groupPosition);
        ((ImageView) view.findViewById(R.id.rubbish_group_icon)).setImageResource(group.getIconRes());
        ((TextView) view.findViewById(R.id.rubbish_group_name)).setText(group.getName());
        ((TextView) view.findViewById(R.id.rubbish_group_size)).setText(SizeFormatUtils.formatSize(group.getGroupSize(false)));
        view.findViewById(R.id.rubbish_group_direct).setRotation(isExpanded ? 180 : 0);
        ((ImageView) view.findViewById(R.id.rubbish_group_check)).setImageDrawable(getCheckIcon(groupPosition));
        view.findViewById(R.id.rubbish_group_check).setVisibility(ready ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.package_scanning).setVisibility(ready ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.rubbish_group_checkLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ready) return;
                group.setChecked(!group.getChecked());
                for (AppProcessInfo info : group.getChildList()) info.setCheck(group.getChecked());
                notifyDataSetChanged();
            }
        });
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        if (view == null) view = LayoutInflater.from(context).inflate(R.layout.listview_big_file, parent, false);
        final RubbishItemInfor group = getGroup(groupPosition);
        final AppProcessInfo info = getChild(groupPosition, childPosition);
        ((ImageView) view.findViewById(R.id.memory_chid_icon)).setImageDrawable(info.getIcon());
        ((TextView) view.findViewById(R.id.memory_chid_name)).setText(info.getAppName());
        ((TextView) view.findViewById(R.id.memory_child_size)).setText(SizeFormatUtils.formatSize(info.getMemory()));
        ((ImageView) view.findViewById(R.id.memory_child_check)).setImageResource(
                info.isCheck() ? R.drawable.ic_check_box : R.drawable.ic_check_box_unselect);
        view.findViewById(R.id.memory_child_checkLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ready) return;
                info.setCheck(!info.isCheck());
                boolean anyChecked = false;
                for (AppProcessInfo child : group.getChildList()) anyChecked |= child.isCheck();
                group.setChecked(anyChecked);
                notifyDataSetChanged();
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
