package pribeno.solution.com.superspeed.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.R;
import app.base2.BaseActivity;

/**
 * Dialog base of the cleaner screens, a sibling of app.base.ui.BaseDialogFragment. The layout
 * comes from idLayoutRes, getStyleDialog is a window animation style (0 for none), initView runs
 * once the binding exists and initData once the view is created.
 */
public abstract class BaseDialog<VB extends ViewDataBinding> extends DialogFragment {

    protected VB binding;

    protected abstract int idLayoutRes();

    protected abstract int getStyleDialog();

    protected abstract void initView();

    protected abstract void initData();

    public boolean isFullScreen() {
        return false;
    }

    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.DialogTransparent);
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (getStyleDialog() != 0) {
            window.getAttributes().windowAnimations = getStyleDialog();
        }
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, idLayoutRes(), container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isFullScreen() && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
    }

    public void dissmissDialog() {
        dismiss();
    }

    /**
     * The host activity, or null when it is not an app.base2.BaseActivity.
     */
    public BaseActivity getBaseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }
}
