/*
 * Reads a member's account detail: fetchAccount passes the user id unchanged to
 * MemberApi.getAccountDetail. It composes the resulting Observable with
 * RxSchedulers.applySchedulers before returning it.
 */
package www.a369qyhl.com.lx.lxinsurance.user.remote;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import www.a369qyhl.com.lx.lxinsurance.api.MemberApi;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.MyAccountContract;
import www.a369qyhl.com.lx.lxinsurance.entity.MyAccountBean;
import www.a369qyhl.com.lx.lxinsurance.network.ApiClient;
import www.a369qyhl.com.lx.lxinsurance.network.RxSchedulers;

public class MyAccountSource implements MyAccountContract.Model {

    @NonNull
    public static MyAccountSource create() {
        return new MyAccountSource();
    }

    /**
     * There is no check on userId, so zero or negative ids reach the API as given.
     * ApiClient.createService is called again on every fetch.
     */
    @Override
    public Observable<MyAccountBean> fetchAccount(int userId) {
        return ApiClient
                .createService(MemberApi.class, "https://www.insurer.example")
                .getAccountDetail(userId)
                .compose(RxSchedulers.<MyAccountBean>applySchedulers());
    }
}
