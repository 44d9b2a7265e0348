/*
 * Settings screen that shows the app version and cache size, opens password editing, asks Bugly's
 * Beta for an upgrade check, and confirms logout and cache clearing through two dialogs built on
 * first use. Every dialog button is routed to this activity's onClick, which picks the action by
 * view id. The presenter is asked for the cache size in initView and to clear the cache on
 * confirm, and answers through showCacheSize and showClearResult. The activity registers on the
 * default EventBus in initData and unregisters in onDestroy. A password-change event and a
 * confirmed logout both post LogoutEB and then finish the activity.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.person;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.bugly.beta.Beta;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseMVPCompatActivity;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.AccountSettingContract;
import www.a369qyhl.com.lx.lxinsurance.entity.EditPasswordEB;
import www.a369qyhl.com.lx.lxinsurance.entity.LogoutEB;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;
import www.a369qyhl.com.lx.lxinsurance.presenter.collect.UserPresenter;
import www.a369qyhl.com.lx.lxinsurance.utils.AppContext;
import www.a369qyhl.com.lx.lxinsurance.utils.ColorUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StatusBarUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StringUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.ToastUtils;

public class SoftSetActivity extends BaseMVPCompatActivity<AccountSettingContract.Presenter>
        implements View.OnClickListener, AccountSettingContract.View {
    @BindView(R.id.ll_admin)
    LinearLayout llAdmin;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_softset_version)
    TextView tvSoftSetVersion;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.tv_lx_phone)
    TextView tvLxPhone;
    @BindView(R.id.tv_clear_cache)
    TextView tvClearCache;
    @BindView(R.id.tv_check_version)
    TextView tvCheckVersion;
    @BindView(R.id.tv_curr_ver)
    TextView tvCurrVer;
    @BindView(R.id.tv_set_pwd)
    TextView tvSetPwd;
    /**
     * Both dialogs are built on first use and reused afterwards, so the colors chosen when each is
     * built stay for the life of the activity.
     */
    private Dialog logoutDialog;
    private Dialog clearCacheDialog;

    @OnClick({R.id.tv_set_pwd})
    public void editPassword() {
        startNewActivity(EditPasswordActivity.class);
    }

    @OnClick({R.id.bt_logout})
    public void logOut() {
        //退出登录
        if (logoutDialog == null) {
            // onClick cancels logoutDialog for the logout button ids without a null check. That
            // works because those buttons exist only inside this dialog, which is created before
            // it is ever shown.
            logoutDialog = new Dialog(this);
            logoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = logoutDialog.getWindow();
            // A transparent window background means only the inflated layout draws, not the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setContentView(R.layout.dialog_softset_logout);
            TextView tvLogoutBack = window.findViewById(R.id.tv_logout_bac);
            Button btSoftSetCancel = window.findViewById(R.id.bt_softwareset_cancel);
            Button btCancel = window.findViewById(R.id.bt_softwareset_cancelbt);
            Button btSoftSetConfirm = window.findViewById(R.id.bt_softwareset_confirm);
            if (PreferenceUtils.isNightMode(this)) {
                tvLogoutBack.setBackgroundColor(-13619152);
                btSoftSetCancel.setBackgroundColor(-13619152);
            } else {
                tvLogoutBack.setBackgroundColor(ColorUtils.getColor(R.color.md_light_blue_500));
                btSoftSetCancel.setBackgroundColor(ColorUtils.getColor(R.color.md_light_blue_500));
            }
            // All three buttons report to this activity's onClick. Cancel and the second cancel
            // button share one branch there.
            btSoftSetCancel.setOnClickListener(this);
            btCancel.setOnClickListener(this);
            btSoftSetConfirm.setOnClickListener(this);
        }
        logoutDialog.show();
    }

    @OnClick({R.id.tv_check_version})
    public void checkVersion() {
        // The upgrade check and any prompt it shows are handled inside the Bugly library.
        Beta.checkUpgrade();
    }

    @OnClick({R.id.ll_clear_cache})
    public void clearCache() {
        //清理缓存
        if (clearCacheDialog == null) {
            clearCacheDialog = new Dialog(this);
            clearCacheDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = clearCacheDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setContentView(R.layout.dialog_softset_clear_cache);
            TextView tvTitleBack = window.findViewById(R.id.tv_title_bac);
            Button btSetCancel = window.findViewById(R.id.bt_cancelclear);
            Button btCancel = window.findViewById(R.id.bt_softwareset_cancelclear);
            Button btConfirm = window.findViewById(R.id.bt_softwareset_confirmclear);
            if (PreferenceUtils.isNightMode(this)) {
                tvTitleBack.setBackgroundColor(-13619152);
                btSetCancel.setBackgroundColor(-13619152);
            } else {
                tvTitleBack.setBackgroundColor(ColorUtils.getColor(R.color.md_light_blue_500));
                btSetCancel.setBackgroundColor(ColorUtils.getColor(R.color.md_light_blue_500));
            }
            // Both cancel buttons and the confirm button of the clear dialog are handled in
            // onClick alongside the logout buttons.
            btSetCancel.setOnClickListener(this);
            btCancel.setOnClickListener(this);
            btConfirm.setOnClickListener(this);
        }
        clearCacheDialog.show();
    }

    @Override
    protected void initData() {
        super.initData();
        // Paired with the unregister in onDestroy. EventBus rejects a second register of the same
        // subscriber, so this must run once per instance.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so finish() can be called here directly. A password change
     * ends the session the same way a confirmed logout does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editPasswordSuccess(EditPasswordEB event) {
        EventBus.getDefault().post(new LogoutEB());
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, "设置");
        if (PreferenceUtils.isNightMode(context)) {
            toolbar.setBackgroundResource(R.color.theme_night_blue);
            StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_night_blue));
            llAdmin.setBackgroundColor(-13619152);
            tvSetPwd.setTextColor(ColorUtils.getColor(R.color.white));
            tvCurrVer.setTextColor(ColorUtils.getColor(R.color.white));
            tvCheckVersion.setTextColor(ColorUtils.getColor(R.color.white));
            tvClearCache.setTextColor(ColorUtils.getColor(R.color.white));
            tvLxPhone.setTextColor(ColorUtils.getColor(R.color.white));
            tvSoftSetVersion.setTextColor(ColorUtils.getColor(R.color.white));
        } else {
            toolbar.setBackgroundResource(R.color.theme_day_blue);
            StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_day_blue));
            llAdmin.setBackgroundColor(Color.WHITE);
            tvSetPwd.setTextColor(ColorUtils.getColor(R.color.txt_black));
            tvCurrVer.setTextColor(ColorUtils.getColor(R.color.txt_black));
            tvCheckVersion.setTextColor(ColorUtils.getColor(R.color.txt_black));
            tvClearCache.setTextColor(ColorUtils.getColor(R.color.txt_black));
            tvLxPhone.setTextColor(ColorUtils.getColor(R.color.txt_black));
            tvSoftSetVersion.setTextColor(ColorUtils.getColor(R.color.txt_black));
        }
        tvSoftSetVersion.setText(AppContext.getVersionName(this));
        // The size arrives later through showCacheSize; until then the label keeps its layout
        // text.
        presenter.loadCacheSize();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_softset;
    }

    /**
     * desc:显示缓存清理后的结果
     *
     * @param isSuccess 是否清理成功
     */
    @Override
    public void showClearResult(boolean isSuccess) {
        // The loading indicator is hidden before either outcome is reported.
        hideLoading();
        if (isSuccess) {
            //更新UI上的缓存大小
            ToastUtils.show("清理成功!");
            // After a successful clear the label is written directly, using the same text
            // showCacheSize uses for an empty message.
            tvCacheSize.setText("0.0Byte");
        } else {
            ToastUtils.show("清理失败，请稍后重试.");
        }
    }

    @Override
    public void showCacheSize(String message) {
        // A null or empty message, as StringUtils.isEmpty judges it, shows the same zero text that
        // a successful clear writes.
        if (StringUtils.isEmpty(message)) {
            tvCacheSize.setText("0.0Byte");
        } else {
            tvCacheSize.setText(message);
        }
    }

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        return UserPresenter.newInstance();
    }


    @Override
    public void onClick(View v) {
        // The ids cover the buttons of both dialogs; a click from any other view matches no case
        // and does nothing.
        switch (v.getId()) {
            case R.id.bt_softwareset_cancel:
            case R.id.bt_softwareset_cancelbt:
                logoutDialog.cancel();
                break;
            case R.id.bt_softwareset_confirm:
                // The login flag is stored as false before LogoutEB is posted, so subscribers that
                // read the preference already see the logged-out state.
                PreferenceUtils.put(this, "IsLogin", false);
                ToastUtils.show("您已退出登录.");
                logoutDialog.cancel();
                EventBus.getDefault().post(new LogoutEB());
                finish();
                break;
            case R.id.bt_softwareset_cancelclear:
            case R.id.bt_cancelclear:
                clearCacheDialog.cancel();
                break;
            case R.id.bt_softwareset_confirmclear:
                //清理缓存
                presenter.clearCache();
                clearCacheDialog.cancel();
                break;
        }
    }
}
