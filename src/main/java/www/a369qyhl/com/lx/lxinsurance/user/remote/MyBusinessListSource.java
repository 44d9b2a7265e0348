/*
 * Loads the member's business list by handing the caller's parameter map to
 * MemberApi.getBusinessList. The call is composed with RxSchedulers.applySchedulers.
 */
package www.a369qyhl.com.lx.lxinsurance.user.remote;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import java.util.HashMap;

import www.a369qyhl.com.lx.lxinsurance.api.MemberApi;
import www.a369qyhl.com.lx.lxinsurance.base.BaseSource;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.MyBusinessContract;
import www.a369qyhl.com.lx.lxinsurance.entity.MyBusinessListBean;
import www.a369qyhl.com.lx.lxinsurance.network.ApiClient;
import www.a369qyhl.com.lx.lxinsurance.network.RxSchedulers;

public class MyBusinessListSource extends BaseSource implements MyBusinessContract.Model {

    @NonNull
    public static MyBusinessListSource create() {
        return new MyBusinessListSource();
    }

    /**
     * The parameter is typed HashMap, not Map, so callers holding another Map implementation
     * cannot pass it here. Every key comes from the caller and none is checked.
     */
    @Override
    public Observable<MyBusinessListBean> fetchBusinessList(HashMap<String, String> param) {
        return ApiClient
                .createService(MemberApi.class, "https://www.insurer.example")
                .getBusinessList(param)
                .compose(RxSchedulers.<MyBusinessListBean>applySchedulers());
    }
}
