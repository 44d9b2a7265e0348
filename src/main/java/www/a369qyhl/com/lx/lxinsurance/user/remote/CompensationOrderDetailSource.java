/*
 * Loads a compensation order's detail by passing the caller's parameter map straight to
 * MemberApi.getCompensationOrderDetail. The call is composed with RxSchedulers.applySchedulers.
 */
package www.a369qyhl.com.lx.lxinsurance.user.remote;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.api.MemberApi;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.CompensationOrderDetailContract;
import www.a369qyhl.com.lx.lxinsurance.entity.CompensationOrderDetailBean;
import www.a369qyhl.com.lx.lxinsurance.network.ApiClient;
import www.a369qyhl.com.lx.lxinsurance.network.RxSchedulers;

public class CompensationOrderDetailSource implements CompensationOrderDetailContract.Model {

    @NonNull
    public static CompensationOrderDetailSource create() {
        return new CompensationOrderDetailSource();
    }

    /**
     * The caller must supply every key the endpoint needs. This method adds nothing and does no
     * validation, and a null map is passed on as is.
     */
    @Override
    public Observable<CompensationOrderDetailBean> fetchOrderDetail(Map<String, String> param) {
        return ApiClient
                .createService(MemberApi.class, "https://www.insurer.example")
                .getCompensationOrderDetail(param)
                .compose(RxSchedulers.<CompensationOrderDetailBean>applySchedulers());
    }
}
