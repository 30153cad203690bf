/*
 * Shows a list of MoreItem entries as cards in a RecyclerView. A caller hands the list to
 * setItems, onCreateViewHolder inflates item_more_clean, ItemViewHolder caches its child views,
 * and onBindViewHolder fills them from the entry at that position. Tapping a card passes its entry
 * and the adapter's context to MoreCleanHelper.openItem, which starts the matching screen. Until
 * setItems is called the list is null and the adapter reports no rows.
 */
package pribeno.solution.com.superspeed.moreclean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import java.util.List;

import pribeno.solution.com.superspeed.databinding.CommonItemBindingBase;
import pribeno.solution.com.superspeed.utils.ImageUtils;

public class MoreCleanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    /**
     * Stored by reference, not copied, so later changes to the caller's list appear only after
     * another setItems or notify call.
     */
    private List<MoreItem> items;

    public MoreCleanAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches the row itself; the
        // holder then finds its views by id on the binding root.
        ViewDataBinding binding = (CommonItemBindingBase) DataBindingUtil.inflate(getInflater(), R.layout.item_more_clean, parent, false);
        return new MoreCleanAdapter.ItemViewHolder(binding.getRoot());
    }

    protected LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

    public void setItems(List<MoreItem> items) {
        this.items = items;
        // Every row is rebound, because no per-item change information is passed in.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoreItem item = items.get(position);
        // A null entry leaves the holder's views and click listener unchanged.
        if (item == null) {
            return;
        }
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder view = (MoreCleanAdapter.ItemViewHolder) holder;
            view.titleView.setText(item.title);
            view.descView.setText(item.description);
            view.activeView.setText(item.action);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (context == null || item == null) {
                        return;
                    }
                    MoreCleanHelper.openItem(context, item);
                }
            });
            view.iconContainer.setBackgroundResource(item.colorRes);
            // Type 1 draws its icon in iconTwoView and every other type in iconView. Both
            // visibilities are set on each bind because a holder can be reused for an entry of the
            // other kind.
            if (item.type != 1) {
                ImageUtils.loadImage(context, item.iconRes, view.iconView);
            } else {
                ImageUtils.loadImage(context, item.iconRes, view.iconTwoView);
            }
            view.iconView.setVisibility(item.type == 1 ? View.GONE : View.VISIBLE);
            view.iconTwoView.setVisibility(item.type == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Zero before setItems, so onBindViewHolder is never asked to read the null list.
        return items == null ? 0 : items.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        TextView descView;

        TextView activeView;

        ImageView iconView;

        ImageView iconTwoView;

        RelativeLayout iconContainer;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.iconContainer = itemView.findViewById(R.id.viewIcon);
            this.titleView = itemView.findViewById(butterknife.R.id.title);
            this.descView = itemView.findViewById(R.id.des);
            this.activeView = itemView.findViewById(R.id.active);
            this.iconView = itemView.findViewById(butterknife.R.id.icon);
            this.iconTwoView = itemView.findViewById(R.id.iconTwo);
        }
    }
}
