/*
 * Remote model that fetches the recommended product list using a caller-built string map as the
 * query. The request goes through a ProductApi service from ApiClient with the shared RxSchedulers
 * transformer applied.
 */
package www.a369qyhl.com.lx.lxinsurance.product.remote;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.base.BaseSource;
import www.a369qyhl.com.lx.lxinsurance.api.ProductApi;
import www.a369qyhl.com.lx.lxinsurance.contract.product.ProductRecommendContract;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendListBean;
import www.a369qyhl.com.lx.lxinsurance.network.ApiClient;
import www.a369qyhl.com.lx.lxinsurance.network.RxSchedulers;

public class ProductRecommendRemoteApi extends BaseSource implements ProductRecommendContract.Model {
    @Override
    public Observable<ProductRecommendListBean> fetchRecommendList(Map<String, String> map) {
        // Returns the same ProductRecommendListBean type as the by-id model but reads from
        // getComboList.
        return ApiClient.createService(ProductApi.class, "http://www.insurer.example")
                .getComboList(map)
                .compose(RxSchedulers.<ProductRecommendListBean>applySchedulers());
    }

    @NonNull
    public static ProductRecommendRemoteApi create() {
        return new ProductRecommendRemoteApi();
    }
}
