package app.module.library;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.binding.NetworkStatusBindingImpl;
import app.binding.SwipeListBindingImpl;

/**
 * Data binding mapper for the library's two layouts (list with network status, the status
 * view itself).
 */
public class LibraryDataBinderMapper extends DataBinderMapper {

    private static final int LAYOUT_LIBVMBBASERECYCLERVIEW = 1;
    private static final int LAYOUT_LIBVMBITEMSTATUSNETWORK = 2;

    private static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.lib_vmb_base_recycler_view, LAYOUT_LIBVMBBASERECYCLERVIEW);
        layoutIds.put(R.layout.lib_vmb_item_status_network, LAYOUT_LIBVMBITEMSTATUSNETWORK);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_LIBVMBBASERECYCLERVIEW: {
                    if ("layout/lib_vmb_base_recycler_view_0".equals(tag)) {
                        return new SwipeListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lib_vmb_base_recycler_view is invalid. Received: " + tag);
                }
                case LAYOUT_LIBVMBITEMSTATUSNETWORK: {
                    if ("layout/lib_vmb_item_status_network_0".equals(tag)) {
                        return new NetworkStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lib_vmb_item_status_network is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
