/*
 * Backs the my-compensation screens with three remote reads on the same host: a salary list per
 * user, a commission detail and an adjustment detail. Only the list call builds its own
 * parameters; the two detail calls take a caller-built string map unchanged. Each call asks
 * ApiClient for a MemberApi service and composes the result with RxSchedulers.applySchedulers.
 */
package www.a369qyhl.com.lx.lxinsurance.user.remote;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.api.MemberApi;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.MyCompensationContract;
import www.a369qyhl.com.lx.lxinsurance.entity.AdjustmentDetailBean;
import www.a369qyhl.com.lx.lxinsurance.entity.CompensationDetailBean;
import www.a369qyhl.com.lx.lxinsurance.entity.MyCompensationBean;
import www.a369qyhl.com.lx.lxinsurance.network.ApiClient;
import www.a369qyhl.com.lx.lxinsurance.network.RxSchedulers;

public class CompensationSource implements MyCompensationContract.Model {

    @NonNull
    public static CompensationSource create() {
        return new CompensationSource();
    }

    @Override
    public Observable<MyCompensationBean> fetchCompensationList(int userId, int period) {
        // Values stay integers here, unlike the string maps the two detail methods take.
        Map<String, Integer> param = new HashMap<>();
        param.put("userId", userId);
        // the period filter is only sent when a positive id is given
        if (period > 0) {
            // For example, period 3 gives {userId, periodId=3}, while 0 or -1 leaves only userId
            // in the map.
            param.put("periodId", period);
        }
        return ApiClient
                .createService(MemberApi.class, "https://www.insurer.example")
                .getSalary(param)
                .compose(RxSchedulers.<MyCompensationBean>applySchedulers());
    }

    @Override
    public Observable<CompensationDetailBean> fetchCompensationDetail(Map<String, String> param) {
        // The caller supplies all keys; nothing is validated here.
        return ApiClient
                .createService(MemberApi.class, "https://www.insurer.example")
                .getCommissionDetail(param)
                .compose(RxSchedulers.<CompensationDetailBean>applySchedulers());
    }

    @Override
    public Observable<AdjustmentDetailBean> fetchAdjustmentDetail(Map<String, String> param) {
        return ApiClient
                .createService(MemberApi.class, "https://www.insurer.example")
                .getAdjustmentDetail(param)
                .compose(RxSchedulers.<AdjustmentDetailBean>applySchedulers());
    }
}
