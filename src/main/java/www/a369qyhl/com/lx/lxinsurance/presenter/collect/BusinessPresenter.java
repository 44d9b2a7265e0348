/*
 * Loads a paged list of business records, both the first page and further pages, and opens a
 * detail screen for a chosen item. loadBusinessList resets the page counter to 1, and
 * loadMoreBusiness reuses whatever pageNo the last successful response left, so the first load
 * must run before paging. Both put pageNo and pageSize into the caller's map, overwriting those
 * keys, before the request. A loading flag stops a second more-request from starting while one is
 * still running.
 */
package www.a369qyhl.com.lx.lxinsurance.presenter.collect;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import java.util.HashMap;

import io.reactivex.functions.Consumer;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.MyBusinessContract;
import www.a369qyhl.com.lx.lxinsurance.entity.MyBusinessItemBean;
import www.a369qyhl.com.lx.lxinsurance.entity.MyBusinessListBean;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.person.BusinessDetailsActivity;
import www.a369qyhl.com.lx.lxinsurance.user.remote.MyBusinessListSource;

public class BusinessPresenter extends MyBusinessContract.Presenter {
    /**
     * Next page to request. It starts at 1 and goes up by one after each successful page.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private boolean loading;

    @NonNull
    public static BusinessPresenter create() {
        return new BusinessPresenter();
    }

    @Override
    protected MyBusinessContract.Model createModel() {
        return MyBusinessListSource.create();
    }

    @Override
    public void onViewAttached() {

    }

    @Override
    public void loadBusinessList(HashMap<String, String> map) {
        if (model == null || view == null) return;
        // Example: after three pages pageNo is 4. A fresh load sets it back to 1, sends 1, and
        // leaves it at 2 on success.
        pageNo = 1;
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "" + pageSize);
        disposables.add(model.fetchBusinessList(map).subscribe(new Consumer<MyBusinessListBean>() {
            @Override
            public void accept(MyBusinessListBean bean) {
                if (view == null) return;
                // pageNo rises even when the first page is empty. The list, possibly null, is
                // passed to the view before the empty check, so the view gets showBusinessList and
                // then showEmpty.
                pageNo++;
                view.showBusinessList(bean.getPoList());
                if (bean.getPoList() == null || bean.getPoList().size() <= 0) {
                    view.showEmpty();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                if (view == null) return;
                if (view.isViewActive()) {
                    view.showToast("网络错误.请稍后重试...");
                }
                view.showLoadError();
            }
        }));
    }

    @Override
    public void loadMoreBusiness(HashMap<String, String> map) {
        // skip while a previous page request is still running
        if (loading) return;
        loading = true;
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "" + pageSize);
        disposables.add(model.fetchBusinessList(map).subscribe(new Consumer<MyBusinessListBean>() {
            @Override
            public void accept(MyBusinessListBean bean) {
                // The flag is cleared before the view check, so a detached view cannot leave
                // paging stuck.
                loading = false;
                if (view == null) return;
                if (bean == null || bean.getPoList() == null || bean.getPoList().size() <= 0) {
                    view.showNoMoreData();
                } else {
                    // Only a non-empty page advances pageNo, so a retry after showNoMoreData or an
                    // error asks for the same page again.
                    pageNo++;
                    view.showBusinessList(bean.getPoList());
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

    @Override
    public void openBusinessDetail(int position, MyBusinessItemBean bean, ImageView iconView) {
        if (view == null) return;
        Bundle bundle = new Bundle();
        // The detail screen receives the item's id under orderId, plus its policy type. position
        // and iconView are not used.
        bundle.putInt("orderId", bean.getId());
        bundle.putInt("policyType", bean.getPolicyType());
        view.startNewActivity(BusinessDetailsActivity.class, bundle);
    }
}
