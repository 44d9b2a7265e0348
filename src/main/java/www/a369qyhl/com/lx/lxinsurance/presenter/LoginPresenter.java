/*
 * Drives login through the model's remote calls. getUserInfo checks the credentials, shows loading
 * and fetches the user; getUnreadCount fetches the message count and then finishes login. Each
 * subscription is added to disposables so detaching cancels it, and every callback rechecks view
 * because detach sets it to null. The loading indicator shown in getUserInfo is hidden on its
 * failure paths but not on success; in that case it stays up until getUnreadCount's callback hides
 * it.
 */
package www.a369qyhl.com.lx.lxinsurance.presenter;

import io.reactivex.functions.Consumer;

import www.a369qyhl.com.lx.lxinsurance.contract.UserInfoContract;
import www.a369qyhl.com.lx.lxinsurance.entity.UnreadCountBean;
import www.a369qyhl.com.lx.lxinsurance.entity.UserInfoBean;
import www.a369qyhl.com.lx.lxinsurance.user.remote.RemoteDataSource;
import www.a369qyhl.com.lx.lxinsurance.utils.StringUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.ToastUtils;

public class LoginPresenter extends UserInfoContract.Presenter  {

    @Override
    public void onViewAttached() {

    }

    @Override
    protected UserInfoContract.Model createModel() {
        return createLoginModel();
    }

    public static LoginPresenter create(){
        return new LoginPresenter();
    }

    protected UserInfoContract.Model createLoginModel() {
        return RemoteDataSource.create();
    }

    @Override
    public void getUserInfo(String name, String password) {
        // Does nothing, without any message, when no view or model is attached.
        if (model == null || view == null){
            return;
        }

        if (!isInputValid(name,password)){
            view.showToast("请填写用户名密码..");
            return;
        }

        view.showLoading("请稍等...");


        disposables.add(model.fetchUserInfo(name,password).subscribe(new Consumer<UserInfoBean>() {
            @Override
            public void accept(UserInfoBean userInfoBean) throws Exception {
                if (view == null){
                    return;
                }
                // Only code 1 counts as success; any other code is reported as a wrong username or
                // password.
                if (userInfoBean.getCode() == 1){
                    view.showSellerInfo(userInfoBean.getSellerPO());
                }else {
                    view.hideLoading();
                    view.showToast("用户名密码错误..");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (view == null){
                   return;
                }
                view.hideLoading();
                view.showToast("网络错误,请稍后重试...");
            }
        }));

    }

    /**
     * Both fields must pass StringUtils.isEmpty as non-empty; no other format check is made.
     */
    public boolean isInputValid(String name, String password) {
        return !StringUtils.isEmpty(name)
                && !StringUtils.isEmpty(password);
    }


    @Override
    public void getUnreadCount(int userId) {
        if (model == null || view == null){
            return;
        }

        disposables.add(model.fetchUnreadCount(userId).subscribe(new Consumer<UnreadCountBean>() {
            @Override
            public void accept(UnreadCountBean unreadCountBean) throws Exception {
                if (view == null){
                    return;
                }
                // Success runs in this order: show the count, hide loading, toast, then close the
                // login view.
                view.showUnreadCount(unreadCountBean.getCount());//获取用户的未读消息数
                view.hideLoading();
                ToastUtils.show("登录成功");
                view.closeLogin();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
               // Network failures hide loading and show a retry toast, but the login view stays
               // open.
               if (view == null){
                   return;
               }
               view.hideLoading();
               view.showToast("网络错误,请稍后重试...");
            }
        }));
    }
}
