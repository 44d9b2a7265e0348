/*
 * Binds medical plan beans into list rows. It colors the title and card for night mode, then fills
 * the title, price, time, audience and introduction text.
 */
package www.a369qyhl.com.lx.lxinsurance.adapter.info;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.BaseListAdapter;
import www.a369qyhl.com.lx.lxinsurance.entity.OfMedicalBean;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StringUtils;

public class MedicalAdapter extends BaseListAdapter<OfMedicalBean, BaseViewHolder> {
    public MedicalAdapter(@LayoutRes int layoutResId, @Nullable List<OfMedicalBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfMedicalBean bean) {
        if(PreferenceUtils.isNightMode(mContext)) {
            helper.setTextColor(R.id.tv_title, Color.WHITE)
                    .setBackgroundColor(R.id.cv_click, 0xff303030);
        }else{
            helper.setTextColor(R.id.tv_title, Color.BLACK)
                    .setBackgroundColor(R.id.cv_click, Color.WHITE);
        }
        helper.setText(R.id.tv_title, bean.getTitle());
        // When the money text lacks the phrase "缴费方式" (payment method), its first four characters
        // are dropped, so a ten-character value shows characters 4 through 9. Text that contains
        // the phrase is shown whole. getMoney must not be null here, because contains and length
        // are called on it.
        if(!bean.getMoney().contains("缴费方式")) {
            helper.setText(R.id.tv_money, StringUtils.substring(bean.getMoney(), 4, bean.getMoney().length()));
        }else{
            helper.setText(R.id.tv_money, bean.getMoney());
        }
        helper.setText(R.id.tv_time, bean.getTime());
        helper.setText(R.id.tv_crowd, bean.getCrowd());
        helper.setText(R.id.tv_introduce, bean.getIntroduce());
    }
}
