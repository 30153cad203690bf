package app.base2;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * compositeDisposable is never created here, so subclasses must assign it before use.
 */
public class BaseFragment extends Fragment {
    protected CompositeDisposable compositeDisposable;
    protected HashMap<String, Disposable> disposableMap = new HashMap<>();

    public BaseActivity getBaseActivity() {
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        }
        return null;
    }

    public void loadData() {
    }

    public void refreshData() {
    }

    /**
     * release runs from both onDestroyView and onDetach. The map is only emptied, so a view made
     * again from the back stack still has it; the second call finds compositeDisposable null.
     */
    public void onDestroyView() {
        release();
        super.onDestroyView();
    }

    public void onDetach() {
        release();
        super.onDetach();
    }

    private void release() {
        if (disposableMap != null) {
            disposableMap.clear();
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable.clear();
            compositeDisposable = null;
        }
        EventBus.getDefault().removeAllStickyEvents();
        System.gc();
    }
}
