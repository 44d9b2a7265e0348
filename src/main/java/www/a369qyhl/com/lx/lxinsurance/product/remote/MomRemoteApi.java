/*
 * Remote model that fetches the announcement list for a given type from ProductApi. It builds the
 * service through ApiClient and applies the shared RxSchedulers transformer before returning the
 * Observable.
 */
package www.a369qyhl.com.lx.lxinsurance.product.remote;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import www.a369qyhl.com.lx.lxinsurance.base.BaseSource;
import www.a369qyhl.com.lx.lxinsurance.api.ProductApi;
import www.a369qyhl.com.lx.lxinsurance.contract.product.MomContract;
import www.a369qyhl.com.lx.lxinsurance.entity.MOMListBean;
import www.a369qyhl.com.lx.lxinsurance.network.ApiClient;
import www.a369qyhl.com.lx.lxinsurance.network.RxSchedulers;

public class MomRemoteApi extends BaseSource implements MomContract.Model {

    @NonNull
    public static MomRemoteApi create() {
        return new MomRemoteApi();
    }

    @Override
    public Observable<MOMListBean> fetchMomList(int type) {
        // A new service is built on every call; type is passed straight through without checks.
        return ApiClient.createService(ProductApi.class, "http://www.insurer.example")
                .getAnnouncementList(type)
                .compose(RxSchedulers.<MOMListBean>applySchedulers());
    }

}
