/*
 * Binds one business record per row: proposal and policy numbers, product line, sales type,
 * department, insurer, total premium, insure date, applicant and status. Each bind first picks a
 * dark or light palette from the saved night-mode setting, then fills in the texts, turning
 * numeric codes into labels through the label helpers.
 */
package www.a369qyhl.com.lx.lxinsurance.adapter.product;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.BaseListAdapter;
import www.a369qyhl.com.lx.lxinsurance.entity.MyBusinessItemBean;
import www.a369qyhl.com.lx.lxinsurance.label.InsuranceLabel;
import www.a369qyhl.com.lx.lxinsurance.utils.ColorUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.DateUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

public class MyBusinessAdapter extends BaseListAdapter<MyBusinessItemBean, BaseViewHolder> {


    /**
     * The default constructor call
     *
     * @param layoutResId The layout resource id of each item.
     * @param data        The items to show
     */
    public MyBusinessAdapter(@LayoutRes int layoutResId, @Nullable List<MyBusinessItemBean> data) {
        // Layout and data go straight to the base list adapter; the data may be null.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBusinessItemBean item) {

        // Every bind sets all of these colors in one branch or the other, so a row recycled after
        // the mode changed never keeps the other palette: a dark card with white numbers and grey
        // 500 text at night, a white card with black numbers and grey 700 text by day.
        if (PreferenceUtils.isNightMode(mContext)) {
            helper.setBackgroundColor(R.id.cv_click, 0xff303030);
            helper.setTextColor(R.id.tv_order_no, ColorUtils.getColor(R.color.white));
            helper.setTextColor(R.id.tv_order_conno, ColorUtils.getColor(R.color.white));
            helper.setTextColor(R.id.tv_insurance_type, ColorUtils.getColor(R.color.md_grey_500));
            helper.setTextColor(R.id.tv_policybill_type, ColorUtils.getColor(R.color.md_grey_500));
            helper.setTextColor(R.id.tv_out_company, ColorUtils.getColor(R.color.md_grey_500));
            helper.setTextColor(R.id.tv_insurance_company, ColorUtils.getColor(R.color.md_grey_500));
            helper.setTextColor(R.id.tv_date, ColorUtils.getColor(R.color.md_grey_500));
            helper.setTextColor(R.id.tv_insurance_name, ColorUtils.getColor(R.color.md_grey_500));
            helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.md_grey_500));
        } else {
            helper.setBackgroundColor(R.id.cv_click, Color.WHITE);
            helper.setTextColor(R.id.tv_order_no, ColorUtils.getColor(android.R.color.black));
            helper.setTextColor(R.id.tv_order_conno, ColorUtils.getColor(android.R.color.black));
            helper.setTextColor(R.id.tv_insurance_type, ColorUtils.getColor(R.color.md_grey_700));
            helper.setTextColor(R.id.tv_policybill_type, ColorUtils.getColor(R.color.md_grey_700));
            helper.setTextColor(R.id.tv_out_company, ColorUtils.getColor(R.color.md_grey_700));
            helper.setTextColor(R.id.tv_insurance_company, ColorUtils.getColor(R.color.md_grey_700));
            helper.setTextColor(R.id.tv_date, ColorUtils.getColor(R.color.md_grey_700));
            helper.setTextColor(R.id.tv_insurance_name, ColorUtils.getColor(R.color.md_grey_700));
            helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.md_grey_700));
        }
        helper.setText(R.id.tv_order_no, item.getProposalBillNo());
        helper.setText(R.id.tv_order_conno, item.getPolicyBillNo());
        // Sales type 4 always shows the fixed car-insurance label; any other type maps the
        // business type to a product-line label.
        if (item.getPolicyBillType() != 4) {
            helper.setText(R.id.tv_insurance_type, InsuranceLabel.getProductLine(item.getBizType()));
        } else {
            helper.setText(R.id.tv_insurance_type, "车险");
        }
        // The sales-type label comes from the same policy bill type that chose the branch above.
        helper.setText(R.id.tv_policybill_type, InsuranceLabel.getSalesType(item.getPolicyBillType()));
        helper.setText(R.id.tv_out_company, item.getUserDepartmentName());
        helper.setText(R.id.tv_insurance_company, item.getInsuranceCompamyName());
        // The total premium is written with two decimals and the yuan sign, so 880 shows as
        // 880.00元.
        helper.setText(R.id.tv_money, new DecimalFormat("#0.00").format(item.getTotalPremium()) + "元");
        // The insure date is formatted as a four-digit year, month and day joined by dashes.
        helper.setText(R.id.tv_date, DateUtils.formatDate(item.getInsureDate(), "yyyy-MM-dd"));
        helper.setText(R.id.tv_insurance_name, "" + item.getApplicantName());
        // The status code is turned into its text label by the label helper.
        helper.setText(R.id.tv_status, InsuranceLabel.getPolicyStatus(item.getBussinessStatus()));


    }
}
