/*
 * Binds announcement beans into recycled list rows. Each convert call first recolors the row for
 * the current night-mode preference. It then hides the title when it is empty and fills the text
 * views from the bean, formatting the release time as a date and mapping the announcement type
 * through NoticeTypeLabel. The night-mode preference is read on every bind, so rows drawn after it
 * changes pick up the new colors.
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
import www.a369qyhl.com.lx.lxinsurance.entity.MOMItemBean;
import www.a369qyhl.com.lx.lxinsurance.label.NoticeTypeLabel;
import www.a369qyhl.com.lx.lxinsurance.utils.ColorUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.DateUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StringUtils;

public class AnnouncementAdapter extends BaseListAdapter<MOMItemBean, BaseViewHolder> {
    public AnnouncementAdapter(@LayoutRes int layoutResId, @Nullable List<MOMItemBean> data) {
        super(layoutResId, data);
    }

    public AnnouncementAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MOMItemBean bean) {
        // Both branches set every colored view. A recycled row last drawn in the other mode is
        // therefore fully repainted and keeps no stale colors.
        if (PreferenceUtils.isNightMode(mContext)) {
            helper.setTextColor(R.id.tv_title, Color.WHITE)
                    .setBackgroundColor(R.id.cv_click, 0xff303030)
                    .setTextColor(R.id.tv_person, ColorUtils.getColor(R.color.md_grey_500))
                    .setTextColor(R.id.tv_organization, ColorUtils.getColor(R.color.md_grey_500))
                    .setTextColor(R.id.tv_type, ColorUtils.getColor(R.color.md_grey_500))
                    .setTextColor(R.id.tv_time, ColorUtils.getColor(R.color.md_grey_500))
                    .setTextColor(R.id.tv_content, ColorUtils.getColor(R.color.md_grey_500));
        } else {
            helper.setTextColor(R.id.tv_title, Color.BLACK)
                    .setBackgroundColor(R.id.cv_click, Color.WHITE)
                    .setTextColor(R.id.tv_person, ColorUtils.getColor(R.color.md_grey_700))
                    .setTextColor(R.id.tv_organization, ColorUtils.getColor(R.color.md_grey_700))
                    .setTextColor(R.id.tv_type, ColorUtils.getColor(R.color.md_grey_700))
                    .setTextColor(R.id.tv_time, ColorUtils.getColor(R.color.md_grey_700))
                    .setTextColor(R.id.tv_content, ColorUtils.getColor(R.color.md_grey_700));
        }
        // Visibility is set in both branches because the holder is reused. Without that, a row
        // hidden for an empty title would stay hidden for the next bean that has one.
        if (StringUtils.isEmpty(bean.getAnnouncementTitle())) {
            helper.getView(R.id.tv_title).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);

        }
        // The title text is set even when its view is hidden. The release time keeps only the
        // year-month-day part, so two announcements from the same day show the same time.
        helper.setText(R.id.tv_title, bean.getAnnouncementTitle())
                .setText(R.id.tv_person, bean.getLastModifyUserName())
                .setText(R.id.tv_organization, bean.getReleaseDepartmentName())
                .setText(R.id.tv_type, NoticeTypeLabel.getNoticeType(bean.getAnnouncementType()))
                .setText(R.id.tv_time, DateUtils.formatDate(bean.getReleaseTime(), "yyyy-MM-dd"))
                .setText(R.id.tv_content, bean.getContent());
    }
}
