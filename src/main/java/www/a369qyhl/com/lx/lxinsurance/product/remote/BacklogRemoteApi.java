/*
 * Remote model for the backlog screen. Each method builds a ProductApi service through ApiClient,
 * calls one endpoint and applies the shared RxSchedulers transformer before returning the
 * Observable.
 */
package www.a369qyhl.com.lx.lxinsurance.product.remote;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.base.BaseSource;
import www.a369qyhl.com.lx.lxinsurance.api.ProductApi;
import www.a369qyhl.com.lx.lxinsurance.contract.product.BacklogContract;
import www.a369qyhl.com.lx.lxinsurance.entity.BacklogListBean;
import www.a369qyhl.com.lx.lxinsurance.entity.ReadBacklogBean;
import www.a369qyhl.com.lx.lxinsurance.network.ApiClient;
import www.a369qyhl.com.lx.lxinsurance.network.RxSchedulers;

public class BacklogRemoteApi extends BaseSource implements BacklogContract.Model {

    @NonNull
    public static BacklogRemoteApi create() {
        return new BacklogRemoteApi();
    }

    @Override
    public Observable<BacklogListBean> fetchBacklogList(Map<String, String> map) {
        // The map is passed through unchanged as the list query; the keys it needs are defined by
        // ProductApi.getNoticeList.
        return ApiClient.createService(ProductApi.class, "http://www.insurer.example")
                .getNoticeList(map)
                .compose(RxSchedulers.<BacklogListBean>applySchedulers());
    }

    @Override
    public Observable<ReadBacklogBean> fetchReadBacklog(int id) {
        // Marks the backlog item with this id as read through updateReadState.
        return ApiClient.createService(ProductApi.class, "http://www.insurer.example")
                .updateReadState(id)
                .compose(RxSchedulers.<ReadBacklogBean>applySchedulers());
    }
}
