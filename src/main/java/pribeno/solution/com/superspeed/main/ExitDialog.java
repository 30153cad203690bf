/*
 * Shows a full-screen exit confirmation that touching outside cannot dismiss. initView wires both
 * buttons and places the exit native ad from AdsUtils in the ad container, but only when the saved
 * AppConfig has closeAppShowPopup equal to 1 and that view is not empty. Cancel only dismisses the
 * dialog. Exit dismisses it and then calls the ExitListener, which the host must pass through
 * setListener before the click.
 */
package pribeno.solution.com.superspeed.main;

import android.view.View;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.phone.cleaner.phone.speed.booster.optimizer.R;

import app.model.config.AppConfig;
import pribeno.solution.com.superspeed.base.BaseDialog;
import pribeno.solution.com.superspeed.databinding.AdDialogBaseBinding;
import pribeno.solution.com.superspeed.utils.EmptyCheckUtils;
import pribeno.solution.com.superspeed.utils.PrefUtils;

public class ExitDialog extends BaseDialog<AdDialogBaseBinding> implements View.OnClickListener {

    /**
     * Stays null until setListener is called; with no listener, exit only dismisses the dialog.
     */
    private ExitListener listener;

    @Override
    protected int getStyleDialog() {
        return 0;
    }

    @Override
    protected int idLayoutRes() {
        return R.layout.fragment_exit_dialog;
    }

    @Override
    protected void initView() {
        binding.cancelButton.setOnClickListener(this);
        binding.exitButton.setOnClickListener(this);
        // Each nested check below skips the ad, without error, when the config is missing, its
        // inner config is missing or the flag is any value other than 1.
        AppConfig config = PrefUtils.getValue(getActivity(), AppConfig.class.getName(), AppConfig.class);
        if (config != null) {
            if (config.config != null) {
                if (config.config.closeAppShowPopup == 1) {
                    if (EmptyCheckUtils.isNotEmpty(AdsUtils.getInstance().getAdsNativeViewExit())) {
                        if (binding.viewAdsContainer.getParent() != null || binding.viewAdsContainer.getChildCount() == 0) {
                            binding.viewAdsContainer.removeAllViews();
                        }
                        // The same ad view object comes from the AdsUtils singleton on every open,
                        // so it must have no parent here; onDestroyView detaches it again.
                        binding.viewAdsContainer.addView(AdsUtils.getInstance().getAdsNativeViewExit());
                    }
                }
            }
        }
    }

    public void setListener(ExitListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initData() {
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dissmissDialog();
                break;
            case R.id.exit:
                // With no base activity attached, an exit click does nothing at all, not even
                // dismissing the dialog.
                if (getBaseActivity() != null) {
                    dissmissDialog();
                    // The dialog is dismissed before the callback runs, so the host acts after the
                    // dialog is gone.
                    if (listener != null) {
                        listener.onExit();
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // detach the shared native ad view so it can be attached again later
        binding.viewAdsContainer.removeAllViews();
        super.onDestroyView();
    }

    /**
     * Implemented by the host to run its own exit steps once the user confirms.
     */
    public interface ExitListener {
        void onExit();
    }
}
