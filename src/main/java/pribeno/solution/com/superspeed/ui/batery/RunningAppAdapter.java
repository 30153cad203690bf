/*
 * Supplies a RecyclerView with one icon per AppProcessInfo entry, inflating demo_layout for each
 * holder and binding the entry's icon into it. The list given to the constructor is kept by
 * reference, so later changes to it show once the adapter is notified.
 */
package pribeno.solution.com.superspeed.ui.batery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import java.util.List;

import pribeno.solution.com.superspeed.bean.AppProcessInfo;

public class RunningAppAdapter extends RecyclerView.Adapter<RunningAppAdapter.AppIconViewHolder> {
    private List<AppProcessInfo> processes;

    public class AppIconViewHolder extends RecyclerView.ViewHolder{
        private ImageView icon;

        public AppIconViewHolder(View root) {
            super(root);
            // The holder keeps only the image view with id listView from each inflated item.
            icon = (ImageView) root.findViewById(R.id.listView);
        }
    }

    public RunningAppAdapter(List<AppProcessInfo> processes) {
        this.processes = processes;
    }

    @Override
    public int getItemCount() {
        return processes == null ? 0 : processes.size();
    }

    @Override
    public void onBindViewHolder(AppIconViewHolder holder, int position) {
        AppProcessInfo appProcessInfo = processes.get(position);

        holder.icon.setImageDrawable(appProcessInfo.getIcon());
        // The tag records the adapter position last bound to this view and changes when the holder
        // is rebound.
        holder.icon.setTag(position);
    }

    @Override
    public AppIconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_layout, parent, false);

        return new AppIconViewHolder(root);
    }

}
