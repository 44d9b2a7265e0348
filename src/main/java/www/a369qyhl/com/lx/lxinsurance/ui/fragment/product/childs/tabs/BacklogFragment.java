/*
 * Shows a logged-in user's backlog notices in a paged list with pull-to-refresh and load-more. If
 * the "IsLogin" preference is false, a login prompt is shown instead. onStart sends the first
 * request once, and results return through showNoticeList, showEmpty, showLoadError and the
 * load-more callbacks. The refreshing flag decides whether a page replaces the list or is
 * appended. Read events from the adapter go through onReadClick to the presenter and come back in
 * markNoticeRead, which marks the row read and lowers the stored unread count.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.adapter.BaseRecycleFragment;
import www.a369qyhl.com.lx.lxinsurance.adapter.info.BacklogNoticeAdapter;
import www.a369qyhl.com.lx.lxinsurance.contract.product.BacklogContract;
import www.a369qyhl.com.lx.lxinsurance.entity.BacklogListBean;
import www.a369qyhl.com.lx.lxinsurance.entity.UnreadCountBean;
import www.a369qyhl.com.lx.lxinsurance.callback.IntPairCallback;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;
import www.a369qyhl.com.lx.lxinsurance.presenter.home.tab.NoticeListPresenter;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.LoginActivity;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

/**
 * 待办公告tab
 */

