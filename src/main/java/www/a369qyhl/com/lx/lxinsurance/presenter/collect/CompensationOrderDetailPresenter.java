/*
 * Loads a compensation order's detail from a parameter map and drives a page-state view.
 * loadOrderDetail switches to the loading view and fetches through the model. It then either
 * renders the detail and switches to content, or switches to content, overlays the error view and
 * toasts a network error. A null bean and a thrown error take the same error path. The model is
 * built by createCompensationOrderDetailModel through createModel, and each subscription joins the
 * inherited disposables.
 */
package www.a369qyhl.com.lx.lxinsurance.presenter.collect;

import android.support.annotation.NonNull;

import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.CompensationOrderDetailContract;
import www.a369qyhl.com.lx.lxinsurance.entity.CompensationOrderDetailBean;
import www.a369qyhl.com.lx.lxinsurance.user.remote.CompensationOrderDetailSource;

public class CompensationOrderDetailPresenter extends CompensationOrderDetailContract.Presenter {
    @Override
    protected CompensationOrderDetailContract.Model createModel() {
        return createCompensationOrderDetailModel();
    }

    @Override
    public void onViewAttached() {

    }

    @NonNull
    public static CompensationOrderDetailPresenter newInstance() {
        return new CompensationOrderDetailPresenter();
    }

    @Override
    public void loadOrderDetail(Map<String, String> parameters) {
        // Without a model or view the call is a no-op, so the loading view is never shown for a
        // request that cannot run.
        if (model == null || view == null) {
            return;
        }
        view.showLoadingView();
        // The parameter map goes to the model unchanged; this method adds no keys of its own.
        Disposable disposable = model.fetchOrderDetail(parameters)
                .subscribe(new Consumer<CompensationOrderDetailBean>() {
                    @Override
                    public void accept(CompensationOrderDetailBean bean) throws Exception {
                        if (view == null) {
                            return;
                        }
                        if (bean != null) {
                            // The bean is handed to the view before the content state is switched
                            // on.
                            view.showDetail(bean);
                            view.showContentView();
                        } else {
                            // Content is switched on first and the error view second, so the error
                            // state is the last one applied on failure.
                            view.showContentView();
                            view.showErrorView();
                            view.showToast("网络错误.请稍后重试...");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null) {
                            return;
                        }
                        view.showContentView();
                        view.showErrorView();
                        view.showToast("网络错误.请稍后重试...");
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Overridable factory for the model; createModel only forwards to it.
     */
    protected CompensationOrderDetailContract.Model createCompensationOrderDetailModel() {
        return CompensationOrderDetailSource.create();
    }
}
