/*
 * Provides a generic activity base that inflates a data-binding layout and tracks each live
 * activity on ActivityStack. In onCreate it pushes the activity, sets the binding, and then calls
 * the subclass hooks initData and then initViews. The matching pop happens in onDestroy. On back
 * press it may call AdsUtils first, depending on how many activities ActivityStack holds.
 */
package app.base.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base2.ActivityStack;
import app.util.EmptyChecker;

import com.zenvatro.base.vmobile.ads.AdsUtils;

public abstract class BaseActivity<T extends ViewDataBinding> extends app.base2.BaseActivity {

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    /**
     * Assigned in onCreate before initData and initViews run, so both hooks can read it; it stays
     * null until then.
     */
    public T binding;
    /**
     * Kept so the subclass hooks, which take no arguments, can read the restore bundle; it is null
     * on a fresh start.
     */
    protected Bundle savedInstanceState;

    /**
     * Returns false for a key EmptyChecker rejects, and also when the activity has no intent or
     * the intent has no extras, so callers need not null-check first.
     */
    protected boolean hasExtra(String key) {
        if (EmptyChecker.isEmpty(key)) {
            return false;
        }

        return getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(key);
    }

    /**
     * Returns null when the intent carries no extras bundle, so callers must handle that case.
     */
    protected Bundle getIntentExtras() {
        return getIntent().getExtras();
    }

    @Override
    public void onBackPressed() {
        System.out.println("xxxxxxxxx:::"+ActivityStack.getActivities().size());
        // Calls showAdsFull only when ActivityStack holds two or more activities. With a single
        // entry, back goes straight to the default handling.
        if (EmptyChecker.isNotEmpty(ActivityStack.getActivities()) && ActivityStack.getActivities().size() > 1) {
            AdsUtils.getInstance().showAdsFull(null);
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before the hooks run so that initData and initViews see the same bundle.
        this.savedInstanceState = savedInstanceState;
        // Pushed before inflation so the activity is counted even if a hook throws; onDestroy
        // removes it again.
        ActivityStack.push(this);
        // The layout must be set before the hooks, because both initData and initViews rely on
        // binding being non-null.
        this.binding = DataBindingUtil.setContentView(this, getLayoutId());
        initData();
        initViews();
    }

    @Override
    protected void onDestroy() {
        ActivityStack.pop(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
