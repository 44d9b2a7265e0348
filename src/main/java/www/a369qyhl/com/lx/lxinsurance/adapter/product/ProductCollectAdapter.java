package www.a369qyhl.com.lx.lxinsurance.adapter.product;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.e_2;
import com.chad.library.a.a.b_2;

import java.text.DecimalFormat;
import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.BaseListAdapter;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductCollectItemBean;
import www.a369qyhl.com.lx.lxinsurance.label.DurationUnitLabel;
import www.a369qyhl.com.lx.lxinsurance.label.InsuranceCategoryLabel;
import www.a369qyhl.com.lx.lxinsurance.utils.ColorUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

/**
 * Binds one collected product row. Each branch below writes the same views, so a reused row never
 * keeps values from the previous item.
 */
public class ProductCollectAdapter extends BaseListAdapter<ProductCollectItemBean, b_2> {

    public ProductCollectAdapter(@LayoutRes int layoutResId, @Nullable List<ProductCollectItemBean> data) {
        super(layoutResId, data);
    }

    public ProductCollectAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void a(b_2 helper, ProductCollectItemBean bean) {
        // Both branches restyle the same card and text views, so a recycled row always follows the
        // current mode.
        if (PreferenceUtils.isNightMode(b_3)) {
            helper.a(R.id.cv_click, -13619152)
                    .b(R.id.tv_title, ColorUtils.getColor(R.color.white))
                    .b(R.id.tv_money_note, ColorUtils.getColor(R.color.md_grey_500))
                    .b(R.id.tv_producttype_note, ColorUtils.getColor(R.color.md_grey_500))
                    .b(R.id.tv_product_date, ColorUtils.getColor(R.color.md_grey_500))
                    .b(R.id.tv_product_type, ColorUtils.getColor(R.color.md_grey_500))
                    .b(R.id.tv_product_guarantee_period, ColorUtils.getColor(R.color.md_grey_500));
        } else {
            helper.a(R.id.cv_click, -1)
                    .b(R.id.tv_title, ColorUtils.getColor(R.color.txt_black))
                    .b(R.id.tv_money_note, ColorUtils.getColor(R.color.md_grey_700))
                    .b(R.id.tv_producttype_note, ColorUtils.getColor(R.color.md_grey_700))
                    .b(R.id.tv_product_date, ColorUtils.getColor(R.color.md_grey_700))
                    .b(R.id.tv_product_type, ColorUtils.getColor(R.color.md_grey_700))
                    .b(R.id.tv_product_guarantee_period, ColorUtils.getColor(R.color.md_grey_700));
        }
        // The thumbnail is a path appended to the fixed host. error_img is passed to both image
        // slots.
        e_2.b(b_3).a("http://www.insurer.example/files/" + bean.getThumbnail())
                .a(true)
                .a(R.drawable.error_img)
                .b(R.drawable.error_img)
                .a((ImageView)helper.a(R.id.iv_product_img));
        helper.a(R.id.tv_title, bean.getComboName());
        // Business type 2 shows the maximum coverage and the life payment period. Any other type
        // shows the price and a payment period followed by its unit label.
        if(bean.getBizType() == 2){
            helper.a(R.id.tv_money_unit, false)
                    .a(R.id.tv_money_note, "最高保额：")
                    .a(R.id.tv_money, bean.getMaxCoverage())
                    .a(R.id.tv_product_guarantee_period, bean.getLifePaymentPeriod());
        }else{
            // The price uses "#0.00" with no grouping, e.g. 1234.5 becomes "￥1234.50" and 0.456
            // becomes "￥0.46".
            helper.a(R.id.tv_money_unit, true)
                    .a(R.id.tv_money_note, "产品价格：")
                    .a(R.id.tv_money, "￥" + new DecimalFormat("#0.00").format(bean.getComboPrice()))
                    .a(R.id.tv_product_guarantee_period, bean.getPaymentPeriod() + DurationUnitLabel.getDurationUnit(bean.getPaymentPeriodUnit()));
        }
        helper.a(R.id.tv_product_type, InsuranceCategoryLabel.getInsuranceCategory(bean.getMobileProductType()));
    }
}
