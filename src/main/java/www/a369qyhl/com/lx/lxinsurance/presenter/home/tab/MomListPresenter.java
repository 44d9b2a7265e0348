/*
 * Drives a paged list through the model from MomRemoteApi. loadMomList restarts at page 1, and
 * loadMoreMomList requests whatever page pageNo points to, with isLoading keeping append requests
 * from overlapping. Only the page number is sent; no page size is given here.
 */
package www.a369qyhl.com.lx.lxinsurance.presenter.home.tab;

import android.support.annotation.NonNull;

import io.reactivex.functions.Consumer;

import www.a369qyhl.com.lx.lxinsurance.contract.product.MomContract;
import www.a369qyhl.com.lx.lxinsurance.entity.MOMListBean;
import www.a369qyhl.com.lx.lxinsurance.product.remote.MomRemoteApi;

/**
 * mom逻辑
 */

public class MomListPresenter extends MomContract.Presenter {

    // 当前页码
    private int pageNo = 1;
    // 是否正在加载网络数据
    private boolean isLoading;

    @Override
    public void onViewAttached() {
    }

    @NonNull
    public static MomListPresenter newInstance() {
        return new MomListPresenter();
    }

    @Override
    public void loadMomList() {
        if (model == null || view == null) {
            return;
        }
        // A refresh always begins again at page 1.
        pageNo = 1;

        disposables.add(model
                .fetchMomList(pageNo)
                .subscribe(new Consumer<MOMListBean>() {
                    @Override public void accept(MOMListBean momListBean) {
                        if (view == null) return;
                        // Any successful first load sets pageNo to 2, even an empty one, so the
                        // first append asks for page 2.
                        pageNo++;
                        if (momListBean.getResults() != null && momListBean.getResults().size() > 0) {
                            view.showMomList(momListBean.getResults());
                        } else {
                            view.showEmpty();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        if (view == null) return;
                        // The toast is shown only while the view reports itself active, but the
                        // error state is set either way.
                        if (view.isViewActive()) view.showToast("网络错误,请稍后重试...");
                        view.showLoadError();
                    }
                }));
    }

    @Override
    public void loadMoreMomList() {
        // Skips the request while an earlier append is still pending.
        if (isLoading) return;
        isLoading = true;

        disposables.add(model
                .fetchMomList(pageNo)
                .subscribe(new Consumer<MOMListBean>() {
                    @Override public void accept(MOMListBean momListBean) {
                        // Cleared before the view check, so a late response still lets later
                        // appends run.
                        isLoading = false;
                        if (view == null) return;
                        if (momListBean != null && momListBean.getResults() != null && momListBean.getResults().size() > 0) {
                            // Only a non-empty page advances the counter; an empty or null result
                            // shows end-of-data and leaves pageNo unchanged.
                            pageNo++;
                            view.showMomList(momListBean.getResults());
                        } else {
                            view.showNoMoreData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        // On failure the flag is cleared as well, so the same page can be retried.
                        isLoading = false;
                        if (view != null) view.showLoadMoreError();
                    }
                }));
    }

    @Override
    protected MomContract.Model createModel() {
        return MomRemoteApi.create();
    }
}
