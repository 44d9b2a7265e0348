/*
 * Binds client rows with name, mobile number and gender, colored for night or day mode, and offers
 * a call button on rows that have a number. A tap hands that row's number to the callback given at
 * construction.
 */
package www.a369qyhl.com.lx.lxinsurance.adapter.product;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.BaseListAdapter;
import www.a369qyhl.com.lx.lxinsurance.callback.StringCallback;
import www.a369qyhl.com.lx.lxinsurance.entity.MyClientItemBean;
import www.a369qyhl.com.lx.lxinsurance.utils.ColorUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

public class MyClientAdapter extends BaseListAdapter<MyClientItemBean, BaseViewHolder> {
    /**
     * May be null; taps then do nothing.
     */
    private StringCallback callListener;

    public MyClientAdapter(@LayoutRes int layoutResId, @Nullable List<MyClientItemBean> data,StringCallback callListener) {
        super(layoutResId, data);
        this.callListener = callListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyClientItemBean item) {
        // Both branches set the card and all three texts, so a recycled row always matches the
        // current mode.
        if (PreferenceUtils.isNightMode(mContext)) {
            helper.setBackgroundColor(R.id.cv_click, 0xff303030);
            helper.setTextColor(R.id.tv_client_name, ColorUtils.getColor(R.color.md_grey_500));
            helper.setTextColor(R.id.tv_client_phone, ColorUtils.getColor(R.color.md_grey_500));
            helper.setTextColor(R.id.tv_client_sex, ColorUtils.getColor(R.color.md_grey_500));
        } else {
            helper.setBackgroundColor(R.id.cv_click, Color.WHITE);
            helper.setTextColor(R.id.tv_client_name, ColorUtils.getColor(R.color.md_grey_700));
            helper.setTextColor(R.id.tv_client_phone, ColorUtils.getColor(R.color.md_grey_700));
            helper.setTextColor(R.id.tv_client_sex, ColorUtils.getColor(R.color.md_grey_700));
        }
        helper.setText(R.id.tv_client_name,item.getName());
        helper.setText(R.id.tv_client_phone,item.getMobile());
        // Only gender code 1 shows the male label; every other value, including 0, shows the
        // female label.
        helper.setText(R.id.tv_client_sex,item.getGender() == 1?"男":"女");


        // The button is hidden when the number is null or empty; setting GONE here stops a
        // recycled row from keeping another client's button.
        if (!TextUtils.isEmpty(item.getMobile())){
            helper.getView(R.id.ll_call_phone).setVisibility(View.VISIBLE);
            // A new listener on each bind captures this row's number and replaces any listener the
            // recycled view had.
            helper.getView(R.id.ll_call_phone).setOnClickListener(new ClientCallClickListener(item.getMobile()));
        } else {
            helper.getView(R.id.ll_call_phone).setVisibility(View.GONE);
        }
    }

    private class ClientCallClickListener implements View.OnClickListener{


        private String phone;

        public ClientCallClickListener(String phone){

            this.phone = phone;
        }

        @Override
        public void onClick(View v) {
            // Checked on every tap, since the adapter accepts a null callback.
            if (callListener!=null){
                callListener.onCallClick(phone);
            }
        }
    }
}
