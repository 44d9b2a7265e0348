package www.a369qyhl.com.lx.lxinsurance.contract.mine.page;

import io.reactivex.Observable;

import www.a369qyhl.com.lx.lxinsurance.base.BaseDataView;
import www.a369qyhl.com.lx.lxinsurance.entity.MyAccountBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

/**
 * Comment：我的账户Contract
 */

public interface MyAccountContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * The user id is an int, matching fetchAccount. An empty result goes to showNetworkError,
         * separate from showAccount.
         */
        public abstract void loadAccount(int userId);
    }

    interface View extends BaseDataView {
        void showAccount(MyAccountBean response);

        void showLoading();

        void onLoadEnd();

        void showNetworkError();

    }

    interface Model {
        Observable<MyAccountBean> fetchAccount(int userId);
    }
}
