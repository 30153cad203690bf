/*
 * ViewHolder that keeps a row's data binding next to it and uses the binding's root view as the
 * item view.
 */
package com.zenvatro.base.vmobile.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<V extends ViewDataBinding>
        extends RecyclerView.ViewHolder {
    public V binding;

    public BindingViewHolder(V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
