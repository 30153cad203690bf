package app.core.lock;

import app.lock.R;

public final class DrawableRes {
    public static final int ic_back_left_arrow = R.drawable.ic_back_left_arrow;
    public static final int ic_border_bottom = R.drawable.ic_border_bottom;
    public static final int ic_border_center = R.drawable.ic_border_center;
    public static final int ic_locked = R.drawable.ic_locked;
    public static final int ic_unlocked = R.drawable.ic_unlocked;
}
