package app.core.common.lib.ui;

import androidx.databinding.ViewDataBinding;

/**
 * app.base.ui.BaseFragment under the name its users import.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends app.base.ui.BaseFragment<T> {
}
