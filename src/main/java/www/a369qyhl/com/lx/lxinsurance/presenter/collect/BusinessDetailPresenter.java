/*
 * Loads one business detail record for the view. loadDetail opens a loading dialog and asks the
 * model for the record by three numeric arguments. On the result it either shows the record or
 * shows a network-error toast, and it hides the dialog in every outcome. The model comes from
 * createModel, which forwards to the overridable createBusinessDetailModel. Each subscription is
 * added to the inherited disposables collection so that it is held together with the presenter's
 * other requests.
 */
package www.a369qyhl.com.lx.lxinsurance.presenter.collect;

import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.BusinessDetailContract;
import www.a369qyhl.com.lx.lxinsurance.entity.BusinessDetailBean;
import www.a369qyhl.com.lx.lxinsurance.user.remote.BusinessDetailSource;

public class BusinessDetailPresenter extends BusinessDetailContract.Presenter {
    @Override
    protected BusinessDetailContract.Model createModel() {
        return createBusinessDetailModel();
    }

    @Override
    public void onViewAttached() {

    }

    @NonNull
    public static BusinessDetailPresenter newInstance() {
        return new BusinessDetailPresenter();
    }

    @Override
    public void loadDetail(int latestWeek, int hotWeek, int serialNum) {
        // Without both a model and an attached view there is nothing to fetch into, so the call
        // returns before the loading dialog is opened.
        if (model == null || view == null) {
            return;
        }
        view.showLoading("请稍等...");
        Disposable disposable = model.fetchDetail(latestWeek, hotWeek, serialNum)
                .subscribe(new Consumer<BusinessDetailBean>() {
                    @Override
                    public void accept(BusinessDetailBean bean) throws Exception {
                        // The view may detach while the request is in flight; returning here
                        // avoids calling into a view that is gone.
                        if (view == null) {
                            return;
                        }
                        // A null bean is treated the same as a failed request: the dialog closes
                        // and the error toast is shown.
                        if (bean != null) {
                            view.hideLoading();
                            view.showDetail(bean);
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
     * Separate hook so a subclass can supply a different model; createModel only forwards here.
     */
    protected BusinessDetailContract.Model createBusinessDetailModel() {
        return BusinessDetailSource.create();
    }
}
