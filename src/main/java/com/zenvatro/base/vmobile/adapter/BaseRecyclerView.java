/*
 * Compound view that inflates a pull-to-refresh list layout with a status panel, and routes both
 * pull-to-refresh and near-end scrolling to the hosting BaseActivity's current fragment and to an
 * optional OnReloadListener. Every constructor calls initView, which wires the swipe listener and
 * the endless-scroll listener once; setupList then supplies the layout manager and adapter.
 * showEmptyState and showContent switch between the status panel and the list, with the refreshing
 * flag deciding whether the panel shows.
 */
package com.zenvatro.base.vmobile.adapter;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lib.vmb.base.ColorIds;
import lib.vmb.base.LayoutIds;
import app.binding.SwipeListBinding;
import app.base2.BaseActivity;
import app.util.NetworkUtils;

public class BaseRecyclerView extends BaseRelativeLayout {

    private SwipeListBinding binding;
    private OnReloadListener reloadListener;
    private boolean refreshing = false;
    /**
     * Field initializers run before any constructor body, so this listener exists when initView
     * adds it to the list; on each trigger the fragment's loadData and the listener's onLoadMore
     * both run when present.
     */
    private EndlessScrollListener scrollListener = new EndlessScrollListener(new EndlessScrollListener.OnLoadMoreListener() {

        @Override
        public void onLoadMore() {
            if (getBaseActivity() != null && getBaseActivity().getCurrentBaseFragment() != null)
                getBaseActivity().getCurrentBaseFragment().loadData();
            if (reloadListener != null) {
                reloadListener.onLoadMore();
            }
        }
    });

    public BaseRecyclerView(Context context) {
        super(context);
        initView(context, null);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        binding.recyclerView.setAdapter(adapter);
    }

    public void setOnReLoadDataListener(OnReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    private void setupRefresh() {

        int color1 = getResources().getColor(ColorIds.colorAccent);

        int color2 = getResources().getColor(ColorIds.colorAccent);

        int color3 = getResources().getColor(ColorIds.colorAccent);

        binding.swipeRefresh.setColorSchemeColors(color1, color2, color3);

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing = true;
                // With the count at zero, the endless-scroll listener treats the reloaded list as
                // fresh, and the first non-empty count it sees ends its pending load state.
                if (scrollListener != null)
                    scrollListener.previousTotal = 0;
                // Because refreshing is now true, this hides both the progress bar and the status
                // panel.
                showEmptyState();
                new Handler().postDelayed(() -> {
                    // The reload is skipped only when there is no network and offlineEnabled is
                    // set; in both cases the spinner stops once the 500 ms delay has passed.
                    if (!NetworkUtils.isNetworkAvailable(getContext()) && offlineEnabled) {
                        binding.swipeRefresh.setRefreshing(false);

                    } else {
                        if (getBaseActivity() != null && getBaseActivity().getCurrentBaseFragment() != null)
                            getBaseActivity().getCurrentBaseFragment().refreshData();
                        if (reloadListener != null)
                            reloadListener.onReload();
                        binding.swipeRefresh.setRefreshing(false);

                    }
                }, 500);// delay before reloading data
            }
        });

        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    public void showEmptyState() {
        binding.networkStatus.progressBar.setVisibility(GONE);
        // Only showContent clears refreshing, so after a pull-to-refresh this keeps the panel
        // hidden until showContent runs.
        binding.networkStatus.container.setVisibility(refreshing ? GONE : VISIBLE);
    }

    private void initView(Context context, AttributeSet attrs) {
        // The layout is attached directly to this view; binding must be set before setupRefresh,
        // which reads its views.
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), LayoutIds.lib_vmb_base_recycler_view, this, true);

        setupRefresh();
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }


    public void setupList(BaseActivity baseActivity, RecyclerView.Adapter adapter) {
        binding.recyclerView.setHasFixedSize(true);
        // A LinearLayoutManager is needed because EndlessScrollListener casts the list's layout
        // manager to that type on every scroll.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        setAdapter(adapter);
    }

    public void showContent() {
        refreshing = false;
        binding.swipeRefresh.setRefreshing(false);
        binding.networkStatus.progressBar.setVisibility(GONE);
        binding.networkStatus.container.setVisibility(GONE);
        binding.recyclerView.setVisibility(VISIBLE);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private boolean offlineEnabled = false;

    public interface OnReloadListener {
        void onReload();

        void onLoadMore();
    }
}
