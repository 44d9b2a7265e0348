package www.a369qyhl.com.lx.lxinsurance.contract;

import io.reactivex.Observable;

import www.a369qyhl.com.lx.lxinsurance.base.BaseView;
import www.a369qyhl.com.lx.lxinsurance.entity.UnreadCountBean;
import www.a369qyhl.com.lx.lxinsurance.entity.UserInfoBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

/**
 * Groups the presenter, view and model for user info. The presenter is typed to this contract's
 * own Model and View.
 */
public interface UserInfoContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Takes the user name and password as typed, while getUnreadCount takes the int user id.
         */
        public abstract void getUserInfo(String userName, String password);

        public abstract void getUnreadCount(int userId);
    }

    interface View extends BaseView {
        void closeLogin();

        void showSellerInfo(UserInfoBean.SellerPOBean response);

        void showUnreadCount(int unreadCount);
    }

    interface Model {
        Observable<UserInfoBean> fetchUserInfo(String userName, String password);
        Observable<UnreadCountBean> fetchUnreadCount(int userId);

    }
}
