/*
 * Shows a paged list of business records for the user stored under "userId" in preferences, with a
 * search form as the list's header. Every load goes through the presenter with the shared params
 * map, and the presenter answers through showBusinessList, showEmpty, showLoadError,
 * showLoadMoreError or showNoMoreData. Search and reload replace params, and later refreshes and
 * page loads reuse that map, so filters stay in force until changed. A first result passed to
 * showBusinessList swaps the placeholder adapter from initView for a full one from setupAdapter,
 * which adds the header, load-more, item clicks and scroll handling.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.person.childs.tabs;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.adapter.BaseRecycleFragment;
import www.a369qyhl.com.lx.lxinsurance.adapter.product.MyBusinessAdapter;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.MyBusinessContract;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;
import www.a369qyhl.com.lx.lxinsurance.presenter.collect.BusinessPresenter;
import www.a369qyhl.com.lx.lxinsurance.entity.MyBusinessItemBean;
import www.a369qyhl.com.lx.lxinsurance.utils.ColorUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StringUtils;

/**
 * Business list screen with a search header, pull-to-refresh, load-more through onLoadMoreRequested() and a
 * go-to-top button. The refreshing flag marks a full reload in flight. It blocks overlapping
 * search and reload requests and tells showBusinessList to replace the list rather than add to it.
 */
