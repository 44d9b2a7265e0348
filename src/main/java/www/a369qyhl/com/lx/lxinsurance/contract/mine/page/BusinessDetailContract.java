/*
 * Ties one detail screen's presenter, view and model together: loadDetail takes an id with a month
 * and year, the model fetches a BusinessDetailBean as an Observable, and the view receives it
 * through showDetail.
 */
package www.a369qyhl.com.lx.lxinsurance.contract.mine.page;

import io.reactivex.Observable;

import www.a369qyhl.com.lx.lxinsurance.base.BaseView;
import www.a369qyhl.com.lx.lxinsurance.entity.BusinessDetailBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

/**
 * Comment：业绩详情Contract
 */

public interface BusinessDetailContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadDetail(int id, int month, int year);
    }

    interface View extends BaseView {
        void showDetail(BusinessDetailBean response);
    }

    interface Model {
        Observable<BusinessDetailBean> fetchDetail(int id, int month, int year);
    }
}
