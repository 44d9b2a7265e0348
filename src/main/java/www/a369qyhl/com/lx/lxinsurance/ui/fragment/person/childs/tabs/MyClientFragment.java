/*
 * Shows a paged list of the user's clients with a search form as the list's header, and dials a
 * client's number. Loads go through the presenter with the shared params map, and the presenter
 * answers through showClientList, showEmpty, showLoadError, showLoadMoreError or showNoMoreData. A
 * first result passed to showClientList swaps the placeholder adapter from initView for a full one
 * from setupAdapter, which also hands this fragment to the adapter as its StringCallback.
 * onCallClick stores the number, then either requests CALL_PHONE on API 23 and later or calls
 * callPhone at once; after a request, onRequestPermissionsResult calls callPhone when the
 * permission is granted.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.person.childs.tabs;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.adapter.BaseRecycleFragment;
import www.a369qyhl.com.lx.lxinsurance.adapter.product.MyClientAdapter;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.MyClientContract;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;
import www.a369qyhl.com.lx.lxinsurance.presenter.collect.ClientPresenter;
import www.a369qyhl.com.lx.lxinsurance.entity.MyClientItemBean;
import www.a369qyhl.com.lx.lxinsurance.callback.StringCallback;
import www.a369qyhl.com.lx.lxinsurance.utils.ColorUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StringUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.ToastUtils;

/**
 * Client list screen with a search header, pull-to-refresh, load-more, and dialing of a number
 * handed over through onCallClick.
 */
