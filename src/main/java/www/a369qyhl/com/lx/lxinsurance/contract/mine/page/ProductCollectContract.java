/*
 * Declares a paged list of collected products: loadCollectList and loadMoreCollect pass an
 * integer-valued map to fetchCollectList, whose ProductCollectBean feeds the view's list, empty,
 * error and no-more-data states.
 */
package www.a369qyhl.com.lx.lxinsurance.contract.mine.page;

import android.widget.ImageView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.base.BaseView;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductCollectBean;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductCollectItemBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

/**
 * Comment：产品收藏Contract
 */

public interface ProductCollectContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void openProductDetail(int position, ProductCollectItemBean collectItemBean, ImageView iconView);

        /**
         * Unlike the other list contracts here, the parameter map holds Integer values rather than
         * String.
         */
        public abstract void loadCollectList(Map<String, Integer> params);

        public abstract void loadMoreCollect(Map<String, Integer> params);
    }

    /**
     * Extends BaseView, not BaseDataView like the other list views.
     */
    interface View extends BaseView {
        void showCollectList(List<ProductCollectItemBean> itemList);

        void showEmpty();

        void showLoadError();

        void showLoadMoreError();

        void showNoMoreData();
    }

    interface Model {
        Observable<ProductCollectBean> fetchCollectList(Map<String, Integer> params);
    }
}
