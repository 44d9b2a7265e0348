/*
 * Submits a password change made of a numeric code, a phone number and a new password, and reports
 * the outcome to the view. editPassword opens a loading dialog and calls the model's
 * submitPassword. It maps the response code: 1 gives showEditResult(true), 0 gives
 * showEditResult(false), and any other code hides the dialog and shows a network-error toast, as a
 * thrown error does. The model is built by createEditPasswordModel through createModel, and each
 * subscription joins the inherited disposables.
 */
package www.a369qyhl.com.lx.lxinsurance.presenter.collect;

import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.EditPasswordContract;
import www.a369qyhl.com.lx.lxinsurance.entity.EditPasswordBean;
import www.a369qyhl.com.lx.lxinsurance.user.remote.EditPasswordSource;

public class EditPasswordPresenter extends EditPasswordContract.Presenter {
    @Override
    protected EditPasswordContract.Model createModel() {
        return createEditPasswordModel();
    }

    @Override
    public void onViewAttached() {

    }

    @NonNull
    public static EditPasswordPresenter newInstance() {
        return new EditPasswordPresenter();
    }

    /**
     * 保存修改
     */
    @Override
    public void editPassword(int code, String phoneNum, String password) {
        // Returns before the dialog opens if either the model or the view is missing.
        if (model == null || view == null) {
            return;
        }
        view.showLoading("请稍后");
        Disposable disposable = model.submitPassword(code, phoneNum, password)
                .subscribe(new Consumer<EditPasswordBean>() {
                    @Override
                    public void accept(EditPasswordBean bean) throws Exception {
                        // Skips all view calls when the view detached while the request was
                        // pending.
                        if (view == null) {
                            return;
                        }
                        // Example: a response whose getCode() is 2 matches neither branch and ends
                        // in the toast, not in showEditResult.
                        if (bean.getCode() == 1) {
                            view.hideLoading();
                            view.showEditResult(true);
                        } else if (bean.getCode() == 0) {
                            view.hideLoading();
                            view.showEditResult(false);
                        } else {
                            view.hideLoading();
                            view.showToast("网络错误,请稍后重试...");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        view.showToast("网络错误,请稍后重试...");
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Overridable factory for the model; createModel only forwards to it.
     */
    protected EditPasswordContract.Model createEditPasswordModel() {
        return EditPasswordSource.create();
    }
}
