/*
 * Shows a fixed list of insurance products in a scrolling list, but only while the user is logged
 * in; otherwise a placeholder is shown that opens the login screen when tapped. initView first
 * calls initData, which registers with EventBus and sets visibility from the stored login flag,
 * and then builds the list and its adapter. LogInEB and LogoutEB events switch the same two views
 * while the fragment lives, and onDestroy unregisters. Tapping a row starts the detail screen with
 * a one-based position in a shared Bundle.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.adapter.BaseRecycleFragment;
import www.a369qyhl.com.lx.lxinsurance.adapter.info.MedicalAdapter;
import www.a369qyhl.com.lx.lxinsurance.entity.LogInEB;
import www.a369qyhl.com.lx.lxinsurance.entity.LogoutEB;
import www.a369qyhl.com.lx.lxinsurance.entity.OfMedicalBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.LoginActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.product.OfMedicalDetailActivity;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

public class OfMedicalFragment extends BaseRecycleFragment {
    private MedicalAdapter adapter;
    /**
     * One Bundle is reused for every row tap, and each tap overwrites its "position" key before
     * the detail screen starts.
     */
    private Bundle extras;
    @BindView(R.id.rv_ofmlist)
    RecyclerView rvOfmList;
    @BindView(R.id.ll_notlogin_content)
    LinearLayout notLoginContent;

    @OnClick({R.id.ll_notlogin_content})
    public void goToLogin() {
        startActivity(new Intent(activity, LoginActivity.class));
        // overridePendingTransition has to come right after startActivity so that the slide-up
        // animations apply to this launch.
        activity.overridePendingTransition(R.anim.tran_up_in, R.anim.tran_up_out);
    }

    private void initData() {
        // This registration is what lets logIn and logOut receive events, and onDestroy undoes it.
        EventBus.getDefault().register(this);//注册EventBus
        extras = new Bundle();

        // Reads the stored "IsLogin" flag, so a missing value counts as logged out and the
        // placeholder is shown.
        boolean isLogined = PreferenceUtils.getBoolean(context, "IsLogin", false);
        // The list and the placeholder are always set to opposite visibilities, so exactly one of
        // them is showing.
        if (isLogined) {
            rvOfmList.setVisibility(View.VISIBLE);
            notLoginContent.setVisibility(View.GONE);
        } else {
            notLoginContent.setVisibility(View.VISIBLE);
            rvOfmList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from keeping this fragment and calling logIn or logOut after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    //------------------------初始化登陆状态------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logIn(LogInEB event) {
        // ThreadMode.MAIN delivers the event on the main thread, so the views can be changed
        // directly.
        rvOfmList.setVisibility(View.VISIBLE);
        notLoginContent.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logOut(LogoutEB event) {
        // This mirrors logIn, hiding the list and showing the placeholder that leads to login.
        notLoginContent.setVisibility(View.VISIBLE);
        rvOfmList.setVisibility(View.GONE);
    }

    //------------------------初始化登陆状态end------------
    @Override
    public BasePresenter createPresenter() {
        // There is no presenter because this tab fetches nothing; the list is built in initView.
        return null;
    }

    public static OfMedicalFragment newInstance() {
        // The arguments Bundle stays empty because nothing in this fragment reads it.
        Bundle args = new Bundle();
        OfMedicalFragment fragment = new OfMedicalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ofmedical;
    }

    /**
     * Left empty because no request is made for this tab.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void onRetryClick(View v) {

    }

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {
        // initData must run first so that the visibility matches the stored login state before the
        // adapter is attached.
        initData();
        // There are fourteen hardcoded entries, each made of five display strings: a name followed
        // by four labelled texts.
        OfMedicalBean ofMedicalBean = new OfMedicalBean("安心1号-百万医疗赴美版", "保险费：248元起", "保险期间：1年", "适用人群：30天-60周岁", "产 品 简 介：本保险对于被保险人在保险期间内因疾病或意外伤害发生的住院医疗费用、特殊门诊医疗费用、住院前后门急诊医疗费用等给予综合的。");
        OfMedicalBean ofMedicalBean1 = new OfMedicalBean("安心1号·百万医疗药神版", "保险费：154元起", "保险期间：1年", "适用人群：30天-60周岁", "产 品 简 介：本保险对于被保险人在保险期间内因疾病或意外伤害发生的住院医疗费用、特殊门诊医疗费用、住院前后门急诊医疗费用等给予综合的。");
        OfMedicalBean ofMedicalBean2 = new OfMedicalBean("安心安享一生赴美版", "保险费：99元起", "保险期间：1年", "适用人群：30天-80周岁", "产 品 简 介：本保险对于被保险人在保险期间内因患癌症发生的住院医疗费用、特殊门诊医疗费用、住院前后门急诊医疗费用等给予综合的保障。。");
        OfMedicalBean ofMedicalBean3 = new OfMedicalBean("安心安享一生尊享版", "保险费：72元起", "保险期间：1年", "适用人群：30天-80周岁", "产 品 简 介：本保险对于被保险人在保险期间内因患癌症发生的住院医疗费用、特殊门诊医疗费用、住院前后门急诊医疗费用等给予综合的保障。。");
        OfMedicalBean ofMedicalBean4 = new OfMedicalBean("安心1号-百万医疗健康险", "保险费：108元起", "保险期间：1年", "适用人群：30天-60周岁，最大续保年龄至80周岁", "产 品 简 介：本保险对于被保险人在保险期间内因疾病或意外伤害发生的住院医疗费用、特殊门诊医疗费用、住院前后门急诊医疗费用等给予综合的。");
        OfMedicalBean ofMedicalBean5 = new OfMedicalBean("安心消化道恶性肿瘤医疗保险", "保险费：6969元起", "保险期间：1年", "适用人群：18-60周岁", "产 品 简 介：本保险对于被保险人在保险期间内因患消化道恶性肿瘤发生的住院医疗费用、特殊门诊医疗费用、住院前后门急诊医疗费用等给予综合的保障。");
        OfMedicalBean ofMedicalBean6 = new OfMedicalBean("安心e生·无忧", "保险费：884元起", "保险期间：1年", "适用人群：6-45周岁", "产 品 简 介：。本保险对于被保险人在保险期间内因疾病或意外伤害发生的住院医疗费用、特殊门诊医疗费用、住院前后门急诊医疗费用等给予综合的保障。");
        OfMedicalBean ofMedicalBean7 = new OfMedicalBean("安心e生2.0", "保险费：99元起", "保险期间：1年", "适用人群：30天-60周岁", "产 品 简 介：本保险对于被保险人在保险期间内因疾病或意外伤害发生的住院医疗费用、特殊门诊医疗费用、住院前后门急诊医疗费用等给予综合的保障。");
        OfMedicalBean ofMedicalBean8 = new OfMedicalBean("安享一生", "保险费：50元起", "保险期间：1年", "适用人群：28天-70周岁", "产 品 简 介：本保险对于被保险人在保险期间内因患癌症发生的住院医疗费用、特殊门诊医疗费用、住院前后门急诊医疗费用等给予综合的保障。");
        OfMedicalBean ofMedicalBean9 = new OfMedicalBean("安心家庭财产盗抢保险", "保险费：20元起", "保险期间：1年", "适用人群：18周岁以上", "产 品 简 介：本保险为您家用电器、床上用品、现金首饰等保险合同约定的财产在由于发生盗窃、抢劫时的损失提供补偿服务。");
        OfMedicalBean ofMedicalBean10 = new OfMedicalBean("安心境内旅游保险", "保险费：2.7元起", "保险期间：1年", "适用人群：90天-70周岁", "产 品 简 介：本保险为您在旅行期间内因意外伤害造成损失提供补偿。");
        OfMedicalBean ofMedicalBean11 = new OfMedicalBean("安心综合住院医疗保险", "保险费：128元起", "保险期间：1年", "适用人群：30天-60周岁", "产 品 简 介：本保险对于被保险人在保险期间内因疾病或意外伤害发生的住院医疗费用、特殊门诊医疗费用、住院前后门急诊医疗费用等给予综合的保障。");
        OfMedicalBean ofMedicalBean12 = new OfMedicalBean("安心e家医疗保障计划", "保险费：207元起", "保险期间：1年", "适用人群：28天-64周岁", "产 品 简 介：本保险对于被保险人在保险期间内因疾病或意外伤害发生的住院医疗费用、特殊门诊医疗费用、住院前后门急诊医疗费用等给予综合的保障。");
        OfMedicalBean ofMedicalBean13 = new OfMedicalBean("安心住院医疗保险", "保险费：207元起", "保险期间：1年", "适用人群：60周岁及一下健康人群", "产 品 简 介：本保险对于被保险人在保险期间内因疾病或意外伤害发生的住院医疗费用、特殊门诊医疗费用、住院前后门急诊医疗费用等给予综合的保障。");
        // The order in which entries are added is the display order, and it decides the number
        // sent to the detail screen.
        List<OfMedicalBean> medicalList = new ArrayList<>();
        medicalList.add(ofMedicalBean);
        medicalList.add(ofMedicalBean1);
        medicalList.add(ofMedicalBean2);
        medicalList.add(ofMedicalBean3);
        medicalList.add(ofMedicalBean4);
        medicalList.add(ofMedicalBean5);
        medicalList.add(ofMedicalBean6);
        medicalList.add(ofMedicalBean7);
        medicalList.add(ofMedicalBean8);
        medicalList.add(ofMedicalBean9);
        medicalList.add(ofMedicalBean10);
        medicalList.add(ofMedicalBean11);
        medicalList.add(ofMedicalBean12);
        medicalList.add(ofMedicalBean13);
        // Each row is inflated from adapter_item_ofmedical.
        adapter = new MedicalAdapter(R.layout.adapter_item_ofmedical, medicalList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // detail pages are numbered from 1
                extras.putInt("position", (position+1));
                // For example, tapping the last of the fourteen rows (position 13) puts 14 in
                // extras.
                startNewActivity(OfMedicalDetailActivity.class,extras);
            }
        });
        rvOfmList.setAdapter(adapter);
        rvOfmList.setLayoutManager(new LinearLayoutManager(activity));
    }
}
