/*
 * Ties a search-history view, model and presenter together: Model.getHistory yields a String array
 * of exactly the type View.showSearchHistory takes, and loadHistory is the presenter's one
 * declared entry point.
 */
package www.a369qyhl.com.lx.lxinsurance.contract;

import www.a369qyhl.com.lx.lxinsurance.base.BaseDataView;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

public interface SearchHistoryContract {
    //提供View需要实现的接口,用于更新视图
    interface View extends BaseDataView{
        void showSearchHistory(String[] data);
    }

    //规范Model需要实现的接口
    interface Model {
        String[] getHistory();
    }

    //规范Presenter需要实现的接口
    abstract class Presenter extends BasePresenter<SearchHistoryContract.Model, SearchHistoryContract.View> {
        public abstract void loadHistory();
    }
}
