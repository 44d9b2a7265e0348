/*
 * Fetches a client's detail from a map of request parameters and moves a page-state view through
 * loading, content and error states. loadClientDetail first shows the loading view, then asks the
 * model. A non-null bean is rendered before the content state is shown. A null bean or an error
 * shows content, then the error view, then a network-error toast. The model is built by
 * createMyClientDetailModel through createModel, and the subscription is kept in the inherited
 * disposables.
 */
package www.a369qyhl.com.lx.lxinsurance.presenter.collect;

import android.support.annotation.NonNull;

import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.MyClientDetailContract;
import www.a369qyhl.com.lx.lxinsurance.entity.MyClientDetailBean;
import www.a369qyhl.com.lx.lxinsurance.user.remote.MyClientDetailSource;

public class MyClientDetailPresenter extends MyClientDetailContract.Presenter {
    @Override
    protected MyClientDetailContract.Model createModel() {
        return createMyClientDetailModel();
    }

    @Override
    public void onViewAttached() {

    }

    @NonNull
    public static MyClientDetailPresenter newInstance() {
        return new MyClientDetailPresenter();
    }

    @Override
    public void loadClientDetail(Map<String, String> parameters) {
        // Returns with no state change unless both the model and the view are present.
        if (model == null || view == null) {
            return;
        }
        view.showLoadingView();
        Disposable disposable = model.fetchClientDetail(parameters)
                .subscribe(new Consumer<MyClientDetailBean>() {
                    @Override
                    public void accept(MyClientDetailBean bean) throws Exception {
                        // The view may detach before the response arrives; all later view calls
                        // are skipped then.
                        if (view == null) {
                            return;
                        }
                        if (bean != null) {
                            view.showDetail(bean);
                            view.showContentView();
                        } else {
                            // The error view is applied after the content state, so it is the last
                            // state shown when the bean is null.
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
    protected MyClientDetailContract.Model createMyClientDetailModel() {
        return MyClientDetailSource.create();
    }
}
