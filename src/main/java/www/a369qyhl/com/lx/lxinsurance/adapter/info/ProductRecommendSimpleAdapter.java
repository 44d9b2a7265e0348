/*
 * Binds one recommended product to a compact row. Theme colors come from a stored night-mode
 * preference, followed by a Glide thumbnail, hot and new badges, and then price or coverage text
 * chosen by business type. Each choice sets its views in both branches, so recycled rows carry
 * nothing over from earlier items.
 */
package www.a369qyhl.com.lx.lxinsurance.adapter.info;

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
import www.a369qyhl.com.lx.lxinsurance.label.DurationUnitLabel;
import www.a369qyhl.com.lx.lxinsurance.label.InsuranceCategoryLabel;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendItemBean;
import www.a369qyhl.com.lx.lxinsurance.utils.DateUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

/**
 * Unlike the full adapter, only the title and card background follow the theme; the note and
 * period labels keep whatever colors the layout gives them.
 */
public class ProductRecommendSimpleAdapter extends BaseListAdapter<ProductRecommendItemBean, BaseViewHolder> {


    public ProductRecommendSimpleAdapter(@LayoutRes int layoutResId, @Nullable List<ProductRecommendItemBean> data) {
        super(layoutResId, data);
    }

    public ProductRecommendSimpleAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductRecommendItemBean item) {
        // dark or light colors depending on the stored display setting
        if (PreferenceUtils.isNightMode(mContext)) {
            // The background is set through the holder by view id, so the chain stays on the
            // holder instead of switching to the card view.
            helper.setTextColor(R.id.tv_title, Color.WHITE)
                    .setBackgroundColor(R.id.cv_click, 0xFF303030);
        } else {
            helper.setTextColor(R.id.tv_title, Color.BLACK)
                    .setBackgroundColor(R.id.cv_click, Color.WHITE);
        }
        // Image loads skip Glide's memory cache and use one drawable for both the loading and
        // failure states.
        Glide.with(mContext).load("http://www.insurance-files.example/files/" + item.getThumbnails())
                .skipMemoryCache(true)
                .placeholder(R.drawable.error_img)
                .error(R.drawable.error_img)
                .into((ImageView) helper.getView(R.id.iv_product_img));
        if (item.getWhetherRecommend() == 1) {
            helper.getView(R.id.tv_hot).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_hot).setVisibility(View.GONE);
        }
        // "new" badge while the release time is not before the threshold
        if (item.getReleaseTime() - DateUtils.getNewThresholdTime() >= 0) {
            // A release time equal to the threshold gives a difference of 0 and therefore counts
            // as new.
            helper.getView(R.id.tv_new).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_new).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_title, item.getComboName());
        // Type 2 shows the coverage text as delivered, with no currency unit. Other types format
        // the price to two decimals, so 8 becomes ￥8.00 and 0.456 becomes ￥0.46, and the period is
        // its number followed by the unit label.
        if (item.getBizType() == 2) {
            helper.setVisible(R.id.tv_money_unit, false);
            helper.setText(R.id.tv_money_note, "最高保额：");
            helper.setText(R.id.tv_money, item.getMaxCoverage());
            helper.setText(R.id.tv_product_guarantee_period, item.getLifePaymentPeriod());
        } else {
            helper.setVisible(R.id.tv_money_unit, true);
            helper.setText(R.id.tv_money_note, "产品价格：");
            helper.setText(R.id.tv_money, "￥" + new DecimalFormat("#0.00").format(item.getComboPrice()));
            helper.setText(R.id.tv_product_guarantee_period, item.getPaymentPeriod() + DurationUnitLabel.getDurationUnit(item.getPaymentPeriodUnit()));
        }
        helper.setText(R.id.tv_product_type, InsuranceCategoryLabel.getInsuranceCategory(item.getMobileProductType()));
    }

}
