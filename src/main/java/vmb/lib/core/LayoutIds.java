package vmb.lib.core;

import com.vmb.lib.R;

public final class LayoutIds {
    public static final int lib_vmb_activity_finish = R.layout.lib_vmb_activity_finish;
    public static final int lib_vmb_fragment_exit_dialog = R.layout.lib_vmb_fragment_exit_dialog;
}
