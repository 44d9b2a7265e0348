/*
 * Shows a team list for the user id stored in preferences: a pull-to-refresh, paged list under a
 * header with the seller's details and a search box, plus a dialer launch for a number passed to
 * onCallClick. The presenter from createPresenter does the loading, and its results come back
 * through showTeamList, showTeamInfo, showEmpty, showLoadError and the load-more callbacks. The
 * refreshing flag is shared state: onLazyInit, onRefresh and the search click set it before
 * loadTeamList, and showTeamList reads it to choose between replacing and appending rows. The
 * adapter starts as an empty placeholder, and createAdapter swaps in one with the header,
 * load-more listener and scroll handling once data arrives.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.person.childs.tabs;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.adapter.BaseRecycleFragment;
import www.a369qyhl.com.lx.lxinsurance.adapter.product.MyTeamAdapter;
import www.a369qyhl.com.lx.lxinsurance.callback.StringCallback;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.MyTeamContract;
import www.a369qyhl.com.lx.lxinsurance.entity.MyTeamItemBean;
import www.a369qyhl.com.lx.lxinsurance.entity.MyTeamListBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;
import www.a369qyhl.com.lx.lxinsurance.presenter.collect.TeamPresenter;
import www.a369qyhl.com.lx.lxinsurance.utils.ColorUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StringUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.ToastUtils;

/**
 * Team tab that shows a header with the seller's details and a search box, a pull-to-refresh list,
 * and dials a number when onCallClick delivers one.
 */
