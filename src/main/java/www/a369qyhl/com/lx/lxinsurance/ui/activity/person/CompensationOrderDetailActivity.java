/*
 * Loads one policy's details through the presenter and shows them, including labels, dates, money
 * amounts and a list of detail items. initData builds the request map from the "id" extra and the
 * stored "userId", and initView applies the theme and starts the load. The presenter toggles
 * loading, error and content with the three show methods and passes the result to showDetail.
 * showDetail also keeps the applicant's and insured person's mobiles, which the two call rows dial
 * through the same permission-then-dial flow used by the client detail screen.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.person;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.adapter.product.DetailListAdapter;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseMVPCompatActivity;
import www.a369qyhl.com.lx.lxinsurance.label.InsuranceLabel;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.CompensationOrderDetailContract;
import www.a369qyhl.com.lx.lxinsurance.entity.CompensationOrderDetailBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;
import www.a369qyhl.com.lx.lxinsurance.presenter.collect.CompensationOrderDetailPresenter;
import www.a369qyhl.com.lx.lxinsurance.ui.widgets.ShowAllListView;
import www.a369qyhl.com.lx.lxinsurance.utils.DateUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StatusBarUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StringUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.ToastUtils;

/**
 * 保单详情
 */
public class CompensationOrderDetailActivity extends BaseMVPCompatActivity<CompensationOrderDetailContract.Presenter>
        implements CompensationOrderDetailContract.View {


    /**
     * Background follows the theme set in initView.
     */
    @BindView(R.id.ll_admin)
    LinearLayout llAdmin;
    @BindView(R.id.v_loading)
    View vLoading;
    /**
     * Dials insuredPhone, and is hidden when the insured person has no mobile.
     */
    @BindView(R.id.ll_call_by_phone)
    LinearLayout llCallByPhone;
    /**
     * Dials applicantPhone, and is hidden when the applicant has no mobile.
     */
    @BindView(R.id.ll_call_phone)
    LinearLayout llCallPhone;
    @BindView(R.id.v_network_error)
    View vNetworkError;
    /**
     * Content container: the three state methods switch it against vLoading and vNetworkError.
     */
    @BindView(R.id.ll_home)
    LinearLayout llHome;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    // 保单号码
    @BindView(R.id.tv_policy_billNo)
    TextView tvPolicyBillNo;
    // 保险公司
    @BindView(R.id.tv_insurance_compamy_name)
    TextView tvInsuranceCompamyName;
    // 险种类型
    @BindView(R.id.tv_biz_type)
    TextView tvBizType;
    // 保单类型
    @BindView(R.id.tv_policy_bill_type)
    TextView tvPolicyBillType;
    // 保单来源
    @BindView(R.id.tv_policy_from)
    TextView tvPolicyFrom;
    // 出单部门
    @BindView(R.id.tv_user_department_name)
    TextView tvUserDepartmentName;
    // 出单时间
    @BindView(R.id.tv_out_policy_time)
    TextView tvOutPolicyTime;
    // 投保时间
    @BindView(R.id.tv_insure_date)
    TextView tvInsureDate;
    // 投保人姓名
    @BindView(R.id.tv_applicant_name)
    TextView tvApplicantName;
    // 被保人姓名
    @BindView(R.id.tv_applicant_byname)
    TextView tvApplicantByname;
    // 保单状态
    @BindView(R.id.tv_bussiness_status)
    TextView tvBusinessStatus;
    // 总 保 费
    @BindView(R.id.tv_total_premium)
    TextView tvTotalPremium;
    // 酬宾总额
    @BindView(R.id.tv_total_bartender)
    TextView tvTotalBartender;
    // 业务人员酬宾
    @BindView(R.id.tv_salesman_bartender)
    TextView tvSalesmanBartender;
    // 业务人员预估佣金
    @BindView(R.id.tv_salesman_commission)
    TextView tvSalesmanCommission;
    // 保单详情列表
    @BindView(R.id.product_detail_item)
    ShowAllListView productDetailItem;
    /**
     * Created at declaration, so it is never null. It stays empty when the intent has no extras.
     */
    private Map<String, String> requestParams = new HashMap<>();
    private int userId, orderId;
    // 正在拨打的电话号码
    private String dialNumber;
    // 权限标识
    private final int callPermissionRequestCode = 200;
    private String[] callPermissions = {Manifest.permission.CALL_PHONE};
    // 投保人号码，被保险人号码
    private String applicantPhone, insuredPhone;

    @OnClick(R.id.v_network_error)
    public void reloadOrderDetail() {
        // A retry resends the same map, unchanged since initData.
        presenter.loadOrderDetail(requestParams);
    }

    @OnClick(R.id.ll_call_phone)
    public void callBillPersonMobile() {
        // Set before checking permission, because the dial may happen later in
        // onRequestPermissionsResult.
        dialNumber = applicantPhone;
        checkPermissionAndCall();
    }

    @OnClick(R.id.ll_call_by_phone)
    public void callCustomPersonMobile() {
        dialNumber = insuredPhone;
        checkPermissionAndCall();
    }

    @Override
    protected void initData() {
        super.initData();
        // Without extras, neither "userId" nor "id" is put into the map, so the load request has
        // no parameters.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userId = PreferenceUtils.getInt(this, "userId", 0);
            // getInt returns 0 when "id" is absent from existing extras, and 0 is then sent as
            // "0".
            orderId = bundle.getInt("id");
            requestParams.put("userId", userId + "");
            requestParams.put("id", orderId + "");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, "保单详情");
        if (PreferenceUtils.isNightMode(context)) {
            toolbar.setBackgroundResource(R.color.theme_night_blue);
            StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_night_blue));
            llAdmin.setBackgroundColor(0xFF303030);
        } else {
            toolbar.setBackgroundResource(R.color.theme_day_blue);
            StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_day_blue));
            llAdmin.setBackgroundColor(Color.WHITE);
        }
        // Runs after initData has filled requestParams, or left it empty.
        presenter.loadOrderDetail(requestParams);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compensation_order_detail;
    }

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        return CompensationOrderDetailPresenter.newInstance();
    }

    @Override
    public void showDetail(CompensationOrderDetailBean data) {
        // Taken before any rows are drawn so both call rows have their numbers once data arrives.
        applicantPhone = data.getApplicantPO().getMobile();
        insuredPhone = data.getInsuredPO().getMobile();
        //保单号码
        tvPolicyBillNo.setText(data.getBillPo().getPolicyBillNo());
        //保险公司
        tvInsuranceCompamyName.setText(data.getBillPo().getInsuranceCompamyName());
        //险种类型
        if (data.getBillPo().getPolicyBillType() != 4) {
            // Any policyBillType other than 4 gets its label from bizType through InsuranceLabel.
            // Type 4 uses the fixed text in the else branch instead.
            tvBizType.setText(InsuranceLabel.getProductLine(data.getBillPo().getBizType()));
        } else {
            tvBizType.setText("车险");
        }
        //保单类型
        tvPolicyBillType.setText(InsuranceLabel.getSalesType(data.getBillPo().getPolicyBillType()));
        //保单来源
        tvPolicyFrom.setText(InsuranceLabel.getChannelType(data.getBillPo().getPolicyBillSource()));
        //出单部门
        tvUserDepartmentName.setText(data.getBillPo().getUserDepartmentName());
        //出单时间
        if (data.getBillPo().getIssueBillTime() > 0L)
            tvOutPolicyTime.setText(DateUtils.formatDate(data.getBillPo().getIssueBillTime(), "yyyy-MM-dd"));
        //投保时间
        tvInsureDate.setText(DateUtils.formatDate(data.getBillPo().getInsureDate(), "yyyy-MM-dd"));
        //投保人名字
        if (TextUtils.isEmpty(data.getApplicantPO().getMobile())) {
            // Without a mobile, the applicant's call row is hidden and only the name is shown.
            llCallPhone.setVisibility(View.GONE);
            tvApplicantName.setText(data.getApplicantPO().getApplicantName());
        } else {
            // The mobile is appended in parentheses, for example name "A" with mobile "123" shows
            // "A(123)".
            tvApplicantName.setText(data.getApplicantPO().getApplicantName() + "(" + data.getApplicantPO().getMobile() + ")");
        }
        //被保人名字
        if (TextUtils.isEmpty(data.getInsuredPO().getMobile())) {
            llCallByPhone.setVisibility(View.GONE);
            tvApplicantByname.setText(data.getInsuredPO().getCustomerName());
        } else {
            tvApplicantByname.setText(data.getInsuredPO().getCustomerName() + "(" + data.getInsuredPO().getMobile() + ")");
        }
        //保单状态
        tvBusinessStatus.setText(InsuranceLabel.getPolicyStatus(data.getBillPo().getBussinessStatus()));
        //总保费
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        // "#0.00" keeps at least one whole digit and exactly two decimals, with no grouping. For
        // example, 1234.5 shows "1234.50元", 0.456 shows "0.46元" and 0 shows "0.00元".
        tvTotalPremium.setText(decimalFormat.format(data.getBillPo().getTotalPremium()) + "元");
        //酬宾总额
        tvTotalBartender.setText(decimalFormat.format(data.getBillPo().getStandardPremium()) + "元");
        //业务人员酬宾
        tvSalesmanBartender.setText(decimalFormat.format(data.getSellerPO().getStandardPremium()) + "元");
        //业务人员佣金
        tvSalesmanCommission.setText(decimalFormat.format(data.getSellerCommission()) + "元");
        // When the detail list is null or empty, no adapter is set on productDetailItem.
        if (data.getDetailPOs() != null && data.getDetailPOs().size() > 0) {
            // The adapter gets this activity as its context along with the list returned by the
            // bean.
            DetailListAdapter detailListAdapter = new DetailListAdapter(CompensationOrderDetailActivity.this, data.getDetailPOs());
            productDetailItem.setAdapter(detailListAdapter);
        }
    }

    @Override
    public void showErrorView() {
        // Every state method sets all three views, so only one of loading, error or llHome is
        // visible.
        vLoading.setVisibility(View.GONE);
        llHome.setVisibility(View.GONE);
        vNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingView() {
        llHome.setVisibility(View.GONE);
        vNetworkError.setVisibility(View.GONE);
        vLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContentView() {
        vLoading.setVisibility(View.GONE);
        vNetworkError.setVisibility(View.GONE);
        // showDetail does not change visibility itself; the presenter is expected to call this
        // method to reveal the filled rows.
        llHome.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only this screen's request code is handled; other replies are ignored.
        if (requestCode == callPermissionRequestCode) {
            // A cancelled request arrives with an empty array and is treated like a denial.
            boolean callPermissionState = grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (callPermissionState) {
                callPhone();
            } else {
                ToastUtils.show("示例应用没有被授予打电话的权限.");
            }
        }
    }

    private void callPhone() {
        // Null covers both the case where no data has loaded and a person without a mobile.
        if (StringUtils.isEmpty(dialNumber)) {
            ToastUtils.show("电话号码不能为空.");
        } else {
            // ACTION_DIAL only fills in the dialer; the user confirms the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + dialNumber));
            startActivity(intent);
        }
    }

    private void checkPermissionAndCall() {
        // API 23 and up asks at run time and continues in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // 6.0以上系统，动态请求权限
            requestPermissions(callPermissions, callPermissionRequestCode);
        } else {
            // On API 22 and below the install-time grant applies, so the dialer opens directly.
            callPhone();
        }
    }


}
