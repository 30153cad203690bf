/*
 * Exit-confirmation dialog fragment whose two text views both send clicks to onClick. There the
 * exit id dismisses the dialog and calls the optional ExitListener, while the cancel id only
 * dismisses it. Once the dialog is ready, it may place the exit native ad view from AdsUtils
 * inside binding.root, depending on a stored AppConfig flag, and onDestroyView detaches that view
 * again.
 */
package com.zenvatro.base.vmobile.ui;

import android.animation.AnimatorSet;
import android.view.View;

import com.zenvatro.base.vmobile.ads.AdsUtils;

import vmb.lib.core.LayoutIds;
import vmb.lib.core.ResIds;
import app.base.ui.BaseDialogFragment;
import app.model.config.AppConfig;
import app.util.EmptyChecker;
import app.util.PrefsUtils;
import app.binding.TextPairBinding;

public class ExitDialog extends BaseDialogFragment<TextPairBinding> implements View.OnClickListener {
    private ExitListener listener;


    public static ExitDialog newInstance(ExitListener listener) {
        ExitDialog dialog = new ExitDialog();
        dialog.setListener(listener);
        return dialog;
    }

    public void setListener(ExitListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initView() {
        binding.titleText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than cancel and exit fall through with no action; dismissAllowingStateLoss
        // avoids an exception if the host's state has already been saved.
        if (v.getId() == ResIds.cancel) {
            dismissAllowingStateLoss();
        } else if (v.getId() == ResIds.exit) {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onExit();
            }
        }
    }

    public interface ExitListener {
        void onExit();
    }

    @Override
    public void onDestroyView() {
        // A View can have only one parent, so the ad view is detached here before the next showing
        // can add it again.
        binding.root.removeAllViews();
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.lib_vmb_fragment_exit_dialog;
    }

    @Override
    protected void onDialogReady() {
        // AppConfig is read from preferences under its class name; if no entry is found, no ad is
        // shown.
        AppConfig appConfig = PrefsUtils.getObject(getActivity(), AppConfig.class.getName(), AppConfig.class);
        if (appConfig == null) {
            return;
        }
        // Show the exit native ad only when the config enables it
        if (appConfig.config != null && appConfig.config.closeAppShowPopup == 1
                && EmptyChecker.isNotEmpty(AdsUtils.getInstance().getAdsNativeViewExit())) {
            if (binding.root.getParent() != null || binding.root.getChildCount() != 0) {
                binding.root.removeAllViews();
            }
            binding.root.addView(AdsUtils.getInstance().getAdsNativeViewExit());
        }
    }

    @Override
    protected AnimatorSet createShowAnimator() {
        return null;
    }

    @Override
    protected AnimatorSet createDismissAnimator() {
        return null;
    }

    @Override
    protected float getWidthRatio() {
        return 1;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        // Touches outside the dialog do not dismiss it.
        return false;
    }
}
