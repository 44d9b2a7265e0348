/*
 * Contract for a page-numbered list: the model fetches one page by number as an Observable of
 * MOMListBean, while the view receives a List of MOMItemBean.
 */
package www.a369qyhl.com.lx.lxinsurance.contract.product;

import io.reactivex.Observable;

import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.base.BaseDataView;
import www.a369qyhl.com.lx.lxinsurance.entity.MOMItemBean;
import www.a369qyhl.com.lx.lxinsurance.entity.MOMListBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

public interface MomContract {
    interface View extends BaseDataView{
        void showLoadError();

        void showNoMoreData();

        void showEmpty();

        void showMomList(List<MOMItemBean> data);

        void showLoadMoreError();
    }

    interface Model{

        Observable<MOMListBean> fetchMomList(int page);

    }

    abstract class Presenter extends BasePresenter<MomContract.Model,MomContract.View>{
        /**
         * Neither load method takes a page argument, so the page number passed to fetchMomList
         * must be kept by the presenter implementation.
         */
        public abstract void loadMomList();

        public abstract void loadMoreMomList();
    }
}
