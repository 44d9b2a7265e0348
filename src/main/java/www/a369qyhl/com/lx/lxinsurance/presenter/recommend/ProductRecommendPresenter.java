/*
 * Pages through a recommended-product list and keeps an unread count on the view. refresh resets
 * page to 1 and loads the first page, and each successful load advances page so the next loadMore
 * requests the following one. The loading flag keeps loadMore from sending a second request while
 * one is pending. Empty or short pages put the view into a no-more-data state. Tapping an item
 * opens the product detail screen with that item's id, and loadUnreadCount shows or hides a count.
 * All subscriptions go into the inherited disposables.
 */
package www.a369qyhl.com.lx.lxinsurance.presenter.recommend;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import www.a369qyhl.com.lx.lxinsurance.contract.recommend.ProductRecommendContract;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendItemBean;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendListBean;
import www.a369qyhl.com.lx.lxinsurance.entity.UnreadCountBean;
import www.a369qyhl.com.lx.lxinsurance.home.HomeRemoteSource;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.product.ProductDetailActivity;

public class ProductRecommendPresenter extends ProductRecommendContract.Presenter {
    /**
     * Next page number to request, starting at 1. refresh resets it and every successful refresh
     * response increments it, while loadMore increments it only on a non-empty page.
     */
    private int page = 1;
    /**
     * Sent with every list request and also used as the threshold for spotting the last page.
     */
    private int pageSize = 10;
    /**
     * True while a loadMore request is pending; both of its callbacks clear it.
     */
    private boolean loading;

    @Override
    protected ProductRecommendContract.Model createModel() {
        return createApi();
    }

    @NonNull
    public static ProductRecommendPresenter newInstance() {
        return new ProductRecommendPresenter();
    }

    @Override
    public void refresh() {
        if (model == null || view == null) {
            return;
        }
        // Resetting before the request means a refresh always starts over from the first page,
        // whatever loadMore had reached.
        page = 1;
        Disposable disposable = model.fetchRecommendList(page, pageSize)
                .subscribe(new Consumer<ProductRecommendListBean>() {
                    @Override
                    public void accept(ProductRecommendListBean bean) throws Exception {
                        if (view == null) {
                            return;
                        }
                        // Incremented before the emptiness check, so after any refresh response
                        // the next loadMore asks for page 2.
                        page++;
                        if (bean.getPageResults().getResults() == null
                                || bean.getPageResults().getResults().size() <= 0) {
                            view.showEmpty();
                        } else {
                            view.showProducts(bean.getPageResults().getResults());
                            // Example: with pageSize 10, a first page of 7 items is shown and then
                            // marked as having no more data; exactly 10 items leaves loadMore
                            // open.
                            if (bean.getPageResults().getResults().size() < pageSize) {
                                view.showNoMoreData();
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null) {
                            return;
                        }
                        // The toast appears only while the view is active, but the load-error
                        // state is set in either case.
                        if (view.isViewActive()) {
                            view.showToast("网络错误.请稍后重试...");
                        }
                        view.showLoadError();
                    }
                });
        disposables.add(disposable);

    }

    @Override
    public void loadMore() {
        // A second call while a request is pending is ignored.
        if (loading) {
            return;
        }
        loading = true;
        Disposable disposable = model.fetchRecommendList(page, pageSize)
                .subscribe(new Consumer<ProductRecommendListBean>() {
                    @Override
                    public void accept(ProductRecommendListBean bean) throws Exception {
                        loading = false;
                        if (view == null) {
                            return;
                        }
                        // An empty or missing page ends paging without advancing page, so a later
                        // loadMore would ask for the same page again.
                        if (bean == null || bean.getPageResults().getResults() == null
                                || bean.getPageResults().getResults().size() <= 0) {
                            view.showNoMoreData();
                        } else {
                            page++;
                            view.showProducts(bean.getPageResults().getResults());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Cleared before the view check so a failed request does not block later
                        // loadMore calls.
                        loading = false;
                        if (view != null) {
                            view.showLoadMoreError();
                        }
                    }
                });
        disposables.add(disposable);
    }


    @Override
    public void openProductDetail(int position, ProductRecommendItemBean itemBean, ImageView sharedImg) {
        Bundle bundle = new Bundle();
        // The detail screen receives the item's id under the key id.
        bundle.putInt("id", itemBean.getId());
        view.startNewActivity(ProductDetailActivity.class, bundle);
    }

    @Override
    public void loadUnreadCount(int userId) {
        if (model == null || view == null) {
            return;
        }
        Disposable disposable =
                model.fetchUnreadCount(userId).subscribe(new Consumer<UnreadCountBean>() {
                    @Override
                    public void accept(UnreadCountBean bean) throws Exception {
                        if (view == null) {
                            return;
                        }
                        // A count of 0 hides the unread indicator; any other value, e.g. 3, is
                        // passed to showUnreadCount.
                        if (bean.getCount() == 0) {
                            view.hideUnreadCount();
                        } else {
                            view.showUnreadCount(bean.getCount());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null) {
                            return;
                        }
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void onViewAttached() {

    }

    /**
     * Overridable factory for the model; createModel only forwards to it.
     */
    protected ProductRecommendContract.Model createApi() {
        return HomeRemoteSource.create();
    }
}
