/*
 * Remote model for the product detail screen, covering the detail lookup, saving a product to the
 * collection, the trial calculator's age range and its computed result. Unlike the other remote
 * models it does not extend BaseSource. Each call builds a ProductApi service through ApiClient
 * and applies the shared RxSchedulers transformer.
 */
package www.a369qyhl.com.lx.lxinsurance.product.remote;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.api.ProductApi;
import www.a369qyhl.com.lx.lxinsurance.contract.product.ProductDetailContract;
import www.a369qyhl.com.lx.lxinsurance.entity.AgeRangeBean;
import www.a369qyhl.com.lx.lxinsurance.entity.CollectProductBean;
import www.a369qyhl.com.lx.lxinsurance.entity.CounterResultBean;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductDetailBean;
import www.a369qyhl.com.lx.lxinsurance.network.ApiClient;
import www.a369qyhl.com.lx.lxinsurance.network.RxSchedulers;

public class ProductDetailRemoteApi implements ProductDetailContract.Model {

    @NonNull
    public static ProductDetailRemoteApi create(){
        return new ProductDetailRemoteApi();
    }

    @Override
    public Observable<ProductDetailBean> fetchProductDetail(int userId, int id) {
        Map<String,Integer> map = new HashMap<>();
        // A userId of 0 is left out of the request. For userId 0 and id 5 the map is just {id=5},
        // while userId 7 gives {userId=7, id=5}.
        if (userId != 0){
            map.put("userId", userId);
        }
        map.put("id",id);
        return ApiClient.createService(ProductApi.class, "http://www.insurer.example")
                .getComboDetail(map).compose(RxSchedulers.<ProductDetailBean>applySchedulers());
    }


    @Override
    public Observable<CollectProductBean> fetchCollectProduct(int userId, int id) {
        // Unlike the detail lookup, userId is always sent here, even when it is 0.
        Map<String,Integer> map = new HashMap<>();
        map.put("id",id);
        map.put("userId",userId);
        return ApiClient.createService(ProductApi.class, "http://www.insurer.example")
                .collectCombo(map)
                .compose(RxSchedulers.<CollectProductBean>applySchedulers());
    }

    @Override
    public Observable<AgeRangeBean> fetchAgeRange(int id) {
        return ApiClient.createService(ProductApi.class, "http://www.insurer.example")
                .getTrialCalculator(id)
                .compose(RxSchedulers.<AgeRangeBean>applySchedulers());
    }

    @Override
    public Observable<CounterResultBean> fetchCounterResult(Map<String, String> map) {
        // The calculator inputs arrive as a ready-made string map and are forwarded unchanged.
        return ApiClient.createService(ProductApi.class, "http://www.insurer.example")
                .trialCalculate(map)
                .compose(RxSchedulers.<CounterResultBean>applySchedulers());
    }
}
