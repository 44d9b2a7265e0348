package www.a369qyhl.com.lx.lxinsurance.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.fragment.BaseMVPCompatFragment;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

/**
 * Base for list fragments that own a network-error view, a loading view and an empty view, each
 * inflated without attaching to the container.
 */
public abstract class BaseRecycleFragment<P extends BasePresenter> extends BaseMVPCompatFragment<P> {



    /**
     * 重试按钮
     */
    protected View networkErrorView;
    /**
     * 正在加载
     */

    protected View loadingView;
    /**
     * 为空
     */
    protected View emptyView;


    @Override
    public void onLazyInit(@Nullable Bundle savedViewState) {
        super.onLazyInit(savedViewState);
        // Loading starts on lazy init, after the superclass setup, not on view creation.
        loadData();


    }


    protected abstract void loadData();

    protected abstract void onRetryClick(View v);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        networkErrorView = inflater.inflate(R.layout.view_network_error, container, false);
        loadingView = inflater.inflate(R.layout.view_loading, container, false);
        emptyView = inflater.inflate(R.layout.view_empty, container, false);
        // A tap on the error view reloads first, then lets the subclass react.
        networkErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
                onRetryClick(v);
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The error view, first taken out of the empty view of an adapter that the list has since
     * replaced: an adapter adds the view as it is, and a view has only one parent.
     */
    protected View detachedNetworkErrorView() {
        if (networkErrorView.getParent() != null) {
            ((ViewGroup) networkErrorView.getParent()).removeView(networkErrorView);
        }
        return networkErrorView;
    }


}
