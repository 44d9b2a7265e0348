/*
 * Declares a password change: the presenter takes a type with the old and new passwords, while the
 * model submits the old and new passwords for a user id and answers with an EditPasswordBean.
 */
package www.a369qyhl.com.lx.lxinsurance.contract.mine.page;

import io.reactivex.Observable;

import www.a369qyhl.com.lx.lxinsurance.base.BaseView;
import www.a369qyhl.com.lx.lxinsurance.entity.EditPasswordBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

/**
 * Comment：修改密码、支付密码Contract
 */

public interface EditPasswordContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void editPassword(int type, String oldPwd, String newPwd);
    }

    interface View extends BaseView {
        /**
         * Receives only a success flag, not the bean.
         */
        void showEditResult(boolean isSuccess);
    }

    interface Model {
        Observable<EditPasswordBean> submitPassword(int userId, String oldPwd, String newPwd);
    }
}
