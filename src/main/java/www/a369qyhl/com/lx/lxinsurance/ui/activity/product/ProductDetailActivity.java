/*
 * Shows one insurance combo's detail page and lets a logged-in user collect it, share it, read its
 * selling strategy, or run a premium trial in a dialog. The presenter drives the flow: initView
 * asks it for the detail, and showProductDetail fills the header, tabs and pager. The counter
 * dialog asks it for an age range, and showAgeRange uses the reply to fill spinners and optional
 * product rows. The loaded combo's bizType picks the form: the social-security form for 1, the
 * guarantee and coverage form for 2. The trial button gathers the chosen values into a parameter
 * map for loadCounterResult, and the dialog, share and strategy actions all read productDetail, so
 * the detail must have loaded first.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.product;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.angmarch.views.NiceSpinner;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.adapter.info.ProductDetailPagerAdapter;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseMVPCompatActivity;
import www.a369qyhl.com.lx.lxinsurance.contract.product.ProductDetailContract;
import www.a369qyhl.com.lx.lxinsurance.entity.AgeRangeBean;
import www.a369qyhl.com.lx.lxinsurance.entity.CategoriesOfInsuranceBean;
import www.a369qyhl.com.lx.lxinsurance.entity.LogInEB;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductDetailBean;
import www.a369qyhl.com.lx.lxinsurance.label.DurationUnitLabel;
import www.a369qyhl.com.lx.lxinsurance.label.PaymentPeriodLabel;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;
import www.a369qyhl.com.lx.lxinsurance.presenter.home.tab.ProductDetailPresenter;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.LoginActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.widgets.AutoHeightViewPager;
import www.a369qyhl.com.lx.lxinsurance.utils.ClickUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.ColorUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.DensityUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.DialogUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StatusBarUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StringUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.ToastUtils;

/**
 * The activity is the presenter's view for detail, age range, premium, collect state and errors,
 * and it also handles taps on the three share icons. The counter button uses its own listener
 * class, so the two click paths stay separate.
 */
public class ProductDetailActivity extends BaseMVPCompatActivity<ProductDetailContract.Presenter> implements View.OnClickListener, ProductDetailContract.View {
    /**
     * The dialog widgets from here down to applicantAgeEdit stay null until showCounterDialog
     * first inflates the counter dialog. Callbacks that touch them, such as the spinner setup and
     * showPremium, depend on that dialog having been built.
     */
    private NiceSpinner ageSpinner;
    private RelativeLayout ageProgress;
    private Button counterButton;
    private RadioButton manRadio;
    private RadioButton womanRadio;
    private RadioButton haveSocialRadio;
    private RadioButton noSocialRadio;
    private LinearLayout bottomLayout;
    private TextView bottomMoneyText;
    private TextView socialSecurityLabel;
    private RadioGroup socialSecurityGroup;
    private TextView countResultText;
    private FrameLayout errorNoteLayout;
    private TextView personNoteText;
    private EditText ageEdit;
    private TextView dateLabel;
    private NiceSpinner insuranceDateSpinner;
    private TextView maxDateLabel;
    private NiceSpinner maxDateSpinner;
    private LinearLayout insuranceSelectLayout;
    private TextView moneyLabel;
    private EditText moneyEdit;
    private TextView applicantSexLabel;
    private RadioGroup applicantSexGroup;
    private RadioButton applicantManRadio;
    private RadioButton applicantWomanRadio;
    private TextView applicantAgeLabel;
    private EditText applicantAgeEdit;
    /**
     * Root content container; the loading, error and content methods toggle it against vLoading
     * and vNetworkError.
     */
    @BindView(R.id.cl_admin) CoordinatorLayout clAdmin;
    private Dialog shareDialog;
    private Dialog counterDialog;

