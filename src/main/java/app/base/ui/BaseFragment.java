/*
 * Provides a generic fragment base that inflates a data-binding layout in onCreateView and calls
 * initView before returning its root. It defers initData until onViewCreated, and unbinds the
 * binding in both onDestroyView and onDestroy.
 */
package app.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFragment<T extends ViewDataBinding> extends app.base2.BaseFragment {

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView();

    /**
     * Set in onCreateView; it keeps the last binding after unbind, because the field is never
     * cleared.
     */
    public T binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // unbind() can run twice, once from onDestroyView and again here.
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs after the view has been created, so it always follows initView.
        initData();
    }

}
