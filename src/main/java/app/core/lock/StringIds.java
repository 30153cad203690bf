package app.core.lock;

import app.lock.R;

public final class StringIds {
    public static final int password_gestrue_tips = R.string.password_gestrue_tips;
}
