/*
 * Declares a claims screen with a paged list and detail loading: list calls take a user id and a
 * page and return a MyCompensationBean, while detail calls take a string map and return either a
 * CompensationDetailBean or an AdjustmentDetailBean. The view has separate entry points for the
 * first page and for further pages, plus several show methods that each take a
 * CompensationDetailBean.
 */
package www.a369qyhl.com.lx.lxinsurance.contract.mine.page;

import io.reactivex.Observable;

import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.base.BaseView;
import www.a369qyhl.com.lx.lxinsurance.entity.AdjustmentDetailBean;
import www.a369qyhl.com.lx.lxinsurance.entity.CompensationDetailBean;
import www.a369qyhl.com.lx.lxinsurance.entity.MyCompensationBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

/**
 * Comment：我的理赔Contract
 */

public interface MyCompensationContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadCompensationList(int userId, int page);
        public abstract void loadCompensationDetail(Map<String,String> paramMap);
        /**
         * Carries an extra type string beside the map; the view's item, status, date and amount
         * methods all take the same bean type.
         */
        public abstract void loadCompensationDetailWithType(Map<String,String> paramMap, String compensationItemType);
    }

    interface View extends BaseView {
        void showCompensationList(MyCompensationBean response);
        void showMoreCompensation(MyCompensationBean response);
        void showCompensationDetail(CompensationDetailBean compensationDetailBean);
        void showAdjustmentDetail(AdjustmentDetailBean adjustmentDetailBean);
        void showCompensationItem(CompensationDetailBean compensationItemBean);
        void showCompensationStatus(CompensationDetailBean compensationStatusBean);
        void showCompensationDate(CompensationDetailBean compensationDateBean);
        void showCompensationAmount(CompensationDetailBean compensationAmountBean);
        void showErrorView();
        void showLoadingView();
        void showContentView();

    }

    interface Model {
        Observable<MyCompensationBean> fetchCompensationList(int userId, int page);
        Observable<CompensationDetailBean> fetchCompensationDetail(Map<String,String> params);
        Observable<AdjustmentDetailBean> fetchAdjustmentDetail(Map<String,String> params);
    }
}
