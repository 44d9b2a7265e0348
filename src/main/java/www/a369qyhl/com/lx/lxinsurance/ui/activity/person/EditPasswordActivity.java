/*
 * Lets the logged-in user change their password. editPwd reads the three inputs and checks them
 * locally, then passes the user id and both passwords to the presenter. The presenter's answer
 * comes back through showEditResult. On success the stored login flag is cleared and a dialog that
 * cannot be cancelled counts down five seconds. After that an EditPasswordEB event is posted, the
 * login screen opens and this screen finishes. initData must run before editPwd so that userId
 * holds the stored id.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.person;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseMVPCompatActivity;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.EditPasswordContract;
import www.a369qyhl.com.lx.lxinsurance.entity.EditPasswordEB;
import www.a369qyhl.com.lx.lxinsurance.network.RxSchedulers;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;
import www.a369qyhl.com.lx.lxinsurance.presenter.collect.EditPasswordPresenter;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.LoginActivity;
import www.a369qyhl.com.lx.lxinsurance.utils.ColorUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StatusBarUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StringUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.ToastUtils;

public class EditPasswordActivity extends BaseMVPCompatActivity<EditPasswordContract.Presenter> implements EditPasswordContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_admin)
    LinearLayout llAdmin;
    @BindView(R.id.et_oldpwd)
    EditText etOldPwd;
    @BindView(R.id.et_npwd)
    EditText etNPwd;
    @BindView(R.id.et_rnpwd)
    EditText etRNPwd;
    @BindView(R.id.tv_editpwd_note)
    TextView tvEditPwdNote;
    /**
     * Read from preferences in initData. It is 0 when nothing is stored under "userId".
     */
    private int userId;
    private String oldPassword;
    private String newPassword;
    private String confirmPassword;
    private TextView countdownText;
    private Dialog dialog;
    /**
     * Set in onSubscribe so that onDestroy can stop a countdown that is still running.
     */
    private Disposable countdown;
    /**
     * The first number shown. With take(5), ticks 0 to 4 become 5, 4, 3, 2, 1.
     */
    private int countdownSeconds = 5;


    @OnClick(R.id.bt_editpwd)
    public void editPwd(){
        // Inputs are trimmed, so surrounding spaces are ignored and a field holding only spaces
        // counts as empty.
        oldPassword = etOldPwd.getText().toString().trim();
        newPassword = etNPwd.getText().toString().trim();
        confirmPassword = etRNPwd.getText().toString().trim();
        if (StringUtils.isEmpty(oldPassword)){
            ToastUtils.show("请输入旧密码.");
            return;
        }
        if (StringUtils.isEmpty(newPassword)){
            ToastUtils.show("请输入新密码.");
            return;
        }
        // The comparison is exact and case-sensitive. An empty confirmation after a non-empty new
        // password fails here.
        if (!newPassword.equals(confirmPassword)){
            ToastUtils.show("新密码两次输入不一致.");
            return;
        }
        // Nothing is returned. The outcome arrives later in showEditResult.
        presenter.editPassword(userId,oldPassword,newPassword);
    }

    @Override
    protected void initData() {
        super.initData();
        userId = PreferenceUtils.getInt(this, "userId", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_password;
    }

    protected boolean enableSwipeBack() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, "修改密码");
        // Night mode selects the dark palette for the status bar, toolbar, background and note
        // text. Otherwise the day palette is used.
        if (PreferenceUtils.isNightMode(context)) {
            StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_night_blue));
            toolbar.setBackgroundResource(R.color.theme_night_blue);
            llAdmin.setBackgroundResource(R.color.window_background_dark);
            tvEditPwdNote.setTextColor(ColorUtils.getColor(R.color.white));
        } else {
            StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_day_blue));
            toolbar.setBackgroundResource(R.color.theme_day_blue);
            llAdmin.setBackgroundResource(R.color.window_background_light);
            tvEditPwdNote.setTextColor(ColorUtils.getColor(R.color.txt_black));
        }
    }

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        return EditPasswordPresenter.newInstance();
    }

    @Override
    public void showEditResult(boolean flag) {
        if (flag){
            // The login flag is cleared before the dialog appears. The user therefore counts as
            // logged out even if the countdown never completes.
            PreferenceUtils.put(this, "IsLogin",false);
            dialog = new Dialog(EditPasswordActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setContentView(R.layout.dialog_editpwd_success);
            // This can be null if the dialog layout lacks tv_sencond, which is why onNext checks
            // it before writing.
            countdownText = (TextView) window.findViewById(R.id.tv_sencond);
            // With both touch-outside and back-press cancelling disabled, the only way out of this
            // dialog is the countdown's onComplete.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            startCountdown();
        }else{
            // Any false result is reported to the user as a wrong old password.
            ToastUtils.show("原密码错误，请重新输入.");
        }
    }

    @Override
    protected void onDestroy() {
        // A countdown still running stops with the screen, so it no longer navigates from it.
        if (countdown != null) {
            countdown.dispose();
        }
        super.onDestroy();
    }

    // Counts down once per second in the dialog, then goes to the login screen.
    private void startCountdown() {
        // interval emits 0, 1, 2 and so on, the first after one second. take(5) ends the stream
        // after the fifth value, so onComplete fires about five seconds after the dialog opens.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(5)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        // Example: tick 0 gives 5 - 0 = 5 and tick 4 gives 5 - 4 = 1, so 0 is
                        // never shown.
                        return countdownSeconds - aLong;
                    }
                })
                .compose(RxSchedulers.<Long>applySchedulers())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        String time = String.valueOf(aLong);
                        if (countdownText != null) {
                            // For a tick value of 3 the dialog reads "3" followed by the fixed
                            // suffix.
                            countdownText.setText(new StringBuilder().append(StringUtils.isEmpty(time) ? "" : time).append("秒后跳转登录界面").toString());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {
                        // The event is posted first so that EditPasswordEB subscribers see it
                        // before this screen closes. Then the login screen starts, the dialog is
                        // dismissed and the activity finishes.
                        EventBus.getDefault().post(new EditPasswordEB());
                        startActivity(new Intent(EditPasswordActivity.this, LoginActivity.class));
                        dialog.dismiss();
                        finish();
                        // This sets the animation for the transition that startActivity and finish
                        // have just begun, so it has to come after them.
                        overridePendingTransition(R.anim.tran_up_in, R.anim.tran_up_out);
                    }
                });
    }
}
