package vmb.lib.core;

import com.vmb.lib.R;

public final class ResIds {
    public static final int cancel = R.id.cancel;
    public static final int exit = R.id.exit;
    public static final int llTxtView = R.id.llTxtView;
    public static final int shimmer_text = R.id.shimmer_text;
}
