/*
 * Backs a list of apps to optimize, showing each entry's package icon and name in a recycled row.
 * setFiles swaps in a list and redraws, getView inflates or reuses a row and binds one
 * FileAppOptimize to it, and clear empties the current list. The adapter keeps the caller's list
 * by reference, so both share the same entries.
 */
package pribeno.solution.com.superspeed.ui.batery.optimize;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import java.util.List;

import pribeno.solution.com.superspeed.bean.FileAppOptimize;
import pribeno.solution.com.superspeed.callback.OnProcessListener;
import pribeno.solution.com.superspeed.utils.SystemInfoUtils;

public class OptimizeListAdapter extends BaseAdapter {

    private  Context                 context;
    private List<FileAppOptimize> files;

    /**
     * The context is kept for inflating rows and looking up package icons.
     */
    public OptimizeListAdapter(Context context, OnProcessListener onProcessListener) {
        this.context = context;
    }

    /**
     * Stores the list by reference and redraws; a null list shows zero rows through getCount.
     */
    public void setFiles(List<FileAppOptimize> files) {
        this.files = files;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return files == null ? 0 : files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder mHolder;
        // No view to recycle: inflate the row once and cache its child views in a ViewHolder set
        // as the tag, so later binds of a recycled row skip findViewById.
        if (view == null) {
            mHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.listview_battery, null);
            mHolder.icon = (ImageView) view.findViewById(R.id.memory_chid_icon);
            mHolder.iconText = (TextView) view.findViewById(R.id.memory_child_iconTV);
            mHolder.nameText = (TextView) view.findViewById(R.id.memory_chid_name);
            mHolder.sizeText = (TextView) view.findViewById(R.id.memory_child_size);
            mHolder.checkLayout = (LinearLayout) view.findViewById(R.id.memory_child_checkLay);
            mHolder.checkIcon = (ImageView) view.findViewById(R.id.memory_child_check);
            view.setTag(mHolder);
        } else mHolder = (ViewHolder) view.getTag();

        final FileAppOptimize app = files.get(position);
        // The icon is looked up by package name and turned into a bitmap on every bind, with no
        // caching between rows.
        mHolder.icon.setImageBitmap(SystemInfoUtils.drawableToBitmap(SystemInfoUtils.getPackageIcon(context, app.packageName)));

        mHolder.nameText.setText(app.name);
        // The icon label is blanked and the check area shown on every bind, overriding whatever
        // the layout or an earlier row left there.
        mHolder.iconText.setText("");
        mHolder.checkLayout.setVisibility(View.VISIBLE);

        // Rows take the click but do nothing with it
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return view;
    }

    /**
     * Empties the list object itself, which is the same list the caller passed to setFiles.
     */
    public void clear() {
        files.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds one row's child views so a recycled row can be rebound without looking them up again.
     */
    class ViewHolder {
        public TextView iconText;
        public TextView nameText;
        public TextView sizeText;
        public ImageView icon;

        public LinearLayout checkLayout;
        public ImageView    checkIcon;
    }
}