public class MyBusinessFragment extends BaseRecycleFragment<MyBusinessContract.Presenter> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, MyBusinessContract.View {
    @BindView(R.id.home_container)
    RelativeLayout homeContainer;
    @BindView(R.id.rv_business)
    RecyclerView rvBusiness;
    @BindView(R.id.tab_goto_top)
    FloatingActionButton tabGoToTop;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.il_loading)
    View ilLoading;
    private MyBusinessAdapter adapter;
    /**
     * Filter map sent with every load and load-more request; search and reload assign a new map
     * rather than changing this one.
     */
    private HashMap<String, String> params;
    private View headerView;
    private View emptyHeaderView;
    private EditText etOrderId;
    private EditText etInsuranceCompany;
    private EditText etPolicyName;
    private CheckBox cbPropertyInsurance;
    private CheckBox cbLifeInsurance;
    private CheckBox cbGroupInsurance;
    private CheckBox cbCarInsurance;
    private EditText etStartTime;
    private EditText etEndTime;
    /**
     * Read once in initView; without a stored "userId" it is 0 and the request carries "0".
     */
    private int userId;
    private String orderId;
    private String insuranceCompany;
    private String applicantName;
    private String productName;
    private EditText etProductName;
    private String insureDateBegin;
    private String insureDateEnd;
    /**
     * Comma-joined type codes: "1,2,3,4" by default and after reload, or built from the checkboxes
     * on search.
     */
    private String policyBillType;
    String businessType = "";
    private boolean refreshing = false;

    /**
     * The arguments bundle is empty, so readArguments finds no "arg_key_my_business" unless a
     * caller adds it.
     */
    public static MyBusinessFragment newInstance() {
        Bundle bundle = new Bundle();
        MyBusinessFragment fragment = new MyBusinessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @NonNull
    public BasePresenter createPresenter() {
        return BusinessPresenter.create();
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getString gives null for a missing key, so businessType becomes null rather
            // than keeping "".
            businessType = bundle.getString("arg_key_my_business");
        }
    }

    @Override
    public void onLazyInit(@Nullable Bundle savedInstanceState) {
        super.onLazyInit(savedInstanceState);
        // Counts the first load as a full reload, so its result reaches the refreshing branch of
        // showBusinessList, where the missing header leads to setupAdapter.
        refreshing = true;
        presenter.loadBusinessList(params);
    }

    @Override
    public void onLoadMoreRequested() {
        // Ends the adapter's current load-more state before asking for the next page;
        // showLoadMoreError or showNoMoreData later mark the footer as failed or ended.
        adapter.loadMoreComplete();
        presenter.loadMoreBusiness(params);
    }

    @Override
    public void onRefresh() {
        // If a load is already in flight, no second request goes out; the spinner keeps turning
        // until that load's showBusinessList or showLoadError stops it.
        if (!refreshing) {
            refreshing = true;
            presenter.loadBusinessList(params);
        }
        // Removes the empty-state header from an earlier showEmpty so it does not stay above the
        // new results or pile up.
        if (emptyHeaderView != null) {
            adapter.removeHeaderView(emptyHeaderView);
        }
        homeContainer.setFocusable(true);
    }

    @Override
    protected void onRetryClick(View v) {
        // refreshing is left false here, so after showLoadError has emptied the data the result
        // takes the getData().size() == 0 branch of showBusinessList and rebuilds through
        // setupAdapter.
        presenter.loadBusinessList(params);
    }

    @Override
    protected void loadData() {
        // The loading overlay stays visible until showBusinessList or showLoadError hides it.
        ilLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        readArguments();
        userId = PreferenceUtils.getInt(getContext(), "userId", 0);
        params = new HashMap<>();
        // 默认加载全部类型的保单
        policyBillType = "1,2,3,4";
        params.put("userId", "" + userId);
        params.put("policyBillType", policyBillType);
        // Starts with no data. The first result, or a later one that finds the list without its
        // header (after a failed load), makes setupAdapter replace this adapter.
        adapter = new MyBusinessAdapter(R.layout.adapter_business_body, null);
        // The placeholder has no header, load-more listener or click listener; setupAdapter adds
        // all of them.
        rvBusiness.setAdapter(adapter);
        rvBusiness.setLayoutManager(new LinearLayoutManager(context));
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        mSwipeLayout.setDistanceToTriggerSync(400);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        mSwipeLayout.setSize(SwipeRefreshLayout.DEFAULT);
    }

    /**
     * 显示我的业务列表
     */
    @Override
    public void showBusinessList(List<MyBusinessItemBean> myBusinessBodyItemBeans) {
        ilLoading.setVisibility(View.GONE);
        // Refresh, search and reload results go to setNewData and stop the spinner. Other results
        // build the full adapter when adapter.getData() is empty, and otherwise go to
        // addData.
        if (refreshing) {
            refreshing = false;
            // on the first load or after a failed one the list has no header: build it
            if (adapter.getHeaderLayoutCount() > 0) {
                // Keeps the header and listeners and swaps only the rows; for example, a search
                // that returns 3 items shows exactly those 3 below the form.
                adapter.setNewData(myBusinessBodyItemBeans);
            } else {
                setupAdapter(myBusinessBodyItemBeans);
            }
            mSwipeLayout.setRefreshing(false);
        } else {
            if (adapter.getData().size() == 0) {
                setupAdapter(myBusinessBodyItemBeans);
            } else {
                // Appends a page from loadMoreBusiness after the rows already shown.
                adapter.addData(myBusinessBodyItemBeans);
            }
        }
    }

    @Override
    public void showLoadError() {
        ilLoading.setVisibility(View.GONE);
        mSwipeLayout.setRefreshing(false);
        // Emptying the rows and then dropping every header (search form and empty state) prepares
        // both rebuild paths in showBusinessList: header count 0 for a refreshing result, data
        // size 0 for any other.
        adapter.setNewData(null);
        refreshing = false;
        adapter.removeAllHeaderView();
        // The error view sits on the current adapter and goes away when setupAdapter replaces that
        // adapter.
        adapter.setEmptyView(detachedNetworkErrorView());
    }

    @Override
    public void showLoadMoreError() {
        // Marks the pending page load as failed in the footer; params is unchanged, so the next
        // request uses the same filters.
        adapter.loadMoreFail();
    }

    @Override
    public void showNoMoreData() {
        // With false the adapter keeps its end-of-list footer visible instead of removing it.
        adapter.loadMoreEnd(false);
    }

    @Override
    public void showEmpty() {
        // Inflated once and added under the search form as a second header; refresh, search and
        // reload remove it before they load again.
        if (emptyHeaderView == null) {
            emptyHeaderView = ColorUtils.inflate(R.layout.item_empty_view);
        }
        adapter.addHeaderView(emptyHeaderView);
    }

    /**
     * Each call creates a new adapter and puts the scroll listener in place of the earlier one.
     * The header view is reused, because initHeaderView inflates it only once.
     */
    private void setupAdapter(List<MyBusinessItemBean> myBusinessBodyItemBeans) {
        adapter = new MyBusinessAdapter(R.layout.adapter_business_body, myBusinessBodyItemBeans);
        setupScrollListener();
        setupGoToTop();
        // Must run before addHeaderView, because headerView stays null until the first call
        // inflates it.
        initHeaderView();
        adapter.addHeaderView(headerView);
        // Keeps the search header on screen when the list has no rows, so the form can still be
        // used after an empty search.
        adapter.setHeaderAndEmpty(true);
        // Binds load-more to rvBusiness, so scrolling to the end calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rvBusiness);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Hands the clicked position and row to the presenter, with null as the third
                // argument.
                presenter.openBusinessDetail(position, (MyBusinessItemBean) adapter.getItem(position), null);
            }
        });
        // Setting the new adapter drops the placeholder or earlier adapter together with its rows.
        rvBusiness.setAdapter(adapter);
    }

    /**
     * 初始化头部视图布局
     */
    private void initHeaderView() {
        // Because the view is reused, typed text and checkbox states survive every setupAdapter.
        if (headerView == null) {
            headerView = ColorUtils.inflate(R.layout.adapter_business_head);
            // This fragment's onClick routes the two buttons and the two date fields by view id.
            headerView.findViewById(R.id.bt_search).setOnClickListener(this);
            headerView.findViewById(R.id.bt_reload).setOnClickListener(this);
            etOrderId = headerView.findViewById(R.id.et_orderid);
            etInsuranceCompany = headerView.findViewById(R.id.et_insurance_company);
            etPolicyName = headerView.findViewById(R.id.et_policy_name);
            etProductName = headerView.findViewById(R.id.et_product_name);
            cbPropertyInsurance = headerView.findViewById(R.id.cb_property_insurance);
            cbLifeInsurance = headerView.findViewById(R.id.cb_life_insurance);
            cbGroupInsurance = headerView.findViewById(R.id.cb_group_insurance);
            cbCarInsurance = headerView.findViewById(R.id.cb_car_insurance);
            etStartTime = headerView.findViewById(R.id.et_insurance_starttime);
            etStartTime.setOnClickListener(this);
            etEndTime = headerView.findViewById(R.id.et_insurance_endtime);
            etEndTime.setOnClickListener(this);
            // 设置背景夜间模式
            if (PreferenceUtils.isNightMode(context)) {
                headerView.findViewById(R.id.ll_business_content).setBackgroundColor(0xFF303030);
            } else {
                headerView.findViewById(R.id.ll_business_content).setBackgroundColor(Color.WHITE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_insurance_starttime:
                showDatePicker(etStartTime);
                break;
            case R.id.et_insurance_endtime:
                showDatePicker(etEndTime);
                break;
            case R.id.bt_search:
                // A tap while a load is in flight is ignored, so two searches cannot race to fill
                // the list.
                if (refreshing) {
                    return;
                }
                params = new HashMap<>();
                params.put("userId", "" + userId);
                // 保单类型
                policyBillType = "";
                // Worked example: with property and car checked, policyBillType goes from "" to
                // "1" to "1,4"; with nothing checked it stays empty and is left out of params,
                // unlike the default "1,2,3,4".
                if (cbPropertyInsurance.isChecked()) {
                    policyBillType += "1";
                }
                if (cbLifeInsurance.isChecked()) {
                    policyBillType += StringUtils.isEmpty(policyBillType) ? "2" : ",2";
                }
                if (cbGroupInsurance.isChecked()) {
                    policyBillType += StringUtils.isEmpty(policyBillType) ? "3" : ",3";
                }
                if (cbCarInsurance.isChecked()) {
                    policyBillType += StringUtils.isEmpty(policyBillType) ? "4" : ",4";
                }
                if (!StringUtils.isEmpty(policyBillType)) {
                    params.put("policyBillType", policyBillType);
                }
                // 保单编号
                orderId = etOrderId.getText().toString().trim();
                if (!StringUtils.isEmpty(orderId)) {
                    params.put("policyBillNo", orderId);
                }
                // 保险公司
                insuranceCompany = etInsuranceCompany.getText().toString().trim();
                if (!StringUtils.isEmpty(insuranceCompany)) {
                    params.put("insuranceCompamyName", insuranceCompany);
                }
                // 投保人姓名
                applicantName = etPolicyName.getText().toString().trim();
                if (!StringUtils.isEmpty(applicantName)) {
                    params.put("applicantName", applicantName);
                }
                // 产品名称
                productName = etProductName.getText().toString().trim();
                if (!StringUtils.isEmpty(productName)) {
                    params.put("productName", productName);
                }
                // 投保日期 - 起始日期
                insureDateBegin = etStartTime.getText().toString().trim();
                // The value is whatever text showDatePicker wrote into the field, in
                // year-month-day form.
                if (!StringUtils.isEmpty(insureDateBegin)) {
                    params.put("insureDateBegin", insureDateBegin);
                }
                // 投保日期 - 结束日期
                insureDateEnd = etEndTime.getText().toString().trim();
                if (!StringUtils.isEmpty(insureDateEnd)) {
                    params.put("insureDateEnd", insureDateEnd);
                }
                // Set just before the request so showBusinessList treats the answer as a
                // replacement, not as an extra page.
                refreshing = true;
                if (emptyHeaderView != null) {
                    adapter.removeHeaderView(emptyHeaderView);
                }
                presenter.loadBusinessList(params);
                break;
            case R.id.bt_reload:
                if (refreshing) {
                    return;
                }
                params = new HashMap<>();
                // Restores the initView defaults, all four types and no text filters; the checkbox
                // states are not changed here.
                policyBillType = "1,2,3,4";
                params.put("userId", "" + userId);
                params.put("policyBillType", policyBillType);
                etOrderId.setText("");
                etInsuranceCompany.setText("");
                etPolicyName.setText("");
                etProductName.setText("");
                etStartTime.setText("");
                etEndTime.setText("");
                refreshing = true;
                if (emptyHeaderView != null) {
                    adapter.removeHeaderView(emptyHeaderView);
                }
                presenter.loadBusinessList(params);
                break;
        }
    }

    /**
     * 显示时间选择器
     */
    protected void showDatePicker(final EditText editText) {
        // The dialog opens on today's date from Calendar.
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // Months from the picker are zero-based, hence the +1. Month and day are padded to
                // two digits, so month = 0 and dayOfMonth = 9 give "-01-09" after the year.
                editText.setText(year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void setupGoToTop() {
        tabGoToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is the search header, so this jumps back to the form.
                rvBusiness.scrollToPosition(0);
                // The button comes back on the next scroll with dy > 0.
                tabGoToTop.hide();
            }
        });
    }

    /**
     * 回到顶部滑动监听
     */
    private void setupScrollListener() {
        // one listener, however often the adapter is rebuilt
        rvBusiness.clearOnScrollListeners();
        rvBusiness.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Never assigned, so it stays 0 and any nonzero dy passes the check below.
            int threshold;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (Math.abs(dy) > threshold) {
                    // dy > 0 moves the content toward the end and shows the button; scrolling back
                    // toward the top hides it.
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

    @Override
    public int getLayoutId() {
        return R.layout.fragment_person_business;
    }
}
