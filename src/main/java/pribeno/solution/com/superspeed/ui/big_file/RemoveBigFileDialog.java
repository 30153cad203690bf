/*
 * Full-screen two-button confirmation dialog for removing files, built on BaseDialog with a
 * data-bound layout. initView wires both buttons and, when the stored AppConfig enables it and an
 * exit native ad view exists, places that view in the ad container; onDestroyView removes it
 * again. A button tap dismisses the dialog and reports cancel or confirm to the listener given to
 * setListener.
 */
package pribeno.solution.com.superspeed.ui.big_file;

import android.view.View;

import com.zenvatro.base.vmobile.ads.AdsUtils;
import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.base.BaseDialog;
import pribeno.solution.com.superspeed.databinding.TwoButtonDialogBaseBinding;
import app.model.config.AppConfig;
import app.model.config.PopupConfig;
import pribeno.solution.com.superspeed.utils.EmptyCheckUtils;
import pribeno.solution.com.superspeed.utils.PrefUtils;

public class RemoveBigFileDialog extends BaseDialog<TwoButtonDialogBaseBinding> implements View.OnClickListener {


    @Override
    protected void initData() {

    }

    @Override
    protected int idLayoutRes() {
        return R.layout.fragment_big_file_remove_dialog;
    }

    /**
     * Optional; with no listener set, a button tap only dismisses the dialog.
     */
    private RemoveDialogListener listener;

    public void setListener(RemoveDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getStyleDialog() {
        return 0;
    }

    @Override
    protected void initView() {
        binding.cancelButton.setOnClickListener(this);
        binding.exitButton.setOnClickListener(this);

        // Config is read from preferences under the AppConfig class name; with no config, or a
        // null config field, no ad is shown.
        AppConfig appConfig = PrefUtils.getObject(getActivity(), AppConfig.class.getName(), AppConfig.class);
        if (appConfig != null && appConfig.config != null) {
            PopupConfig config = appConfig.config;
            if (config.closeAppShowPopup == 1 && EmptyCheckUtils.isNotEmpty(AdsUtils.getInstance().getAdsNativeViewExit())) {
                // The container is emptied before the ad view is added.
                if (binding.viewAdsContainer.getParent() != null || binding.viewAdsContainer.getChildCount() == 0) {
                    binding.viewAdsContainer.removeAllViews();
                }
                binding.viewAdsContainer.addView(AdsUtils.getInstance().getAdsNativeViewExit());
            }
        }
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dissmissDialog();
                // The dialog is dismissed before the listener hears of the cancel.
                if (listener != null) listener.onCancel();
                break;
            case R.id.exit:
                // Confirm acts only while a base activity is attached; otherwise the tap is
                // ignored and the dialog stays open.
                if (getBaseActivity() != null) {
                    dissmissDialog();
                    if (listener != null) listener.onConfirm();
                }
                break;
        }
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        // Taps outside do not close the dialog, so it ends only through its buttons.
        return false;
    }

    @Override
    public void onDestroyView() {
        // The ad view is detached before teardown; an Android view can have only one parent, so it
        // must leave this container before it is added anywhere else.
        binding.viewAdsContainer.removeAllViews();
        super.onDestroyView();

    }

    public interface RemoveDialogListener {
        void onCancel();

        void onConfirm();
    }
}
