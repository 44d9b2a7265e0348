/*
 * Declares a client detail screen: loadClientDetail forwards a string parameter map to
 * fetchClientDetail, and the resulting MyClientDetailBean goes to showDetail.
 */
package www.a369qyhl.com.lx.lxinsurance.contract.mine.page;

import io.reactivex.Observable;

import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.base.BaseView;
import www.a369qyhl.com.lx.lxinsurance.entity.MyClientDetailBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

/**
 * Comment：我的客户详情Contract
 */

public interface MyClientDetailContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadClientDetail(Map<String, String> params);
    }

    /**
     * Loading, content and error states each have their own method, separate from showDetail.
     */
    interface View extends BaseView {
        void showDetail(MyClientDetailBean response);

        void showErrorView();

        void showLoadingView();

        void showContentView();

    }

    interface Model {
        Observable<MyClientDetailBean> fetchClientDetail(Map<String, String> params);
    }
}
