package www.a369qyhl.com.lx.lxinsurance.contract.mine.page;

import www.a369qyhl.com.lx.lxinsurance.base.BaseView;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

/**
 * Comment：账户设置Contract
 */

public interface AccountSettingContract {
    abstract class Presenter extends BasePresenter<Model, View>{
        /**
         * Neither method takes arguments and Model declares nothing: both work on the cache folder.
         */
        public abstract void clearCache();
        public abstract void loadCacheSize();
    }

    interface View extends BaseView{
        void showClearResult(boolean isSuccess);
        void showCacheSize(String cacheSize);
    }

    interface Model{
    }
}
