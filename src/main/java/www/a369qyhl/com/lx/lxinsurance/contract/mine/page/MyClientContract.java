/*
 * Declares a paged client list: loadClientList and loadMoreClients pass a string map to
 * fetchClientList, which yields a MyClientBean, and the view shows item lists or an empty, error
 * or no-more-data state.
 */
package www.a369qyhl.com.lx.lxinsurance.contract.mine.page;

import android.widget.ImageView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.base.BaseDataView;
import www.a369qyhl.com.lx.lxinsurance.entity.MyClientBean;
import www.a369qyhl.com.lx.lxinsurance.entity.MyClientItemBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

/**
 * Comment：我的客户Contract
 */

public interface MyClientContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Gets the tapped position, its item and the row's ImageView.
         */
        public abstract void openClientDetail(int position, MyClientItemBean clientItemBean, ImageView iconView);

        public abstract void loadClientList(Map<String, String> params);

        public abstract void loadMoreClients(Map<String, String> params);
    }

    /**
     * showLoadMoreError covers later pages, showLoadError the first load.
     */
    interface View extends BaseDataView {
        void showClientList(List<MyClientItemBean> itemList);

        void showLoadMoreError();

        void showEmpty();

        void showLoadError();

        void showNoMoreData();
    }

    interface Model {
        Observable<MyClientBean> fetchClientList(Map<String, String> params);
    }
}
