/*
 * Maps data-binding layout resource ids to generated binding classes for this module. A static
 * table turns each resource id into a small code. getDataBinder switches on that code, checks the
 * root view's tag and builds the paired binding. Layouts not in the table yield null, so the
 * mappers listed by collectDependencies can be asked instead. The pairing of layout to binding
 * class is fixed by the switch, not by how the names read, so a new layout needs a constant, a
 * table entry and a case together.
 */
package app.lock;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AppItemBindingImpl;
import app.databinding.AvatarBinding;
import app.databinding.DrawerLayoutBindingImpl;
import app.databinding.EmptyRelativeBinding;
import app.databinding.FrameBinding;
import app.databinding.GestureUnlockBindingImpl;
import app.databinding.IconTitleBinding;
import app.databinding.ImageRelativeBinding;
import app.databinding.ImageRowBinding;
import app.databinding.MainLayoutBindingImpl;
import app.databinding.NativeAdsLayoutBindingImpl;
import app.databinding.PermissionCardBinding;
import app.databinding.PermissionDialogBindingImpl;
import app.databinding.PermissionLayoutBindingImpl;
import app.databinding.PlainRelativeBinding;
import app.databinding.SettingsLayoutBindingImpl;
import app.databinding.TitleBinding;
import app.databinding.ToolbarListBinding;
import app.databinding.UnlockBinding;
import app.databinding.UnlockLayoutBindingImpl;
import app.databinding.UnlockScreenAltBindingImpl;
import app.databinding.UnlockScreenBindingImpl;
import app.databinding.WebViewBinding;

import java.util.ArrayList;
import java.util.List;

public class LockDataBinderMapper extends DataBinderMapper {

    /**
     * Codes run from 1 to 23 with no gaps and no zero, because SparseIntArray.get answers 0 for a
     * missing key and getDataBinder treats anything not above 0 as unknown; a new layout needs the
     * next unused positive value.
     */
    private static final int LAYOUT_ACTIVITYCHANGEPASS = 1;
    private static final int LAYOUT_ACTIVITYCREATEPWD = 2;
    private static final int LAYOUT_ACTIVITYGESTURELOCK = 3;
    private static final int LAYOUT_ACTIVITYGESTURESELFUNLOCK = 4;
    private static final int LAYOUT_ACTIVITYGESTUREUNLOCK = 5;
    private static final int LAYOUT_ACTIVITYLISTAPP = 6;
    private static final int LAYOUT_ACTIVITYMAXLOCKHOME = 7;
    private static final int LAYOUT_ACTIVITYPOLICY = 8;
    private static final int LAYOUT_ACTIVITYSPLASH = 9;
    private static final int LAYOUT_DIALOGDRAWONTOP = 10;
    private static final int LAYOUT_DIALOGLOCKSCREEN = 11;
    private static final int LAYOUT_DIALOGLOCKSCREENNEW = 12;
    private static final int LAYOUT_DIALOGPERMISSION = 13;
    private static final int LAYOUT_DIALOGTASKACCESSIBILITY = 14;
    private static final int LAYOUT_FRAGMENTMAXLOCKHOME = 15;
    private static final int LAYOUT_FRAGMENTMENUDRAWER = 16;
    private static final int LAYOUT_ITEMAPPLIST = 17;
    private static final int LAYOUT_ITEMAPPLOCKEDHOME = 18;
    private static final int LAYOUT_ITEMAPPNONE = 19;
    private static final int LAYOUT_ITEMHEADERAPPLIST = 20;
    private static final int LAYOUT_ITEMMENUDRAWER = 21;
    private static final int LAYOUT_LAYOUTCUSTOMTOOLBAR = 22;
    private static final int LAYOUT_NAVHEADER = 23;

