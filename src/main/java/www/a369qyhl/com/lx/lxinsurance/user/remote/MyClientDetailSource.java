/*
 * Fetches one client's detail: the caller's string map goes unchanged to
 * MemberApi.getCustomerDetail. The resulting Observable is composed with
 * RxSchedulers.applySchedulers.
 */
package www.a369qyhl.com.lx.lxinsurance.user.remote;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.api.MemberApi;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.MyClientDetailContract;
import www.a369qyhl.com.lx.lxinsurance.entity.MyClientDetailBean;
import www.a369qyhl.com.lx.lxinsurance.network.ApiClient;
import www.a369qyhl.com.lx.lxinsurance.network.RxSchedulers;

public class MyClientDetailSource implements MyClientDetailContract.Model {

    @NonNull
    public static MyClientDetailSource create() {
        return new MyClientDetailSource();
    }

    /**
     * All keys and values come from the caller. This method adds no defaults and does no checks,
     * so a missing key stays missing in the request.
     */
    @Override
    public Observable<MyClientDetailBean> fetchClientDetail(Map<String, String> param) {
        return ApiClient
                .createService(MemberApi.class, "https://www.insurer.example")
                .getCustomerDetail(param)
                .compose(RxSchedulers.<MyClientDetailBean>applySchedulers());
    }
}
