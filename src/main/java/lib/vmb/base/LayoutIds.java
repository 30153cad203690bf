package lib.vmb.base;

import com.vmb.lib.R;

public final class LayoutIds {
    public static final int lib_vmb_ad_unified = R.layout.lib_vmb_ad_unified;
    public static final int lib_vmb_base_recycler_view = R.layout.lib_vmb_base_recycler_view;
}
