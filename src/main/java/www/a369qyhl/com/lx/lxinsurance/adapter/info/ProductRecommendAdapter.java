/*
 * Fills one recommended-product row per item. convert first picks night or day colors from a
 * stored preference, then loads the thumbnail through Glide and toggles the hot and new badges. It
 * then writes either a maximum-coverage layout or a price layout, depending on the item's business
 * type. Each choice sets its views in both branches, so a recycled row never keeps colors, badges
 * or labels from the item it showed before.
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
 * Binds the same data as the simple variant, but also recolors the note and period labels for the
 * chosen theme.
 */
public class ProductRecommendAdapter extends BaseListAdapter<ProductRecommendItemBean, BaseViewHolder> {


    public ProductRecommendAdapter(@LayoutRes int layoutResId, @Nullable List<ProductRecommendItemBean> data) {
        super(layoutResId, data);
    }

    public ProductRecommendAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProductRecommendItemBean item) {
        // dark or light colors depending on the stored display setting
        if (PreferenceUtils.isNightMode(mContext)) {
            // Night palette: white title on an opaque dark grey card (ARGB 0xFF303030), with light
            // grey secondary labels.
            helper.setTextColor(R.id.tv_title, Color.WHITE)
                    .getView(R.id.cv_click).setBackgroundColor(0xFF303030);
            helper.setTextColor(R.id.tv_product_type, Color.LTGRAY);
            helper.setTextColor(R.id.tv_money_note, Color.LTGRAY);
            helper.setTextColor(R.id.tv_producttype_note, Color.LTGRAY);
            helper.setTextColor(R.id.tv__product_guarantee_period_note, Color.LTGRAY);
            helper.setTextColor(R.id.tv_product_guarantee_period, Color.LTGRAY);
        } else {
            helper.setTextColor(R.id.tv_title, Color.BLACK)
                    .getView(R.id.cv_click).setBackgroundColor(Color.WHITE);
            helper.setTextColor(R.id.tv_product_type, Color.GRAY);
            helper.setTextColor(R.id.tv_money_note, Color.GRAY);
            helper.setTextColor(R.id.tv_producttype_note, Color.GRAY);
            helper.setTextColor(R.id.tv__product_guarantee_period_note, Color.GRAY);
            helper.setTextColor(R.id.tv_product_guarantee_period, Color.GRAY);
        }
        // The thumbnail name is appended to a fixed file-server prefix. Glide's memory cache is
        // skipped, so each bind decodes the image again from disk cache or network. The same
        // drawable shows while loading and on failure.
        Glide.with(mContext).load("http://www.insurance-files.example/files/" + item.getThumbnails())
                .skipMemoryCache(true)
                .placeholder(R.drawable.error_img)
                .error(R.drawable.error_img)
                .into((ImageView) helper.getView(R.id.iv_product_img));
        // Only a flag value of 1 shows the hot badge; any other value, including 0, hides it with
        // GONE so it takes no space.
        if (item.getWhetherRecommend() == 1) {
            helper.getView(R.id.tv_hot).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_hot).setVisibility(View.GONE);
        }
        // "new" badge while the release time is not before the threshold
        if (item.getReleaseTime() - DateUtils.getNewThresholdTime() >= 0) {
            // A release time exactly at the threshold gives a difference of 0, so it still counts
            // as new.
            helper.getView(R.id.tv_new).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_new).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_title, item.getComboName());
        // Business type 2 shows the coverage text as delivered, under a "maximum coverage:" label
        // with the unit hidden. Any other type shows a "product price:" label with the price
        // formatted to two decimals, e.g. 1234.5 becomes ￥1234.50, followed by the period number
        // and its unit label.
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
