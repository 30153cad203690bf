package lib.vmb.base;

import com.vmb.lib.R;

public final class ColorIds {
    public static final int colorAccent = R.color.colorAccent;
    public static final int gnt_white = R.color.gnt_white;
}
