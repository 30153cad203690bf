/*
 * Shows a switch bound to the active flag of the stored charging model titled
 * "charging_battery_device". The switch starts from the stored value, each toggle writes the new
 * flag back through the same ChargingDao, and the back view closes the screen.
 */
package pribeno.solution.com.superspeed.ui.charging;

import android.view.View;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.base.BindingActivity;
import pribeno.solution.com.superspeed.bean.ChargingModel;
import pribeno.solution.com.superspeed.databinding.SwitchItemBindingBase;
import pribeno.solution.com.superspeed.storage.ChargingDao;
import pribeno.solution.com.superspeed.widget.SwitchButton;

public class SettingReportMainActivity extends BindingActivity<SwitchItemBindingBase> {
    private ChargingModel chargingModel;

    @Override
    protected void initActivity() {
        final ChargingDao dao = new ChargingDao(this);
        chargingModel = dao.findByTitle("charging_battery_device");
        if(chargingModel!=null) binding.checkbox.setChecked(chargingModel.active==1);
        binding.checkbox.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Without a stored record the switch still moves, but nothing is saved.
                if (chargingModel == null) return;
                chargingModel.active = isChecked? 1 : 0;
                // The change is persisted on every toggle, so there is no separate save step.
                dao.update(chargingModel);
            }
        });
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_report;
    }
}
