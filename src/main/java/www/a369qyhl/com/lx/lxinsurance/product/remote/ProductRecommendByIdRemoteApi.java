/*
 * Remote model that fetches one page of recommended products by category id and type. It returns
 * the ProductApi Observable after applying the shared RxSchedulers transformer, and instances come
 * from the static create factory.
 */
package www.a369qyhl.com.lx.lxinsurance.product.remote;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import www.a369qyhl.com.lx.lxinsurance.base.BaseSource;
import www.a369qyhl.com.lx.lxinsurance.api.ProductApi;
import www.a369qyhl.com.lx.lxinsurance.contract.product.ProductRecommendPageContract;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendListBean;
import www.a369qyhl.com.lx.lxinsurance.network.ApiClient;
import www.a369qyhl.com.lx.lxinsurance.network.RxSchedulers;

public class ProductRecommendByIdRemoteApi extends BaseSource implements ProductRecommendPageContract.Model {

    @Override
    public Observable<ProductRecommendListBean> fetchRecommendPage(int ctId, int type) {
        // ctId and type are passed unchanged, in that order, to getRecommendList.
        return ApiClient.createService(ProductApi.class, "http://www.insurer.example")
                .getRecommendList(ctId,type)
                .compose(RxSchedulers.<ProductRecommendListBean>applySchedulers());
    }

    @NonNull
    public static ProductRecommendByIdRemoteApi create() {
        return new ProductRecommendByIdRemoteApi();
    }
}
