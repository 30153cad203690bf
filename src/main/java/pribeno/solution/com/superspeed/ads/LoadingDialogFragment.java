/*
 * A full-screen loading dialog that only supplies its layout to BaseDialog; view setup, data
 * loading and click handling are left empty.
 */
package pribeno.solution.com.superspeed.ads;

import android.view.View;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.base.BaseDialog;
import pribeno.solution.com.superspeed.databinding.BaseLoadingBinding;

public class LoadingDialogFragment extends BaseDialog<BaseLoadingBinding> implements View.OnClickListener {

    @Override
    protected int getStyleDialog() {
        // Returns 0, so no style resource id is given to BaseDialog.
        return 0;
    }

    @Override
    protected int idLayoutRes() {
        return R.layout.fragment_loading_dialog;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean isFullScreen() {
        return true;
    }
}
