/*
 * Home screen with four feature tiles: junk files, phone boost, battery and the antivirus tile,
 * which opens the CPU cooler. Each tap starts its activity with KEY_IN_APP_OPEN set to true and
 * request code 100, through the host activity. The fragment also hosts a BatteryHomeFragment child
 * in fl_container. initData puts a new child there, replacing any earlier one, and onDestroyView
 * removes it, so at most one tracked child is attached at a time.
 */
package pribeno.solution.com.superspeed.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.activity.MemoryCleanMainActivity;
import pribeno.solution.com.superspeed.activity.RubbishCleanMainActivity;
import pribeno.solution.com.superspeed.base.BindingFragment;
import pribeno.solution.com.superspeed.databinding.HomeBinding;
import pribeno.solution.com.superspeed.battery.home.BatteryHomeFragment;
import pribeno.solution.com.superspeed.ui.batery.BatteryMainActivity;
import pribeno.solution.com.superspeed.ui.cpu.CPUCoolerMainActivity;
import pribeno.solution.com.superspeed.utils.PrefUtils;

public class HomeFragment extends BindingFragment<HomeBinding> implements View.OnClickListener {
    /**
     * Current child fragment, kept so it can be removed before a new one is added and when the
     * view is destroyed.
     */
    private BatteryHomeFragment contentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        binding.junkFiles.setOnClickListener(this);
        binding.phoneBoost.setOnClickListener(this);
        binding.battery.setOnClickListener(this);
        binding.antivirus.setOnClickListener(this);
        // Calling run() on the Thread executes the body on the calling thread and starts no new
        // thread, so the transactions are built on the thread that runs initData.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Removes the previous child first, so running initData again does not leave two
                // battery fragments stacked in the container.
                if (contentFragment != null) {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.remove(contentFragment);
                    transaction.commit();
                }
                contentFragment = new BatteryHomeFragment();
                FragmentTransaction transactionN = getChildFragmentManager().beginTransaction();
                transactionN.add(R.id.fl_container, contentFragment);
                transactionN.commit();
            }
        }).run();
    }

    @Override
    public void onClick(View view) {
        PrefUtils.getValue(getActivity(), "KEY_COMPLETE", false);
        // Stays null for any id not matched below, and then no activity is started.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.phoneBoost:
                intent = new Intent(getActivity(), MemoryCleanMainActivity.class);
                intent.putExtra("KEY_IN_APP_OPEN", true);
                break;
            case R.id.junkFiles:
                intent = new Intent(getActivity(), RubbishCleanMainActivity.class);
                intent.putExtra("KEY_IN_APP_OPEN", true);
                break;
            case R.id.antivirus:
                intent = new Intent(getActivity(), CPUCoolerMainActivity.class);
                intent.putExtra("KEY_IN_APP_OPEN", true);
                break;
            case R.id.battery:
                intent = new Intent(getActivity(), BatteryMainActivity.class);
                intent.putExtra("KEY_IN_APP_OPEN", true);
                break;
        }
        if (intent != null) {
            // Started through the activity, so the result for request code 100 goes to the
            // activity's onActivityResult, not to this fragment's.
            getActivity().startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onDestroyView() {
        if (contentFragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(contentFragment);
            // onDestroyView can run after the state has been saved, when a plain commit throws
            // IllegalStateException; commitAllowingStateLoss avoids that.
            transaction.commitAllowingStateLoss();
        }
        super.onDestroyView();
    }

    /**
     * Returned as the base type so callers can treat it like the other binding fragments.
     */
    public static BindingFragment newInstance() {
        return new HomeFragment();
    }

}
