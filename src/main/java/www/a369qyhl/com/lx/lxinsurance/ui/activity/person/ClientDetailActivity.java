/*
 * Loads one client's record through the presenter and fills the detail rows, hiding a call row
 * when its number is empty. initData builds the request map from the "id" extra and the stored
 * "userId". initView applies the day or night colours and starts the first load, so it depends on
 * initData having run first. The presenter drives the loading, error and content views through the
 * three show methods. A tap on a call row stores the number in dialNumber, and callPhone reads it
 * later, either directly or after the permission result comes back.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.person;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseMVPCompatActivity;
import www.a369qyhl.com.lx.lxinsurance.label.CredentialLabel;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.MyClientDetailContract;
import www.a369qyhl.com.lx.lxinsurance.entity.MyClientDetailBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;
import www.a369qyhl.com.lx.lxinsurance.presenter.collect.MyClientDetailPresenter;
import www.a369qyhl.com.lx.lxinsurance.utils.DateUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StatusBarUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StringUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.ToastUtils;

/**
 * Shows one client's details and lets the user dial either stored number. The presenter reports
 * back through showDetail and the three load-state methods of MyClientDetailContract.View.
 */
public class ClientDetailActivity extends BaseMVPCompatActivity<MyClientDetailContract.Presenter> implements MyClientDetailContract.View {

