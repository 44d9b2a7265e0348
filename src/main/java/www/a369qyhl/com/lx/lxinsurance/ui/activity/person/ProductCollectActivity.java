/*
 * Shows the collected products for the user id stored in preferences, as a pull-to-refresh list
 * fed by a presenter. initData builds the query map, and every load, refresh, retry and load-more
 * call passes that same map to the presenter. The presenter reports back through showCollectList,
 * showEmpty, showLoadError, showNoMoreData and showLoadMoreError. The refreshing flag decides
 * whether a result replaces or extends the list. The adapter field is swapped for one with click
 * and load-more listeners when data first reaches an empty adapter, and the loading, empty and
 * error views sit over the list.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.person;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.adapter.product.ProductCollectAdapter;
import www.a369qyhl.com.lx.lxinsurance.animation.ToolbarAnimator;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseMVPCompatActivity;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.ProductCollectContract;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductCollectItemBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;
import www.a369qyhl.com.lx.lxinsurance.presenter.collect.ProductCollectPresenter;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StatusBarUtils;

public class ProductCollectActivity extends BaseMVPCompatActivity<ProductCollectContract.Presenter>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        ProductCollectContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_admin)
    LinearLayout llAdmin;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.rv_product_collect)
    RecyclerView rvProductCollect;
    @BindView(R.id.il_loading)
    View ilLoading;
    @BindView(R.id.il_empty)
    View ilEmpty;
    @BindView(R.id.il_error)
    View ilError;
    private ProductCollectAdapter adapter;
    /**
     * Set by the first load and onRefresh, and cleared by showCollectList, showLoadError and
     * showEmpty. It blocks a second pull while a load is running, and tells showCollectList to
     * pass the result straight to a filled adapter.
     */
    private boolean refreshing = false;
    /**
     * Holds a single "userId" entry and is never changed after initData, so this activity keeps no
     * paging position of its own.
     */
    private Map<String, Integer> queryParams;
    private int userId;

    /**
     * Tapping the empty or error view lands here. refreshing is not set, so the result takes the
     * else branch of showCollectList. Both showEmpty and showLoadError leave the adapter empty, so
     * that branch builds a new adapter with listeners through setAdapterWithData.
     */
    @OnClick({R.id.il_empty, R.id.il_error})
    public void reloadProductCollect() {
        ilLoading.setVisibility(View.VISIBLE);
        ilEmpty.setVisibility(View.GONE);
        ilError.setVisibility(View.GONE);
        presenter.loadCollectList(queryParams);
    }

    @Override
    protected void initData() {
        super.initData();
        // Falls back to 0 when no user id is stored, and that 0 is still sent as the query value.
        userId = PreferenceUtils.getInt(this, "userId", 0);
        queryParams = new HashMap<>();
        queryParams.put("userId", userId);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, "");
        ToolbarAnimator.animateText(context, tvTitle);
        if (PreferenceUtils.isNightMode(context)){
            toolbar.setBackgroundResource(R.color.theme_night_blue);
            StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_night_blue));
            llAdmin.setBackgroundColor(-13619152);
        }else{
            toolbar.setBackgroundResource(R.color.theme_day_blue);
            StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_day_blue));
            llAdmin.setBackgroundColor(-986896);
        }
        // This first adapter has no data and no item-click or load-more wiring. setAdapterWithData
        // replaces it when the first result arrives.
        adapter = new ProductCollectAdapter(R.layout.adapter_product_collect);
        rvProductCollect.setAdapter(adapter);
        rvProductCollect.setLayoutManager(new LinearLayoutManager(this));
        // Pulls are handled by this activity's onRefresh, which the refreshing flag guards.
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // 将进度圈拉动出来
        mSwipeLayout.setDistanceToTriggerSync(400);
        // 修改圆圈的大小
        mSwipeLayout.setSize(SwipeRefreshLayout.DEFAULT);
        // The first load is flagged as a refresh, so its result stops the swipe spinner and,
        // because the adapter starts empty, goes through setAdapterWithData.
        showLoading();
        refreshing = true;
        presenter.loadCollectList(queryParams);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    @NonNull
    public BasePresenter createPresenter() {
        return ProductCollectPresenter.newInstance();
    }

    @Override
    public void onRefresh() {
        if (!refreshing) {
            refreshing = true;
            presenter.loadCollectList(queryParams);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more state is reset on the adapter before the request. A page that later reaches
        // showCollectList while refreshing is false is appended with addData.
        adapter.loadMoreComplete();
        presenter.loadMoreCollect(queryParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_collect;
    }

    @Override
    public void showCollectList(List<ProductCollectItemBean> list) {
        ilLoading.setVisibility(View.GONE);
        ilEmpty.setVisibility(View.GONE);
        ilError.setVisibility(View.GONE);
        // A refresh result goes through setNewData, unless the adapter is empty (the first load,
        // or a refresh after a failed or empty load): an empty adapter means the first page, so a
        // new wired adapter is built. A non-empty adapter gets the list through addData.
        if (refreshing) {
            refreshing = false;
            if (adapter.getData().size() > 0) {
                adapter.setNewData(list);
            } else {
                setAdapterWithData(list);
            }
            mSwipeLayout.setRefreshing(false);
        } else {
            // Example: after showEmpty cleared the list, a retried load returning 5 items finds
            // size 0 here. It builds a new adapter with listeners instead of calling addData on
            // the bare one.
            if (adapter.getData().size() == 0) {
                setAdapterWithData(list);
            } else {
                adapter.addData(list);
            }
        }
    }

    @Override
    public void showLoadError() {
        ilLoading.setVisibility(View.GONE);
        ilEmpty.setVisibility(View.GONE);
        mSwipeLayout.setRefreshing(false);
        // Emptying the adapter makes the next successful result rebuild it through
        // setAdapterWithData in either branch of showCollectList.
        adapter.setNewData(null);
        refreshing = false;
        ilError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadMoreError() {
        // Marks the footer as failed so the user can retry the load from it.
        adapter.loadMoreFail();
    }

    @Override
    public void showNoMoreData() {
        // The false argument keeps the end-of-list footer visible instead of hiding it.
        adapter.loadMoreEnd(false);
    }

    @Override
    public void showEmpty() {
        ilLoading.setVisibility(View.GONE);
        mSwipeLayout.setRefreshing(false);
        refreshing = false;
        adapter.setNewData(null);
        ilEmpty.setVisibility(View.VISIBLE);
        ilError.setVisibility(View.GONE);
    }

    private void showLoading() {
        ilLoading.setVisibility(View.VISIBLE);
        ilEmpty.setVisibility(View.GONE);
        ilError.setVisibility(View.GONE);
    }

    /**
     * Replaces the adapter field, so the earlier adapter is dropped. This activity is registered
     * as the load-more listener, and its onLoadMoreRequested() asks the presenter for more items.
     */
    private void setAdapterWithData(List<ProductCollectItemBean> list) {
        adapter = new ProductCollectAdapter(R.layout.adapter_product_collect, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position and its item, cast to the bean type, go to the presenter;
                // the third argument is passed as null.
                presenter.openProductDetail(position, (ProductCollectItemBean) adapter.getItem(position),null);
            }
        });
        // The RecyclerView is passed so the adapter can watch its scrolling and call
        // onLoadMoreRequested near the end of the list.
        adapter.setOnLoadMoreListener(this, rvProductCollect);
        rvProductCollect.setAdapter(adapter);
    }
}
