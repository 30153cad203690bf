package app.lock.base.core.ui;

import androidx.databinding.ViewDataBinding;

/**
 * app.base.ui.BaseActivity under the name its users import.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends app.base.ui.BaseActivity<T> {
}