    /**
     * Root container whose background follows the theme chosen in initView: 0xFF303030 at night,
     * white by day.
     */
    @BindView(R.id.ll_admin)
    LinearLayout llAdmin;
    /**
     * The detail block: showDetail and showContentView make it visible, while showLoadingView and
     * showErrorView hide it.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.v_loading)
    View vLoading;
    /**
     * The error view is also the retry target, through reloadClientDetail.
     */
    @BindView(R.id.v_network_error)
    View vNetworkError;
    @BindView(R.id.fl_net_view)
    View flNetView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_client_name)
    TextView tvClientName; // 客户姓名
    @BindView(R.id.tv_client_phone)
    TextView tvClientPhone; // 联系手机号
    @BindView(R.id.tv_client_mobile)
    TextView tvClientMobile; // 联系电话号
    @BindView(R.id.tv_client_sex)
    TextView tvClientSex; // 性 别
    @BindView(R.id.tv_idcard_type)
    TextView tvIdcardType; // 证件类型
    @BindView(R.id.tv_client_idcard_num)
    TextView tvClientIdcardNum; // 证件号码
    @BindView(R.id.tv_client_bith)
    TextView tvClientBith; // 出生年月
    @BindView(R.id.tv_client_duty)
    TextView tvClientDuty; // 职业
    @BindView(R.id.tv_client_email)
    TextView tvClientEmail; // 电子邮箱
    @BindView(R.id.tv_client_code)
    TextView tvClientCode; // 邮 编
    @BindView(R.id.tv_client_native)
    TextView tvClientNative; // 国 籍
    @BindView(R.id.tv_client_addr)
    TextView tvClientAddr; // 地 址

    @BindView(R.id.ll_call_phone)
    LinearLayout llCallPhone; // 拨打电话（手机）
    @BindView(R.id.ll_call_mobile)
    LinearLayout llCallMobile; // 拨打电话（固话）

    @OnClick(R.id.ll_call_phone)
    public void callPhoneToPhone() {
        // dialNumber must be set before checkPermissionAndCall, because callPhone may only run
        // later from onRequestPermissionsResult and reads this field then.
        dialNumber = mobileNumber;
        checkPermissionAndCall();
    }

    @OnClick(R.id.ll_call_mobile)
    public void callPhoneToMobile() {
        // The landline row dials telephoneNumber, which showDetail shows in tvClientMobile.
        dialNumber = telephoneNumber;
        checkPermissionAndCall();
    }

    @OnClick(R.id.v_network_error)
    public void reloadClientDetail() {
        // Resends the same map built in initData, so a retry asks for the same user and client.
        presenter.loadClientDetail(requestParams);
    }

    /**
     * Both stay null until showDetail finds a non-empty value. Tapping a row before then reaches
     * callPhone with a null number and shows the empty-number toast.
     */
    private String mobileNumber, telephoneNumber;
    private String dialNumber; // 正在拨打的电话号码
    private String[] callPermissions = {Manifest.permission.CALL_PHONE};
    /**
     * Matched in onRequestPermissionsResult to pick out the reply to this screen's call-permission
     * request.
     */
    private final int callPermissionRequestCode = 200;

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "id" extra leaves customerId at 0. A missing preference gives a userId of
            // 0. Both are still sent, for example as "0".
            customerId = bundle.getInt("id", 0);
        }
        userId = PreferenceUtils.getInt(this, "userId", 0);
        requestParams = new HashMap<>();
        // The ints are turned into strings by concatenation, so a userId of 42 becomes "42".
        requestParams.put("userId", userId + "");
        requestParams.put("id", customerId + "");
    }

    private int userId, customerId;

    private Map<String, String> requestParams;

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, "客户详情");
        if (PreferenceUtils.isNightMode(context)) {
            toolbar.setBackgroundResource(R.color.theme_night_blue);
            StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_night_blue));
            llAdmin.setBackgroundColor(0xFF303030);
        } else {
            toolbar.setBackgroundResource(R.color.theme_day_blue);
            StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_day_blue));
            llAdmin.setBackgroundColor(Color.WHITE);
        }
        // Uses the requestParams field assigned in initData. If that had not run, the field would
        // still be null here.
        presenter.loadClientDetail(requestParams);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_detail;
    }

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        return MyClientDetailPresenter.newInstance();
    }

    /**
     * Fills each row from getCustPo(). The gender row shows "男" only when getGender() is 1; any
     * other value, 0 included, shows "女". The birthday row is left unset unless the timestamp is
     * positive. This method does not hide vLoading or vNetworkError.
     */
    @Override
    public void showDetail(MyClientDetailBean data) {
        // 客户姓名
        tvClientName.setText(data.getCustPo().getName());

        // 联系手机号
        if (StringUtils.isEmpty(data.getCustPo().getMobile())) {
            // An empty mobile hides its call row. mobileNumber is assigned only when the mobile is
            // non-empty.
            llCallPhone.setVisibility(View.GONE);
        } else {
            mobileNumber = data.getCustPo().getMobile();
            tvClientPhone.setText(data.getCustPo().getMobile());
        }
        // 联系电话号
        if (StringUtils.isEmpty(data.getCustPo().getTelephone())) {
            // An empty telephone hides the landline row. telephoneNumber is assigned only when the
            // telephone is non-empty.
            llCallMobile.setVisibility(View.GONE);
        } else {
            telephoneNumber = data.getCustPo().getTelephone();
            tvClientMobile.setText(data.getCustPo().getTelephone());
        }
        // 性 别
        tvClientSex.setText((data.getCustPo().getGender() == 1) ? "男" : "女");
        // 证件类型
        tvIdcardType.setText(CredentialLabel.getCredentialType(data.getCustPo().getCardType()));
        // 证件号码
        tvClientIdcardNum.setText(data.getCustPo().getCardNo());
        // 出生年月
        if (data.getCustPo().getBirthday() > 0L)
            tvClientBith.setText(DateUtils.formatDate(data.getCustPo().getBirthday(), "yyyy-MM-dd"));
        // 职 业
        tvClientDuty.setText(data.getCustPo().getJobsName());
        // 电子邮箱
        tvClientEmail.setText(data.getCustPo().getMailbox());
        // 邮 编
        tvClientCode.setText(data.getCustPo().getPostCode());
        // 国 籍
        tvClientNative.setText(data.getCustPo().getNationName());
        // 地 址
        tvClientAddr.setText(data.getCustPo().getAddress());

        // Makes the block visible even if showContentView has not been called.
        llContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorView() {
        // Each state method sets all three views, so exactly one of loading, error or content is
        // visible after any of them.
        vLoading.setVisibility(View.GONE);
        llContent.setVisibility(View.GONE);
        vNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingView() {
        llContent.setVisibility(View.GONE);
        vNetworkError.setVisibility(View.GONE);
        vLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContentView() {
        vLoading.setVisibility(View.GONE);
        vNetworkError.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Replies to other request codes are ignored here.
        if (requestCode == callPermissionRequestCode) {
            // An empty grantResults array, which is given when the request is interrupted, counts
            // as a denial. Only the first entry is checked because only CALL_PHONE is requested.
            boolean callPermissionState = grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (callPermissionState) {
                callPhone();
            } else {
                ToastUtils.show("示例应用没有被授予打电话的权限.");
            }
        }
    }

    private void callPhone() {
        // Covers both a null number, when no data has loaded, and an empty one.
        if (StringUtils.isEmpty(dialNumber)) {
            ToastUtils.show("电话号码不能为空.");
        } else {
            // ACTION_DIAL opens the dialer with the number filled in; the user still places the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // For example, dialNumber "12345" gives the URI "tel:12345".
            intent.setData(Uri.parse("tel:" + dialNumber));
            startActivity(intent);
        }
    }

    private void checkPermissionAndCall() {
        // The check is SDK_INT above 22, meaning API 23 and up. The answer arrives asynchronously
        // in onRequestPermissionsResult, which does the dialing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // 6.0以上系统，动态请求权限
            requestPermissions(callPermissions, callPermissionRequestCode);
        } else {
            // Below API 23 permissions are granted at install time, so the dialer opens at once.
            callPhone();
        }
    }
}
