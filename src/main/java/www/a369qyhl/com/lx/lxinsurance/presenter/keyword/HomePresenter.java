/*
 * Shows the stored keyword history on the view. loadHistory reads it synchronously from the model
 * and passes it straight to showHistory. The model is built by createHomeModel through
 * createModel.
 */
package www.a369qyhl.com.lx.lxinsurance.presenter.keyword;

import android.support.annotation.NonNull;

import www.a369qyhl.com.lx.lxinsurance.contract.keyword.KeywordContract;
import www.a369qyhl.com.lx.lxinsurance.company.CompanyMenuSource;

public class HomePresenter extends KeywordContract.Presenter {


    @NonNull
    public static HomePresenter newInstance() {
        return new HomePresenter();
    }

    @Override
    public void loadHistory() {
        // Does nothing until both the view and the model exist.
        if (view == null || model == null) {
            return;
        }
        view.showHistory(model.readHistory());
    }

    @Override
    public void onViewAttached() {

    }

    @Override
    protected KeywordContract.Model createModel() {
        return createHomeModel();
    }

    /**
     * Overridable factory for the model.
     */
    protected KeywordContract.Model createHomeModel() {
        return CompanyMenuSource.create();
    }
}
