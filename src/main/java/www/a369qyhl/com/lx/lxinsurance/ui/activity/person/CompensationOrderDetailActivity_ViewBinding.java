/*
 * Connects a CompensationOrderDetailActivity to the views of its inflated layout. The constructor
 * looks up each required view by id in source and stores it in the activity's fields. It also
 * attaches debounced click listeners that call reloadOrderDetail, callBillPersonMobile and
 * callCustomPersonMobile on the activity. unbind reverses this: it nulls every field it set,
 * detaches the three listeners and drops its own activity reference. The constructor must run on
 * the UI thread before the activity reads any bound field, and after unbind those fields are null.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.ui.widgets.ShowAllListView;

public class CompensationOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private CompensationOrderDetailActivity target;

    /**
     * The three clickable views are kept here as well as in the activity. This lets unbind remove
     * their listeners after it has already nulled the activity's copies.
     */
    private View vNetworkErrorView;
    private View llCallPhoneView;
    private View llCallByPhoneView;

    @UiThread
    public CompensationOrderDetailActivity_ViewBinding(final CompensationOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if source has no view with this id or the view is not of
        // the given class. The quoted text names the field in that error.
        target.llAdmin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'llAdmin'", LinearLayout.class);
        target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
        // The description names both a field and a method because this one view is stored and also
        // wired to reloadOrderDetail.
        view = Utils.findRequiredView(source, R.id.v_network_error, "field 'vNetworkError' and method 'reloadOrderDetail'");
        target.vNetworkError = view;
        vNetworkErrorView = view;
        // The debouncing listener drops further clicks on all views until the next frame, so a
        // double tap runs reloadOrderDetail only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reloadOrderDetail();
            }
        });
        // vLoading is a plain View, so it is bound without a class check.
        target.vLoading = Utils.findRequiredView(source, R.id.v_loading, "field 'vLoading'");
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
        target.tvApplicantByname = Utils.findRequiredViewAsType(source, R.id.tv_applicant_byname, "field 'tvApplicantByname'", TextView.class);
        target.tvBusinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_status, "field 'tvBusinessStatus'", TextView.class);
        target.tvTotalPremium = Utils.findRequiredViewAsType(source, R.id.tv_total_premium, "field 'tvTotalPremium'", TextView.class);
        target.tvTotalBartender = Utils.findRequiredViewAsType(source, R.id.tv_total_bartender, "field 'tvTotalBartender'", TextView.class);
        target.tvSalesmanBartender = Utils.findRequiredViewAsType(source, R.id.tv_salesman_bartender, "field 'tvSalesmanBartender'", TextView.class);
        target.tvSalesmanCommission = Utils.findRequiredViewAsType(source, R.id.tv_salesman_commission, "field 'tvSalesmanCommission'", TextView.class);
        target.productDetailItem = Utils.findRequiredViewAsType(source, R.id.product_detail_item, "field 'productDetailItem'", ShowAllListView.class);
        // The untyped view keeps the listener and the LinearLayout-cast copy goes to the field.
        // Both refer to the same object.
        view = Utils.findRequiredView(source, R.id.ll_call_phone, "field 'llCallPhone' and method 'callBillPersonMobile'");
        target.llCallPhone = Utils.castView(view, R.id.ll_call_phone, "field 'llCallPhone'", LinearLayout.class);
        llCallPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callBillPersonMobile();
            }
        });
        // Same pattern as the previous button, but a tap calls callCustomPersonMobile instead.
        view = Utils.findRequiredView(source, R.id.ll_call_by_phone, "field 'llCallByPhone' and method 'callCustomPersonMobile'");
        target.llCallByPhone = Utils.castView(view, R.id.ll_call_by_phone, "field 'llCallByPhone'", LinearLayout.class);
        llCallByPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callCustomPersonMobile();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local before clearing this.target marks the binding as released while the
        // rest of the method still reaches the activity.
        CompensationOrderDetailActivity target = this.target;
        // A second unbind throws here instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAdmin = null;
        target.llHome = null;
        target.vNetworkError = null;
        target.vLoading = null;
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
        target.tvApplicantByname = null;
        target.tvBusinessStatus = null;
        target.tvTotalPremium = null;
        target.tvTotalBartender = null;
        target.tvSalesmanBartender = null;
        target.tvSalesmanCommission = null;
        target.productDetailItem = null;
        target.llCallPhone = null;
        target.llCallByPhone = null;

        // The listeners are removed through the binding's own references, so nulling the
        // activity's fields above does not affect this step.
        vNetworkErrorView.setOnClickListener(null);
        vNetworkErrorView = null;
        llCallPhoneView.setOnClickListener(null);
        llCallPhoneView = null;
        llCallByPhoneView.setOnClickListener(null);
        llCallByPhoneView = null;
    }
}
