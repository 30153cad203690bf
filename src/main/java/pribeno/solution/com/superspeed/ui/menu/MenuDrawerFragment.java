/*
 * Hosts the navigation drawer's menu list and turns taps on its entries into app actions. initData
 * builds a MenuAdapter and fills it from MenuItemProvider. The host activity must call setupDrawer
 * to hand over its DrawerLayout; until then opening and closing do nothing and isDrawerOpen
 * reports false. A tap first goes to the listener set with setClickListener, then the drawer
 * closes and, 300 ms later, the item id picks the action. Ids 5 to 9 run rate, share, more apps,
 * privacy policy or the app lock flow, while ids 0 to 4 start a cleaning screen for a result.
 */
package pribeno.solution.com.superspeed.ui.menu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvatro.maxlockapp.ui.lock.GestureSelfUnlockActivity;
import com.zenvatro.maxlockapp.ui.pass.CreatePwdActivity;
import com.phone.cleaner.phone.speed.booster.optimizer.R;

import app.lock.support.PrefsHelper;
import app.lock.support.SharedState;

import pribeno.solution.com.superspeed.activity.MemoryCleanMainActivity;
import pribeno.solution.com.superspeed.activity.RubbishCleanMainActivity;
import pribeno.solution.com.superspeed.base.BindingFragment;
import pribeno.solution.com.superspeed.databinding.ListMenuBinding;
import pribeno.solution.com.superspeed.listener.OnItemClickListener;
import pribeno.solution.com.superspeed.ui.batery.BatteryMainActivity;
import pribeno.solution.com.superspeed.ui.big_file.JunkBigFileActivity;
import pribeno.solution.com.superspeed.ui.cpu.CPUCoolerMainActivity;
import pribeno.solution.com.superspeed.ui.policy.PrivacyPolicyMainActivity;
import pribeno.solution.com.superspeed.utils.PrefUtils;
import pribeno.solution.com.superspeed.utils.IntentUtils;

public class MenuDrawerFragment extends BindingFragment<ListMenuBinding> {

    private DrawerLayout drawerLayout;
    private View drawerView;
    private MenuAdapter adapter;
    /**
     * The outside listener is told of every tap. While it is null, taps are ignored entirely,
     * including all the navigation that follows them.
     */
    private MenuItemClickListener<MenuItem> clickListener;

    /**
     * This and openDrawer are no-ops until setupDrawer has stored a DrawerLayout.
     */
    private void closeDrawer() {
        if (null != drawerLayout) {
            drawerLayout.closeDrawers();
        }
    }

