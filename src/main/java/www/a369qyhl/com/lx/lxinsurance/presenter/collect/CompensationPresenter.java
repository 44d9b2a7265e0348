/*
 * Loads a compensation list page by page and fetches two kinds of detail records, routing each
 * result to a matching view method. The caller passes pageNo and pageSize directly, so the
 * presenter keeps no page counter. Its only state is firstLoad, which makes the first successful
 * list also go to showMoreCompensation. The two detail calls use different model requests:
 * loadCompensationDetailWithType picks a display method from a type label, and
 * loadCompensationDetail shows an adjustment record. In all three requests, a null result or a
 * failure ends in a toast.
 */
package www.a369qyhl.com.lx.lxinsurance.presenter.collect;

import android.support.annotation.NonNull;

import java.util.Map;

import io.reactivex.functions.Consumer;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.MyCompensationContract;
import www.a369qyhl.com.lx.lxinsurance.entity.AdjustmentDetailBean;
import www.a369qyhl.com.lx.lxinsurance.entity.CompensationDetailBean;
import www.a369qyhl.com.lx.lxinsurance.entity.MyCompensationBean;
import www.a369qyhl.com.lx.lxinsurance.user.remote.CompensationSource;

public class CompensationPresenter extends MyCompensationContract.Presenter {
    // the first successful list load is also passed to the view once
    private boolean firstLoad = true;

    @NonNull
    public static CompensationPresenter create() {
        return new CompensationPresenter();
    }

    @Override
    protected MyCompensationContract.Model createModel() {
        return CompensationSource.create();
    }

    @Override
    public void onViewAttached() {

    }

    @Override
    public void loadCompensationList(int pageNo, int pageSize) {
        if (model == null || view == null) return;
        // The loading view is shown on every call, and each outcome below switches back to the
        // content view.
        view.showLoadingView();
        disposables.add(model.fetchCompensationList(pageNo, pageSize)
                .subscribe(new Consumer<MyCompensationBean>() {
                    @Override
                    public void accept(MyCompensationBean myCompensationBean) {
                        if (view == null) return;
                        // Example: on the first non-null page the view gets showCompensationList,
                        // then showMoreCompensation with the same bean, then showContentView. On
                        // later pages only the first and last of these run.
                        if (myCompensationBean != null) {
                            view.showCompensationList(myCompensationBean);
                            // The full list is shown first, and only after that is the first
                            // result also passed to showMoreCompensation.
                            if (firstLoad) {
                                // The flag is cleared only for a non-null result, so a null or
                                // failed first load leaves it set for the next successful one.
                                firstLoad = false;
                                view.showMoreCompensation(myCompensationBean);
                            }
                            view.showContentView();
                        } else {
                            // The content view is switched back first and the error view is shown
                            // after it, the same order the failure handler uses.
                            view.showContentView();
                            view.showErrorView();
                            view.showToast("网络错误.请稍后重试...");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (view == null) return;
                        view.showContentView();
                        view.showErrorView();
                        view.showToast("网络错误.请稍后重试...");
                    }
                }));
    }

    @Override
    public void loadCompensationDetailWithType(Map<String, String> map, String type) {
        if (model == null || view == null) return;
        disposables.add(model.fetchCompensationDetail(map)
                .subscribe(new Consumer<CompensationDetailBean>() {
                    @Override
                    public void accept(CompensationDetailBean compensationDetailBean) {
                        if (view == null) return;
                        if (compensationDetailBean != null) {
                            // Matching is by exact string equality against the five case labels.
                            // Any other label falls through, so the view gets nothing and no
                            // toast.
                            switch (type) {
                                case "合伙人费用":
                                    view.showCompensationDetail(compensationDetailBean);
                                    break;
                                case "育成期培育奖励":
                                    view.showCompensationItem(compensationDetailBean);
                                    break;
                                case "增员奖":
                                    view.showCompensationStatus(compensationDetailBean);
                                    break;
                                case "直辖客户经理提奖":
                                    view.showCompensationDate(compensationDetailBean);
                                    break;
                                case "直辖经理提奖":
                                    view.showCompensationAmount(compensationDetailBean);
                                    break;
                            }
                        } else {
                            // A null detail gives a toast different from the one used when the
                            // request fails.
                            view.showToast("没有任何数据.");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (view == null) return;
                        view.showToast("网络错误.请稍后重试...");
                    }
                }));
    }

    @Override
    public void loadCompensationDetail(Map<String, String> map) {
        if (model == null || view == null) return;
        disposables.add(model.fetchAdjustmentDetail(map)
                .subscribe(new Consumer<AdjustmentDetailBean>() {
                    @Override
                    public void accept(AdjustmentDetailBean adjustmentDetailBean) {
                        if (view == null) return;
                        if (adjustmentDetailBean != null) {
                            view.showAdjustmentDetail(adjustmentDetailBean);
                        } else {
                            view.showToast("没有任何数据.");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (view == null) return;
                        view.showToast("网络错误.请稍后重试...");
                    }
                }));
    }
}