public class BacklogFragment extends BaseRecycleFragment<BacklogContract.Presenter> implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BacklogContract.View, IntPairCallback {
    @BindView(R.id.home_container)
    CoordinatorLayout homeContainer;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.rv_backlog)
    RecyclerView rvBacklog;
    @BindView(R.id.tab_goto_top)
    FloatingActionButton tabGoToTop;
    @BindView(R.id.il_loading)
    View ilLoading;
    @BindView(R.id.v_loading)
    View vLoading;
    @BindView(R.id.v_empty)
    View vEmpty;
    @BindView(R.id.ll_notlogin_content)
    LinearLayout notLoginContent;


    /**
     * Set only when onStart finds the user logged in and sends the request. While logged out it
     * stays false, so a later onStart, such as after returning from login, tries again.
     */
    private boolean dataLoaded = false;
    /**
     * Filled by initArguments from "arg_key_backlog". With the empty bundle from newInstance the
     * key is absent, so getString sets it to null.
     */
    private String backlogArgument = "";
    private BacklogNoticeAdapter adapter;

    /**
     * True while the first load, a pull-to-refresh or a reload is in flight. It makes
     * showNoticeList replace the list instead of appending, and blocks a second overlapping
     * request. showLoadError resets it.
     */
    private boolean refreshing = false;
    private List<BacklogListBean.NoticeListBean> notices;
    /**
     * Read from the "userId" preference with 0 as the default and sent as a string, so 42 becomes
     * "42".
     */
    private int userId;
    /**
     * Built only in onStart's logged-in branch. Every other loader passes whatever it holds, which
     * is null until then.
     */
    private Map<String, String> requestParams;

    /**
     * A new request starts only if none is in flight, but loading is always shown and the empty
     * view is always hidden.
     */
    @OnClick(R.id.v_empty)
    public void reloadBacklog() {
        if (!refreshing) {
            refreshing = true;
            presenter.loadBacklogList(requestParams);
        }
        vLoading.setVisibility(View.VISIBLE);
        vEmpty.setVisibility(View.GONE);
    }

    /**
     * The bundle is empty, so initArguments finds no "arg_key_backlog".
     */
    public static BacklogFragment newInstance() {
        Bundle args = new Bundle();
        BacklogFragment fragment = new BacklogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        //数据加载一次
        if (!dataLoaded) {
            // Logged out: only the login panel is visible, and no request is sent.
            if (PreferenceUtils.getBoolean(context, "IsLogin", false)) {
                userId = PreferenceUtils.getInt(getContext(), "userId", 0);
                requestParams = new HashMap<>();
                requestParams.put("userId", userId + "");
                homeContainer.setVisibility(View.VISIBLE);
                notLoginContent.setVisibility(View.GONE);
                vLoading.setVisibility(View.VISIBLE);
                // Set before the request so that the result replaces the list.
                refreshing = true;
                presenter.loadBacklogList(requestParams);
                dataLoaded = true;
            } else {
                notLoginContent.setVisibility(View.VISIBLE);
                homeContainer.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        return NoticeListPresenter.newInstance();
    }

    private void initArguments() {
        Bundle args = getArguments();
        if (args != null) {
            backlogArgument = args.getString("arg_key_backlog");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_backlog;
    }

    /**
     * Left empty; the first load is started from onStart instead.
     */
    @Override
    protected void loadData() {

    }

    /**
     * Resets the adapter's load-more state, then asks for the next page with the same userId
     * parameters.
     */
    @Override
    public void onLoadMoreRequested() {
        adapter.loadMoreComplete();
        presenter.loadMoreBacklogList(requestParams);
    }

    @OnClick(R.id.ll_notlogin_content)
    public void goToLogin() {
        startActivity(new Intent(activity, LoginActivity.class));
        // Called right after startActivity, so the slide-up animation applies to opening
        // LoginActivity.
        activity.overridePendingTransition(R.anim.tran_up_in, R.anim.tran_up_out);
    }

    /**
     * A pull while a load is in flight sends no second request. The spinner stops when
     * showNoticeList or showLoadError runs.
     */
    @Override
    public void onRefresh() {
        if (!refreshing) {
            refreshing = true;
            presenter.loadBacklogList(requestParams);
        }
        vEmpty.setVisibility(View.GONE);
        homeContainer.setFocusable(true);
    }

    @Override
    protected void onRetryClick(View v) {
        // refreshing is not set here. The result therefore goes through showNoticeList's
        // empty-adapter branch, because showLoadError cleared the data, and a new adapter is
        // built.
        presenter.loadBacklogList(requestParams);
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        initArguments();
        // An empty adapter is attached so the list has one before data arrives. setupAdapter
        // replaces it with each first page.
        adapter = new BacklogNoticeAdapter(R.layout.adapter_backlog_item);
        rvBacklog.setAdapter(adapter);
        rvBacklog.setLayoutManager(new LinearLayoutManager(activity));
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The pull distance, in pixels, needed to trigger a refresh.
        mSwipeLayout.setDistanceToTriggerSync(400);
        mSwipeLayout.setSize(SwipeRefreshLayout.DEFAULT);
        // networkErrorView comes from the base class and is what showLoadError shows as the empty
        // view. A tap shows loading, then retries.
        networkErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vLoading.setVisibility(View.VISIBLE);
                onRetryClick(networkErrorView);
            }
        });
    }

    @Override
    public void showNoticeList(List<BacklogListBean.NoticeListBean> noticeList) {
        vLoading.setVisibility(View.GONE);
        // A refresh or an empty adapter means the first page, so a new adapter is built. Otherwise
        // the page is appended. notices is the adapter's own list, because markNoticeRead indexes
        // it by row position.
        if (refreshing) {
            notices = noticeList;
            refreshing = false;
            setupAdapter(noticeList);
            mSwipeLayout.setRefreshing(false);
        } else if (adapter.getData().size() == 0) {
            notices = noticeList;
            setupAdapter(notices);
        } else {
            // Later pages from load-more are appended. Their rows are not added to notices.
            adapter.addData(noticeList);
        }
    }

    @Override
    public void showLoadError() {
        vLoading.setVisibility(View.GONE);
        mSwipeLayout.setRefreshing(false);
        // The data is cleared and the network error view becomes the empty view. Resetting
        // refreshing lets the next pull or retry send a request.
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
        // false keeps the adapter's end-of-list footer visible rather than hiding it.
        adapter.loadMoreEnd(false);
    }

    @Override
    public void dismissMessage() {
        super.hideLoading();
    }

    @Override
    public void showEmpty() {
        // Only vEmpty is shown here; tapping it calls reloadBacklog.
        vEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * 设置适配器，第一次加载后设置适配器
     */
    private void setupAdapter(List<BacklogListBean.NoticeListBean> noticeList) {
        // this is passed in as the IntPairCallback, so read events from the adapter arrive in
        // onReadClick.
        adapter = new BacklogNoticeAdapter(R.layout.adapter_backlog_item, noticeList, this);
        // The scroll listener and go-to-top button are set up again each time an adapter is built.
        setupScrollListener();
        setupGoToTopButton();
        // Lets the header show together with the empty view.
        adapter.setHeaderAndEmpty(true);
        // Load-more is bound to rvBacklog, so scrolling near the end calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rvBacklog);//上拉加载
        rvBacklog.setAdapter(adapter);
    }

    /**
     * 滚动时显示或隐藏回到顶部按钮
     */
    private void setupScrollListener() {
        // one listener, however often the adapter is rebuilt
        rvBacklog.clearOnScrollListeners();
        rvBacklog.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Never assigned, so it stays 0 and any vertical movement counts. For example, dy = 5
            // shows the button and dy = -3 hides it.
            int threshold;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean shouldShowHideAnimation = Math.abs(dy) > threshold;
                if (shouldShowHideAnimation) {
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

    /**
     * 回到顶部按钮
     */
    private void setupGoToTopButton() {
        // A tap jumps to the first row and hides the button.
        tabGoToTop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                rvBacklog.scrollToPosition(0);
                tabGoToTop.hide();
            }
        });
    }

    /**
     * 回调阅读一次的事件
     */
    @Override
    public void onReadClick(int noticeId, int position) {
        // noticeId and position are passed to the presenter unchanged.
        presenter.readBacklog(noticeId, position);
    }

    @Override
    public void markNoticeRead(int position, long time) {
        //阅读完成后将当前条目设置为已读
        BacklogListBean.NoticeListBean notice = notices.get(position);
        notice.setReadStatus(1);
        notice.setReadTime(time);
        adapter.setData(position, notice);
        //修改未读消息数量
        int count = PreferenceUtils.getInt(activity, "unreadCount", 0);
        // Example: a stored 3 becomes 2 and is saved. A stored 1 or 0 gives 0 or less; 0 is saved
        // and an UnreadCountBean(0) is posted.
        count -= 1;
        // A stored 3 becomes 2 and is saved with no event. Only when the count reaches 0 or below
        // is 0 saved and an UnreadCountBean(0) posted as a sticky event.
        if (count > 0) {
            PreferenceUtils.put(activity, "unreadCount", count);

        } else {
            PreferenceUtils.put(activity, "unreadCount", 0);
            EventBus.getDefault().postSticky(new UnreadCountBean(0));
        }
    }
}
