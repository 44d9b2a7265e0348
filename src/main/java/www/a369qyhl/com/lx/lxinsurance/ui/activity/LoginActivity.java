/*
 * Lets a user sign in and stores the profile that comes back. Tapping the login button sends the
 * trimmed user name and the raw password to the presenter. showSellerInfo keeps the profile and
 * asks for the unread count; showUnreadCount then writes the profile into preferences and posts a
 * login event. The close animation is applied in finish, so closing the screen plays it.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseMVPCompatActivity;
import www.a369qyhl.com.lx.lxinsurance.contract.UserInfoContract;
import www.a369qyhl.com.lx.lxinsurance.entity.LogInEB;
import www.a369qyhl.com.lx.lxinsurance.entity.UnreadCountBean;
import www.a369qyhl.com.lx.lxinsurance.entity.UserInfoBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;
import www.a369qyhl.com.lx.lxinsurance.presenter.LoginPresenter;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StatusBarUtils;

public class LoginActivity extends BaseMVPCompatActivity<UserInfoContract.Presenter> implements UserInfoContract.View {

    @BindView(R.id.home_container)
    CoordinatorLayout homeContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_login_uname)
    EditText etUserName;
    @BindView(R.id.et_login_upassword)
    EditText etPassword;

    /**
     * Profile from showSellerInfo; showUnreadCount reads it, so that call must come after
     * showSellerInfo.
     */
    private UserInfoBean.SellerPOBean sellerInfo;

    @OnClick(R.id.bt_login)
    public void login() {
        // Only the user name is trimmed; the password keeps any spaces that were typed.
        String userName = etUserName.getText().toString().trim();
        String password = etPassword.getText().toString();
        presenter.getUserInfo(userName, password);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, "用户登录");
        // Status bar and background follow the night-mode preference.
        if (PreferenceUtils.isNightMode(context)) {
            StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_night_blue));
            homeContainer.setBackgroundResource(R.color.window_background_dark);
        } else {
            StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_day_blue));
            homeContainer.setBackgroundResource(R.color.white);
        }
    }

    @Override
    @NonNull
    public BasePresenter createPresenter() {
        // LoginPresenter receives every presenter call made in this screen.
        return LoginPresenter.create();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void closeLogin() {
        finish();
        overridePendingTransition(R.anim.tran_down_in, R.anim.tran_down_out);
    }

    @Override
    public void finish() {
        // Applied after super.finish, so the slide-down transition plays whenever the screen
        // closes, including through closeLogin.
        super.finish();
        overridePendingTransition(R.anim.tran_down_in, R.anim.tran_down_out);
    }

    @Override
    public void showSellerInfo(UserInfoBean.SellerPOBean sellerPO) {
        this.sellerInfo = sellerPO;
        // The unread count is asked for only once a profile has arrived; showUnreadCount completes
        // the login.
        presenter.getUnreadCount(sellerInfo.getId());
    }

    @Override
    public void showUnreadCount(int count) {

        // Login data is stored only here, once the unread count has been delivered.
        PreferenceUtils.put(this, "IsLogin", true);
        PreferenceUtils.put(this, "userId", sellerInfo.getId());
        PreferenceUtils.put(this, "openId", sellerInfo.getOpenId());
        PreferenceUtils.put(this, "userName", sellerInfo.getName());
        PreferenceUtils.put(this, "userGender", sellerInfo.getGender());
        PreferenceUtils.put(this, "mobile", sellerInfo.getMobile());
        PreferenceUtils.put(this, "supperName", sellerInfo.getSupperName());
        PreferenceUtils.put(this, "userHead", sellerInfo.getAvatarPath());
        // A count of zero or less is neither stored nor posted, so an earlier stored unreadCount
        // is left as it was.
        if (count > 0) {
            PreferenceUtils.put(this, "unreadCount", count);
            // Sticky, so a subscriber that registers later still receives the count.
            EventBus.getDefault().postSticky(new UnreadCountBean(count));
        }
        // Posted on every login, after the profile is stored, so subscribers can read it from
        // preferences.
        EventBus.getDefault().post(new LogInEB());
    }
}
