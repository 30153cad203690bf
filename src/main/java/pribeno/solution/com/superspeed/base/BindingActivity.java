/*
 * Base activity that inflates the layout from getLayoutId() through data binding, keeps the
 * binding in binding, and then calls initActivity(), so subclasses may use binding there.
 */
package pribeno.solution.com.superspeed.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base2.BaseActivity;

public abstract class BindingActivity<VB extends ViewDataBinding> extends BaseActivity {

    protected VB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initActivity(), which depends on binding being set.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initActivity();
    }

    protected abstract void initActivity();

    protected abstract int getLayoutId();


}
