package www.a369qyhl.com.lx.lxinsurance.contract.mine.page;

import www.a369qyhl.com.lx.lxinsurance.base.BaseView;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

/**
 * Comment：账户设置Contract
 */

public interface AccountSettingContract {
    abstract class Presenter extends BasePresenter<Model, View>{
        /**
         * Neither method takes arguments and Model declares nothing, so the view never passes the
         * switch state in.
         */
        public abstract void loadSetting();
        public abstract void saveSetting();
    }

    interface View extends BaseView{
        void showSwitchState(boolean isChecked);
        void showMessage(String message);
    }

    interface Model{
    }
}
