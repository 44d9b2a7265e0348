/*
 * Fetches one account record by id from the remote model and hands it to the view, turning a null
 * result or a failed request into the same network-error state. The model comes from createModel,
 * and each request's subscription is added to the inherited disposables collection.
 */
package www.a369qyhl.com.lx.lxinsurance.presenter.collect;

import android.support.annotation.NonNull;

import io.reactivex.functions.Consumer;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.MyAccountContract;
import www.a369qyhl.com.lx.lxinsurance.entity.MyAccountBean;
import www.a369qyhl.com.lx.lxinsurance.user.remote.MyAccountSource;

public class AccountPresenter extends MyAccountContract.Presenter {

    @NonNull
    public static AccountPresenter create() {
        return new AccountPresenter();
    }

    @Override
    protected MyAccountContract.Model createModel() {
        return MyAccountSource.create();
    }

    @Override
    public void loadAccount(int id) {
        // With no model or no attached view there is nothing to fetch into, so the call does
        // nothing and no loading indicator is shown.
        if (model == null || view == null) {
            return;
        }
        view.showLoading();
        disposables.add(model.fetchAccount(id).subscribe(new Consumer<MyAccountBean>() {
            @Override
            public void accept(MyAccountBean bean) {
                // The view is checked again because it may have been detached while the request
                // was running.
                if (view == null) return;
                if (bean != null) {
                    view.onLoadEnd();
                    view.showAccount(bean);
                } else {
                    // A null bean is handled like a failed request: loading ends, then the error
                    // state and the toast follow in the same order as in the error handler.
                    view.onLoadEnd();
                    view.showNetworkError();
                    view.showToast("网络错误,请稍后重试...");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                if (view == null) return;
                e.printStackTrace();
                view.onLoadEnd();
                view.showNetworkError();
                view.showToast("网络错误,请稍后重试...");
            }
        }));
    }

    @Override
    public void onViewAttached() {

    }
}
