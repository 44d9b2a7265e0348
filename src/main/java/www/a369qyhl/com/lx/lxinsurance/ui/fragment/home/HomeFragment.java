package www.a369qyhl.com.lx.lxinsurance.ui.fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.adapter.BaseRecycleFragment;
import www.a369qyhl.com.lx.lxinsurance.adapter.recommend.ProductRecommendAdapter;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseCompatActivity;
import www.a369qyhl.com.lx.lxinsurance.contract.recommend.ProductRecommendContract;
import www.a369qyhl.com.lx.lxinsurance.entity.LogoutEB;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendItemBean;
import www.a369qyhl.com.lx.lxinsurance.entity.UnreadCountBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;
import www.a369qyhl.com.lx.lxinsurance.presenter.recommend.ProductRecommendPresenter;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.FragmentRootActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.LoginActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.product.ProductDetailActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.product.ProductListActivity;
import www.a369qyhl.com.lx.lxinsurance.utils.ColorUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

/**
 * 首页推荐
 *
 */

public class HomeFragment extends BaseRecycleFragment<ProductRecommendContract.Presenter>
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, ProductRecommendContract.View {
    @BindView(R.id.rl_admin)
    RelativeLayout rlAdmin;
    @BindView(R.id.iv_unread_note)
    ImageView ivUnreadNote;
    @BindView(R.id.tab_goto_top)
    FloatingActionButton tabGoToTop;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.il_loading)
    View ilLoading;
    @BindView(R.id.il_empty)
    View ilEmpty;
    @BindView(R.id.tv_lxlogo)
    TextView tvLxLogo;
    private ProductRecommendAdapter adapter;
    private View productHeadView;
    private boolean refreshing = false;
    private boolean firstLoad = true;
    private PopupWindow popupWindow;
    private String homeArg;
    private Bundle actionArgs = new Bundle();
    private Bundle productArgs = new Bundle();
    private View buttonHeadView;

    /**
     * 失败后重新加载
     */
    @OnClick(R.id.il_empty)
    public void reload() {
        ilLoading.setVisibility(View.VISIBLE);
        ilEmpty.setVisibility(View.GONE);
        presenter.refresh();
    }

    /**
     * 我的待办
     */
    @OnClick(R.id.iv_backlog)
    public void backlog() {
        if (!PreferenceUtils.getBoolean(
                context, "IsLogin", false)) {
            startActivity(new Intent(activity, LoginActivity.class));
            activity.overridePendingTransition(R.anim.tran_up_in, R.anim.tran_up_out);
        } else {
            actionArgs.putString("action", "arg_key_backlog");
            startNewActivity(FragmentRootActivity.class, actionArgs);
        }
    }


    /**
     * 公司概括
     */
    @OnClick({R.id.tv_lxlogo})
    public void showLXpop() {
        if (popupWindow == null) {
            View view = ColorUtils.inflate(R.layout.popwindow_lx);
            PopupClickListener listener = new PopupClickListener();
            view.findViewById(R.id.tv_company_script).setOnClickListener(listener);
            view.findViewById(R.id.tv_organization_set).setOnClickListener(listener);
            view.findViewById(R.id.tv_company_history).setOnClickListener(listener);
            view.findViewById(R.id.tv_recruit).setOnClickListener(listener);
            view.findViewById(R.id.tv_the_contact).setOnClickListener(listener);
            //得到PopupWindow对象
            popupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(ColorUtils.getDrawable(R.drawable.manager_bg));
        }

        popupWindow.showAsDropDown(tvLxLogo);
    }

    @OnClick({R.id.tx_search})
    public void gotoProductList() {
        startNewActivity(ProductListActivity.class);
    }

    /**
     * 公司概括弹窗点击监听
     */
    private class PopupClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_company_history:
                    actionArgs.putString("action", "arg_key_company_history");
                    startNewActivity(FragmentRootActivity.class, actionArgs);
                    break;
                case R.id.tv_company_script:
                    actionArgs.putString("action", "arg_key_company_script");
                    startNewActivity(FragmentRootActivity.class, actionArgs);
                    break;
                case R.id.tv_organization_set:
                    actionArgs.putString("action", "arg_key_organization_set");
                    startNewActivity(FragmentRootActivity.class, actionArgs);
                    break;
                case R.id.tv_recruit:
                    actionArgs.putString("action", "arg_key_joinus");
                    startNewActivity(FragmentRootActivity.class, actionArgs);
                    break;
                case R.id.tv_the_contact:
                    actionArgs.putString("action", "arg_key_conus_us");
                    startNewActivity(FragmentRootActivity.class, actionArgs);
                    break;
            }
            popupWindow.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyInit(@Nullable Bundle savedInstanceState) {
        super.onLazyInit(savedInstanceState);
        presenter.refresh();
        if (PreferenceUtils.getBoolean(activity, "IsLogin", false)) {
            int userId = PreferenceUtils.getInt(activity, "userId", 0);
            presenter.loadUnreadCount(userId);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        adapter.loadMoreComplete();
        presenter.loadMore();
    }

    @Override
    protected void onRetryClick(View view) {
        presenter.refresh();
    }

    @Override
    protected void loadData() {
        try {
            ilLoading.setVisibility(View.VISIBLE);
            ilEmpty.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        Bundle args = getArguments();
        if (args != null) {
            homeArg = args.getString("arg_key_home");
        }
        if (PreferenceUtils.isNightMode(context)) {
            rlAdmin.setBackgroundColor(0xFF303030);
        } else {
            rlAdmin.setBackgroundColor(Color.WHITE);
        }
        adapter = new ProductRecommendAdapter(R.layout.adapter_product_recommend);
        rvHome.setAdapter(adapter);
        rvHome.setLayoutManager(new LinearLayoutManager(activity));

        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        mSwipeLayout.setDistanceToTriggerSync(400);
        mSwipeLayout.setSize(SwipeRefreshLayout.DEFAULT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void logOut(LogoutEB eb) {
        ivUnreadNote.setVisibility(View.GONE);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN,
            sticky = true
    )
    public void showUnreadNote(UnreadCountBean bean) {
        if (bean.getCount() > 0) {
            ivUnreadNote.setVisibility(View.VISIBLE);
        } else {
            ivUnreadNote.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        return ProductRecommendPresenter.newInstance();
    }

    @Override
    public void onRefresh() {
        if (firstLoad) {
            mSwipeLayout.setRefreshing(false);
        } else if (!refreshing) {
            refreshing = true;
            presenter.refresh();
        }
    }


    @Override
    public void showProducts(List<ProductRecommendItemBean> items) {
        ilLoading.setVisibility(View.GONE);
        ilEmpty.setVisibility(View.GONE);
        if (refreshing) {
            refreshing = false;
            adapter.setNewData(items);
            mSwipeLayout.setRefreshing(false);
        } else {
            if (adapter.getData().size() == 0) {
                setupAdapter(items);
                firstLoad = false;
            } else {
                adapter.addData(items);
            }
        }
    }

    @Override
    public void showLoadError() {
        ilLoading.setVisibility(View.GONE);
        ilEmpty.setVisibility(View.GONE);
        mSwipeLayout.setRefreshing(false);
        adapter.setNewData(null);
        refreshing = false;
        firstLoad = true;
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
        ilEmpty.setVisibility(View.VISIBLE);
        refreshing = false;
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void showUnreadCount(int unreadCount) {
        ivUnreadNote.setVisibility(View.VISIBLE);
        PreferenceUtils.put(activity, "unreadCount", unreadCount);
        EventBus.getDefault().post(new UnreadCountBean(unreadCount));
    }

    @Override
    public void hideUnreadCount() {
        ivUnreadNote.setVisibility(View.GONE);
    }

    private void setupAdapter(List<ProductRecommendItemBean> items) {
        adapter = new ProductRecommendAdapter(R.layout.adapter_product_recommend, items);
        setupScrollListener();
        setupGoToTop();
        setupHeaders();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductRecommendItemBean item = (ProductRecommendItemBean) adapter.getItem(position);
                presenter.openProductDetail(position, item,null);
            }
        });
        adapter.setOnLoadMoreListener(this, rvHome);
        rvHome.setAdapter(adapter);
    }

    private void setupScrollListener() {
        // one listener, however often the adapter is rebuilt
        rvHome.clearOnScrollListeners();
        rvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int scrollThreshold;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean isSignificantDelta = Math.abs(dy) > scrollThreshold;
                if (isSignificantDelta) {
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

    private void setupGoToTop() {
        tabGoToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rvHome.scrollToPosition(0);
                tabGoToTop.hide();
            }
        });
    }

    private void setupHeaders() {
        if (productHeadView == null) {
            productHeadView = ColorUtils.inflate(R.layout.adapter_home_product_head);
            productHeadView.findViewById(R.id.rl_now_pay).setOnClickListener(this);
        }
        adapter.addHeaderView(productHeadView);
        if (buttonHeadView == null) {
            buttonHeadView = ColorUtils.inflate(R.layout.adapter_home_button_head);
            ButtonClickListener listener = new ButtonClickListener();
            buttonHeadView.findViewById(R.id.ll_family_property).setOnClickListener(listener);
            buttonHeadView.findViewById(R.id.ll_travela_ccident).setOnClickListener(listener);
            buttonHeadView.findViewById(R.id.ll_health_security).setOnClickListener(listener);
            buttonHeadView.findViewById(R.id.ll_financial_endowment).setOnClickListener(listener);
            buttonHeadView.findViewById(R.id.ll_property_inheritance).setOnClickListener(listener);

            TextView tvFamilyProperty = buttonHeadView.findViewById(R.id.tv_but_family_property);
            TextView tvFinancialEndowment = buttonHeadView.findViewById(R.id.tv_but_financial_endowment);
            TextView tvHealthSecurity = buttonHeadView.findViewById(R.id.tv_but_health_security);
            TextView tvPropertyInheritance = buttonHeadView.findViewById(R.id.tv_but_property_inheritance);
            TextView tvTravelAccident = buttonHeadView.findViewById(R.id.tv_but_travela_ccident);
            if (PreferenceUtils.isNightMode(context)) {
                tvFamilyProperty.setTextColor(Color.WHITE);
                tvFinancialEndowment.setTextColor(Color.WHITE);
                tvHealthSecurity.setTextColor(Color.WHITE);
                tvPropertyInheritance.setTextColor(Color.WHITE);
                tvTravelAccident.setTextColor(Color.WHITE);
            } else {
                tvFamilyProperty.setTextColor(Color.BLACK);
                tvFinancialEndowment.setTextColor(Color.BLACK);
                tvHealthSecurity.setTextColor(Color.BLACK);
                tvPropertyInheritance.setTextColor(Color.BLACK);
                tvTravelAccident.setTextColor(Color.BLACK);
            }
        }
        adapter.addHeaderView(buttonHeadView);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_now_pay:
                //产品详情
                productArgs.putInt("id", 17);
                startNewActivity(ProductDetailActivity.class, productArgs);
                break;
        }
    }

    /**
     * 快速入口监听
     */
    private class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int productType = 0;
            switch (view.getId()) {
                case R.id.ll_family_property:
                    productType = 2;
                    break;
                case R.id.ll_travela_ccident:
                    productType = 1;
                    break;
                case R.id.ll_health_security:
                    productType = 3;
                    break;
                case R.id.ll_financial_endowment:
                    productType = 4;
                    break;
                case R.id.ll_property_inheritance:
                    productType = 5;
                    break;
            }
            Bundle typeBundle = new Bundle();
            typeBundle.putInt("mobileProductType", productType);
            ((BaseCompatActivity) activity).startNewActivity(ProductListActivity.class, typeBundle);
        }
    }
}
