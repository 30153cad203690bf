package app.base.core;

import app.R;

public final class ResIds {
    public static final int templateViewAds = R.id.templateViewAds;
}
