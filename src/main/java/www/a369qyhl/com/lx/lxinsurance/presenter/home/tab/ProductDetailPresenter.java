/*
 * Backs the product detail screen, with each method making one request through the model from
 * ProductDetailRemoteApi. loadProductDetail shows the product and loadAgeRange the allowed age
 * range; loadCounterResult computes a premium from the caller's parameters, and collectProduct
 * sends a collect request. cancelCollect fetches the product detail again and only updates the
 * collect state. Each method returns early while the view or model is missing, and each callback
 * checks the view again before touching it, since a reply may arrive after the view has gone.
 */
package www.a369qyhl.com.lx.lxinsurance.presenter.home.tab;

import android.support.annotation.NonNull;

import io.reactivex.functions.Consumer;

import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.contract.product.ProductDetailContract;
import www.a369qyhl.com.lx.lxinsurance.entity.AgeRangeBean;
import www.a369qyhl.com.lx.lxinsurance.entity.CollectProductBean;
import www.a369qyhl.com.lx.lxinsurance.entity.CounterResultBean;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductDetailBean;
import www.a369qyhl.com.lx.lxinsurance.product.remote.ProductDetailRemoteApi;

/**
 * 产品详细逻辑
 */

public class ProductDetailPresenter extends ProductDetailContract.Presenter {

    @Override
    public void onViewAttached() {
    }

    @NonNull
    public static ProductDetailPresenter newInstance() {
        return new ProductDetailPresenter();
    }

    @Override
    public void loadProductDetail(int userId, int productId) {
        if (view == null || model == null) {
            return;
        }
        // The screen-level loading state started here is replaced by either the detail or the
        // network-error state below.
        view.showLoading();
        disposables.add(model
                .fetchProductDetail(userId, productId)
                .subscribe(new Consumer<ProductDetailBean>() {
                    @Override public void accept(ProductDetailBean detailBean) {
                        if (view == null) return;
                        // A null bean is treated like a failed request: the network-error screen
                        // plus the same message as in the error callback.
                        if (detailBean != null) {
                            view.showProductDetail(detailBean);
                        } else {
                            view.showNetworkError();
                            view.showError("网络错误,请稍后重试...");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        if (view == null) return;
                        view.showNetworkError();
                        view.showError("网络错误,请稍后重试...");
                    }
                }));
    }

    @Override
    public void loadAgeRange(int id) {
        if (model == null || view == null) {
            return;
        }

        // No loading indicator is shown for this request, so its callbacks have none to hide.
        disposables.add(model
                .fetchAgeRange(id)
                .subscribe(new Consumer<AgeRangeBean>() {
                    @Override public void accept(AgeRangeBean ageRangeBean) {
                        if (view == null) return;
                        // A null range shows only the error message, without switching the screen
                        // to the network-error state.
                        if (ageRangeBean != null) {
                            view.showAgeRange(ageRangeBean);
                        } else {
                            view.showError("网络错误,请稍后重试...");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        if (view == null) return;
                        view.showError("网络错误,请稍后重试...");
                    }
                }));
    }

    @Override
    public void loadCounterResult(Map<String, String> parameters) {
        if (model == null || view == null) {
            return;
        }
        // The "请稍后" dialog is closed by hideLoading in both callbacks.
        view.showLoading("请稍后");

        disposables.add(model
                .fetchCounterResult(parameters)
                .subscribe(new Consumer<CounterResultBean>() {
                    @Override public void accept(CounterResultBean counterResult) {
                        if (view == null) return;
                        // Three outcomes by code: 1 shows the premium, 0 shows the server's own
                        // message from getMesg, and any other code shows the generic network-error
                        // text.
                        if (counterResult.getCode() == 1) {
                            view.showPremium(counterResult.getPremium());
                        } else if (counterResult.getCode() == 0){
                            view.showError(counterResult.getMesg());
                        } else {
                            view.showError("网络错误,请稍后重试...");
                        }
                        // Called after the result has been handled on every success path, so the
                        // dialog closes whatever the code was.
                        view.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        if (view == null) return;
                        throwable.printStackTrace();
                        // On failure the dialog is hidden before the error is shown.
                        view.hideLoading();
                        view.showError("网络错误,请稍后重试...");
                    }
                }));
    }

    @Override
    public void collectProduct(int userId, int productId) {
        if (model == null || view == null) {
            return;
        }
        view.showLoading("请稍后");

        disposables.add(model
                .fetchCollectProduct(userId, productId)
                .subscribe(new Consumer<CollectProductBean>() {
                    @Override public void accept(CollectProductBean collectResult) {
                        if (view == null) return;
                        if (collectResult != null) {
                            // The text from getCollect is shown to the user through showError,
                            // whatever that text says.
                            view.showError(collectResult.getCollect());
                        } else {
                            view.showError("网络错误,请稍后重试...");
                        }
                        // The dialog is closed on the null-result path as well.
                        view.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        if (view == null) return;
                        view.hideLoading();
                        view.showError("网络错误,请稍后重试...");
                    }
                }));
    }

    @Override
    public void cancelCollect(int userId, int productId) {
        if (model == null || view == null) {
            return;
        }

        // Fetches the full product detail with the same ids and uses only its collect flag to
        // refresh the collect state.
        disposables.add(model
                .fetchProductDetail(userId, productId)
                .subscribe(new Consumer<ProductDetailBean>() {
                    @Override public void accept(ProductDetailBean detailBean) {
                        if (view == null) return;
                        // A null detail leaves the collect state on screen as it was.
                        if (detailBean != null) {
                            view.showCollectState(detailBean.isWhetherCollect());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        // Errors are dropped here: no message is shown and the collect state stays
                        // unchanged.
                        if (view == null) return;
                    }
                }));
    }

    @Override
    protected ProductDetailContract.Model createModel() {
        return ProductDetailRemoteApi.create();
    }
}
