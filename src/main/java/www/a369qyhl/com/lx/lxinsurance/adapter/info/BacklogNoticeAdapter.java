package www.a369qyhl.com.lx.lxinsurance.adapter.info;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.a.a.b_2;

import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.BaseListAdapter;
import www.a369qyhl.com.lx.lxinsurance.entity.BacklogListBean;
import www.a369qyhl.com.lx.lxinsurance.label.CustomerStageLabel;
import www.a369qyhl.com.lx.lxinsurance.f.IntPairCallback;
import www.a369qyhl.com.lx.lxinsurance.utils.ColorUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.DateUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

/**
 * Rows of pending notices. Marking a notice read is handed to the listener rather than done here.
 */
public class BacklogNoticeAdapter extends BaseListAdapter<BacklogListBean.NoticeListBean, b_2> {
    /**
     * Only the three-argument constructor sets this. Clicking the read button calls it with the
     * notice id and the row position.
     */
    private IntPairCallback listener;

    public BacklogNoticeAdapter(@LayoutRes int layoutResId, @Nullable List<BacklogListBean.NoticeListBean> data, IntPairCallback listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    public BacklogNoticeAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void a(b_2 helper, BacklogListBean.NoticeListBean bean) {
        // Both branches restyle the same five text views, so a recycled row follows the current
        // mode.
        if (PreferenceUtils.isNightMode(b_3)) {
            helper.a(R.id.cv_click, -13619152)
                    .b(R.id.tv_backlog_type, ColorUtils.getColor(R.color.md_grey_500))
                    .b(R.id.tv_backlog_sendtime, ColorUtils.getColor(R.color.md_grey_500))
                    .b(R.id.tv_backlog_notice_content, ColorUtils.getColor(R.color.md_grey_500))
                    .b(R.id.tv_backlog_status, ColorUtils.getColor(R.color.md_grey_500))
                    .b(R.id.tv_backlog_readtime, ColorUtils.getColor(R.color.md_grey_500));
        } else {
            helper.a(R.id.cv_click, -1)
                    .b(R.id.tv_backlog_type, ColorUtils.getColor(R.color.md_grey_700))
                    .b(R.id.tv_backlog_sendtime, ColorUtils.getColor(R.color.md_grey_700))
                    .b(R.id.tv_backlog_notice_content, ColorUtils.getColor(R.color.md_grey_700))
                    .b(R.id.tv_backlog_status, ColorUtils.getColor(R.color.md_grey_700))
                    .b(R.id.tv_backlog_readtime, ColorUtils.getColor(R.color.md_grey_700));
        }
        // The status text shows read only for readStatus 1. Any other value shows unread.
        helper.a(R.id.tv_backlog_type, CustomerStageLabel.getCustomerStage(bean.getType()))
                .a(R.id.tv_backlog_sendtime, DateUtils.format(bean.getSendTime(), "yyyy-MM-dd"))
                .a(R.id.tv_backlog_notice_content, bean.getContent())
                .a(R.id.tv_backlog_status, bean.getReadStatus() == 1 ? "已读" : "未读");
        // Only status 0 gets the read button. Every other value, including ones that are neither 0
        // nor 1, shows the read-time row instead. Each branch sets both visibilities, so a reused
        // row never shows both.
        if (bean.getReadStatus() == 0){
            helper.a(R.id.bt_read).setVisibility(View.VISIBLE);
            // The position is captured when the row is bound, not when the button is clicked.
            helper.a(R.id.bt_read).setOnClickListener(new ReadClickListener(bean.getId(), helper.getAdapterPosition()));
            helper.a(R.id.ll_read_time).setVisibility(View.GONE);
        } else {
            helper.a(R.id.tv_backlog_readtime, DateUtils.format(bean.getReadTime(), "yyyy-MM-dd"));
            helper.a(R.id.ll_read_time).setVisibility(View.VISIBLE);
            helper.a(R.id.bt_read).setVisibility(View.GONE);
        }
    }

    /**
     * Carries the notice id and bind-time position into the click.
     */
    private class ReadClickListener implements View.OnClickListener{

        private int noticeId, position;

        public ReadClickListener(int noticeId, int position) {
            this.noticeId = noticeId;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            listener.onProgress(noticeId, position);
        }
    }
}
