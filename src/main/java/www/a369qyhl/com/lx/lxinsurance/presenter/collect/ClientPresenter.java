/*
 * Loads a paged client list and opens a client's detail screen. loadClientList resets pageNo to 1,
 * and each successful page increments it. loadMoreClients sends the current value, with a loading
 * flag that keeps requests from overlapping. Only pageNo is put into the caller's map; no page
 * size is added here, so the request carries whatever else the caller placed in the map.
 */
package www.a369qyhl.com.lx.lxinsurance.presenter.collect;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import java.util.Map;

import io.reactivex.functions.Consumer;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.MyClientContract;
import www.a369qyhl.com.lx.lxinsurance.entity.MyClientBean;
import www.a369qyhl.com.lx.lxinsurance.entity.MyClientItemBean;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.person.ClientDetailActivity;
import www.a369qyhl.com.lx.lxinsurance.user.remote.MyClientListSource;

public class ClientPresenter extends MyClientContract.Presenter {
    /**
     * Page number sent on the next request. It is 1 before any load.
     */
    private int pageNo = 1;
    private boolean loading;

    @NonNull
    public static ClientPresenter create() {
        return new ClientPresenter();
    }

    @Override
    protected MyClientContract.Model createModel() {
        return MyClientListSource.create();
    }

    @Override
    public void onViewAttached() {

    }

    @Override
    public void loadClientList(Map<String, String> map) {

        if (model == null || view == null) return;
        // Reset so that a new search or refresh starts from the first page, however far earlier
        // paging got.
        pageNo = 1;
        map.put("pageNo", "" + pageNo);
        disposables.add(model.fetchClientList(map)
                .subscribe(new Consumer<MyClientBean>() {
                    @Override
                    public void accept(MyClientBean myClientBean) {
                        if (view == null) return;
                        // Incremented before the empty check, so after an empty first page a later
                        // loadMoreClients asks for page 2.
                        pageNo++;
                        view.showClientList(myClientBean.getCustList());
                        if (myClientBean.getCustList() == null || myClientBean.getCustList().size() <= 0) {
                            view.showEmpty();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (view == null) return;
                        if (view.isViewActive()) {
                            view.showToast("网络错误.请稍后重试...");
                        }
                        view.showLoadError();
                    }
                }));
    }

    @Override
    public void loadMoreClients(Map<String, String> map) {
        // skip while a previous page request is still running
        if (loading) return;
        // Set before subscribing and cleared in both result handlers, so only one more-request
        // runs at a time.
        loading = true;
        map.put("pageNo", "" + pageNo);
        disposables.add(model.fetchClientList(map).subscribe(new Consumer<MyClientBean>() {
            @Override
            public void accept(MyClientBean bean) {
                loading = false;
                if (view == null) return;
                // Only a non-empty page moves pageNo on. A null or empty page calls showNoMoreData
                // and keeps the same page number.
                if (bean != null && bean.getCustList() != null && bean.getCustList().size() > 0) {
                    pageNo++;
                    view.showClientList(bean.getCustList());
                } else {
                    view.showNoMoreData();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                // Cleared on error as well; otherwise every later loadMoreClients call would
                // return at the guard.
                loading = false;
                if (view != null) {
                    view.showLoadMoreError();
                }
            }
        }));
    }

    @Override
    public void openClientDetail(int position, MyClientItemBean bean, ImageView iconView) {
        Bundle bundle = new Bundle();
        // Only the client id is passed, under the key id. position and iconView are not used.
        bundle.putInt("id", bean.getId());
        view.startNewActivity(ClientDetailActivity.class, bundle);
    }
}
