/*
 * Fetches one policy's detail for the member page. fetchDetail forwards the three ids unchanged to
 * MemberApi.getPolicyDetail and composes the call with RxSchedulers.applySchedulers.
 */
package www.a369qyhl.com.lx.lxinsurance.user.remote;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import www.a369qyhl.com.lx.lxinsurance.api.MemberApi;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.BusinessDetailContract;
import www.a369qyhl.com.lx.lxinsurance.entity.BusinessDetailBean;
import www.a369qyhl.com.lx.lxinsurance.network.ApiClient;
import www.a369qyhl.com.lx.lxinsurance.network.RxSchedulers;

public class BusinessDetailSource implements BusinessDetailContract.Model {

    @NonNull
    public static BusinessDetailSource create() {
        return new BusinessDetailSource();
    }

    /**
     * The ids are not checked, so zero or negative values reach the API as given. They are passed
     * in the same order: user, then policy, then sale policy.
     */
    @Override
    public Observable<BusinessDetailBean> fetchDetail(int userId, int policyId, int salePolicyId) {
        return ApiClient
                .createService(MemberApi.class, "https://www.insurer.example")
                .getPolicyDetail(userId, policyId, salePolicyId)
                .compose(RxSchedulers.<BusinessDetailBean>applySchedulers());
    }
}
