/*
 * Serves the login screen's model. fetchUserInfo sends the name and password to the login
 * endpoint, then the presenter can ask fetchUnreadCount for that user's id, which reuses the home
 * screen's remote source.
 */
package www.a369qyhl.com.lx.lxinsurance.user.remote;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import www.a369qyhl.com.lx.lxinsurance.api.LoginApi;
import www.a369qyhl.com.lx.lxinsurance.base.BaseSource;
import www.a369qyhl.com.lx.lxinsurance.contract.UserInfoContract;
import www.a369qyhl.com.lx.lxinsurance.entity.UnreadCountBean;
import www.a369qyhl.com.lx.lxinsurance.entity.UserInfoBean;
import www.a369qyhl.com.lx.lxinsurance.home.HomeRemoteSource;
import www.a369qyhl.com.lx.lxinsurance.network.ApiClient;
import www.a369qyhl.com.lx.lxinsurance.network.RxSchedulers;

/**
 * Remote model for login: the user info, then the unread count of that user.
 */
public class RemoteDataSource extends BaseSource implements UserInfoContract.Model {

    @Override
    public Observable<UserInfoBean> fetchUserInfo(String userName, String password) {
        // A new service is built on each call, and the composed transformer decides which threads
        // the request and its answer use.
        return ApiClient
                .createService(LoginApi.class, "https://www.insurer.example")
                .login(userName, password)
                .compose(RxSchedulers.<UserInfoBean>applySchedulers());
    }

    @Override
    public Observable<UnreadCountBean> fetchUnreadCount(int userId) {
        // Delegating keeps one place that loads the unread count for both screens.
        return HomeRemoteSource.create().fetchUnreadCount(userId);
    }

    @NonNull
    public static RemoteDataSource create() {
        return new RemoteDataSource();
    }
}
