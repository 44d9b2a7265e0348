/*
 * Binds team member rows with name, duty name, join date and recommender, colored for night or day
 * mode. A call button appears only for members with a mobile number, and a tap passes that number
 * to the callback given at construction.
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
import www.a369qyhl.com.lx.lxinsurance.entity.MyTeamItemBean;
import www.a369qyhl.com.lx.lxinsurance.utils.ColorUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.DateUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

public class MyTeamAdapter extends BaseListAdapter<MyTeamItemBean, BaseViewHolder> {
    /**
     * Optional; when null, taps on the call button do nothing.
     */
    private StringCallback callListener;

    public MyTeamAdapter(@LayoutRes int layoutResId, @Nullable List<MyTeamItemBean> data,StringCallback callListener) {
        super(layoutResId, data);
        this.callListener = callListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamItemBean item) {
        // Both branches set the card background and all four texts, so a recycled row always takes
        // the current mode's colors: grey 500 on a dark card at night, grey 700 on white by day.
        if (PreferenceUtils.isNightMode(mContext)) {
            helper.setBackgroundColor(R.id.cv_click, 0xff303030);
            helper.setTextColor(R.id.tv_team_name, ColorUtils.getColor(R.color.md_grey_500));
            helper.setTextColor(R.id.tv_team_company_name, ColorUtils.getColor(R.color.md_grey_500));
            helper.setTextColor(R.id.tv_team_intime, ColorUtils.getColor(R.color.md_grey_500));
            helper.setTextColor(R.id.tv_team_upname, ColorUtils.getColor(R.color.md_grey_500));
        } else {
            helper.setBackgroundColor(R.id.cv_click, Color.WHITE);
            helper.setTextColor(R.id.tv_team_name, ColorUtils.getColor(R.color.md_grey_700));
            helper.setTextColor(R.id.tv_team_company_name, ColorUtils.getColor(R.color.md_grey_700));
            helper.setTextColor(R.id.tv_team_intime, ColorUtils.getColor(R.color.md_grey_700));
            helper.setTextColor(R.id.tv_team_upname, ColorUtils.getColor(R.color.md_grey_700));
        }

        helper.setText(R.id.tv_team_name,item.getName());
        helper.setText(R.id.tv_team_company_name,item.getDutyName());
        // Only positive join dates are formatted as four-digit year, month and day. For zero or
        // less the text is cleared, so a recycled row shows no earlier member's date.
        if (item.getJoinDate()>0){
            helper.setText(R.id.tv_team_intime, DateUtils.formatDate(item.getJoinDate(),"yyyy-MM-dd"));
        } else {
            helper.setText(R.id.tv_team_intime, "");
        }

        // Set on every bind so a recycled row never keeps the previous member's recommender.
        helper.setText(R.id.tv_team_upname,item.getRecommenderName());

        // Null and empty numbers both hide the button; the GONE branch is what clears a button
        // left visible by a recycled row.
        if (!TextUtils.isEmpty(item.getMobile())){
            helper.getView(R.id.ll_call_phone).setVisibility(View.VISIBLE);
            // Each bind attaches a fresh listener holding this member's number, replacing the
            // recycled view's old one.
            helper.getView(R.id.ll_call_phone).setOnClickListener(new TeamCallClickListener(item.getMobile()));
        } else {
            helper.getView(R.id.ll_call_phone).setVisibility(View.GONE);
        }
    }

    /**
     * Holds the number captured at bind time, so a tap reports the number the row showed when it
     * was last bound.
     */
    private class TeamCallClickListener implements View.OnClickListener{


        private String phone;

        public TeamCallClickListener(String phone){

            this.phone = phone;
        }

        @Override
        public void onClick(View v) {
            // The null check runs at tap time because the constructor accepts a null callback.
            if (callListener!=null){
                callListener.onCallClick(phone);
            }
        }
    }
}
