/*
 * Declares a detail screen keyed by a string map of request parameters: the presenter passes the
 * map to fetchOrderDetail, whose Observable yields a CompensationOrderDetailBean for showDetail.
 */
package www.a369qyhl.com.lx.lxinsurance.contract.mine.page;

import io.reactivex.Observable;

import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.base.BaseView;
import www.a369qyhl.com.lx.lxinsurance.entity.CompensationOrderDetailBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

/**
 * Comment：详细理赔Contract
 */

public interface CompensationOrderDetailContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadOrderDetail(Map<String, String> params);
    }

    /**
     * Besides showDetail, the view has its own methods for switching among error, loading and
     * content states.
     */
    interface View extends BaseView {
        void showDetail(CompensationOrderDetailBean response);

        void showErrorView();

        void showLoadingView();

        void showContentView();

    }

    interface Model {
        Observable<CompensationOrderDetailBean> fetchOrderDetail(Map<String, String> params);
    }
}
