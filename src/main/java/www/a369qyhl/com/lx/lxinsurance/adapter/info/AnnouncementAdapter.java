package www.a369qyhl.com.lx.lxinsurance.adapter.info;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.a.a.b_2;

import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.BaseListAdapter;
import www.a369qyhl.com.lx.lxinsurance.entity.MOMItemBean;
import www.a369qyhl.com.lx.lxinsurance.label.NoticeTypeLabel;
import www.a369qyhl.com.lx.lxinsurance.utils.ColorUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.DateUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StringUtils;

/**
 * Rows of MOMItemBean announcements.
 */
public class AnnouncementAdapter extends BaseListAdapter<MOMItemBean, b_2> {
    public AnnouncementAdapter(@LayoutRes int layoutResId, @Nullable List<MOMItemBean> data) {
        super(layoutResId, data);
    }

    public AnnouncementAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void a(b_2 helper, MOMItemBean bean) {
        // The title colour comes from literal values and the rest from colour resources. Both
        // branches cover the same views, so a reused row follows the current mode.
        if (PreferenceUtils.isNightMode(b_3)) {
            helper.b(R.id.tv_title, 0xffffffff)
                    .a(R.id.cv_click, -13619152)
                    .b(R.id.tv_person, ColorUtils.getColor(R.color.md_grey_500))
                    .b(R.id.tv_organization, ColorUtils.getColor(R.color.md_grey_500))
                    .b(R.id.tv_type, ColorUtils.getColor(R.color.md_grey_500))
                    .b(R.id.tv_time, ColorUtils.getColor(R.color.md_grey_500))
                    .b(R.id.tv_content, ColorUtils.getColor(R.color.md_grey_500));
        } else {
            helper.b(R.id.tv_title, 0xff000000)
                    .a(R.id.cv_click, -1)
                    .b(R.id.tv_person, ColorUtils.getColor(R.color.md_grey_700))
                    .b(R.id.tv_organization, ColorUtils.getColor(R.color.md_grey_700))
                    .b(R.id.tv_type, ColorUtils.getColor(R.color.md_grey_700))
                    .b(R.id.tv_time, ColorUtils.getColor(R.color.md_grey_700))
                    .b(R.id.tv_content, ColorUtils.getColor(R.color.md_grey_700));
        }
        // Visibility is set both ways because rows are reused. Otherwise a row could stay hidden
        // or shown from its previous item.
        if (StringUtils.isEmpty(bean.getAnnouncementTitle())) {
            helper.a(R.id.tv_title).setVisibility(View.GONE);
        } else {
            helper.a(R.id.tv_title).setVisibility(View.VISIBLE);

        }
        // The title text is still written while hidden, so the view never keeps a previous item's
        // title.
        helper.a(R.id.tv_title, bean.getAnnouncementTitle())
                .a(R.id.tv_person, bean.getLastModifyUserName())
                .a(R.id.tv_organization, bean.getReleaseDepartmentName())
                .a(R.id.tv_type, NoticeTypeLabel.getNoticeType(bean.getAnnouncementType()))
                .a(R.id.tv_time, DateUtils.format(bean.getReleaseTime(), "yyyy-MM-dd"))
                .a(R.id.tv_content, bean.getContent());
    }
}
