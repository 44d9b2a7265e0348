/*
 * Declares the product recommendation screen: refresh and loadMore page through fetchRecommendList
 * by page number and size, which the presenter has to supply because neither method takes them,
 * and loadUnreadCount feeds the view's unread count via fetchUnreadCount.
 */
package www.a369qyhl.com.lx.lxinsurance.contract.recommend;

import android.widget.ImageView;

import io.reactivex.Observable;

import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.base.BaseDataView;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendItemBean;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendListBean;
import www.a369qyhl.com.lx.lxinsurance.entity.UnreadCountBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

/**
 * Comment：推荐产品Contract
 */

public interface ProductRecommendContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Fetches the unread notice count of the given user.
         */
        public abstract void loadUnreadCount(int userId);

        public abstract void refresh();

        public abstract void loadMore();

        /**
         * Gets the tapped position, item and icon view, like the other list contracts.
         */
        public abstract void openProductDetail(int position, ProductRecommendItemBean productItemBean, ImageView iconView);
    }

    interface View extends BaseDataView{
        void showProducts(List<ProductRecommendItemBean> products);

        void showUnreadCount(int unreadCount);

        void showLoadError();

        /**
         * Empty, no-more-data and load-more-error are separate from showLoadError, so first-page and
         * later-page outcomes can be shown differently.
         */
        void showNoMoreData();

        void showEmpty();

        /**
         * Paired with showUnreadCount, so the count can be hidden instead of shown.
         */
        void hideUnreadCount();

        void showLoadMoreError();
    }

    interface Model{
        Observable<ProductRecommendListBean> fetchRecommendList(int pageNo, int pageSize);
        /**
         * Returns the same UnreadCountBean Observable type as UserInfoContract's fetchUnreadCount.
         */
        Observable<UnreadCountBean> fetchUnreadCount(int userId);
    }
}
