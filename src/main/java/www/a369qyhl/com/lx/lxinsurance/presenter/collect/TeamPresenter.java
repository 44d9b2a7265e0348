/*
 * Loads a paged list of team members for a user and keyword, together with summary info for the
 * team. loadTeamList restarts at page 1, and loadMoreTeam continues from the counter the last
 * success left, guarded by a loading flag. Both pass the same pageSize to the model. Besides an
 * empty first page, a first page shorter than pageSize also tells the view there is no more data.
 */
package www.a369qyhl.com.lx.lxinsurance.presenter.collect;

import android.support.annotation.NonNull;

import io.reactivex.functions.Consumer;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.MyTeamContract;
import www.a369qyhl.com.lx.lxinsurance.entity.MyTeamListBean;
import www.a369qyhl.com.lx.lxinsurance.user.remote.MyTeamSource;

public class TeamPresenter extends MyTeamContract.Presenter {
    private int pageNo = 1;
    /**
     * Also the threshold for a short page: fewer rows than this on the first load means the end
     * has been reached.
     */
    private int pageSize = 10;
    private boolean loading;

    @NonNull
    public static TeamPresenter create() {
        return new TeamPresenter();
    }

    @Override
    protected MyTeamContract.Model createModel() {
        return MyTeamSource.create();
    }

    @Override
    public void onViewAttached() {

    }

    @Override
    public void loadTeamList(int userId, String keyword) {
        if (model == null || view == null) return;
        // A fresh load always starts again at page 1, whatever the user or keyword.
        pageNo = 1;
        disposables.add(model.fetchTeamList(userId, pageNo, pageSize, keyword).subscribe(new Consumer<MyTeamListBean>() {
            @Override
            public void accept(MyTeamListBean bean) {
                if (view == null) return;
                // Example: a first page of 4 sellers calls showTeamList, showTeamInfo, then
                // showNoMoreData, since 4 < 10. An empty list calls both showEmpty and
                // showNoMoreData. A null list calls only showEmpty.
                pageNo++;
                view.showTeamList(bean.getSellerPOs());
                view.showTeamInfo(bean);
                if (bean.getSellerPOs() == null || bean.getSellerPOs().size() <= 0) {
                    view.showEmpty();
                }
                // a short first page means there is nothing more to load
                if (bean.getSellerPOs() != null && bean.getSellerPOs().size() < pageSize) {
                    view.showNoMoreData();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                if (view == null) return;
                // The toast needs an active view, but showLoadError is called whenever a view is
                // attached.
                if (view.isViewActive()) {
                    view.showToast("网络错误.");
                }
                view.showLoadError();
            }
        }));
    }

    @Override
    public void loadMoreTeam(int userId, String keyword) {
        // skip while a previous page request is still running
        if (loading) return;
        // Cleared in both handlers before the view check, so a failure or a detached view does not
        // block later page requests.
        loading = true;
        disposables.add(model.fetchTeamList(userId, pageNo, pageSize, keyword).subscribe(new Consumer<MyTeamListBean>() {
            @Override
            public void accept(MyTeamListBean bean) {
                loading = false;
                if (view == null) return;
                if (bean == null || bean.getSellerPOs() == null || bean.getSellerPOs().size() <= 0) {
                    view.showNoMoreData();
                } else {
                    // Only a non-empty page moves pageNo on. A null or empty page calls showNoMoreData
                    // and keeps the same page number.
                    pageNo++;
                    view.showTeamList(bean.getSellerPOs());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                loading = false;
                if (view != null) {
                    view.showLoadMoreError();
                }
            }
        }));
    }
}
