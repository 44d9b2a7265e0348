/*
 * Binds backlog notices into list rows and sends the mark-as-read button back to the owner through
 * an IntPairCallback. convert recolors the row for night mode and fills the type, send time,
 * content and a read-state label. It then shows either the read button, for unread notices, or the
 * read-time row, for read ones. Each button click reports the notice id and the row's adapter
 * position as it was at bind time.
 */
package www.a369qyhl.com.lx.lxinsurance.adapter.info;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.BaseListAdapter;
import www.a369qyhl.com.lx.lxinsurance.entity.BacklogListBean;
import www.a369qyhl.com.lx.lxinsurance.label.CustomerStageLabel;
import www.a369qyhl.com.lx.lxinsurance.callback.IntPairCallback;
import www.a369qyhl.com.lx.lxinsurance.utils.ColorUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.DateUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

public class BacklogNoticeAdapter extends BaseListAdapter<BacklogListBean.NoticeListBean, BaseViewHolder> {
    /**
     * Set only by the three-argument constructor; ReadClickListener calls it on every click.
     */
    private IntPairCallback listener;

    public BacklogNoticeAdapter(@LayoutRes int layoutResId, @Nullable List<BacklogListBean.NoticeListBean> data, IntPairCallback listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    /**
     * Leaves listener null. The read button's click handler calls the listener, so this form suits
     * lists whose rows never show that button.
     */
    public BacklogNoticeAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BacklogListBean.NoticeListBean bean) {
        if (PreferenceUtils.isNightMode(mContext)) {
            helper.setBackgroundColor(R.id.cv_click, 0xff303030)
                    .setTextColor(R.id.tv_backlog_type, ColorUtils.getColor(R.color.md_grey_500))
                    .setTextColor(R.id.tv_backlog_sendtime, ColorUtils.getColor(R.color.md_grey_500))
                    .setTextColor(R.id.tv_backlog_notice_content, ColorUtils.getColor(R.color.md_grey_500))
                    .setTextColor(R.id.tv_backlog_status, ColorUtils.getColor(R.color.md_grey_500))
                    .setTextColor(R.id.tv_backlog_readtime, ColorUtils.getColor(R.color.md_grey_500));
        } else {
            helper.setBackgroundColor(R.id.cv_click, Color.WHITE)
                    .setTextColor(R.id.tv_backlog_type, ColorUtils.getColor(R.color.md_grey_700))
                    .setTextColor(R.id.tv_backlog_sendtime, ColorUtils.getColor(R.color.md_grey_700))
                    .setTextColor(R.id.tv_backlog_notice_content, ColorUtils.getColor(R.color.md_grey_700))
                    .setTextColor(R.id.tv_backlog_status, ColorUtils.getColor(R.color.md_grey_700))
                    .setTextColor(R.id.tv_backlog_readtime, ColorUtils.getColor(R.color.md_grey_700));
        }
        // CustomerStageLabel turns the type code into text. The status label reads "已读" (read)
        // only for status 1 and "未读" (unread) for any other value.
        helper.setText(R.id.tv_backlog_type, CustomerStageLabel.getCustomerStage(bean.getType()))
                .setText(R.id.tv_backlog_sendtime, DateUtils.formatDate(bean.getSendTime(), "yyyy-MM-dd"))
                .setText(R.id.tv_backlog_notice_content, bean.getContent())
                .setText(R.id.tv_backlog_status, bean.getReadStatus() == 1 ? "已读" : "未读");
        // Only status 0 shows the button; any other value, including 1, takes the read-time
        // branch. Each branch sets the visibility of both views because holders are recycled.
        if (bean.getReadStatus() == 0){
            helper.getView(R.id.bt_read).setVisibility(View.VISIBLE);
            // A new listener is attached on every bind and replaces the one left from the holder's
            // previous bean, so the id and position it reports belong to this row.
            helper.getView(R.id.bt_read).setOnClickListener(new ReadClickListener(bean.getId(), helper.getAdapterPosition()));
            helper.getView(R.id.ll_read_time).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_backlog_readtime, DateUtils.formatDate(bean.getReadTime(), "yyyy-MM-dd"));
            helper.getView(R.id.ll_read_time).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_read).setVisibility(View.GONE);
        }
    }

    /**
     * Carries the pair passed to onReadClick. The position is fixed when the row is bound and is
     * not recomputed at click time.
     */
    private class ReadClickListener implements View.OnClickListener{

        private int noticeId, position;

        public ReadClickListener(int noticeId, int position) {
            this.noticeId = noticeId;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            listener.onReadClick(noticeId, position);
        }
    }
}
