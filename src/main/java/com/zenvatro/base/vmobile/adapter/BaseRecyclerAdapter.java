/*
 * Base RecyclerView adapter that keeps its own item list, inflates one data-binding layout per row
 * and hands each row's binding and item to the subclass's bindItem. Each row also gets a click
 * listener that passes the item at the row's current position to an ItemCallback, with a short
 * lockout between clicks. View types mark the last row as a loading row while the loading flag is
 * set.
 */
package com.zenvatro.base.vmobile.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    protected ItemCallback<T> clickListener;
    protected boolean clickable = true;

    protected boolean loading;
    /**
     * setItems never reassigns this list and only copies into it, so getItems hands out this same
     * live list; changing it directly is not followed by any notify call.
     */
    private List<T> items = new ArrayList<>();
    /**
     * Overwritten on every createBindingViewHolder call, so it holds only the most recently
     * inflated row, not any particular bound one.
     */
    private V binding;

    /**
     * One flag for the whole adapter: a click on any row blocks clicks on every row until the 300
     * ms reset runs.
     */
    protected boolean clickBlocked;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public List<T> getItems() {
        if (items != null) {
            return items;
        }
        return new ArrayList<>();
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    /**
     * Inflates getLayoutId() for every view type; adapters with several row layouts override this.
     */
    public BindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        // The viewType is ignored here, so a subclass that keeps this default must override
        // getLayoutId to return its row layout.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), parent, false);
        return new BindingViewHolder<>(binding);
    }

    public int getDataCount() {
        return getItems().size();
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public void setItems(List<T> items) {
        // A null argument leaves the adapter empty; the caller's list is copied, so later changes
        // to it do not reach the adapter.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BindingViewHolder) {
            BindingViewHolder vh = (BindingViewHolder) holder;
            // An out-of-range position or a null item skips bindItem and leaves the recycled row
            // showing what it last held, but the click listener below is still attached.
            if (items != null && items.size() > position && items.get(position) != null) {
                bindItem((V) vh.binding, items.get(position), position);
            }
            if (clickable) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null && !clickBlocked) {
                            // Read at click time rather than taken from the bound position, so
                            // inserts or removals since binding are accounted for; a negative
                            // value means the row has no adapter position.
                            int position = holder.getAdapterPosition();
                            if (position < 0) {
                                return;
                            }
                            // Ignore further clicks for a short time.
                            clickBlocked = true;
                            clickListener.onItemSelected(items.get(position), position);
                            // The Handler is created on the thread that runs onClick, the main
                            // thread, so the reset runs there after 300 ms.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    clickBlocked = false;
                                }
                            }, 300);
                        }
                    }
                });
            }
        }
    }

    public void setOnItemClickListener(ItemCallback<T> listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    public int getViewType(int position) {
        // Example: with 10 items and loading true, position 9 reports VIEW_TYPE_LOADING (1) and
        // positions 0 to 8 report VIEW_TYPE_ITEM (0).
        return (position == (getItemCount() - 1) && this.isLoading()) ? BaseRecyclerAdapter.RecyclerViewType.VIEW_TYPE_LOADING.getValue() : BaseRecyclerAdapter.RecyclerViewType.VIEW_TYPE_ITEM.getValue();
    }


    public enum RecyclerViewType {
        VIEW_TYPE_ITEM(0),
        VIEW_TYPE_LOADING(1),
        VIEW_TYPE_CUSTOM(2),
        VIEW_TYPE_ITEM_TITLE(3);
        int value;

        RecyclerViewType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Bind data here.
     *
     * @param binding binding object of each list item.
     * @param item    data of each list item.
     * @param index   index of each list item.
     */
    protected abstract void bindItem(V binding, T item, int index);

    /**
     * @return the layout id of each list item.
     */
    protected int getLayoutId() {
        return 0;
    }


}
