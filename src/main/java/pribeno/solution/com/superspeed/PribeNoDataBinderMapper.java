/*
 * Resolves a layout resource id and an inflated root view to the ViewDataBinding object that
 * drives that layout, for the androidx data binding runtime. A static table turns each of the 34
 * known layout ids into a small case number. getDataBinder switches on that number, checks that
 * the view carries the exact tag string expected for that layout, and constructs the matching
 * binding from the given component and view. Layout ids missing from the table yield null, and
 * collectDependencies names the other mappers this one is combined with.
 */
package pribeno.solution.com.superspeed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import java.util.ArrayList;
import java.util.List;

import app.module.library.LibraryDataBinderMapper;
import app.lock.LockDataBinderMapper;
import pribeno.solution.com.superspeed.databinding.AdDialogBinding;
import pribeno.solution.com.superspeed.databinding.BatteryBinding2;
import pribeno.solution.com.superspeed.databinding.BatteryBindingImpl;
import pribeno.solution.com.superspeed.databinding.BatteryRunBinding;
import pribeno.solution.com.superspeed.databinding.BatteryStatusBinding;
import pribeno.solution.com.superspeed.databinding.CardAdsBinding;
import pribeno.solution.com.superspeed.databinding.CleanDoneBindingImpl;
import pribeno.solution.com.superspeed.databinding.DrawerBinding;
import pribeno.solution.com.superspeed.databinding.DrawerMenuBinding;
import pribeno.solution.com.superspeed.databinding.FanCleanBindingImpl;
import pribeno.solution.com.superspeed.databinding.ListMenuBindingImpl;
import pribeno.solution.com.superspeed.databinding.LineBindingImpl;
import pribeno.solution.com.superspeed.databinding.LoadingBinding;
import pribeno.solution.com.superspeed.databinding.LoadingBindingImpl;
import pribeno.solution.com.superspeed.databinding.MainBoostBinding;
import pribeno.solution.com.superspeed.databinding.MemoryBindingImpl;
import pribeno.solution.com.superspeed.databinding.MemoryCleanBinding;
import pribeno.solution.com.superspeed.databinding.OptimizeBindingImpl;
import pribeno.solution.com.superspeed.databinding.PermissionBinding;
import pribeno.solution.com.superspeed.databinding.RamRomBinding;
import pribeno.solution.com.superspeed.databinding.RubbishBinding;
import pribeno.solution.com.superspeed.databinding.RubbishCleanBinding;
import pribeno.solution.com.superspeed.databinding.ScanBindingImpl;
import pribeno.solution.com.superspeed.databinding.ScanProgressBinding;
import pribeno.solution.com.superspeed.databinding.SimpleLayoutBindingImpl;
import pribeno.solution.com.superspeed.databinding.SquareBinding;
import pribeno.solution.com.superspeed.databinding.SwitchItemBindingImpl;
import pribeno.solution.com.superspeed.databinding.TextLoadingBindingImpl;
import pribeno.solution.com.superspeed.databinding.TitleItemBindingImpl;
import pribeno.solution.com.superspeed.databinding.ToolItemBinding;
import pribeno.solution.com.superspeed.databinding.TwoButtonDialogBinding;
import pribeno.solution.com.superspeed.databinding.VideoAdBinding;
import pribeno.solution.com.superspeed.databinding.ViewPagerBinding;
import pribeno.solution.com.superspeed.databinding.WebBindingImpl;

/**
 * Maps layout ids to their generated data bindings.
 */
