package app.base.core;

import app.R;

public final class LayoutIds {
    public static final int native_ads_service = R.layout.native_ads_service;
}
