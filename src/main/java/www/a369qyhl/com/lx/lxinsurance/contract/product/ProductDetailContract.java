/*
 * Contract for a product detail screen that loads the product's details, its age range, a premium
 * calculation and the user's favourite state. Each model method returns an Observable. Each
 * presenter method takes the ids or parameter map of a matching model call. Besides showLoading,
 * hideLoading and showError, the view has one show method per kind of result.
 */
package www.a369qyhl.com.lx.lxinsurance.contract.product;

import io.reactivex.Observable;

import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.base.BaseView;
import www.a369qyhl.com.lx.lxinsurance.entity.AgeRangeBean;
import www.a369qyhl.com.lx.lxinsurance.entity.CollectProductBean;
import www.a369qyhl.com.lx.lxinsurance.entity.CounterResultBean;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductDetailBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

public interface ProductDetailContract {
    /**
     * This view extends BaseView rather than BaseDataView and declares its own error and premium
     * callbacks.
     */
    interface View extends BaseView{

        void showLoading();

        void showAgeRange(AgeRangeBean data);

        void showProductDetail(ProductDetailBean data);

        void showCollectState(boolean state);

        void hideLoading();

        void showError(String failText);

        void showPremium(String premium);
    }

    /**
     * Every fetch is an Observable, so nothing runs until it is subscribed to, and each
     * subscription can repeat the request.
     */
    interface Model{
        //年龄范围
        Observable<AgeRangeBean> fetchAgeRange(int prodId);

        //获取产品详情
        Observable<ProductDetailBean> fetchProductDetail(int userId,int productId);

        //计算结果
        Observable<CounterResultBean> fetchCounterResult(Map<String,String> params);

        //收藏
        Observable<CollectProductBean> fetchCollectProduct(int userId,int productId);

    }

    abstract class Presenter extends BasePresenter<ProductDetailContract.Model,ProductDetailContract.View>{

        public abstract void loadAgeRange(int productId);

        public abstract void loadProductDetail(int userId, int productId);

        /**
         * Has the same Map<String,String> type that fetchCounterResult takes, so the map can be
         * handed to the model as is.
         */
        public abstract void loadCounterResult(Map<String,String> params);

        /**
         * The model declares no separate cancel call, and fetchCollectProduct is its only
         * favourite-related fetch. Both collectProduct and cancelCollect take the same userId and
         * productId pair.
         */
        public abstract void collectProduct(int userId,int productId);

        public abstract void cancelCollect(int userId,int productId);
    }
}
