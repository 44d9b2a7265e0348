/*
 * Reads the member's collected products by passing a caller-built map to MemberApi.getCollectList.
 * The call is composed with RxSchedulers.applySchedulers.
 */
package www.a369qyhl.com.lx.lxinsurance.user.remote;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.api.MemberApi;
import www.a369qyhl.com.lx.lxinsurance.base.BaseSource;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.ProductCollectContract;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductCollectBean;
import www.a369qyhl.com.lx.lxinsurance.network.ApiClient;
import www.a369qyhl.com.lx.lxinsurance.network.RxSchedulers;

public class ProductCollectSource extends BaseSource implements ProductCollectContract.Model {

    @NonNull
    public static ProductCollectSource create() {
        return new ProductCollectSource();
    }

    /**
     * Unlike the string maps used in several other sources, this map holds Integer values, so
     * callers put in numbers rather than decimal strings. Every key comes from the caller.
     */
    @Override
    public Observable<ProductCollectBean> fetchCollectList(Map<String, Integer> param) {
        return ApiClient
                .createService(MemberApi.class, "https://www.insurer.example")
                .getCollectList(param)
                .compose(RxSchedulers.<ProductCollectBean>applySchedulers());
    }
}
