package vmb.lib.core;

import com.vmb.lib.R;

public final class AnimIds {
    public static final int zoom_enter = R.anim.zoom_enter;
    public static final int zoom_exit = R.anim.zoom_exit;
}
