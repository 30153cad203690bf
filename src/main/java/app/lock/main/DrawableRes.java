package app.lock.main;

import app.lock.R;

public final class DrawableRes {
    public static final int ic_back_left_arrow = R.drawable.ic_back_left_arrow;
}