    /**
     * One instance is created on first use and shared by every fadeInView call, so all four
     * applicant fields fade with the same animation object.
     */
    private AlphaAnimation fadeAnimation;
    private ProductDetailBean productDetail;
    private AgeRangeBean ageRange;
    /**
     * For bizType 1 this holds the insured age: it starts at the range start when the age spinner
     * is filled and changes on each spinner pick. For bizType 2 it is overwritten with the typed
     * age just before the request.
     */
    private int age;
    /**
     * Sent as exemptAge and exemptGender. When any exemption product is checked they come from the
     * applicant fields; otherwise they copy the insured's age and the main gender radio.
     */
    private int exemptAge;
    private int gender = 1;//1 男   0 女
    private int exemptGender;//1 男   0 女
    private int socialSecurity = 1; //1 有   0 无
    /**
     * comboId comes from the launching intent's "id" extra and is 0 when the extra is missing.
     * sellerId stays 0 unless the login flag is set. Both go into every presenter request and
     * share link.
     */
    private int comboId = 0;
    private int sellerId = 0;
    /**
     * The current picks of the guarantee and payment-count spinners; each defaults to the first
     * list entry when its spinner is filled.
     */
    private String guarantee;
    private int paymentTotalCounts;
    private String coverage;
    /**
     * Rebuilt on each trial tap and passed to loadCounterResult; every value is a string, with
     * numbers converted by concatenation.
     */
    private Map<String, String> requestParams;
    private List<View> pageViews;
    /**
     * Works as a set of checked optional product ids, with the same id as key and value, so
     * checking a product twice keeps one entry. The ids are joined into the comboProductId
     * parameter.
     */
    private Map<Integer, Integer> selectedComboProductIds = new HashMap<>();
    /**
     * Becomes true once showAgeRange has run. After that, showCounterDialog only shows the
     * existing dialog instead of rebuilding it and asking for the range again.
     */
    private boolean hasAgeRange = false;
    private String[] tabTitles;
    private String comboName;
    /**
     * Holds checked optional products that carry an exemption of type 1, keyed by product id.
     * While it is non-empty, the applicant fields are shown and the trial checks both ages against
     * each entry's limits.
     */
    private Map<Integer, CategoriesOfInsuranceBean> exemptCategories = new HashMap<>();

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tl_tab_contrall) TabLayout tlTabContrall;
    @BindView(R.id.vp_content) AutoHeightViewPager vpContent;
    @BindView(R.id.iv_banner) ImageView ivBanner;
    @BindView(R.id.tv_intended) TextView tvIntended;
    @BindView(R.id.tv_money) TextView tvMoney;
    @BindView(R.id.tv_date) TextView tvDate;
    @BindView(R.id.tv_life_date) TextView tvLifeDate;
    @BindView(R.id.tv_type) TextView tvType;
    @BindView(R.id.ll_money_in_content) LinearLayout llMoneyInContent;
    @BindView(R.id.tv_product_overtime) TextView tvProductOvertime;
    @BindView(R.id.iv_collect) ImageView ivCollect;
    @BindView(R.id.ll_counter) LinearLayout llCounter;
    @BindView(R.id.ll_sales_strategy) LinearLayout llSalesStrategy;
    @BindView(R.id.tv_collect) TextView tvCollect;
    @BindView(R.id.tv_bottom_money) TextView tvBottomMoney;
    @BindView(R.id.v_loading) View vLoading;
    @BindView(R.id.v_network_error) View vNetworkError;


    /**
     * Tapping the network error view switches to the loading state and retries the detail request
     * with the current seller and combo ids.
     */
    @OnClick(R.id.v_network_error)
    public void reloadDetail() {
        showLoading();
        presenter.loadProductDetail(sellerId, comboId);
    }

    /**
     * Collect, share, counter and sales strategy all use the same gate: if the "IsLogin"
     * preference is unset, they open the login screen with the slide-up transition instead of
     * acting.
     */
    @OnClick(R.id.ll_collect)
    public void collect() {
        if (PreferenceUtils.getBoolean(this, "IsLogin", false)) {
            presenter.collectProduct(sellerId, comboId);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            overridePendingTransition(R.anim.tran_up_in, R.anim.tran_up_out);
        }
    }

    @OnClick(R.id.ll_shared)
    public void shared() {
        if (PreferenceUtils.getBoolean(this, "IsLogin", false)) {
            showShareDialog();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            overridePendingTransition(R.anim.tran_up_in, R.anim.tran_up_out);
        }
    }

    @OnClick(R.id.ll_counter)
    public void counter() {
        if (PreferenceUtils.getBoolean(this, "IsLogin", false)) {
            // A tap that ClickUtils reports as coming too soon after the previous one is ignored.
            if (!ClickUtils.isFastClick()) {
                showCounterDialog();
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            overridePendingTransition(R.anim.tran_up_in, R.anim.tran_up_out);
        }

    }

    @OnClick(R.id.ll_sales_strategy)
    public void salesStrategy() {
        if (PreferenceUtils.getBoolean(this, "IsLogin", false)) {
            if (!ClickUtils.isFastClick()) {
                Intent intent = new Intent();
                intent.putExtra("title", "销售策略");
                // The strategy text is sent as the "content" extra with a fixed title, and the
                // target activity receives it through the intent's extras bundle.
                intent.putExtra("content", productDetail.getComboPO().getSellingStrategy());
                startNewActivity(ProductWBDetailActivity.class, intent.getExtras());
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            overridePendingTransition(R.anim.tran_up_in, R.anim.tran_up_out);
        }

    }

    /**
     * Switches the collect icon and label between the collected and uncollected looks.
     * showProductDetail and showError codes "0" and "1" apply the same two looks.
     */
    @Override
    public void showCollectState(boolean have) {
        if (have) {
            ivCollect.setImageResource(R.drawable.colletc_already);
            tvCollect.setText("已收藏");
        } else {
            ivCollect.setImageResource(R.drawable.colletc);
            tvCollect.setText("收藏");
        }
    }

    /**
     * Registers with EventBus here; the matching unregister in onDestroy limits delivery of the
     * login event to logIn while this screen exists. sellerId is read only when logged in, so a
     * guest's requests use 0.
     */
    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            comboId = bundle.getInt("id", 0);

        }
        if (PreferenceUtils.getBoolean(this, "IsLogin", false)) {
            sellerId = PreferenceUtils.getInt(this, "userId", 0);
        }

        // The four titles follow the order of the four pages built in initViewPagerPages, and the
        // adapter pairs them by index.
        tabTitles = new String[]{"产品介绍", "投保须知", "如何获赔", "常见问题"};
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread when a LogInEB event is posted. If the login flag is now set, it
     * reloads sellerId from the stored user id and passes it, with the combo id, to
     * presenter.cancelCollect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logIn(LogInEB logInEB) {
        if (PreferenceUtils.getBoolean(this, "IsLogin", false)) {
            sellerId = PreferenceUtils.getInt(this, "userId", 0);
            presenter.cancelCollect(sellerId, comboId);
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The toolbar and status bar use the night or day blue, depending on the night-mode
        // preference.
        if (PreferenceUtils.isNightMode(context)) {
            toolbar.setBackgroundResource(R.color.theme_night_blue);
            StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_night_blue));
        } else {
            toolbar.setBackgroundResource(R.color.theme_day_blue);
            StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_day_blue));
        }

        // The pages are built before the detail request, so pageViews is ready when
        // showProductDetail creates the pager adapter.
        initViewPagerPages();

        presenter.loadProductDetail(sellerId,  comboId);

    }

    /**
     * 初始化每页要显示的 view
     */
    private void initViewPagerPages() {
        // Each page is registered with AutoHeightViewPager by position, which updateHeight uses,
        // and is also added to pageViews for the adapter. Indices 0 to 3 must match in both
        // places.
        pageViews = new ArrayList<View>();
        View firstView = ColorUtils.inflate(R.layout.viewpager_product_detail_introduce);
        vpContent.setObjectForPosition(firstView, 0);
        View secondView = ColorUtils.inflate(R.layout.viewpager_product_detail_note);
        vpContent.setObjectForPosition(secondView, 1);
        View thirdView = ColorUtils.inflate(R.layout.viewpager_product_detail_compensated);
        vpContent.setObjectForPosition(thirdView, 2);
        View fourthView = ColorUtils.inflate(R.layout.viewpager_product_detail_question);
        vpContent.setObjectForPosition(fourthView, 3);
        pageViews.add(firstView);
        pageViews.add(secondView);
        pageViews.add(thirdView);
        pageViews.add(fourthView);

    }

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        return ProductDetailPresenter.newInstance();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }


    @Override
    public void showProductDetail(ProductDetailBean productDetail) {
        // Keeps the bean for the dialog, share and strategy actions, which all read its comboPO.
        this.productDetail = productDetail;
        comboName = productDetail.getComboPO().getComboName();
        initTitleBar(toolbar, comboName);
        // The banner URL is the server files path joined with the combo's image name; onClick
        // builds the same URL for share thumbnails.
        Glide.with(this).load("http://www.insurer.example/files/" + productDetail.getComboPO().getComboImage()).crossFade().into(ivBanner);

        tvIntended.setText("适应人群：" + productDetail.getComboPO().getIntendedPopulation());

        // For bizType 2, the header shows the life payment period and maximum coverage and leaves
        // the bottom price untouched. Other types show the price with two decimals (128.5 becomes
        // "128.50"), the period with its unit label, and the payment pattern label.
        if (productDetail.getComboPO().getBizType() == 2) {
            tvLifeDate.setVisibility(View.VISIBLE);
            tvLifeDate.setText("保险期间：" + productDetail.getComboPO().getLifePaymentPeriod());
            tvMoney.setText("最高保额：" + productDetail.getComboPO().getMaxCoverage());
        } else {
            tvMoney.setText("保险费：" + new DecimalFormat("#0.00").format(productDetail.getComboPO().getComboPrice()) + "元");
            tvBottomMoney.setText("￥" + new DecimalFormat("#0.00").format(productDetail.getComboPO().getComboPrice()));
            tvDate.setText("保险期间：" + productDetail.getComboPO().getPaymentPeriod() + DurationUnitLabel.getDurationUnit(productDetail.getComboPO().getPaymentPeriodUnit()));
            tvType.setText("缴费方式：" + PaymentPeriodLabel.getPaymentPeriod(productDetail.getComboPO().getPaymentPattern()));
        }
        // The expiry date is compared as a millisecond timestamp. An expired combo hides the price
        // row and shows the overtime notice; a live bizType 2 combo also keeps the price row
        // hidden.
        if (productDetail.getComboPO().getExpiredDate() < System.currentTimeMillis()) {
            llMoneyInContent.setVisibility(View.GONE);
            tvProductOvertime.setVisibility(View.VISIBLE);
        } else {
            tvProductOvertime.setVisibility(View.GONE);
            if (productDetail.getComboPO().getBizType() == 2) {
                llMoneyInContent.setVisibility(View.GONE);
            } else {
                llMoneyInContent.setVisibility(View.VISIBLE);
            }

        }

        if (productDetail.isWhetherCollect()) {
            ivCollect.setImageResource(R.drawable.colletc_already);
            tvCollect.setText("已收藏");

        } else {
            ivCollect.setImageResource(R.drawable.colletc);
            tvCollect.setText("收藏");

        }

        // The trial calculator entry appears only when whetherTrial is 1.
        if (productDetail.getComboPO().getWhetherTrial() == 1) {
            llCounter.setVisibility(View.VISIBLE);

        } else {
            llCounter.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(productDetail.getComboPO().getSellingStrategy())) {
            llSalesStrategy.setVisibility(View.GONE);
        } else {
            llSalesStrategy.setVisibility(View.VISIBLE);
        }
        // The adapter and tab binding are redone each time a detail is delivered. The page
        // listener resizes the pager to the height of the newly selected page.
        vpContent.setAdapter(new ProductDetailPagerAdapter(tabTitles, pageViews, productDetail, this));
        tlTabContrall.setupWithViewPager(vpContent);
        vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                vpContent.updateHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Switching to the content state last keeps the loading view up until every header field
        // is filled.
        showContent();
    }

    /**
     * Label "0" resets the collect look to uncollected and "1" to collected. Label "3" reports a
     * missing salesperson, and any other label shows a generic failure toast.
     */
    @Override
    public void showError(String lable) {
        switch (lable) {
            case "0":
                ivCollect.setImageResource(R.drawable.colletc);
                tvCollect.setText("收藏");
                break;
            case "1":
                ivCollect.setImageResource(R.drawable.colletc_already);
                tvCollect.setText("已收藏");
                break;
            case "3":
                ToastUtils.show("业务员不存在.操作失败");
                break;
            default:
                ToastUtils.show("操作失败");
                break;
        }
    }

    /**
     * Inflates a new share dialog on each call and sends taps on the QQ, WeChat and moments icons
     * to this activity's onClick.
     */
    private void showShareDialog() {
        shareDialog = DialogUtils.createDialog(this, R.layout.dialog_share);
        ImageView qq = (ImageView) shareDialog.findViewById(R.id.qq);
        qq.setOnClickListener(this);
        ImageView weixin = (ImageView) shareDialog
                .findViewById(R.id.weixin);
        weixin.setOnClickListener(this);
        ImageView weixin_friend = (ImageView) shareDialog
                .findViewById(R.id.wechar_friend);
        weixin_friend.setOnClickListener(this);
    }


    private void showCounterDialog() {

        // The first call builds the dialog, looks up every field and asks the presenter for the
        // age range. Once that reply has arrived, later calls only show the same dialog, so the
        // widget fields and the picked values carry over between openings.
        if (!hasAgeRange) {
            counterDialog = DialogUtils.createDialog(this, R.layout.dialog_product_counter);

            ageSpinner = (NiceSpinner) counterDialog.findViewById(R.id.nice_spinner_age);
            ageProgress = (RelativeLayout) counterDialog.findViewById(R.id.pb_age);
            counterButton = (Button) counterDialog.findViewById(R.id.bt_counter);
            counterButton.setOnClickListener(new CounterClickListener());

            TextView counterTitle = (TextView) counterDialog.findViewById(R.id.tv_counter_title);
            counterTitle.setText(comboName);

            manRadio = (RadioButton) counterDialog.findViewById(R.id.rb_man);
            womanRadio = (RadioButton) counterDialog.findViewById(R.id.rb_woman);
            haveSocialRadio = (RadioButton) counterDialog.findViewById(R.id.rb_have);
            noSocialRadio = (RadioButton) counterDialog.findViewById(R.id.rb_no);
            bottomLayout = (LinearLayout) counterDialog.findViewById(R.id.ll_bottom);
            bottomMoneyText = (TextView) counterDialog.findViewById(R.id.tv_bottom_money);
            socialSecurityLabel = (TextView) counterDialog.findViewById(R.id.label_ss);
            socialSecurityGroup = (RadioGroup) counterDialog.findViewById(R.id.rg_social_security);
            countResultText = (TextView) counterDialog.findViewById(R.id.tv_count_txt);
            errorNoteLayout = (FrameLayout) counterDialog.findViewById(R.id.fl_error_note);
            personNoteText = (TextView) counterDialog.findViewById(R.id.tv_note_person);
//            保险
            ageEdit = (EditText) counterDialog.findViewById(R.id.et_age);
            dateLabel = (TextView) counterDialog.findViewById(R.id.label_date);
            insuranceDateSpinner = (NiceSpinner) counterDialog.findViewById(R.id.ns_insurance_date);
            maxDateLabel = (TextView) counterDialog.findViewById(R.id.label_max_date);
            maxDateSpinner = (NiceSpinner) counterDialog.findViewById(R.id.ns_insurance_max_date);
            insuranceSelectLayout = (LinearLayout) counterDialog.findViewById(R.id.ll_insurance_select);
            moneyLabel = (TextView) counterDialog.findViewById(R.id.label_money);
            moneyEdit = (EditText) counterDialog.findViewById(R.id.et_money);
            applicantSexLabel = (TextView) counterDialog.findViewById(R.id.label_applicant_sex);
            applicantSexGroup = (RadioGroup) counterDialog.findViewById(R.id.rg_applicant_sex);
            applicantManRadio = (RadioButton) counterDialog.findViewById(R.id.rb_applicant_man);
            applicantWomanRadio = (RadioButton) counterDialog.findViewById(R.id.rb_applicant_woman);
            applicantAgeLabel = (TextView) counterDialog.findViewById(R.id.label_applicant_age);
            applicantAgeEdit = (EditText) counterDialog.findViewById(R.id.et_applicant_age);

            // When calculateType is 2, the money field takes a premium and the result is a
            // coverage figure; otherwise the layout's coverage-input wording stays.
            if (productDetail.getComboPO() != null && productDetail.getComboPO().getCalculateType() == 2) {
                moneyLabel.setText("保费：");
                moneyEdit.setHint("请输入保费");
                countResultText.setText("试算结果：保额￥");
                counterButton.setText("立即试算保额");
            }

            // bizType 2 reveals the guarantee form and hides the social-security radios; any other
            // type shows the social-security radios.
            if (productDetail.getComboPO().getBizType() == 2) {
                showInsuranceFields();
            } else {
                showSocialSecurityFields();
            }
            // The range reply arrives in showAgeRange, which fills the spinners that match the
            // current bizType.
            presenter.loadAgeRange(comboId);
        } else {
            counterDialog.show();
        }
    }

    /**
     * bizType 1 fills the age spinner; bizType 2 fills the guarantee and payment spinners and adds
     * the optional product rows. Any other type only stores the range.
     */
    @Override
    public void showAgeRange(AgeRangeBean ageRange) {
        hasAgeRange = true;
        this.ageRange = ageRange;

        if (productDetail.getComboPO().getBizType() == 1) {
            initAgeSpinner();
        } else if (productDetail.getComboPO().getBizType() == 2) {
            initGuaranteeSpinners();
        }
    }

    private void initAgeSpinner() {
        final List<Integer> ages = new ArrayList<>();
        // Ages run inclusive from start to end: a range of 18 to 20 gives 18, 19 and 20, and age
        // defaults to 18 to match index 0.
        age = ageRange.getAgeStart();
        for (int i = ageRange.getAgeStart(); i <= ageRange.getAgeEnd(); i++) {
            ages.add(i);
        }
        // The null check covers the case where the dialog has not been built. Once data arrives,
        // the spinner replaces the progress placeholder.
        if (ageSpinner != null) {
            ageSpinner.setVisibility(View.VISIBLE);
            ageProgress.setVisibility(View.GONE);
            ageSpinner.setBackgroundResource(R.drawable.bottom_border_black);
            ageSpinner.attachDataSource(ages);
            ageSpinner.setTextColor(Color.BLACK);
            ageSpinner.setTextSize(13);
            ageSpinner.setSelectedIndex(0);
            ageSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    age = ages.get(position);
                }
            });
        }
    }

    private void initGuaranteeSpinners() {

        // Both values default to the first list entry, so a trial run without touching the
        // spinners sends the values on display.
        final List<String> guarantees = ageRange.getGuaranteeList();
        guarantee = ageRange.getGuaranteeList().get(0);
        if (insuranceDateSpinner != null) {
            insuranceDateSpinner.setBackgroundResource(R.drawable.bottom_border_black);
            insuranceDateSpinner.attachDataSource(guarantees);
            insuranceDateSpinner.setTextColor(Color.BLACK);
            insuranceDateSpinner.setTextSize(13);
            insuranceDateSpinner.setSelectedIndex(0);
            insuranceDateSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    guarantee = guarantees.get(position);
                }
            });
        }


        final List<Integer> paymentTotalCountsList = ageRange.getPaymentTotalCountsList();
        paymentTotalCounts = ageRange.getPaymentTotalCountsList().get(0);

        if (maxDateSpinner != null) {
            maxDateSpinner.setBackgroundResource(R.drawable.bottom_border_black);
            maxDateSpinner.attachDataSource(paymentTotalCountsList);
            maxDateSpinner.setTextColor(Color.BLACK);
            maxDateSpinner.setTextSize(13);
            maxDateSpinner.setSelectedIndex(0);
            maxDateSpinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    paymentTotalCounts = paymentTotalCountsList.get(position);
                }
            });
        }

        // Optional product rows are appended to insuranceSelectLayout, not replaced.
        addComboProducts();

        // Hides the loading placeholder of the bizType 2 form once the lists are attached.
        ageProgress.setVisibility(View.GONE);

    }

    private void addComboProducts() {
        // With no products there are no rows and no exemptions to pick, so exemptCategories stays
        // empty.
        if (ageRange.getComboProductPOs().size() <= 0) {
            return;
        }
        List<AgeRangeBean.ComboProductPOsBean> comboProductPOsBeans = ageRange.getComboProductPOs();
        // One set of LayoutParams is shared by every row, label and checkbox. The checkbox sits at
        // the right, centred vertically, and the label keeps a 50dp right margin so long names
        // stay clear of the 40dp checkbox.
        ViewGroup.LayoutParams lpLinear = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        ViewGroup.LayoutParams lpTextView = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        ((RelativeLayout.LayoutParams) lpTextView).setMargins(0, 0, DensityUtils.dp(50), 0);
        ((RelativeLayout.LayoutParams) lpTextView).addRule(RelativeLayout.CENTER_VERTICAL);

        ViewGroup.LayoutParams lpCheckBox = new RelativeLayout.LayoutParams(
                DensityUtils.dp(40),
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        ((RelativeLayout.LayoutParams) lpCheckBox).addRule(RelativeLayout.CENTER_VERTICAL);
        ((RelativeLayout.LayoutParams) lpCheckBox).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        for (int i = 0; i < comboProductPOsBeans.size(); i++) {
            final AgeRangeBean.ComboProductPOsBean comboProductPOsBean = comboProductPOsBeans.get(i);

            // Required products appear as plain gray labels with no checkbox, so they never enter
            // selectedComboProductIds.
            if (comboProductPOsBean.getWhetherRequired() == 1) {
                TextView textView = new TextView(this);
                textView.setLayoutParams(lpLinear);
                textView.setPadding(0, DensityUtils.dp(10), 0, DensityUtils.dp(10));
                textView.setBackgroundResource(R.drawable.bottom_border_black);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setTextColor(ColorUtils.getColor(R.color.text_gray));
                textView.setText(comboProductPOsBean.getInsuranceProducName());
                insuranceSelectLayout.addView(textView);
            } else {

                // These values are copied into final locals so each checkbox listener keeps its
                // own product's id, exemption flags and age limits.
                final int comboProductId = comboProductPOsBean.getId();
                final int whetherExemptCoverage = comboProductPOsBean.getWhetherExemptCoverage();
                final int exemptType = comboProductPOsBean.getExemptType();
                final String productName = comboProductPOsBean.getInsuranceProducName();
                final int exemptUpperLimit = comboProductPOsBean.getExemptAgeUpperLimit();
                final int exemptDownLimit = comboProductPOsBean.getExemptAgeDownLimit();

                RelativeLayout container = new RelativeLayout(this);
                container.setLayoutParams(lpLinear);
                container.setBackgroundResource(R.drawable.bottom_border_black);
                container.setPadding(0, DensityUtils.dp(10), 0, DensityUtils.dp(10));

                TextView textView = new TextView(this);
                textView.setLayoutParams(lpTextView);
                textView.setTextColor(ColorUtils.getColor(R.color.text_gray));
                textView.setText(comboProductPOsBean.getInsuranceProducName());
                container.addView(textView);

                CheckBox checkBox = new CheckBox(this);
                checkBox.setLayoutParams(lpCheckBox);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // Checking a box records the product id. Only for an exemption product
                            // of type 1 does it also reveal the applicant fields and store the age
                            // limits the trial checks against.
                            selectedComboProductIds.put(comboProductId, comboProductId);


                            if (whetherExemptCoverage == 1 && exemptType == 1) {
                                showApplicantFields();
                                CategoriesOfInsuranceBean entity = new CategoriesOfInsuranceBean();
                                entity.setWhetherExemptCoverage(true);
                                entity.setExemptType(true);
                                entity.setCategoriesName(productName);
                                entity.setExemptAgeUpperLimit(exemptUpperLimit);
                                entity.setExemptAgeDownLimit(exemptDownLimit);
                                exemptCategories.put(comboProductId, entity);
                            }

                        } else {
                            // Unchecking drops the id and any stored exemption. The applicant
                            // fields hide only after the last exemption product is unchecked.
                            selectedComboProductIds.remove(comboProductId);

                            exemptCategories.remove(comboProductId);
                            if (exemptCategories.size() == 0) {
                                hideApplicantFields();
                            }

                        }
                    }
                });
                container.addView(checkBox);

                insuranceSelectLayout.addView(container);
            }
        }
    }

    /**
     * Shows the trial result text in the dialog's bottom bar, which stays hidden until the first
     * result arrives.
     */
    @Override
    public void showPremium(String explain) {
        bottomMoneyText.setText(explain);
        bottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each of the three state methods leaves exactly one of the content, loading and error views
     * visible.
     */
    public void showContent() {
        vLoading.setVisibility(View.GONE);
        vNetworkError.setVisibility(View.GONE);
        clAdmin.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetworkError() {
        clAdmin.setVisibility(View.GONE);
        vLoading.setVisibility(View.GONE);
        vNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        clAdmin.setVisibility(View.GONE);
        vNetworkError.setVisibility(View.GONE);
        vLoading.setVisibility(View.VISIBLE);
    }

    //显示社保字段
    public void showSocialSecurityFields() {
        // Reveals the social-security label and radio group for combos that are not bizType 2.
        socialSecurityLabel.setVisibility(View.VISIBLE);
        socialSecurityGroup.setVisibility(View.VISIBLE);
    }

    //显示保险字段，隐藏社保字段
    public void showInsuranceFields() {
        // Hides the social-security row and shows the age, guarantee, payment count, product list
        // and money inputs. Any exception is caught and printed, and the statements after the
        // failing one are skipped.
        try {
            socialSecurityLabel.setVisibility(View.GONE);
            socialSecurityGroup.setVisibility(View.GONE);

            ageEdit.setVisibility(View.VISIBLE);
            dateLabel.setVisibility(View.VISIBLE);
            insuranceDateSpinner.setVisibility(View.VISIBLE);
            maxDateLabel.setVisibility(View.VISIBLE);
            maxDateSpinner.setVisibility(View.VISIBLE);
            insuranceSelectLayout.setVisibility(View.VISIBLE);
            moneyLabel.setVisibility(View.VISIBLE);
            moneyEdit.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //隐藏申请人字段
    public void hideApplicantFields() {
        // Hides the applicant sex and age inputs once no exemption product is checked; exceptions
        // are caught and printed.
        try {
            applicantSexLabel.setVisibility(View.GONE);
            applicantSexGroup.setVisibility(View.GONE);
            applicantAgeLabel.setVisibility(View.GONE);
            applicantAgeEdit.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fades in the applicant sex and age fields; calling it again while they are visible restarts
     * the animation.
     */
    public void showApplicantFields() {
        try {
            fadeInView(applicantSexLabel);
            fadeInView(applicantSexGroup);
            fadeInView(applicantAgeLabel);
            fadeInView(applicantAgeEdit);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The animation starts before the view is made visible, so the view appears at alpha 0 and
     * reaches full opacity over 700 ms.
     */
    private void fadeInView(View view) {
        if (fadeAnimation == null) {
            fadeAnimation = new AlphaAnimation(0.0f, 1.0f);
            fadeAnimation.setDuration(700);
        }
        view.startAnimation(fadeAnimation);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Each icon gets its own ShareParams, but all three share the same link built from the
        // combo id, seller id and shareSource 2, and all report through shareListener. QQ uses
        // setTitleUrl plus text. The wechar_friend icon goes to moments as a webpage with no text,
        // and the weixin icon goes to WeChat as a webpage with the combo name as text.
        Platform.ShareParams sp = new Platform.ShareParams();
        switch (v.getId()) {
            case R.id.qq:
                sp.setImageUrl("http://www.insurer.example/files/" + productDetail.getComboPO().getComboImage());
                sp.setTitle("示例产品分享");
                sp.setTitleUrl("http://www.insurer.example/wechat/combo/shareLook.htm?id=" + comboId + "&sellerId=" + sellerId + "&shareSource=2");
                sp.setText(comboName);
                Platform qqPlatform = ShareSDK.getPlatform(QQ.NAME);
                qqPlatform.setPlatformActionListener(shareListener); // 设置分享事件回调
                qqPlatform.share(sp);
                break;
            case R.id.wechar_friend:
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle("示例产品分享");
                sp.setImageUrl("http://www.insurer.example/files/" + productDetail.getComboPO().getComboImage());
                sp.setUrl("http://www.insurer.example/wechat/combo/shareLook.htm?id=" + comboId + "&sellerId=" + sellerId + "&shareSource=2");
                Platform momentsPlatform = ShareSDK.getPlatform(WechatMoments.NAME);
                momentsPlatform.setPlatformActionListener(shareListener); // 设置分享事件回调
                momentsPlatform.share(sp);
                break;
            case R.id.weixin:
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setText(comboName);
                sp.setTitle("示例产品分享");
                sp.setImageUrl("http://www.insurer.example/files/" + productDetail.getComboPO().getComboImage());
                sp.setUrl("http://www.insurer.example/wechat/combo/shareLook.htm?id=" + comboId + "&sellerId=" + sellerId + "&shareSource=2");
                Platform wechatPlatform = ShareSDK.getPlatform(Wechat.NAME);
                wechatPlatform.setPlatformActionListener(shareListener); // 设置分享事件回调
                wechatPlatform.share(sp);
                break;
        }
    }

    /**
     * Handles the trial button. It gathers the form values for the combo's bizType into
     * requestParams and sends them to loadCounterResult, or stops with a toast or error note when
     * a check fails.
     */
    private class CounterClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.bt_counter) {

                if (productDetail.getComboPO().getBizType() == 1) {
                    // bizType 1 needs no typed input: gender and social security come from the
                    // radios, and age comes from the spinner pick.
                    gender = manRadio.isChecked() ? 1 : 0;
                    socialSecurity = haveSocialRadio.isChecked() ? 1 : 0;

                    requestParams = new HashMap<String, String>();
                    requestParams.put("comboId", comboId + "");
                    requestParams.put("gender", gender + "");
                    requestParams.put("socialSecurity", socialSecurity + "");
                    requestParams.put("age", age + "");
                    requestParams.put("bizType", productDetail.getComboPO().getBizType() + "");
                } else if (productDetail.getComboPO().getBizType() == 2) {
                    // bizType 2 requires the insured age; if the field is empty, the trial stops
                    // with a prompt.
                    String ageText = ageEdit.getText().toString().trim();
                    if (StringUtils.isEmpty(ageText)) {
                        ToastUtils.show("请输入被保人年龄");
                        return;
                    }

                    // If any exemption product is checked, the applicant age is required, and both
                    // the applicant and insured ages must lie within each exemption's inclusive
                    // limits. With limits 18 to 60, an applicant aged 62 fails, and the error note
                    // shows that product's name and range.
                    if (exemptCategories.size() > 0) {//选择了投保人字段
                        String applicantAgeText = applicantAgeEdit.getText().toString().trim();
                        if (StringUtils.isEmpty(applicantAgeText)) {
                            ToastUtils.show("请输入投保人年龄");
                            return;
                        } else {
                            exemptAge = Integer.valueOf(applicantAgeText);
                            exemptGender = applicantManRadio.isChecked() ? 1 : 0;

                            for (Map.Entry<Integer, CategoriesOfInsuranceBean> entry : exemptCategories.entrySet()) {
                                if (Integer.valueOf(applicantAgeText) > entry.getValue().getExemptAgeUpperLimit()
                                        || Integer.valueOf(applicantAgeText) < entry.getValue().getExemptAgeDownLimit()
                                        || Integer.valueOf(ageText) > entry.getValue().getExemptAgeUpperLimit()
                                        || Integer.valueOf(ageText) < entry.getValue().getExemptAgeDownLimit()) {
                                    personNoteText.setText("可选险种：\""
                                            + entry.getValue().getCategoriesName()
                                            + "\"年龄不符合要求，投保人与被保人年龄应在"
                                            + entry.getValue().getExemptAgeDownLimit()
                                            + "到"
                                            + entry.getValue().getExemptAgeUpperLimit()
                                            + "之间。");
                                    errorNoteLayout.setVisibility(View.VISIBLE);

                                    ToastUtils.show("可选险种：" + entry.getValue().getCategoriesName() + "年龄不符合要求");
                                    return;
                                }

                            }


                        }

                    } else {//没有选择投保人字段
                        // With no exemption product checked, the insured's own age and gender are
                        // sent as the exemption values.
                        exemptAge = Integer.valueOf(ageText);
                        exemptGender = manRadio.isChecked() ? 1 : 0;
                    }

                    // The wording of the missing-money prompt follows calculateType, matching the
                    // label set when the dialog was built.
                    String moneyText = moneyEdit.getText().toString().trim();
                    if (StringUtils.isEmpty(moneyText)) {
                        if (productDetail.getComboPO() != null && productDetail.getComboPO().getCalculateType() == 2) {
                            ToastUtils.show("请输入保费");
                        } else {
                            ToastUtils.show("请输入保额");
                        }
                        return;
                    }
                    // The insured age plus the payment count may not exceed the combo's applicant
                    // payment limit. For example, age 50 with 20 payments against a limit of 65
                    // gives 70, so the intended-population note appears and the trial stops. A
                    // passing check clears any earlier note.
                    if (Integer.valueOf(ageText) + paymentTotalCounts > productDetail.getComboPO().getApplicantPaymentPeriodLimit()) {
                        personNoteText.setText("适应人群："+productDetail.getComboPO().getIntendedPopulation());
                        ToastUtils.show(productDetail.getComboPO().getIntendedPopulation(), Toast.LENGTH_LONG);
                        errorNoteLayout.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        errorNoteLayout.setVisibility(View.GONE);
                    }
                    gender = manRadio.isChecked() ? 1 : 0;
                    age = Integer.valueOf(ageText);
                    coverage = moneyText;

                    requestParams = new HashMap<String, String>();
                    requestParams.put("comboId", comboId + "");
                    requestParams.put("gender", gender + "");
                    requestParams.put("age", age + "");
                    requestParams.put("guarantee", guarantee);
                    requestParams.put("paymentTotalCounts", paymentTotalCounts + "");
                    requestParams.put("coverage", coverage);
                    requestParams.put("exemptAge", exemptAge + "");
                    requestParams.put("exemptGender", exemptGender + "");
                    // comboProductId is added only when something is checked, which also keeps
                    // joinSelectedComboProductIds from running on an empty set.
                    if (selectedComboProductIds.size() > 0) {
                        requestParams.put("comboProductId", joinSelectedComboProductIds());
                    }
                    requestParams.put("bizType", productDetail.getComboPO().getBizType() + "");
                }
                presenter.loadCounterResult(requestParams);
            }
        }
    }

    /**
     * Joins the selected ids with commas and removes the trailing comma, so ids 3 and 7 give "3,7"
     * or "7,3". The order follows HashMap iteration, not the order of checking. At least one entry
     * is required, since an empty buffer has no comma to delete.
     */
    private String joinSelectedComboProductIds() {
        StringBuffer comboProductIds = new StringBuffer();

        for (Map.Entry<Integer, Integer> entry : selectedComboProductIds.entrySet()) {
            comboProductIds.append(entry.getValue() + ",");
        }
        return comboProductIds.deleteCharAt(comboProductIds.lastIndexOf(",")).toString();
    }

    /**
     * ShareSDK callbacks shared by all three targets: an error shows the throwable's text, while
     * success and cancel show fixed messages.
     */
    private PlatformActionListener shareListener = new PlatformActionListener() {
        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            ToastUtils.show(throwable.toString());
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            ToastUtils.show("分享成功");

        }

        @Override
        public void onCancel(Platform platform, int action) {
            ToastUtils.show("取消分享");
        }
    };
}
