package www.a369qyhl.com.lx.lxinsurance.adapter.info;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.a.a.b_2;

import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.BaseListAdapter;
import www.a369qyhl.com.lx.lxinsurance.entity.OfMedicalBean;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StringUtils;

public class MedicalAdapter extends BaseListAdapter<OfMedicalBean, b_2> {
    public MedicalAdapter(@LayoutRes int layoutResId, @Nullable List<OfMedicalBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, OfMedicalBean bean) {
        // Only the title and card are restyled. The other text views keep the layout's colours in
        // both modes.
        if(PreferenceUtils.isNightMode(b_3)) {
            helper.b(R.id.tv_title, 0xffffffff)
                    .a(R.id.cv_click, -13619152);
        }else{
            helper.b(R.id.tv_title, 0xff000000)
                    .a(R.id.cv_click, -1);
        }
        helper.a(R.id.tv_title, bean.getTitle());
        // Money text containing "缴费方式" is shown whole. Any other text is shown from index 4 to its
        // end. getMoney() must be non-null, since contains() is called on it directly.
        if(!bean.getMoney().contains("缴费方式")) {
            helper.a(R.id.tv_money, StringUtils.substring(bean.getMoney(), 4, bean.getMoney().length()));
        }else{
            helper.a(R.id.tv_money, bean.getMoney());
        }
        helper.a(R.id.tv_time, bean.getTime());
        helper.a(R.id.tv_crowd, bean.getCrowd());
        helper.a(R.id.tv_introduce, bean.getIntroduce());
    }
}
