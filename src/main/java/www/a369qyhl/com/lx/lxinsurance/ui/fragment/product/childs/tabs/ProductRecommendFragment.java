/*
 * Shows a list of recommended products in a swipe-to-refresh RecyclerView, with the presenter
 * reporting results back through the contract's view methods. The first lazy load and each
 * accepted swipe set the refreshing flag and call loadRecommendPage. showRecommendList then either
 * replaces the rows or appends a page. showLoadError and showEmpty clear both the flag and the
 * rows. Paging goes through the adapter's load-more listener, which calls loadMoreRecommendPage
 * and is answered by showLoadMoreError or showNoMoreData. When the list is empty, initAdapter
 * rebuilds the adapter and reattaches the item-click, scroll and go-to-top handlers.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs.tabs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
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
import www.a369qyhl.com.lx.lxinsurance.adapter.info.ProductRecommendSimpleAdapter;
import www.a369qyhl.com.lx.lxinsurance.contract.product.ProductRecommendPageContract;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendItemBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;
import www.a369qyhl.com.lx.lxinsurance.presenter.home.tab.ProductRecommendPagePresenter;

public class ProductRecommendFragment extends BaseRecycleFragment<ProductRecommendPageContract.Presenter> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ProductRecommendPageContract.View {

    @BindView(R.id.home_container)
    CoordinatorLayout homeContainer;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.rv_product_recommend)
    RecyclerView rvProductRecommend;
    @BindView(R.id.tab_goto_top)
    FloatingActionButton tabGoToTop;
    @BindView(R.id.il_loading)
    View ilLoading;
    @BindView(R.id.il_empty)
    View ilEmpty;

    private String productRecommendArg = "";
    /**
     * Created empty in initView and replaced by a new instance in initAdapter, so always reach the
     * current adapter through this field rather than through a saved reference.
     */
    private ProductRecommendSimpleAdapter productAdapter;
    /**
     * Set by the first load and a swipe refresh, and cleared in showRecommendList, showLoadError or
     * showEmpty. While it is true, further swipes do not start another load.
     */
    private boolean refreshing = false;

    /**
     * The arguments bundle is always set, so getArguments in initView is non-null, although it
     * holds no keys.
     */
    public static ProductRecommendFragment newInstance() {
        Bundle args = new Bundle();
        ProductRecommendFragment fragment = new ProductRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            productRecommendArg = bundle.getString("arg_key_product_recommend");
        }

        //初始化item
        productAdapter = new ProductRecommendSimpleAdapter(R.layout.adapter_product_recommend);
        // The first adapter starts with no rows, so the first result finds getData().size() == 0
        // and goes through initAdapter.
        rvProductRecommend.setAdapter(productAdapter);
        rvProductRecommend.setLayoutManager(new LinearLayoutManager(activity));

        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        mSwipeLayout.setDistanceToTriggerSync(400);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        mSwipeLayout.setSize(SwipeRefreshLayout.DEFAULT);
    }

    @Override
    public void onLazyInit(@Nullable Bundle savedInstanceState) {
        super.onLazyInit(savedInstanceState);
        // Set before the request so that the first result takes the refresh branch of
        // showRecommendList and stops the swipe spinner.
        refreshing = true;
        presenter.loadRecommendPage();
    }


    @Override
    public void onRefresh() {
        // A swipe during a load that is still running sends no second request; the spinner keeps
        // turning until a result callback clears the flag.
        if (!refreshing) {
            refreshing = true;
            presenter.loadRecommendPage();
        }
        homeContainer.setFocusable(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Ends the adapter's loading state before the next page is requested; the outcome arrives
        // later through showRecommendList (append), showLoadMoreError or showNoMoreData.
        productAdapter.loadMoreComplete();
        presenter.loadMoreRecommendPage();
    }

    @Override
    protected void onRetryClick(View v) {
        // refreshing stays false here, so the result uses the append branch; after showLoadError
        // has emptied the rows, that branch goes to initAdapter.
        presenter.loadRecommendPage();
    }

    @Override
    protected void loadData() {
        // Only switches the overlays to the loading state; no request is made here.
        ilLoading.setVisibility(View.VISIBLE);
        ilEmpty.setVisibility(View.GONE);
    }


    @NonNull
    @Override
    public BasePresenter createPresenter() {
        return ProductRecommendPagePresenter.newInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_recommend;
    }

    @Override
    public void showRecommendList(List<ProductRecommendItemBean> productRecommendItemBeans) {
        ilLoading.setVisibility(View.GONE);
        ilEmpty.setVisibility(View.GONE);
        // After a swipe refresh a filled list is replaced wholesale, not added to; an empty one is
        // rebuilt through initAdapter.
        if (refreshing) {
            refreshing = false;
            // For example, if 10 rows are shown and a swipe returns 10, setNewData leaves 10 rows,
            // whereas addData would give 20.
            if (productAdapter.getData().size() > 0) {
                productAdapter.setNewData(productRecommendItemBeans);
            } else {
                initAdapter(productRecommendItemBeans);
            }
            mSwipeLayout.setRefreshing(false);
        } else {
            // Covers load-more pages and results after a retry or a reload tap: the first of these
            // rebuilds an empty list, and later ones are appended.
            if (productAdapter.getData().size() == 0) {
                initAdapter(productRecommendItemBeans);
            } else {
                productAdapter.addData(productRecommendItemBeans);
            }
        }
    }


    @Override
    public void showLoadError() {
        ilLoading.setVisibility(View.GONE);
        ilEmpty.setVisibility(View.GONE);
        mSwipeLayout.setRefreshing(false);
        // Empties the rows so the next retry result is rebuilt through initAdapter instead of
        // being appended.
        productAdapter.setNewData(null);
        refreshing = false;
        productAdapter.removeAllHeaderView();
        // The network error view is shown as the adapter's empty view, in place of rows.
        productAdapter.setEmptyView(detachedNetworkErrorView());
    }

    @Override
    public void showLoadMoreError() {
        productAdapter.loadMoreFail();
    }

    @Override
    public void showNoMoreData() {
        productAdapter.loadMoreEnd(false);
    }

    /**
     * 信息为空界面
     */
    @Override
    public void showEmpty() {
        ilLoading.setVisibility(View.GONE);
        refreshing = false;
        mSwipeLayout.setRefreshing(false);
        // Clears the rows, so the empty overlay stands alone and the next result rebuilds the
        // adapter.
        productAdapter.setNewData(null);
        ilEmpty.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.il_empty)
    public void reloadProductRecommend() {
        // Unlike a swipe, this does not set refreshing, so its result is handled as a first load
        // or an appended page.
        ilLoading.setVisibility(View.VISIBLE);
        ilEmpty.setVisibility(View.GONE);
        presenter.loadRecommendPage();
    }

    private void initAdapter(List<ProductRecommendItemBean> productRecommendItemBeans) {
        // The new adapter carries none of the old adapter's listeners, so item click, load-more
        // and the adapter binding are all set again below.
        productAdapter = new ProductRecommendSimpleAdapter(R.layout.adapter_product_recommend, productRecommendItemBeans);
        initScrollListener();
        initGoToTopClick();
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                ProductRecommendItemBean recommendItemBean = (ProductRecommendItemBean) adapter.getItem(position);
                // The presenter receives both the adapter position and the row's bean.
                presenter.openProductDetail(position, recommendItemBean, null);
            }
        });
        // Ties paging to this adapter and to the RecyclerView it scrolls in.
        productAdapter.setOnLoadMoreListener(this, rvProductRecommend);
        rvProductRecommend.setAdapter(productAdapter);
    }

    private void initScrollListener() {
        // one listener, however often the adapter is rebuilt
        rvProductRecommend.clearOnScrollListeners();
        rvProductRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Never assigned, so it stays 0 and any non-zero vertical movement counts.
            int scrollThreshold;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean isSignificantDelta = Math.abs(dy) > scrollThreshold;
                if (isSignificantDelta) {
                    // Scrolling down shows the go-to-top button, and scrolling up hides it.
                    if (dy > 0) {
                        showGoToTop();
                    } else {
                        hideGoToTop();
                    }
                }
            }

            private void hideGoToTop() {
                tabGoToTop.hide();
            }

            private void showGoToTop() {
                tabGoToTop.show();
            }
        });
    }

    private void initGoToTopClick() {
        // setOnClickListener replaces any earlier listener, so rebuilding the adapter does not
        // stack click handlers.
        tabGoToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps without animation; the button is then hidden, since no further downward
                // scroll would trigger the hide.
                rvProductRecommend.scrollToPosition(0);
                tabGoToTop.hide();
            }
        });
    }

}
