/*
 * Loads the search history from the model and hands it to the view; the model comes from
 * ProductTabsPresenter.create(), and nothing is done while the view or the model is missing.
 */
package www.a369qyhl.com.lx.lxinsurance.presenter.home;

import android.support.annotation.NonNull;

import www.a369qyhl.com.lx.lxinsurance.contract.SearchHistoryContract;
import www.a369qyhl.com.lx.lxinsurance.product.ProductTabsPresenter;

public class NoticePresenter extends SearchHistoryContract.Presenter {

    @Override
    public void onViewAttached() {
    }

    @NonNull
    public static NoticePresenter newInstance() {
        return new NoticePresenter();
    }

    @Override
    public void loadHistory() {
        if (view == null || model == null) {
            return;
        }
        view.showSearchHistory(model.getHistory());
    }

    @Override
    protected SearchHistoryContract.Model createModel() {
        return ProductTabsPresenter.create();
    }
}
