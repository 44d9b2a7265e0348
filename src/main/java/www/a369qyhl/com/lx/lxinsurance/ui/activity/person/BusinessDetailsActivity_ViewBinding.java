/*
 * Connects each BusinessDetailsActivity view field to its view under the given root by id,
 * checking the type. unbind later sets every one of those fields back to null, so the activity no
 * longer holds the views.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.ui.widgets.ShowAllListView;

public class BusinessDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between binding and unbind; null marks the bindings as cleared.
     */
    private BusinessDetailsActivity target;

    @UiThread
    public BusinessDetailsActivity_ViewBinding(BusinessDetailsActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another class throws at once, naming
        // the field in the message. The layout must therefore contain all nineteen of these views.
        target.llAdmin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'llAdmin'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvPolicyBillNo = Utils.findRequiredViewAsType(source, R.id.tv_policy_billNo, "field 'tvPolicyBillNo'", TextView.class);
        target.tvInsuranceCompamyName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_compamy_name, "field 'tvInsuranceCompamyName'", TextView.class);
        target.tvBizType = Utils.findRequiredViewAsType(source, R.id.tv_biz_type, "field 'tvBizType'", TextView.class);
        target.tvPolicyBillType = Utils.findRequiredViewAsType(source, R.id.tv_policy_bill_type, "field 'tvPolicyBillType'", TextView.class);
        target.tvPolicyFrom = Utils.findRequiredViewAsType(source, R.id.tv_policy_from, "field 'tvPolicyFrom'", TextView.class);
        target.tvUserDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_user_department_name, "field 'tvUserDepartmentName'", TextView.class);
        target.tvOutPolicyTime = Utils.findRequiredViewAsType(source, R.id.tv_out_policy_time, "field 'tvOutPolicyTime'", TextView.class);
        target.tvInsureDate = Utils.findRequiredViewAsType(source, R.id.tv_insure_date, "field 'tvInsureDate'", TextView.class);
        target.tvApplicantName = Utils.findRequiredViewAsType(source, R.id.tv_applicant_name, "field 'tvApplicantName'", TextView.class);
        // The insured row is bound even though showDetail only sometimes shows it, so it must
        // exist in the layout whatever its starting visibility.
        target.llApplicantByName = Utils.findRequiredViewAsType(source, R.id.ll_applicant_byname, "field 'llApplicantByName'", LinearLayout.class);
        target.tvApplicantByName = Utils.findRequiredViewAsType(source, R.id.tv_applicant_byname, "field 'tvApplicantByName'", TextView.class);
        target.tvBusinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_status, "field 'tvBusinessStatus'", TextView.class);
        target.tvTotalPremium = Utils.findRequiredViewAsType(source, R.id.tv_total_premium, "field 'tvTotalPremium'", TextView.class);
        target.tvTotalBartender = Utils.findRequiredViewAsType(source, R.id.tv_total_bartender, "field 'tvTotalBartender'", TextView.class);
        target.tvSalesmanBartender = Utils.findRequiredViewAsType(source, R.id.tv_salesman_bartender, "field 'tvSalesmanBartender'", TextView.class);
        target.tvSalesmanCommission = Utils.findRequiredViewAsType(source, R.id.tv_salesman_commission, "field 'tvSalesmanCommission'", TextView.class);
        // The list is bound as ShowAllListView, so a view of any other class under this id fails
        // the type check.
        target.salvDetailPos = Utils.findRequiredViewAsType(source, R.id.salv_detail_pos, "field 'salvDetailPos'", ShowAllListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessDetailsActivity target = this.target;
        // Throws on a second call, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views; dereferencing any of
        // them afterwards throws a NullPointerException.
        target.llAdmin = null;
        target.toolbar = null;
        target.tvPolicyBillNo = null;
        target.tvInsuranceCompamyName = null;
        target.tvBizType = null;
        target.tvPolicyBillType = null;
        target.tvPolicyFrom = null;
        target.tvUserDepartmentName = null;
        target.tvOutPolicyTime = null;
        target.tvInsureDate = null;
        target.tvApplicantName = null;
        target.llApplicantByName = null;
        target.tvApplicantByName = null;
        target.tvBusinessStatus = null;
        target.tvTotalPremium = null;
        target.tvTotalBartender = null;
        target.tvSalesmanBartender = null;
        target.tvSalesmanCommission = null;
        target.salvDetailPos = null;
    }
}
