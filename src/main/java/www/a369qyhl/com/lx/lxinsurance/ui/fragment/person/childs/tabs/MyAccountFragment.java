/*
 * Shows the signed-in user's account profile as a list of text fields and opens the card-sharing
 * and compensation screens. initView reads the user id from preferences and picks the background
 * for night mode. onLazyInit asks the presenter to load the account, and the presenter reports
 * back through showLoading, showNetworkError or showAccount. showAccount fills the text views,
 * copies some of the values into the fragment's arguments Bundle, and then reveals the content.
 * toCardManager passes that same Bundle as extras, so the card screen sees account values only
 * after a successful load.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.person.childs.tabs;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.fragment.BaseMVPCompatFragment;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.MyAccountContract;
import www.a369qyhl.com.lx.lxinsurance.entity.MyAccountBean;
import www.a369qyhl.com.lx.lxinsurance.label.CredentialLabel;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;
import www.a369qyhl.com.lx.lxinsurance.presenter.collect.AccountPresenter;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.person.CardShareActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.person.MyCompensationActivity;
import www.a369qyhl.com.lx.lxinsurance.utils.DateUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

public class MyAccountFragment extends BaseMVPCompatFragment<MyAccountContract.Presenter> implements MyAccountContract.View {
    @BindView(R.id.tv_account_company)
    TextView tvAccountCompany;
    @BindView(R.id.tv_account_code)
    TextView tvAccountCode;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_account_sex)
    TextView tvAccountSex;
    @BindView(R.id.tv_account_mobile)
    TextView tvAccountMobile;
    @BindView(R.id.tv_account_uplevel)
    TextView tvAccountUplevel;
    @BindView(R.id.tv_account_base)
    TextView tvAccountBase;
    @BindView(R.id.tv_account_duty)
    TextView tvAccountDuty;
    @BindView(R.id.tv_account_certificate_code)
    TextView tvAccountCertificateCode;
    @BindView(R.id.tv_account_qualification_code)
    TextView tvAccountQualificationCode;
    @BindView(R.id.tv_account_qualification_gettime)
    TextView tvAccountQualificationGetTime;
    @BindView(R.id.tv_account_recommend_name)
    TextView tvAccountRecommendName;
    @BindView(R.id.tv_account_protocol_code)
    TextView tvAccountProtocolCode;
    @BindView(R.id.tv_account_idcard_type)
    TextView tvAccountIdcardType;
    @BindView(R.id.tv_account_idcard_code)
    TextView tvAccountIdcardCode;
    @BindView(R.id.tv_account_birthday)
    TextView tvAccountBirthday;
    @BindView(R.id.tv_account_politics_status)
    TextView tvAccountPoliticsStatus;
    @BindView(R.id.tv_account_area)
    TextView tvAccountArea;
    @BindView(R.id.tv_account_address)
    TextView tvAccountAddress;
    @BindView(R.id.tv_account_bank)
    TextView tvAccountBank;
    @BindView(R.id.tv_account_open_bank)
    TextView tvAccountOpenBank;
    @BindView(R.id.tv_account_card_code)
    TextView tvAccountCardCode;
    @BindView(R.id.tv_account_accountname)
    TextView tvAccountAccountname;
    @BindView(R.id.tv_account_education_back)
    TextView tvAccountEducationBack;
    @BindView(R.id.tv_account_nationality)
    TextView tvAccountNationality;
    @BindView(R.id.tv_account_company_email)
    TextView tvAccountCompanyEmal;
    @BindView(R.id.tv_account_nation)
    TextView tvAccountNation;
    /**
     * homeContainer, vNetworkError and vLoading are switched together: showLoading,
     * showNetworkError and onLoadEnd each leave exactly one of the three visible.
     */
    @BindView(R.id.home_container)
    RelativeLayout homeContainer;
    @BindView(R.id.v_network_error)
    View vNetworkError;
    @BindView(R.id.v_loading)
    View vLoading;
    /**
     * Stays 0 until initView reads it; 0 is also what is used when no "userId" preference is
     * stored.
     */
    private int userId;
    /**
     * Replaced in initData by the "arg_key_my_account" argument, and becomes null if the Bundle
     * has no such key.
     */
    private String accountKey = "";
    /**
     * The fragment's own arguments (also after a restore), read in initData. It serves as the
     * CardShareActivity extras, and saveAccountToArguments fills it.
     */
    private Bundle accountArguments;
    
    /**
     * Tapping the error view retries with the userId read in initView.
     */
    @OnClick(R.id.v_network_error)
    public void reloadMyAccount() {
        presenter.loadAccount(userId);
    }
    
    /**
     * The extras hold account fields only after showAccount has run. Before that those keys are
     * absent unless an earlier load of this fragment filled them.
     */
    @OnClick(R.id.bt_mycard_manager)
    public void toCardManager(View v) {
        startNewActivity(CardShareActivity.class, accountArguments);
    }
    
    @OnClick(R.id.bt_mycompensation)
    public void toMyCompensation(View v) {
        // Opens the compensation screen with no extras, unlike toCardManager.
        startNewActivity(MyCompensationActivity.class);
    }

    
    /**
     * initData keeps this Bundle as accountArguments. Writes made in saveAccountToArguments are
     * therefore visible through getArguments().
     */
    public static MyAccountFragment newInstance() {
        MyAccountFragment fragment = new MyAccountFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
    
    @Override
    @NonNull
    public BasePresenter createPresenter() {
        return AccountPresenter.create();
    }
    
    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // initData runs first, so the arguments Bundle is captured each time the view is set up,
        // before the user id is read.
        initData();
        // A missing "userId" preference gives 0, and that 0 is passed to loadAccount as it is.
        userId = PreferenceUtils.getInt(context, "userId", 0);
        // In night mode the container gets 0xff303030, an opaque ARGB color; otherwise it is
        // white.
        if (PreferenceUtils.isNightMode(context)) {
            homeContainer.setBackgroundColor(0xff303030);
        } else {
            homeContainer.setBackgroundColor(Color.WHITE);
        }
    }
    
    @Override
    public void onLazyInit(@Nullable Bundle savedInstanceState) {
        super.onLazyInit(savedInstanceState);
        // Sends the userId from initView. If initView has not run yet, the field's default of 0 is
        // sent.
        presenter.loadAccount(userId);
    }
    
    private void initData() {
        Bundle arguments = getArguments();
        accountArguments = arguments;
        if (arguments != null)
            accountKey = arguments.getString("arg_key_my_account");
    }
    
    @Override
    public void showAccount(MyAccountBean bean) {
        tvAccountCompany.setText(bean.getDepartmentIds().getCompanyName());
        tvAccountCode.setText(bean.getPo().getSellerCode());
        tvAccountName.setText(bean.getPo().getName());
        // Gender 1 shows 男; every other value, including 0 or any unknown code, shows 女.
        tvAccountSex.setText((bean.getPo().getGender() == 1) ? "男" : "女");
        tvAccountMobile.setText(bean.getPo().getMobile());
        tvAccountUplevel.setText(bean.getPo().getSupperName());
        tvAccountBase.setText(bean.getBasic().getBasicRuleName());
        tvAccountDuty.setText(bean.getDuty().getDutyName());
        tvAccountCertificateCode.setText(bean.getPo().getPractisingCertificationNo());
        tvAccountQualificationCode.setText(bean.getPo().getCertificationNo());
        // A certification date of 0 or less skips the formatting, so the text view keeps whatever
        // it held before: the layout's text or the date from an earlier load.
        if (bean.getPo().getCertificationDate() > 0)
            tvAccountQualificationGetTime.setText(DateUtils.formatDate(bean.getPo().getCertificationDate(),"yyyy-MM-dd"));
        tvAccountRecommendName.setText(bean.getPo().getRecommenderName());
        tvAccountProtocolCode.setText(bean.getPo().getAgreementNo());
        // CredentialLabel turns the card type code into display text. saveAccountToArguments calls
        // the same helper, so the screen and the extras show the same label.
        tvAccountIdcardType.setText(CredentialLabel.getCredentialType(bean.getPo().getCardType()));
        tvAccountIdcardCode.setText(bean.getPo().getCardNo());
        // The birthday has the same positive-only guard, with the same effect of keeping the
        // earlier text.
        if (bean.getPo().getBirthday() > 0)
            tvAccountBirthday.setText(DateUtils.formatDate(bean.getPo().getBirthday(),"yyyy-MM-dd"));
        tvAccountPoliticsStatus.setText(bean.getPoliticsTypes().getWordCn());
        tvAccountArea.setText(bean.getPo().getProvinceName());
        tvAccountAddress.setText(bean.getPo().getAddress());
        // The card bank is the only nested object checked for null here; when it is absent the
        // bank text view keeps its previous content.
        if (bean.getPoCardBank() != null)
            tvAccountBank.setText(bean.getPoCardBank().getWordCn());
        tvAccountOpenBank.setText(bean.getPo().getBankName());
        tvAccountCardCode.setText(bean.getPo().getPayCardNo());
        tvAccountAccountname.setText(bean.getPo().getBankAccountName());
        tvAccountEducationBack.setText(CredentialLabel.getEducationLevel(bean.getPo().getDiplomaType()));
        tvAccountNationality.setText(bean.getPo().getCountryName());
        tvAccountCompanyEmal.setText(bean.getPo().getCompanyEmail());
        tvAccountNation.setText(bean.getPo().getNationName());

        // The extras are filled before onLoadEnd reveals the content, so by the time the content
        // is visible the Bundle already holds this load's values.
        saveAccountToArguments(bean);
        onLoadEnd();
    }
    
    /**
     * Writes into the Bundle that is also the fragment's arguments. Each successful load
     * overwrites these keys, and the keys stay in the Bundle for later taps on the card button.
     */
    private void saveAccountToArguments(MyAccountBean bean) {
        accountArguments.putString("name", bean.getPo().getName());
        accountArguments.putString("company", bean.getDepartmentIds().getCompanyName());
        accountArguments.putString("duty", bean.getDuty().getDutyName());
        accountArguments.putString("mobile", bean.getPo().getMobile());
        // "email" comes from getEmail, while "companyemail" and the on-screen field both come from
        // getCompanyEmail.
        accountArguments.putString("email", bean.getPo().getEmail());
        accountArguments.putString("code", bean.getPo().getSellerCode());
        accountArguments.putString("sex", (bean.getPo().getGender() == 1) ? "男" : "女");
        accountArguments.putString("certificationno", bean.getPo().getPractisingCertificationNo());
        accountArguments.putString("idcardtype", CredentialLabel.getCredentialType(bean.getPo().getCardType()));
        accountArguments.putString("idcardcode", bean.getPo().getCardNo());
        // "bith" is written only for a positive birthday, so a value from an earlier load stays in
        // the Bundle when a later load has none.
        if (bean.getPo().getBirthday() > 0)
            accountArguments.putString("bith", DateUtils.formatDate(bean.getPo().getBirthday(),"yyyy-MM-dd"));
        accountArguments.putString("edu", CredentialLabel.getEducationLevel(bean.getPo().getDiplomaType()));
        accountArguments.putString("nationality", bean.getPo().getCountryName());
        accountArguments.putString("nation", bean.getPo().getNationName());
        accountArguments.putString("companyemail", bean.getPo().getCompanyEmail());
    }
    
    @Override
    public void showNetworkError() {
        // The error view shown here is the click target for reloadMyAccount, so a tap on it starts
        // a new load with the same userId.
        vLoading.setVisibility(View.GONE);
        homeContainer.setVisibility(View.GONE);
        vNetworkError.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void showLoading() {
        // Hides the content and any earlier error before showing the loading view.
        homeContainer.setVisibility(View.GONE);
        vNetworkError.setVisibility(View.GONE);
        vLoading.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void onLoadEnd() {
        // Called at the end of showAccount; it clears both the loading and error views so only the
        // filled content remains.
        vLoading.setVisibility(View.GONE);
        vNetworkError.setVisibility(View.GONE);
        homeContainer.setVisibility(View.VISIBLE);
    }
    
    @Override
    public int getLayoutId() {
        // This layout must contain every id that MyAccountFragment_ViewBinding looks up, or
        // binding throws when the view is created.
        return R.layout.fragment_myaccount;
    }
}
