package www.a369qyhl.com.lx.lxinsurance.contract.keyword;

import www.a369qyhl.com.lx.lxinsurance.base.BaseDataView;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

/**
 * Comment：产品关键字Contract
 */

public interface KeywordContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadHistory();
    }

    interface View extends BaseDataView{

        void showHistory(String[] histories);
    }

    interface Model{
        /**
         * Returns a plain array rather than the Observable type the other models return, so the caller
         * reads it directly.
         */
        String[] readHistory();
    }
}