public class PribeNoDataBinderMapper extends DataBinderMapper {
  /**
   * Case numbers keyed by layout resource id. Every stored value is distinct and between 1 and 34,
   * because SparseIntArray.get returns 0 for an absent key, so 0 stays free to mean unknown
   * layout. The initial capacity of 34 equals the number of puts below; adding a layout needs a
   * new put and a matching case, and the array grows as needed.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(34);

  static {
    // Filled once when the class is initialised, before any lookup can run. Each number here must
    // match the case for the same layout in getDataBinder; otherwise a correctly tagged view would
    // reach another layout's tag check and fail it.
    layoutIds.put(R.layout.activity_battery, 1);
    layoutIds.put(R.layout.activity_battery_new, 2);
    layoutIds.put(R.layout.activity_battery_optimize, 3);
    layoutIds.put(R.layout.activity_clean_apk, 4);
    layoutIds.put(R.layout.activity_cpu_cooler, 5);
    layoutIds.put(R.layout.activity_cpu_kill, 6);
    layoutIds.put(R.layout.activity_home, 7);
    layoutIds.put(R.layout.activity_info_user, 8);
    layoutIds.put(R.layout.activity_junk_big_file, 9);
    layoutIds.put(R.layout.activity_live_charing, 10);
    layoutIds.put(R.layout.activity_main_new, 11);
    layoutIds.put(R.layout.activity_main_test, 12);
    layoutIds.put(R.layout.activity_memory_clean, 13);
    layoutIds.put(R.layout.activity_notify_list, 14);
    layoutIds.put(R.layout.activity_policy, 15);
    layoutIds.put(R.layout.activity_rubbish_clean, 16);
    layoutIds.put(R.layout.activity_running_app, 17);
    layoutIds.put(R.layout.activity_setting_report, 18);
    layoutIds.put(R.layout.activity_splash, 19);
    layoutIds.put(R.layout.fragment_ads_native, 20);
    layoutIds.put(R.layout.fragment_battery, 21);
    layoutIds.put(R.layout.fragment_battery_home, 22);
    layoutIds.put(R.layout.fragment_big_file_remove_dialog, 23);
    layoutIds.put(R.layout.fragment_exit_dialog, 24);
    layoutIds.put(R.layout.fragment_home, 25);
    layoutIds.put(R.layout.fragment_loading_dialog, 26);
    layoutIds.put(R.layout.fragment_menu, 27);
    layoutIds.put(R.layout.fragment_menu_drawer, 28);
    layoutIds.put(R.layout.fragment_speed, 29);
    layoutIds.put(R.layout.fragment_splash, 30);
    layoutIds.put(R.layout.item_menu_drawer, 31);
    layoutIds.put(R.layout.item_menu_drawer_header, 32);
    layoutIds.put(R.layout.item_more_clean, 33);
    layoutIds.put(R.layout.layout_item_speed, 34);
  }

  /**
   * Builds the binding for a single root view. The layout id is translated to its case number, and
   * the view's tag must then equal the expected string for that layout, or an
   * IllegalArgumentException naming the layout and the received tag is thrown. Each successful
   * call constructs a new binding object, and nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this yields 0, so the check below sends unknown ids
    // straight to the final return null without reading the tag.
    int id = layoutIds.get(layoutId);
    if (id > 0) {
      // The tag is read only for known layouts, and a null view at this point would throw a
      // NullPointerException.
      Object tag = view.getTag();
      // Checked once up front so every case below can compare the tag directly. A missing tag is
      // reported as a RuntimeException rather than as the per-layout IllegalArgumentException.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the expected string literal, so a tag of another type or with a
      // different suffix, such as _1 instead of _0, is rejected. Example: R.layout.fragment_home
      // maps to 25. A view tagged "layout/fragment_home_0" gets a new MainBoostBinding, while one
      // tagged "layout/fragment_home_1" throws with "Received: layout/fragment_home_1".
      switch (id) {
        // The binding class chosen for a layout need not share its name. Case 1 (activity_battery)
        // builds BatteryBindingImpl, but case 3 (activity_battery_optimize) builds
        // ScanProgressBinding. Go by the constructor in each case when tracing which binding a
        // screen gets.
        case  1: {
          if ("layout/activity_battery_0".equals(tag)) {
            return new BatteryBindingImpl(component, view);
          }
          // The received tag is joined into the message by string concatenation, so a non-String
          // tag appears through its toString.
          throw new IllegalArgumentException("The tag for activity_battery is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_battery_new_0".equals(tag)) {
            return new BatteryRunBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery_new is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_battery_optimize_0".equals(tag)) {
            return new ScanProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery_optimize is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_clean_apk_0".equals(tag)) {
            return new CleanDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clean_apk is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_cpu_cooler_0".equals(tag)) {
            return new ScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cpu_cooler is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_cpu_kill_0".equals(tag)) {
            return new FanCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cpu_kill is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_home_0".equals(tag)) {
            return new DrawerMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_info_user_0".equals(tag)) {
            return new PermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_user is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_junk_big_file_0".equals(tag)) {
            return new RubbishCleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_junk_big_file is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_live_charing_0".equals(tag)) {
            return new BatteryStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_charing is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_main_new_0".equals(tag)) {
            return new DrawerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_main_test_0".equals(tag)) {
            return new VideoAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_test is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_memory_clean_0".equals(tag)) {
            return new MemoryCleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_memory_clean is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_notify_list_0".equals(tag)) {
            return new MemoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notify_list is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_policy_0".equals(tag)) {
            return new WebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_rubbish_clean_0".equals(tag)) {
            return new RubbishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rubbish_clean is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_running_app_0".equals(tag)) {
            return new OptimizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_running_app is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_setting_report_0".equals(tag)) {
            return new SwitchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_report is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new TextLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_ads_native_0".equals(tag)) {
            return new CardAdsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ads_native is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_battery_0".equals(tag)) {
            return new BatteryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battery is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_battery_home_0".equals(tag)) {
            return new ViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battery_home is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_big_file_remove_dialog_0".equals(tag)) {
            return new TwoButtonDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_big_file_remove_dialog is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_exit_dialog_0".equals(tag)) {
            return new AdDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exit_dialog is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new MainBoostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_loading_dialog_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading_dialog is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new SimpleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_menu_drawer_0".equals(tag)) {
            return new ListMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_drawer is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_speed_0".equals(tag)) {
            return new RamRomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_menu_drawer_0".equals(tag)) {
            return new TitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_drawer is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_menu_drawer_header_0".equals(tag)) {
            return new LineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_drawer_header is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_more_clean_0".equals(tag)) {
            return new ToolItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_clean is invalid. Received: " + tag);
        }
        // Last case. The 34 cases line up one to one with the 34 puts in the static block, and
        // each of them either returns or throws, so a known id never leaves the switch.
        case  34: {
          if ("layout/layout_item_speed_0".equals(tag)) {
            return new SquareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_speed is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown layout id, since every case above returns a binding or throws.
    return null;
  }

  /**
   * Overload for a binding given several root views. A null or empty array returns null before any
   * lookup. For a known layout, the first view must carry a tag or a RuntimeException is thrown,
   * and the remaining paths return null as well.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding here, before views[0] is read, keeps an empty array from throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null; 
    }
    // Same table lookup as the single-view overload: an absent layout id gives 0 and falls to the
    // else branch.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      // Only the first view's tag is checked, and later entries of the array are not examined.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  /**
   * Returns the mappers used alongside this one: the androidx base adapters mapper and the library
   * and lock module mappers. Each call builds a new list with new instances, sized for exactly
   * these three entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(3);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new LibraryDataBinderMapper());
    dependencies.add(new LockDataBinderMapper());
    return dependencies;
  }
}
