/*
 * Contract for a product recommendation list filtered by a string map of query parameters, with
 * load, load-more and opening one item's detail. The model returns the whole
 * ProductRecommendListBean as an Observable, while the view takes a List of
 * ProductRecommendItemBean. The presenter therefore has to pull the items out of the list bean
 * before handing them on.
 */
package www.a369qyhl.com.lx.lxinsurance.contract.product;

import android.widget.ImageView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.base.BaseView;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendItemBean;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendListBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

public interface ProductRecommendContract {

    /**
     * Unlike the paged list contracts, this view extends BaseView, declares its own hideLoading
     * and has no load-more error callback.
     */
    interface View extends BaseView{

        void showRecommendList(List<ProductRecommendItemBean> data);

        void showLoadError();

        void hideLoading();

        void showNoMoreData();

        void showEmpty();
    }

    interface Model{
        //获取推荐列表
        Observable<ProductRecommendListBean> fetchRecommendList(Map<String, String> params);
    }
    
    abstract class Presenter extends BasePresenter<ProductRecommendContract.Model,ProductRecommendContract.View>{

        /**
         * The params map has the same type the model fetch takes, so load and load-more can pass it
         * straight through.
         */
        public abstract void loadRecommendList(Map<String, String> params);

        /**
         * Receives the row's logo ImageView along with its position and data; because that is an
         * Android view, it belongs on the main thread.
         */
        public abstract void openProductDetail(int position, ProductRecommendItemBean itemData, ImageView logoIv);

        public abstract void loadMoreRecommendList(Map<String, String> params);
    }
}