public class MyClientFragment extends BaseRecycleFragment<MyClientContract.Presenter> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, MyClientContract.View, StringCallback {
    @BindView(R.id.home_container)
    RelativeLayout homeContainer;
    @BindView(R.id.rv_myclient)
    RecyclerView rvMyClient;
    @BindView(R.id.tab_goto_top)
    FloatingActionButton tabGoToTop;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.il_loading)
    View ilLoading;
    private MyClientAdapter adapter;
    private View headerView;
    /**
     * Filter map reused by refresh, load-more and retry; onClick replaces it with a new map
     * holding only userId before adding any search fields.
     */
    private Map<String, String> params;
    private String clientName;
    private EditText etClientName;
    private String telephone;
    private String mobile;
    private EditText etClientMobile;
    private EditText etClientTelephone;
    /**
     * Request code 200 ties the CALL_PHONE request in onCallClick to its answer in
     * onRequestPermissionsResult.
     */
    private String[] permissions = {Manifest.permission.CALL_PHONE};
    private final int callPermissionRequestCode = 200;
    private int userId;
    private String clientType = "";
    private View emptyHeaderView;
    private boolean refreshing = false;
    /**
     * Set by onCallClick just before callPhone may run; empty until the first call tap.
     */
    private String phoneNumber = "";

    /**
     * The bundle is empty, so initView finds no "arg_key_my_client" unless a caller adds it, and
     * clientType becomes null.
     */
    public static MyClientFragment newInstance() {
        Bundle bundle = new Bundle();
        MyClientFragment fragment = new MyClientFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        params = new HashMap<>();
        userId = PreferenceUtils.getInt(getContext(), "userId", 0);
        // Without a stored "userId" the request carries "0".
        params.put("userId", userId + "");
        Bundle bundle = getArguments();
        if (bundle != null) {
            clientType = bundle.getString("arg_key_my_client");
        }
        initAdapter();
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        mSwipeLayout.setDistanceToTriggerSync(400);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        mSwipeLayout.setSize(SwipeRefreshLayout.DEFAULT);
    }

    private void initAdapter() {
        // Placeholder with no rows, header or callback; nothing can reach onCallClick until
        // setupAdapter replaces it.
        adapter = new MyClientAdapter(R.layout.adapter_myclient_body, null, null);
        rvMyClient.setAdapter(adapter);
        rvMyClient.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onLazyInit(@Nullable Bundle savedInstanceState) {
        super.onLazyInit(savedInstanceState);
        // Counts the first load as a full reload, so its result reaches the refreshing branch of
        // showClientList, where the missing header leads to setupAdapter.
        refreshing = true;
        presenter.loadClientList(params);
    }

    @Override
    public void onRefresh() {
        // A refresh while a load is in flight sends nothing new; the spinner stops when that load
        // answers.
        if (!refreshing) {
            refreshing = true;
            presenter.loadClientList(params);
        }
        if (emptyHeaderView != null) {
            adapter.removeHeaderView(emptyHeaderView);
        }
        homeContainer.setFocusable(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Ends the adapter's current load-more state and asks for the next page with the same
        // params.
        adapter.loadMoreComplete();
        presenter.loadMoreClients(params);
    }

    @Override
    public void onClick(View v) {
        // The map is replaced on every click, so both search and reload start from userId alone.
        params = new HashMap<>();
        params.put("userId", userId + "");
        // The three fields exist only after initHeaderView has run inside setupAdapter.
        if (etClientName == null || etClientMobile == null || etClientTelephone == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.bt_search:
                // 搜索结果
                clientName = etClientName.getText().toString().trim();
                mobile = etClientMobile.getText().toString().trim();
                telephone = etClientTelephone.getText().toString().trim();
                // Worked example: a typed name with both number fields left blank sends only
                // userId and name.
                if (!StringUtils.isEmpty(clientName)) {
                    params.put("name", clientName);
                }
                if (!StringUtils.isEmpty(mobile)) {
                    params.put("mobile", mobile);
                }
                if (!StringUtils.isEmpty(telephone)) {
                    params.put("telephone", telephone);
                }
                // Set before the request so showClientList replaces the rows instead of appending
                // them.
                refreshing = true;
                if (emptyHeaderView != null) {
                    adapter.removeHeaderView(emptyHeaderView);
                }
                presenter.loadClientList(params);
                break;
            case R.id.bt_reload:
                // params was already cut back to userId above, so clearing the fields and loading
                // fetches the unfiltered list.
                etClientName.setText("");
                etClientMobile.setText("");
                etClientTelephone.setText("");
                refreshing = true;
                if (emptyHeaderView != null) {
                    adapter.removeHeaderView(emptyHeaderView);
                }
                presenter.loadClientList(params);
                break;
        }
    }

    @Override
    @NonNull
    public BasePresenter createPresenter() {
        return ClientPresenter.create();
    }

    @Override
    public void showClientList(List<MyClientItemBean> myClientBodyItemBeen) {

        ilLoading.setVisibility(View.GONE);

        // Refresh, search and reload results go to setNewData and stop the spinner. Other results
        // build the full adapter when adapter.getData() is empty, and otherwise go to
        // addData.
        if (refreshing) {
            refreshing = false;
            // on the first load or after a failed one the list has no header: build it
            if (adapter.getHeaderLayoutCount() > 0) {
                // Keeps the header and listeners and replaces only the rows with the new result.
                adapter.setNewData(myClientBodyItemBeen);
            } else {
                setupAdapter(myClientBodyItemBeen);
            }
            mSwipeLayout.setRefreshing(false);
        } else {
            if (adapter.getData().size() == 0) {
                setupAdapter(myClientBodyItemBeen);
            } else {
                // Appends the page fetched by loadMoreClients below the rows already shown.
                adapter.addData(myClientBodyItemBeen);
            }
        }
    }

    @Override
    public void showLoadError() {
        ilLoading.setVisibility(View.GONE);
        mSwipeLayout.setRefreshing(false);
        // Emptying the rows and removing all headers makes the next result rebuild the adapter:
        // header count 0 on the refreshing path, data size 0 on the other.
        adapter.setNewData(null);
        refreshing = false;
        adapter.removeAllHeaderView();
        adapter.setEmptyView(detachedNetworkErrorView());
    }

    @Override
    protected void loadData() {
        ilLoading.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onRetryClick(View v) {
        // refreshing stays false, so after showLoadError the result rebuilds through the
        // getData().size() == 0 branch of showClientList.
        presenter.loadClientList(params);
    }

    @Override
    public void showLoadMoreError() {
        adapter.loadMoreFail();
    }

    @Override
    public void showNoMoreData() {
        // With false the end-of-list footer stays visible.
        adapter.loadMoreEnd(false);
    }

    @Override
    public void showEmpty() {
        // Inflated once and added under the search form as a second header; refresh, search and
        // reload remove it before they load.
        if (emptyHeaderView == null) {
            emptyHeaderView = ColorUtils.inflate(R.layout.item_empty_view);
        }
        adapter.addHeaderView(emptyHeaderView);
    }

    /**
     * Each call creates a new adapter, passes this fragment as its string callback, and puts the
     * scroll listener in place of the earlier one. The header is inflated only once.
     */
    private void setupAdapter(List<MyClientItemBean> myClientBodyItemBeen) {
        // The third argument passes this fragment as the StringCallback, so the adapter can report
        // a number through onCallClick.
        adapter = new MyClientAdapter(R.layout.adapter_myclient_body, myClientBodyItemBeen, this);
        setupScrollListener();
        setupGoToTop();
        // Must run before addHeaderView, which needs the inflated headerView.
        initHeaderView();
        adapter.addHeaderView(headerView);
        // Keeps the search form visible when no rows are shown.
        adapter.setHeaderAndEmpty(true);
        adapter.setOnLoadMoreListener(this, rvMyClient);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                presenter.openClientDetail(position, (MyClientItemBean) adapter.getItem(position), null);
            }
        });
        // Setting the new adapter drops the earlier adapter and its rows.
        rvMyClient.setAdapter(adapter);
    }


    /**
     * 回到顶部滑动监听
     */
    private void setupScrollListener() {
        // one listener, however often the adapter is rebuilt
        rvMyClient.clearOnScrollListeners();
        rvMyClient.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Stays 0, so any nonzero dy toggles the button: dy > 0 shows it and dy < 0 hides it.
            int threshold;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (Math.abs(dy) > threshold) {
                    if (dy > 0) {
                        showButton();
                    } else {
                        hideButton();
                    }
                }
            }

            private void hideButton() {
                tabGoToTop.hide();
            }

            private void showButton() {
                tabGoToTop.show();
            }
        });
    }

    private void setupGoToTop() {
        tabGoToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is the search header, so this returns to the form; the next scroll
                // with dy > 0 shows the button again.
                rvMyClient.scrollToPosition(0);
                tabGoToTop.hide();
            }
        });
    }

    /**
     * phoneNumber is set in onCallClick. An empty number only shows a toast.
     */
    private void callPhone() {
        if (StringUtils.isEmpty(phoneNumber)) {
            ToastUtils.show("电话号码不能为空.");
        } else {
            // ACTION_DIAL opens the dialer with "tel:" plus the number filled in, and the user
            // still places the call.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneNumber);
            callIntent.setData(data);
            startActivity(callIntent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == callPermissionRequestCode) {
            // Reads only the first result, which matches the single entry in permissions.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone();
            } else {
                ToastUtils.show("示例应用没有被授予打电话的权限.");
            }
        }
    }

    /**
     * 初始化头部视图布局
     */
    private void initHeaderView() {
        // Text typed into the form survives adapter rebuilds because this view is reused.
        if (headerView == null) {
            headerView = ColorUtils.inflate(R.layout.adapter_myclient_head);
            headerView.findViewById(R.id.bt_search).setOnClickListener(this);
            headerView.findViewById(R.id.bt_reload).setOnClickListener(this);
            etClientName = headerView.findViewById(R.id.et_client_name);
            etClientMobile = headerView.findViewById(R.id.et_client_phone);
            etClientTelephone = headerView.findViewById(R.id.et_client_mobile);
            // 设置背景夜间模式
            if (PreferenceUtils.isNightMode(context)) {
                headerView.findViewById(R.id.ll_contant).setBackgroundColor(0xFF303030);
            } else {
                headerView.findViewById(R.id.ll_contant).setBackgroundColor(Color.WHITE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myclient;
    }

    @Override
    public void onCallClick(String phone) {
        phoneNumber = phone;
        // Runtime permission requests exist from API 23; below that the install-time grant applies
        // and callPhone runs at once.
        if (Build.VERSION.SDK_INT > 22) {
            // The answer arrives in onRequestPermissionsResult with code 200.
            requestPermissions(permissions, callPermissionRequestCode);
        } else {
            callPhone();
        }
    }
}