public class MyTeamFragment extends BaseRecycleFragment<MyTeamContract.Presenter> implements
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, MyTeamContract.View, StringCallback {

    @BindView(R.id.home_container)
    RelativeLayout homeContainer;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.rv_myteam)
    RecyclerView rvMyTeam;
    @BindView(R.id.tab_goto_top)
    FloatingActionButton tabGoToTop;
    @BindView(R.id.il_loading)
    View ilLoading;
    /**
     * Passed to requestPermissions in onCallClick; the answer comes back to
     * onRequestPermissionsResult, matched by callPermissionRequestCode.
     */
    private String[] permissions = {Manifest.permission.CALL_PHONE};
    private MyTeamAdapter adapter;
    /**
     * Read once in initView and 0 when preferences hold no "userId"; every loadTeamList and
     * loadMoreTeam call sends it.
     */
    private int userId;
    private final int callPermissionRequestCode = 200;
    /**
     * Inflated once by initHeadView and re-added to each adapter createAdapter builds, so the
     * header TextView fields keep pointing at the same views across rebuilds.
     */
    private View headView;
    private View emptyHeaderView;
    /**
     * Starts empty, so callPhone shows a toast rather than dialing until onCallClick or showTeamInfo
     * sets a number.
     */
    private String phone = "";
    private String teamType = "";

    /**
     * True while the first load, a refresh or a search load is pending. It blocks overlapping
     * reloads and makes showTeamList replace the list instead of appending to it.
     */
    private boolean refreshing = false;
    /**
     * Last searched term, starting empty; refresh, retry and load-more all reuse it, so paging
     * stays within the searched result.
     */
    private String keyword = "";
    private TextView nameView;
    private TextView phoneView;
    private TextView upLevelView;
    private TextView downLevelView;
    private TextView teamCountView;
    private TextView teamTitleView;
    private EditText searchEdit;
    private MyTeamListBean.SellerPOBean sellerPO;

    public static MyTeamFragment newInstance() {
        Bundle args = new Bundle();
        MyTeamFragment fragment = new MyTeamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        userId = PreferenceUtils.getInt(getContext(), "userId", 0);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // newInstance stores an empty Bundle, so for fragments made there getString returns
            // null and teamType becomes null.
            teamType = arguments.getString("arg_key_my_team");
        }
        // Placeholder with no data. The first result, or a later one that finds the list without
        // its header (after a failed load), replaces it through createAdapter.
        adapter = new MyTeamAdapter(R.layout.adapter_myteam_body, null, null);
        rvMyTeam.setAdapter(adapter);
        rvMyTeam.setLayoutManager(new LinearLayoutManager(context));

        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Pull distance, in pixels, needed before onRefresh fires.
        mSwipeLayout.setDistanceToTriggerSync(400);
        mSwipeLayout.setSize(SwipeRefreshLayout.DEFAULT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myteam;
    }

    @Override
    public void onLazyInit(@Nullable Bundle savedInstanceState) {
        super.onLazyInit(savedInstanceState);
        // Set before the first request so its result takes the refresh branch of showTeamList,
        // which builds the adapter with its header.
        refreshing = true;
        presenter.loadTeamList(userId, keyword);
    }

    @Override
    public void onRefresh() {
        // A pull while a load is pending sends no second request; the spinner stops when that
        // pending load ends in showTeamList or showLoadError.
        if (!refreshing) {
            refreshing = true;
            presenter.loadTeamList(userId, keyword);
        }
        if (emptyHeaderView != null)
            adapter.removeHeaderView(emptyHeaderView);
        homeContainer.setFocusable(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page arrives in showTeamList with refreshing false, so it takes the append
        // branch.
        adapter.loadMoreComplete();
        presenter.loadMoreTeam(userId, keyword);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_search) {
            // Ignored while a load is pending, so the keyword cannot change under an outstanding
            // request.
            if (refreshing) return;
            // Whitespace-only input becomes "", so the search then loads the list with an empty
            // keyword.
            keyword = searchEdit.getText().toString().trim();
            refreshing = true;
            if (emptyHeaderView != null)
                adapter.removeHeaderView(emptyHeaderView);
            presenter.loadTeamList(userId, keyword);
        }
    }

    @Override
    protected void onRetryClick(View v) {
        // Does not set refreshing, so the result takes showTeamList's else branch; after
        // showLoadError the data is empty, size 0 leads to createAdapter, and the header comes
        // back.
        presenter.loadTeamList(userId, keyword);
    }

    @Override
    protected void loadData() {
        // The loading overlay is hidden again by showTeamList or showLoadError.
        ilLoading.setVisibility(View.VISIBLE);
    }


    @Override
    public @NonNull
    BasePresenter createPresenter() {
        return TeamPresenter.create();
    }

    @Override
    public void showTeamList(List<MyTeamItemBean> list) {
        ilLoading.setVisibility(View.GONE);
        // A refresh result goes through setNewData. Otherwise the first page builds the
        // full adapter, and later pages go to addData.
        if (refreshing) {
            refreshing = false;
            // on the first load or after a failed one the list has no header: build it
            if (adapter.getHeaderLayoutCount() > 0) {
                // Keeps the current adapter and header and only swaps the rows, so pull-to-refresh
                // or search does not rebuild the header.
                adapter.setNewData(list);
            } else {
                createAdapter(list);
            }
            mSwipeLayout.setRefreshing(false);
        } else {
            // Reached by load-more and retry results. Example: with 20 rows shown, a next page of
            // 20 goes to addData for 40 rows; after an error left 0 rows, the page builds a fresh
            // adapter instead.
            if (adapter.getData().size() == 0) {
                createAdapter(list);
            } else {
                adapter.addData(list);
            }
        }
    }

    @Override
    public void showTeamInfo(MyTeamListBean bean) {
        // nameView and the other header fields are assigned only in initHeadView, so this relies
        // on createAdapter having run first.
        sellerPO = bean.getSellerPO();
        nameView.setText(sellerPO.getName());
        phoneView.setText(sellerPO.getMobile());
        // Stored as the dial number too, though onCallClick overwrites it with the number it
        // receives before dialing.
        phone = sellerPO.getMobile();
        upLevelView.setText(sellerPO.getSupperName());
        downLevelView.setText(bean.getSupperCount() + "人");
        teamCountView.setText(bean.getTeamCount() + "人");
        teamTitleView.setText(sellerPO.getName() + "的团队");
    }


    @Override
    public void showLoadError() {
        ilLoading.setVisibility(View.GONE);
        mSwipeLayout.setRefreshing(false);
        // Clearing rows and all headers makes the next refresh result find getHeaderLayoutCount()
        // at 0 and rebuild through createAdapter; the network error view then fills the empty
        // list.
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
        // false keeps the end-of-list footer visible instead of hiding it.
        adapter.loadMoreEnd(false);
    }

    @Override
    public void showEmpty() {
        // Inflated once and reused. onRefresh and onClick hand the same instance to removeHeaderView.
        if (emptyHeaderView == null)
            emptyHeaderView = ColorUtils.inflate(R.layout.item_empty_view);
        // Adds the empty-result view as a header after headView, so the seller header and search
        // box stay on screen.
        adapter.addHeaderView(emptyHeaderView);

    }

    /**
     * Each call replaces the adapter; this is passed as the row callback so row call clicks reach
     * onCallClick, and initHeadView must run before addHeaderView.
     */
    private void createAdapter(List<MyTeamItemBean> data) {
        adapter = new MyTeamAdapter(R.layout.adapter_myteam_body, data, this);

        addScrollListener();
        setGoToTopListener();
        initHeadView();
        adapter.addHeaderView(headView);
        // Keeps the header shown when the adapter displays its empty view, as after showLoadError.
        adapter.setHeaderAndEmpty(true);

        // Load-more is bound to rvMyTeam before the new adapter is set on it.
        adapter.setOnLoadMoreListener(this, rvMyTeam);
        rvMyTeam.setAdapter(adapter);
    }

    private void addScrollListener() {
        // one listener, however often the adapter is rebuilt
        rvMyTeam.clearOnScrollListeners();
        rvMyTeam.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Never assigned, so it stays 0 and any scroll step with nonzero dy shows or hides the
            // button.
            int threshold; //惯性滑动距离阀值，超过该值开始执行动画

            //dy>0 表示向上滑动， dy<0表示向下滑动
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (Math.abs(dy) > threshold) {
                    if (dy > 0) { //向上
                        showGoToTop();
                    } else { //向下
                        hideGoToTop();
                    }
                }
            }

            /**
             * 隐藏回到顶部
             */
            private void hideGoToTop() {
                tabGoToTop.hide();
            }

            /**
             * 显示回到顶部
             */
            private void showGoToTop() {
                tabGoToTop.show();

            }
        });
    }

    private void setGoToTopListener() {
        tabGoToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps straight to the first position without a smooth scroll, then hides the
                // button until the next downward scroll.
                rvMyTeam.scrollToPosition(0);
                tabGoToTop.hide();
            }
        });
    }

    @Override
    public void onCallClick(String phone) {
        this.phone = phone;
        // API 23 and above use runtime permissions, so dialing waits for
        // onRequestPermissionsResult; older versions dial at once.
        if (Build.VERSION.SDK_INT > 22) {
            requestPermissions(permissions, callPermissionRequestCode);
        } else {
            callPhone();
        }
    }


    private void callPhone() {
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show("电话号码不能为空.");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Example: phone "12345" gives the URI tel:12345, which ACTION_DIAL opens in the dialer.
        Uri data = Uri.parse("tel:" + this.phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array does nothing.
        if (requestCode == callPermissionRequestCode) {
            if (grantResults.length > 0) {
                boolean granted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (granted) {// 用户已经同意该权限
                    callPhone();
                } else {// 用户拒绝了该权限
                    ToastUtils.show("示例应用没有被授予打电话的权限.");
                }
            }
        }
    }

    private void initHeadView() {
        if (headView == null) {
            headView = ColorUtils.inflate(R.layout.adapter_myteam_head);
            CircleImageView headIv = headView.findViewById(R.id.civ_head);
            // userGender 1 uses header_icon as the fallback image and any other value
            // header_icon_woman; the avatar path comes from the stored "userHead" and skips
            // Glide's memory cache.
            if (PreferenceUtils.getInt(context, "userGender", 0) == 1) {
                Glide.with(this)
                        .load("http://www.app-host.example/files/" + PreferenceUtils.getString(context, "userHead", ""))
                        .skipMemoryCache(true)
                        .error(R.drawable.header_icon)
                        .dontAnimate()
                        .into(headIv);
            } else {
                Glide.with(this)
                        .load("http://www.app-host.example/files/" + PreferenceUtils.getString(context, "userHead", ""))
                        .skipMemoryCache(true)
                        .error(R.drawable.header_icon_woman)
                        .dontAnimate()
                        .into(headIv);
            }
            // Looked up once while the header is first inflated; showTeamInfo and the search click
            // read these fields later.
            searchEdit = headView.findViewById(R.id.et_myteam_search);
            headView.findViewById(R.id.iv_search).setOnClickListener(this);
            nameView = headView.findViewById(R.id.tv_myname);
            phoneView = headView.findViewById(R.id.tv_myphone);
            upLevelView = headView.findViewById(R.id.tv_my_uplevel);
            downLevelView = headView.findViewById(R.id.tv_mydownlevel_pernum);
            teamCountView = headView.findViewById(R.id.tv_mycount_pernum);
            teamTitleView = headView.findViewById(R.id.tv_who_team);

            // Night mode gives the header content an opaque dark gray background, otherwise opaque
            // white.
            if (PreferenceUtils.isNightMode(context)) {
                headView.findViewById(R.id.ll_contant).setBackgroundColor(0xFF303030);
            } else {
                headView.findViewById(R.id.ll_contant).setBackgroundColor(0xFFFFFFFF);
            }
        }
    }

}
