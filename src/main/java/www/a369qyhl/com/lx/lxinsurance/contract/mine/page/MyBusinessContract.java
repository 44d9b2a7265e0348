/*
 * Declares a paged business list: loadBusinessList and loadMoreBusiness both send a string
 * parameter map to fetchBusinessList, and the view gets either a list of items or one of its
 * empty, error or no-more-data states.
 */
package www.a369qyhl.com.lx.lxinsurance.contract.mine.page;

import android.widget.ImageView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.base.BaseDataView;
import www.a369qyhl.com.lx.lxinsurance.entity.MyBusinessItemBean;
import www.a369qyhl.com.lx.lxinsurance.entity.MyBusinessListBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

/**
 * Comment：我的业务Contract
 */

public interface MyBusinessContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Receives the tapped row's position, its item and its ImageView.
         */
        public abstract void openBusinessDetail(int position, MyBusinessItemBean businessItemBean, ImageView iconView);

        public abstract void loadBusinessList(HashMap<String, String> params);

        public abstract void loadMoreBusiness(HashMap<String, String> params);
    }

    /**
     * Load errors are split between the first load (showLoadError) and later pages
     * (showLoadMoreError).
     */
    interface View extends BaseDataView {
        void showBusinessList(List<MyBusinessItemBean> itemList);

        void showLoadMoreError();

        void showLoadError();

        void showNoMoreData();

        void showEmpty();
    }

    interface Model {
        Observable<MyBusinessListBean> fetchBusinessList(HashMap<String, String> params);
    }
}
