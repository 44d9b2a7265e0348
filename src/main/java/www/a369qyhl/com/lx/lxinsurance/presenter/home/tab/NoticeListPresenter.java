/*
 * Runs the backlog (notice) list: loadBacklogList loads page 1 and loadMoreBacklogList appends
 * later pages, sharing pageNo and the isLoading guard. Paging values go into the caller's string
 * map as text before each fetch through the model from BacklogRemoteApi. readBacklog reports one
 * notice as read to the server, shows a loading message while it waits, and on success tells the
 * view to mark that row with the date the server returns.
 */
package www.a369qyhl.com.lx.lxinsurance.presenter.home.tab;

import android.support.annotation.NonNull;

import io.reactivex.functions.Consumer;

import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.contract.product.BacklogContract;
import www.a369qyhl.com.lx.lxinsurance.entity.BacklogListBean;
import www.a369qyhl.com.lx.lxinsurance.entity.ReadBacklogBean;
import www.a369qyhl.com.lx.lxinsurance.product.remote.BacklogRemoteApi;

/**
 * 待办中心逻辑
 */

public class NoticeListPresenter extends BacklogContract.Presenter {
    // 当前页码
    private int pageNo = 1;
    // 默认每页加载个数
    private int pageSize = 10;
    // 是否正在加载网络数据
    private boolean isLoading;

    @Override
    public void onViewAttached() {
    }

    @NonNull
    public static NoticeListPresenter newInstance() {
        return new NoticeListPresenter();
    }

    @Override
    public void loadBacklogList(Map<String, String> parameters) {
        if (model == null || view == null) {
            return;
        }
        // A refresh always restarts paging at page 1.
        pageNo = 1;

        // Values are sent as strings, so page 1 with size 10 becomes "1" and "10"; any earlier
        // values in the caller's map are replaced.
        parameters.put("pageNo", "" + pageNo);
        parameters.put("pageSize", "" + pageSize);

        disposables.add(model
                .fetchBacklogList(parameters)
                .subscribe(new Consumer<BacklogListBean>() {
                    @Override public void accept(BacklogListBean backlogListBean) {
                        if (view == null) return;
                        // Every successful response moves the page forward, even an empty one, so
                        // a later loadMoreBacklogList asks for page 2.
                        pageNo++;
                        // The list is handed to the view even when it is null or empty, and the
                        // empty state is then shown on top.
                        view.showNoticeList(backlogListBean.getNoticeList());
                        if (backlogListBean.getNoticeList() == null || backlogListBean.getNoticeList().size() <= 0) {
                            view.showEmpty();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        if (view == null) return;
                        // The toast appears only while the view is active; the load-error state is
                        // set whether or not it is.
                        if (view.isViewActive()) view.showToast("网络错误.请稍后重试...");
                        view.showLoadError();
                    }
                }));
    }

    @Override
    public void loadMoreBacklogList(Map<String, String> parameters) {
        // Ignores the call while an earlier append is still running.
        if (isLoading) return;
        isLoading = true;

        // The page sent is the one pageNo currently points to, for example "2" right after a
        // successful first load.
        parameters.put("pageNo", "" + pageNo);
        parameters.put("pageSize", "" + pageSize);
        disposables.add(model
                .fetchBacklogList(parameters)
                .subscribe(new Consumer<BacklogListBean>() {
                    @Override public void accept(BacklogListBean backlogListBean) {
                        // Reset before the view check so that a reply arriving after detachment
                        // cannot block later appends.
                        isLoading = false;
                        if (view == null) return;
                        if (backlogListBean != null && backlogListBean.getNoticeList() != null && backlogListBean.getNoticeList().size() > 0) {
                            // Advances only on a non-empty page, so an empty or null page ends
                            // paging without skipping a page number.
                            pageNo++;
                            view.showNoticeList(backlogListBean.getNoticeList());
                        } else {
                            view.showNoMoreData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        // Failure clears the flag too, so the same page can be requested again.
                        isLoading = false;
                        if (view != null) view.showLoadMoreError();
                    }
                }));
    }

    @Override
    public void readBacklog(int noticeId, int position) {
        if (model == null || view == null) {
            return;
        }
        // The loading message opened here is closed by dismissMessage in each callback below.
        view.showLoading("请稍后");

        disposables.add(model
                .fetchReadBacklog(noticeId)
                .subscribe(new Consumer<ReadBacklogBean>() {
                    @Override public void accept(ReadBacklogBean readBacklogBean) {
                        if (view == null) return;
                        // Only a code of 1 counts as success; any other code falls through to the
                        // generic network-error toast.
                        if (readBacklogBean.getCode() == 1) {
                            // position is passed back unchanged so the view can update the row
                            // that was tapped.
                            view.markNoticeRead(position, readBacklogBean.getDate());
                        } else {
                            view.showToast("网络错误.请稍后重试...");
                        }
                        // Runs on both the success and the non-success code, so the loading
                        // message never stays open after a reply.
                        view.dismissMessage();
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        if (view == null) return;
                        if (view.isViewActive()) view.showToast("网络错误.请稍后重试...");
                        // Here the toast depends on the view being active, but the loading message
                        // is closed either way.
                        view.dismissMessage();
                    }
                }));
    }

    @Override
    protected BacklogContract.Model createModel() {
        return BacklogRemoteApi.create();
    }
}
