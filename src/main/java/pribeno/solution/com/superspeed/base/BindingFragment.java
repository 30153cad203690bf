/*
 * Base fragment that inflates its layout through data binding in onCreateView, calls initView with
 * the saved-state bundle, and returns the binding's root. initData runs later in onViewCreated,
 * after the view exists, so a subclass splits view setup from data loading across these two
 * callbacks.
 */
package pribeno.solution.com.superspeed.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base2.BaseActivity;
import app.base2.BaseFragment;

public abstract class BindingFragment<VB extends ViewDataBinding> extends BaseFragment {

    protected VB binding;

    protected abstract void initView(Bundle bundle);

    protected abstract int getLayoutId();

    protected abstract void initData();

    /**
     * Returns null when the fragment is detached or its host is not a BaseActivity, so callers
     * must check the result.
     */
    public BaseActivity getBaseActivity() {
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView(bundle);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }
}