    /**
     * Keyed by R.layout resource id; the initial capacity of 23 matches the entries added below,
     * so filling it does not regrow the arrays. It is written only in the static block and read
     * afterwards.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(23);

    static {
        // Runs once when the class loads, before either getDataBinder overload can read the table;
        // each resource id is put once, so no later put overwrites an earlier code.
        layoutIds.put(R.layout.activity_change_pass, LAYOUT_ACTIVITYCHANGEPASS);
        layoutIds.put(R.layout.activity_create_pwd, LAYOUT_ACTIVITYCREATEPWD);
        layoutIds.put(R.layout.activity_gesture_lock, LAYOUT_ACTIVITYGESTURELOCK);
        layoutIds.put(R.layout.activity_gesture_self_unlock, LAYOUT_ACTIVITYGESTURESELFUNLOCK);
        layoutIds.put(R.layout.activity_gesture_unlock, LAYOUT_ACTIVITYGESTUREUNLOCK);
        layoutIds.put(R.layout.activity_list_app, LAYOUT_ACTIVITYLISTAPP);
        layoutIds.put(R.layout.activity_max_lock_home, LAYOUT_ACTIVITYMAXLOCKHOME);
        layoutIds.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
        layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIds.put(R.layout.dialog_draw_on_top, LAYOUT_DIALOGDRAWONTOP);
        layoutIds.put(R.layout.dialog_lock_screen, LAYOUT_DIALOGLOCKSCREEN);
        layoutIds.put(R.layout.dialog_lock_screen_new, LAYOUT_DIALOGLOCKSCREENNEW);
        layoutIds.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
        layoutIds.put(R.layout.dialog_task_accessibility, LAYOUT_DIALOGTASKACCESSIBILITY);
        layoutIds.put(R.layout.fragment_max_lock_home, LAYOUT_FRAGMENTMAXLOCKHOME);
        layoutIds.put(R.layout.fragment_menu_drawer, LAYOUT_FRAGMENTMENUDRAWER);
        layoutIds.put(R.layout.item_app_list, LAYOUT_ITEMAPPLIST);
        layoutIds.put(R.layout.item_app_locked_home, LAYOUT_ITEMAPPLOCKEDHOME);
        layoutIds.put(R.layout.item_app_none, LAYOUT_ITEMAPPNONE);
        layoutIds.put(R.layout.item_header_app_list, LAYOUT_ITEMHEADERAPPLIST);
        layoutIds.put(R.layout.item_menu_drawer, LAYOUT_ITEMMENUDRAWER);
        layoutIds.put(R.layout.layout_custom_toolbar, LAYOUT_LAYOUTCUSTOMTOOLBAR);
        layoutIds.put(R.layout.nav_header, LAYOUT_NAVHEADER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown resource ids come back as 0, so a layout from another module skips the whole
        // switch and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The data-binding root view carries a tag naming its layout variant; without it the
            // binding cannot be matched, so a known layout with no tag fails at once.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: accept only the exact tag string for that layout's
            // first variant, ending in _0, and otherwise throw with the tag that arrived, so a
            // view inflated from a different layout is never bound with the wrong class.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCHANGEPASS: {
                    // Example: a view inflated from activity_change_pass reaches code 1 and,
                    // tagged layout/activity_change_pass_0, gets a GestureUnlockBindingImpl;
                    // tagged layout/activity_change_pass_1 or anything else, it throws.
                    if ("layout/activity_change_pass_0".equals(tag)) {
                        return new GestureUnlockBindingImpl(component, view);
                    }
                    // Putting the received tag in the message shows in the stack trace what tag
                    // the view actually carried.
                    throw new IllegalArgumentException("The tag for activity_change_pass is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCREATEPWD: {
                    if ("layout/activity_create_pwd_0".equals(tag)) {
                        return new SettingsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_pwd is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYGESTURELOCK: {
                    // Code 3, activity_gesture_lock, builds UnlockScreenBindingImpl while code 4
                    // below builds UnlockScreenAltBindingImpl; the two layouts get distinct
                    // binding classes.
                    if ("layout/activity_gesture_lock_0".equals(tag)) {
                        return new UnlockScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gesture_lock is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYGESTURESELFUNLOCK: {
                    if ("layout/activity_gesture_self_unlock_0".equals(tag)) {
                        return new UnlockScreenAltBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gesture_self_unlock is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYGESTUREUNLOCK: {
                    // Code 5 uses UnlockBinding, a class without the Impl suffix, constructed with
                    // the same (component, view) arguments as the rest.
                    if ("layout/activity_gesture_unlock_0".equals(tag)) {
                        return new UnlockBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gesture_unlock is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLISTAPP: {
                    if ("layout/activity_list_app_0".equals(tag)) {
                        return new ToolbarListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_list_app is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAXLOCKHOME: {
                    if ("layout/activity_max_lock_home_0".equals(tag)) {
                        return new FrameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_max_lock_home is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPOLICY: {
                    // activity_policy builds WebViewBinding; with the literal on the left of
                    // equals, a tag of another type such as an Integer just fails to match and
                    // reaches the throw.
                    if ("layout/activity_policy_0".equals(tag)) {
                        return new WebViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new EmptyRelativeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGDRAWONTOP: {
                    // Dialog layouts, codes 10 through 14, follow the same rule;
                    // dialog_draw_on_top maps to PermissionCardBinding.
                    if ("layout/dialog_draw_on_top_0".equals(tag)) {
                        return new PermissionCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_draw_on_top is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGLOCKSCREEN: {
                    if ("layout/dialog_lock_screen_0".equals(tag)) {
                        return new UnlockLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_lock_screen is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGLOCKSCREENNEW: {
                    // dialog_lock_screen_new is a separate layout id from dialog_lock_screen at
                    // code 11, so each gets its own case and its own binding class,
                    // NativeAdsLayoutBindingImpl here.
                    if ("layout/dialog_lock_screen_new_0".equals(tag)) {
                        return new NativeAdsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_lock_screen_new is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGPERMISSION: {
                    if ("layout/dialog_permission_0".equals(tag)) {
                        return new PermissionDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGTASKACCESSIBILITY: {
                    if ("layout/dialog_task_accessibility_0".equals(tag)) {
                        return new PermissionLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_task_accessibility is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMAXLOCKHOME: {
                    // Fragment layouts, codes 15 and 16, return bindings the same way; the caller
                    // receives the base ViewDataBinding type and must cast to the class built
                    // here.
                    if ("layout/fragment_max_lock_home_0".equals(tag)) {
                        return new MainLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_max_lock_home is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMENUDRAWER: {
                    if ("layout/fragment_menu_drawer_0".equals(tag)) {
                        return new DrawerLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_menu_drawer is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMAPPLIST: {
                    // Codes 17 to 21 cover the item_ layouts; each call builds a new binding
                    // object for the given view, and none are cached here.
                    if ("layout/item_app_list_0".equals(tag)) {
                        return new AppItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_app_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMAPPLOCKEDHOME: {
                    if ("layout/item_app_locked_home_0".equals(tag)) {
                        return new AvatarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_app_locked_home is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMAPPNONE: {
                    if ("layout/item_app_none_0".equals(tag)) {
                        return new PlainRelativeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_app_none is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHEADERAPPLIST: {
                    if ("layout/item_header_app_list_0".equals(tag)) {
                        return new TitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_header_app_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMENUDRAWER: {
                    if ("layout/item_menu_drawer_0".equals(tag)) {
                        return new IconTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_drawer is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTCUSTOMTOOLBAR: {
                    if ("layout/layout_custom_toolbar_0".equals(tag)) {
                        return new ImageRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_custom_toolbar is invalid. Received: " + tag);
                }
                case LAYOUT_NAVHEADER: {
                    // Last case, code 23; a code added to the table without a case here would pass
                    // the tag check and then fall out of the switch to return null.
                    if ("layout/nav_header_0".equals(tag)) {
                        return new ImageRelativeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
                }
            }
        }
        // null tells the caller this mapper does not own the layout, so lookup can move on to the
        // dependency mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-view overload never builds a binding: it returns null for a null or empty
        // array, an unknown layout, or a tagged first view, and only checks views[0], ignoring the
        // others.
        if(views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a listed layout whose first view has no tag, the same failure the
        // single-view overload raises.
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 for the two mappers added; their order is the order they are returned in.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The shared base-adapters mapper from the data-binding library comes first, followed by
        // the mapper for the app.common module, so layouts unknown here can be resolved there.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.common.LibraryDataBinderMapper());
        return result;
    }
}
