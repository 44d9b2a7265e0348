/*
 * Binds recommended insurance products into list rows: a thumbnail, hot and new badges, the
 * product name, a money line, a period line and a category label. The night-mode setting picks the
 * palette, and the business type decides whether the money line shows a maximum-coverage text or a
 * formatted price.
 */
package www.a369qyhl.com.lx.lxinsurance.adapter.recommend;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.BaseListAdapter;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendItemBean;
import www.a369qyhl.com.lx.lxinsurance.label.DurationUnitLabel;
import www.a369qyhl.com.lx.lxinsurance.label.InsuranceCategoryLabel;
import www.a369qyhl.com.lx.lxinsurance.utils.DateUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

public class ProductRecommendAdapter extends BaseListAdapter<ProductRecommendItemBean, BaseViewHolder> {


    /**
     * The default constructor call
     *
     * @param layoutResId The layout resource id of each item.
     * @param data        The items to show
     */
    public ProductRecommendAdapter(@LayoutRes int layoutResId, @Nullable List<ProductRecommendItemBean> data) {
        super(layoutResId, data);
    }

    /**
     * Passes only the layout, leaving the data to the base adapter.
     */
    public ProductRecommendAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductRecommendItemBean item) {
        // Both branches set every color and the card background, so a recycled row never keeps the
        // other mode's look.
        if (PreferenceUtils.isNightMode(mContext)) {
            helper.setTextColor(R.id.tv_title, Color.WHITE);
            helper.getView(R.id.cv_click).setBackgroundColor(0xff3c3c3c);
            helper.setTextColor(R.id.tv_money, Color.LTGRAY);
            helper.setTextColor(R.id.tv_product_type, Color.LTGRAY);
            helper.setTextColor(R.id.tv_money_note, Color.LTGRAY);
            helper.setTextColor(R.id.tv_producttype_note, Color.LTGRAY);
        }else {
            helper.setTextColor(R.id.tv_title, Color.BLACK);
            helper.getView(R.id.cv_click).setBackgroundColor(Color.WHITE);
            helper.setTextColor(R.id.tv_money, 0xffff3300);
            helper.setTextColor(R.id.tv_product_type, Color.GRAY);
            helper.setTextColor(R.id.tv_money_note, Color.GRAY);
            helper.setTextColor(R.id.tv_producttype_note, Color.GRAY);
        }

        // The item's thumbnail path is appended to a fixed base address; the same drawable stands
        // in while the image loads and when loading fails.
        Glide.with(mContext)
                .load("http://www.insurer.example/files/"+item.getThumbnails())
                .placeholder(R.drawable.error_img)
                .error(R.drawable.error_img)
                .into((ImageView) helper.getView(R.id.iv_product_img));
        // The hot badge shows only when the recommend flag is exactly 1.
        if (item.getWhetherRecommend() == 1){
            helper.getView(R.id.tv_hot).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_hot).setVisibility(View.GONE);
        }
        // The new badge shows when the release time is at or after the threshold, in the same
        // units as DateUtils.getNewThresholdTime.
        if (item.getReleaseTime() - DateUtils.getNewThresholdTime()>=0){
            helper.getView(R.id.tv_new).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_new).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_title, item.getComboName());
        // Business type 2 hides the money unit and shows the maximum coverage and life payment
        // period as given, under the maximum-coverage note. Any other type shows the price with a
        // currency sign and two decimals, so 99.9 becomes ￥99.90, followed by the payment period
        // and its unit label.
        if (item.getBizType() == 2){
            helper.setVisible(R.id.tv_money_unit,false);
            helper.setText(R.id.tv_money_note,"最高保额：");
            helper.setText(R.id.tv_money, item.getMaxCoverage());
            helper.setText(R.id.tv_product_guarantee_period, item.getLifePaymentPeriod());
        }else {
            helper.setVisible(R.id.tv_money_unit,true);
            helper.setText(R.id.tv_money_note,"产品价格：");
            helper.setText(R.id.tv_money, "￥" + new DecimalFormat("#0.00").format(item.getComboPrice()));
            helper.setText(R.id.tv_product_guarantee_period, item.getPaymentPeriod() + DurationUnitLabel.getDurationUnit(item.getPaymentPeriodUnit()));
        }

        // The mobile product type code becomes a category label.
        helper.setText(R.id.tv_product_type, InsuranceCategoryLabel.getInsuranceCategory(item.getMobileProductType()));
    }
}
