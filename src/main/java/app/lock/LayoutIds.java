package app.lock;

public final class LayoutIds {
    public static final int activity_ads = R.layout.activity_ads;
    public static final int activity_change_pass = R.layout.activity_change_pass;
    public static final int activity_create_pwd = R.layout.activity_create_pwd;
    public static final int activity_gesture_lock = R.layout.activity_gesture_lock;
    public static final int activity_gesture_self_unlock = R.layout.activity_gesture_self_unlock;
    public static final int activity_gesture_unlock = R.layout.activity_gesture_unlock;
    public static final int activity_list_app = R.layout.activity_list_app;
    public static final int activity_lock_thank_you = R.layout.activity_lock_thank_you;
    public static final int activity_max_lock_home = R.layout.activity_max_lock_home;
    public static final int activity_reset_lock_service = R.layout.activity_reset_lock_service;
    public static final int dialog_draw_on_top = R.layout.dialog_draw_on_top;
    public static final int dialog_permission = R.layout.dialog_permission;
    public static final int fragment_max_lock_home = R.layout.fragment_max_lock_home;
    public static final int item_app_list = R.layout.item_app_list;
    public static final int item_app_locked_home = R.layout.item_app_locked_home;
    public static final int item_app_none = R.layout.item_app_none;
    public static final int item_header_app_list = R.layout.item_header_app_list;
    public static final int layout_lock_app = R.layout.layout_lock_app;
}
