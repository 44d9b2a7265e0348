/*
 * Shows one insurance policy's details. initData takes the order id and policy type from the
 * launching intent and the user id from preferences. initView themes the toolbar, status bar and
 * main panel for day or night and asks the presenter to load the detail. The presenter answers
 * through showDetail, which fills the labels from the returned bean. The three ids are the state
 * that links the first two steps.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.person;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.text.DecimalFormat;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.adapter.product.BusinessDetailAdapter;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseMVPCompatActivity;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.BusinessDetailContract;
import www.a369qyhl.com.lx.lxinsurance.entity.BusinessDetailBean;
import www.a369qyhl.com.lx.lxinsurance.label.InsuranceLabel;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;
import www.a369qyhl.com.lx.lxinsurance.presenter.collect.BusinessDetailPresenter;
import www.a369qyhl.com.lx.lxinsurance.ui.widgets.ShowAllListView;
import www.a369qyhl.com.lx.lxinsurance.utils.DateUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StatusBarUtils;

public class BusinessDetailsActivity extends BaseMVPCompatActivity<BusinessDetailContract.Presenter> implements BusinessDetailContract.View {

    @BindView(R.id.ll_admin)
    LinearLayout llAdmin;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_policy_billNo)
    TextView tvPolicyBillNo;

    @BindView(R.id.tv_insurance_compamy_name)
    TextView tvInsuranceCompamyName;

    @BindView(R.id.tv_biz_type)
    TextView tvBizType;

    @BindView(R.id.tv_policy_bill_type)
    TextView tvPolicyBillType;

    @BindView(R.id.tv_policy_from)
    TextView tvPolicyFrom;

    @BindView(R.id.tv_user_department_name)
    TextView tvUserDepartmentName;

    @BindView(R.id.tv_out_policy_time)
    TextView tvOutPolicyTime;

    @BindView(R.id.tv_insure_date)
    TextView tvInsureDate;

    @BindView(R.id.tv_applicant_name)
    TextView tvApplicantName;

    @BindView(R.id.ll_applicant_byname)
    LinearLayout llApplicantByName;

    @BindView(R.id.tv_applicant_byname)
    TextView tvApplicantByName;

    @BindView(R.id.tv_bussiness_status)
    TextView tvBusinessStatus;

    @BindView(R.id.tv_total_premium)
    TextView tvTotalPremium;

    @BindView(R.id.tv_total_bartender)
    TextView tvTotalBartender;

    @BindView(R.id.tv_salesman_bartender)
    TextView tvSalesmanBartender;

    @BindView(R.id.tv_salesman_commission)
    TextView tvSalesmanCommission;

    @BindView(R.id.salv_detail_pos)
    ShowAllListView salvDetailPos;


    /**
     * All three stay 0 when the activity is started without extras.
     */
    private int userId;
    private int orderId;
    private int policyType;


    @Override
    protected void initData() {
        super.initData();
        Bundle extra = getIntent().getExtras();
        if(extra != null){
            // The user id is read only inside this check, so without extras it is not loaded
            // either, even though it does not come from the intent.
            userId = PreferenceUtils.getInt(this, "userId",0);
            orderId = extra.getInt("orderId");
            policyType = extra.getInt("policyType");

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_detail;
    }

    @Override
    @NonNull
    public BasePresenter createPresenter() {
        return BusinessDetailPresenter.newInstance();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar,"保单详情");
        if(PreferenceUtils.isNightMode(context)) {
            toolbar.setBackgroundResource(R.color.theme_night_blue);
            StatusBarUtils.setColor(this,getResources().getColor(R.color.theme_night_blue));
            llAdmin.setBackgroundColor(0xff303030);
        }else {
            toolbar.setBackgroundResource(R.color.theme_day_blue);
            StatusBarUtils.setColor(this,getResources().getColor(R.color.theme_day_blue));
            llAdmin.setBackgroundColor(Color.WHITE);
        }
        // Sends the ids stored by initData; if that found no extras, the request goes out with 0
        // for each.
        presenter.loadDetail(userId,orderId,policyType);
    }

    @Override
    public void showDetail(BusinessDetailBean result) {
        tvPolicyBillNo.setText(result.getBillPo().getPolicyBillNo());
        tvInsuranceCompamyName.setText(result.getBillPo().getInsuranceCompamyName());
        // Bill type 4 gets the fixed label 车险 (car insurance) instead of a product line lookup by
        // business type.
        if(result.getBillPo().getPolicyBillType() != 4){
            tvBizType.setText(InsuranceLabel.getProductLine(result.getBillPo().getBizType()));
        }else{
            tvBizType.setText("车险");
        }
        tvPolicyBillType.setText(InsuranceLabel.getSalesType(result.getBillPo().getPolicyBillType()));
        tvPolicyFrom.setText(InsuranceLabel.getChannelType(result.getBillPo().getPolicyBillSource()));
        tvUserDepartmentName.setText(result.getBillPo().getUserDepartmentName());
        // A zero or negative issue time leaves this field as the layout set it instead of
        // formatting it as a date.
        if(result.getBillPo().getIssueBillTime() > 0){
            tvOutPolicyTime.setText(DateUtils.formatDate(result.getBillPo().getIssueBillTime(),"yyyy-MM-dd"));
        }
        tvInsureDate.setText(DateUtils.formatDate(result.getBillPo().getInsureDate(),"yyyy-MM-dd"));
        tvApplicantName.setText(result.getApplicantPO().getApplicantName());
        // The insured row is only ever made visible here; for bill type 1 it keeps the layout's
        // visibility.
        if(result.getBillPo().getPolicyBillType() != 1){
            llApplicantByName.setVisibility(View.VISIBLE);
            tvApplicantByName.setText(result.getInsuredPO().getCustomerName());
        }
        tvBusinessStatus.setText(InsuranceLabel.getPolicyStatus(result.getBillPo().getBussinessStatus()));
        // The pattern "#0.00" keeps at least one integer digit, exactly two decimals and no
        // grouping, rounding half-even: 1234.5 becomes 1234.50元 and 0.125 becomes 0.12元.
        tvTotalPremium.setText(new DecimalFormat("#0.00").format(result.getBillPo().getTotalPremium()) + "元");
        tvTotalBartender.setText(new DecimalFormat("#0.00").format(result.getBillPo().getStandardPremium()) + "元");
        tvSalesmanBartender.setText(new DecimalFormat("#0.00").format(result.getSellerStandardPremium()) + "元");
        tvSalesmanCommission.setText(new DecimalFormat("#0.00").format(result.getSellerCommission()) + "元");
        // With a null or empty list no adapter is set, so the list keeps whatever adapter it had,
        // none on first load.
        if(result.getDetailPOs() != null && result.getDetailPOs().size() >0){
            BusinessDetailAdapter mAdapter = new BusinessDetailAdapter(this,result.getDetailPOs());
            salvDetailPos.setAdapter(mAdapter);
        }
    }

}
