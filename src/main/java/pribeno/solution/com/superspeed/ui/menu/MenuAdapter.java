/*
 * Backs the drawer's RecyclerView with MenuItem rows, picking one of two row layouts per item from
 * its header flag. getItemViewType maps header items to type 0 and all others to type 1.
 * onCreateViewHolder inflates the matching layout and holder for that code. onBindViewHolder then
 * fills title and icon for normal rows, or shows the divider line for header rows. Clicks on
 * normal rows go to the listener given through setOnItemClickListener, so that listener has to be
 * set before rows are tapped.
 */
package pribeno.solution.com.superspeed.ui.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import java.util.List;

import pribeno.solution.com.superspeed.databinding.LineBindingBase;
import pribeno.solution.com.superspeed.databinding.TitleItemBindingBase;
import pribeno.solution.com.superspeed.listener.OnItemClickListener;
import pribeno.solution.com.superspeed.utils.ImageUtils;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until setItems is called; getItemCount then reports 0, so no row is created or
     * bound.
     */
    private List<MenuItem> items;
    private Context context;
    private OnItemClickListener<MenuItem> itemClickListener;

    public MenuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type codes come from getItemViewType: 1 for non-header rows, 0 for header rows.
        if (viewType == 1) {
            TitleItemBindingBase binding = DataBindingUtil.inflate(getInflater(), R.layout.item_menu_drawer,
                    parent, false);
            return new ItemViewHolder(binding.getRoot());
        } else if (viewType == 0) {
            LineBindingBase binding = DataBindingUtil.inflate(getInflater(), R.layout.item_menu_drawer_header,
                    parent, false);
            return new HeaderViewHolder(binding.getRoot());
        }
        return null;
    }

    protected LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list reference and redraws every row. Later edits the caller makes to
     * that same list only show after another notify call.
     */
    public void setItems(List<MenuItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public void setOnItemClickListener(OnItemClickListener<MenuItem> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The position is captured as final, so the click handler reports the position the row had
        // when it was bound, not where it sits later.
        final MenuItem item = items.get(position);
        if (item == null) {
            return;
        }
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.titleView.setText(item.title);
            ImageUtils.loadIcon(context, item.icon, itemHolder.iconView);
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Header items never fire the listener, even if one were bound to this holder
                    // type.
                    if (!item.header) {
                        itemClickListener.onItemClick(item, position);
                    }
                }
            });
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).lineView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).header ? 0 : 1;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView titleView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up by ids from butterknife's R class rather than the app's own
            // R, so the item_menu_drawer layout has to use those id names.
            titleView = (TextView) itemView.findViewById(butterknife.R.id.title);
            iconView = (ImageView) itemView.findViewById(butterknife.R.id.icon);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        View lineView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            lineView = itemView.findViewById(R.id.line);
        }
    }
}