    private void openDrawer() {
        if (null != drawerLayout) {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    protected void initView(final Bundle state) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_menu_drawer;
    }

    /**
     * Creates a fresh adapter on every call, so calling initData again replaces both the adapter
     * and its click handler.
     */
    private void setupMenu() {
        adapter = new MenuAdapter(getActivity());
        binding.listMenu.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listMenu.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<MenuItem>() {
            @Override
            public void onItemClick(final MenuItem item, final int position) {
                // Taps on items with an empty title are dropped, as are all taps while no click
                // listener is set.
                if (clickListener != null && !item.title.isEmpty()) {
                    clickListener.onItemClick(item, position);
                    // toggled is flipped on the MenuItem object cached by MenuItemProvider, so the
                    // new value survives adapter rebuilds for as long as that static list lives.
                    item.toggled = !item.toggled;
                    adapter.notifyDataSetChanged();
                    closeDrawer();
                    // The action is deferred 300 ms on a Handler created on the main thread, so it
                    // runs on the UI thread after closeDrawer has been issued.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switch (item.id){
                                case 5:
                                    IntentUtils.rateApp(getActivity());
                                    break;
                                case 6:
                                    IntentUtils.shareApp(getActivity());
                                    break;
                                case 7:
                                    IntentUtils.moreApps(getActivity());
                                    break;
                                case 8:
                                    startActivity(new Intent(getActivity(), PrivacyPolicyMainActivity.class));
                                    break;
                                case 9:
                                    // The lock flow opens screens through the host activity, so it
                                    // stops if that activity is gone or finishing.
                                    if (getActivity() == null || getActivity().isFinishing()) return;
                                    PrefsHelper prefsHelper = PrefsHelper.getInstance();
                                    // The "is_lock" flag defaults to true when unset, so the first
                                    // run goes to password creation. Once the flag reads false,
                                    // the gesture unlock screen opens with the shared package text
                                    // and a marker naming the main lock screen as its source.
                                    if (prefsHelper.getBooleanOrDefault("is_lock", true)) {
                                        getBaseActivity().openActivity(CreatePwdActivity.class);
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("lock_package_name", SharedState.sharedText);
                                        bundle.putString("lock_from", "lock_from_lock_main_activity");
                                        getBaseActivity().openActivity(GestureSelfUnlockActivity.class, bundle);
                                    }
                                    break;
                            }
                            // Ids 5 to 9 also reach this point after their action above. For them
                            // the second switch leaves intent null, so nothing else starts.
                            if (getActivity() == null) return;
                            Intent intent = null;
                            // Ids 0 to 4 open one of the cleaning screens
                            if (item.id <= 4){
                                // Resets the stored KEY_COMPLETE flag to false before any of the
                                // cleaning screens is launched.
                                PrefUtils.put(getActivity(), "KEY_COMPLETE", false);
                            }
                            switch (item.id){
                                case 0:
                                    intent = new Intent(getActivity(), JunkBigFileActivity.class);
                                    intent.putExtra("KEY_IN_APP_OPEN", true);
                                    break;
                                case 1:
                                    intent = new Intent(getActivity(), RubbishCleanMainActivity.class);
                                    intent.putExtra("KEY_IN_APP_OPEN", true);
                                    break;
                                case 2:
                                    intent = new Intent(getActivity(), MemoryCleanMainActivity.class);
                                    intent.putExtra("KEY_IN_APP_OPEN", true);
                                    break;
                                case 3:
                                    intent = new Intent(getActivity(), BatteryMainActivity.class);
                                    intent.putExtra("KEY_IN_APP_OPEN", true);
                                    break;
                                case 4:
                                    intent = new Intent(getActivity(), CPUCoolerMainActivity.class);
                                    intent.putExtra("KEY_IN_APP_OPEN", true);
                                    break;
                            }
                            if (item.id <= 4){
                                if (intent != null){
                                    // Started from the host activity rather than the fragment, so
                                    // request code 100 is delivered to the activity's
                                    // onActivityResult.
                                    getActivity().startActivityForResult(intent, 100);
                                }
                            }

                            // Requests a garbage collection after every delayed menu action; the
                            // VM is free to ignore it.
                            System.gc();
                        }
                    }, 300);
                }
            }
        });
    }

    /**
     * Example: with the drawer closed, one call opens it from the start edge and a second call
     * closes it again.
     */
    public void toggleDrawer() {
        if (isDrawerOpen()) {
            closeDrawer();
        } else {
            openDrawer();
        }
    }

    public boolean isDrawerOpen() {
        // Returns false until setupDrawer has run, since drawerLayout and drawerView are both set
        // only there.
        return null != drawerLayout && drawerLayout.isDrawerOpen(drawerView);
    }

    @Override
    public void initData() {
        setupMenu();
        if (null != adapter) {
            adapter.setItems(MenuItemProvider.getMenuItems(getActivity()));
        }
    }

    public void setClickListener(MenuItemClickListener<MenuItem> clickListener) {
        this.clickListener = clickListener;
    }

    public void setupDrawer(int fragmentId, DrawerLayout drawerLayout) {
        // fragmentId is resolved in the host activity's view tree, so it must be the id of the
        // drawer panel that contains this fragment.
        drawerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;
        // The toggle gets no toolbar, and its indicator is switched off right after syncState, so
        // it draws no drawer icon.
        ActionBarDrawerToggle drawerToggle =
                new ActionBarDrawerToggle(getActivity(),
                        drawerLayout,
                        null,
                        R.string.navigation_drawer_open,
                        R.string.navigation_drawer_close);
        drawerToggle.syncState();
        drawerToggle.setDrawerIndicatorEnabled(false);
    }
}
