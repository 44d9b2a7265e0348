package www.a369qyhl.com.lx.lxinsurance.contract.product;

import android.widget.ImageView;

import io.reactivex.Observable;

import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.base.BaseDataView;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendItemBean;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendListBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

public interface ProductRecommendPageContract {

    interface View extends BaseDataView{

        void showLoadError();

        void showNoMoreData();

        void showEmpty();

        void showRecommendList(List<ProductRecommendItemBean> data);

        void showLoadMoreError();
    }

    interface Model{
        //分页获取推荐产品列表
        Observable<ProductRecommendListBean> fetchRecommendPage(int page, int rows);
    }

    /**
     * Load and load-more take no arguments, so the page and row count sent to the model are held by
     * the presenter implementation.
     */
    abstract class Presenter extends BasePresenter<ProductRecommendPageContract.Model,ProductRecommendPageContract.View>{

        public abstract void loadRecommendPage();

        /**
         * It takes an ImageView, so it has to run on the main thread.
         */
        public abstract void openProductDetail(int position, ProductRecommendItemBean itemData, ImageView logoIv);

        public abstract void loadMoreRecommendPage();
    }
}
