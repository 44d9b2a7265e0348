/*
 * Binds saved-product beans into list rows. It recolors the card and texts for night mode, loads
 * the thumbnail with Glide, and fills a price block or a coverage block depending on the business
 * type. Business type 2 shows maximum coverage and the life payment period without a currency
 * unit. Every other type shows a formatted price and a period made of a number and a unit label.
 */
package www.a369qyhl.com.lx.lxinsurance.adapter.product;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.BaseListAdapter;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductCollectItemBean;
import www.a369qyhl.com.lx.lxinsurance.label.DurationUnitLabel;
import www.a369qyhl.com.lx.lxinsurance.label.InsuranceCategoryLabel;
import www.a369qyhl.com.lx.lxinsurance.utils.ColorUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

public class ProductCollectAdapter extends BaseListAdapter<ProductCollectItemBean, BaseViewHolder> {

    public ProductCollectAdapter(@LayoutRes int layoutResId, @Nullable List<ProductCollectItemBean> data) {
        super(layoutResId, data);
    }

    public ProductCollectAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductCollectItemBean bean) {
        // Both branches set every colored view, so a recycled row keeps no colors from the other
        // mode.
        if (PreferenceUtils.isNightMode(mContext)) {
            helper.setBackgroundColor(R.id.cv_click, 0xff303030)
                    .setTextColor(R.id.tv_title, ColorUtils.getColor(R.color.white))
                    .setTextColor(R.id.tv_money_note, ColorUtils.getColor(R.color.md_grey_500))
                    .setTextColor(R.id.tv_producttype_note, ColorUtils.getColor(R.color.md_grey_500))
                    .setTextColor(R.id.tv_product_date, ColorUtils.getColor(R.color.md_grey_500))
                    .setTextColor(R.id.tv_product_type, ColorUtils.getColor(R.color.md_grey_500))
                    .setTextColor(R.id.tv_product_guarantee_period, ColorUtils.getColor(R.color.md_grey_500));
        } else {
            helper.setBackgroundColor(R.id.cv_click, Color.WHITE)
                    .setTextColor(R.id.tv_title, ColorUtils.getColor(R.color.txt_black))
                    .setTextColor(R.id.tv_money_note, ColorUtils.getColor(R.color.md_grey_700))
                    .setTextColor(R.id.tv_producttype_note, ColorUtils.getColor(R.color.md_grey_700))
                    .setTextColor(R.id.tv_product_date, ColorUtils.getColor(R.color.md_grey_700))
                    .setTextColor(R.id.tv_product_type, ColorUtils.getColor(R.color.md_grey_700))
                    .setTextColor(R.id.tv_product_guarantee_period, ColorUtils.getColor(R.color.md_grey_700));
        }
        // The thumbnail name is appended to a fixed files path. Memory caching is skipped, so each
        // bind loads the image again rather than reusing an in-memory copy. The same drawable is
        // shown while loading and on failure.
        Glide.with(mContext).load("http://www.insurer.example/files/" + bean.getThumbnail())
                .skipMemoryCache(true)
                .placeholder(R.drawable.error_img)
                .error(R.drawable.error_img)
                .into((ImageView)helper.getView(R.id.iv_product_img));
        helper.setText(R.id.tv_title, bean.getComboName());
        // Each branch sets the unit's visibility, the note, the amount and the period together, so
        // a recycled row never mixes fields from the two types.
        if(bean.getBizType() == 2){
            helper.setVisible(R.id.tv_money_unit, false)
                    .setText(R.id.tv_money_note, "最高保额：")
                    .setText(R.id.tv_money, bean.getMaxCoverage())
                    .setText(R.id.tv_product_guarantee_period, bean.getLifePaymentPeriod());
        }else{
            // "#0.00" keeps at least one integer digit and exactly two decimals, so 12.5 shows as
            // ￥12.50 and 3 as ￥3.00. The period is the raw number followed directly by the text
            // DurationUnitLabel returns for the unit code.
            helper.setVisible(R.id.tv_money_unit, true)
                    .setText(R.id.tv_money_note, "产品价格：")
                    .setText(R.id.tv_money, "￥" + new DecimalFormat("#0.00").format(bean.getComboPrice()))
                    .setText(R.id.tv_product_guarantee_period, bean.getPaymentPeriod() + DurationUnitLabel.getDurationUnit(bean.getPaymentPeriodUnit()));
        }
        helper.setText(R.id.tv_product_type, InsuranceCategoryLabel.getInsuranceCategory(bean.getMobileProductType()));
    }
}
