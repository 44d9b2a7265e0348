/*
 * Shows a paged list of MOMItemBean rows with pull-to-refresh and load-more. onLazyInit sets
 * refreshing and requests the first page. Results return through showMomList, showEmpty,
 * showLoadError and the load-more callbacks, and refreshing decides whether a page replaces the
 * list or is appended. Tapping the empty view, or a retry through onRetryClick, requests the first
 * page again without setting refreshing.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs.tabs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.adapter.BaseRecycleFragment;
import www.a369qyhl.com.lx.lxinsurance.adapter.info.AnnouncementAdapter;
import www.a369qyhl.com.lx.lxinsurance.contract.product.MomContract;
import www.a369qyhl.com.lx.lxinsurance.entity.MOMItemBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;
import www.a369qyhl.com.lx.lxinsurance.presenter.home.tab.MomListPresenter;

public class MOMFragment extends BaseRecycleFragment<MomContract.Presenter> implements SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener, MomContract.View {
    @BindView(R.id.il_loading)
    View ilLoading;
    @BindView(R.id.il_empty)
    View ilEmpty;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.rv_momlist)
    RecyclerView rvMomList;

    /**
     * Filled by initArguments from "arg_key_mom". With the empty bundle from newInstance,
     * getString sets it to null.
     */
    private String momArgument = "";
    private AnnouncementAdapter adapter;
    /**
     * Set by the first load and a pull. Makes showMomList replace the list instead of appending.
     * It is reset when a result arrives or in showLoadError.
     */
    private boolean refreshing = false;


    /**
     * refreshing is not set, so a result after an error, with the adapter's data cleared, reaches
     * showMomList's empty-adapter branch and builds a new adapter.
     */
    @OnClick(R.id.il_empty)
    public void reloadMom() {
        ilLoading.setVisibility(View.VISIBLE);
        ilEmpty.setVisibility(View.GONE);
        presenter.loadMomList();
    }
    public static MOMFragment newInstance() {

        Bundle args = new Bundle();

        MOMFragment fragment = new MOMFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_mom;
    }
    @NonNull
    @Override
    public BasePresenter createPresenter() {
        return MomListPresenter.newInstance();
    }

    /**
     * Only switches to the loading view; the request itself is sent from onLazyInit.
     */
    @Override
    public void loadData() {
        ilLoading.setVisibility(View.VISIBLE);
        ilEmpty.setVisibility(View.GONE);
    }

    private void initArguments() {
        Bundle args = getArguments();
        if (args != null) {
            momArgument = args.getString("arg_key_mom");
        }
    }

    @Override
    public void onLazyInit(@Nullable Bundle savedInstanceState) {
        super.onLazyInit(savedInstanceState);

        // Set before the first request so that its result takes the replace path.
        refreshing = true;
        presenter.loadMomList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Resets the adapter's load-more state, then asks for the next page.
        adapter.loadMoreComplete();
        presenter.loadMoreMomList();
    }

    @Override
    public void onRefresh() {
        // Ignores a pull while a load is in flight, so two first-page requests never overlap.
        if (!refreshing) {
            refreshing = true;
            presenter.loadMomList();
        }
    }

    @Override
    protected void onRetryClick(View v) {

        // Sent without setting refreshing; showMomList then chooses by whether the adapter is
        // empty.
        presenter.loadMomList();
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        initArguments();
        // A placeholder adapter so the list has one before data arrives. It has no load-more
        // listener until setupAdapter replaces it.
        adapter = new AnnouncementAdapter(R.layout.adapter_item_mom);
        rvMomList.setAdapter(adapter);
        rvMomList.setLayoutManager(new LinearLayoutManager(activity));
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        mSwipeLayout.setDistanceToTriggerSync(400);
        mSwipeLayout.setSize(SwipeRefreshLayout.DEFAULT);
    }

    @Override
    public void showMomList(List<MOMItemBean> momItemBeans) {
        ilLoading.setVisibility(View.GONE);
        ilEmpty.setVisibility(View.GONE);
        // A refresh replaces a filled list, and an empty adapter means the first page, so a new
        // adapter is built. Otherwise the items are appended.
        if (refreshing) {
            refreshing = false;
            // A filled adapter keeps its load-more binding and only swaps its data. An empty one,
            // such as the placeholder, is replaced through setupAdapter.
            if (adapter.getData().size() > 0) {
                adapter.setNewData(momItemBeans);
            } else {
                setupAdapter(momItemBeans);
            }
            mSwipeLayout.setRefreshing(false);
        } else if (adapter.getData().size() == 0) {
            // A page that arrives without a refresh while the list is empty is treated as the
            // first page.
            setupAdapter(momItemBeans);
        } else {
            adapter.addData(momItemBeans);

        }
    }

    @Override
    public void showLoadError() {
        ilLoading.setVisibility(View.GONE);
        ilEmpty.setVisibility(View.GONE);
        mSwipeLayout.setRefreshing(false);
        // Clearing the data makes the next result take an empty-adapter branch. The network error
        // view from the base class becomes the list's empty view.
        adapter.setNewData(null);
        refreshing = false;
        adapter.removeAllHeaderView();
        adapter.setEmptyView(detachedNetworkErrorView());
    }

    @Override
    public void showLoadMoreError() {
        adapter.loadMoreFail();
    }

    @Override
    public void showNoMoreData() {
        adapter.loadMoreEnd(false);
    }

    @Override
    public void showEmpty() {
        ilLoading.setVisibility(View.GONE);
        // Resetting refreshing and stopping the spinner lets the next pull send a new request.
        refreshing = false;
        mSwipeLayout.setRefreshing(false);
        ilEmpty.setVisibility(View.VISIBLE);
    }

    private void setupAdapter(List<MOMItemBean> momItemBeans) {
        // Each new adapter gets load-more bound to rvMomList before it is attached.
        adapter = new AnnouncementAdapter(R.layout.adapter_item_mom, momItemBeans);
        adapter.setOnLoadMoreListener(this, rvMomList);//上拉加载
        rvMomList.setAdapter(adapter);
    }
}
