package vmb.lib.core.common.base;

import androidx.databinding.ViewDataBinding;

/**
 * app.base.ui.BaseActivity under the name its users import.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends app.base.ui.BaseActivity<T> {
}
