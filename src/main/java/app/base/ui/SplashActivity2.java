package app.base.ui;

import androidx.databinding.ViewDataBinding;

/**
 * BaseSplashActivity under the name the splash screen uses.
 */
public abstract class SplashActivity2<T extends ViewDataBinding> extends BaseSplashActivity<T> {
}
