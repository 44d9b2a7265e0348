/*
 * Loads recommended products page by page from a model that takes a page number and size, and
 * passes each page to the view. loadRecommendPage restarts at page 1 and shows the empty or error
 * state. loadMoreRecommendPage fetches the page in pageNo, and the loading flag lets only one such
 * request run at a time. Subscriptions are kept in the inherited disposables. openProductDetail
 * opens the detail screen with the tapped item's id.
 */
package www.a369qyhl.com.lx.lxinsurance.presenter.home.tab;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import io.reactivex.functions.Consumer;

import www.a369qyhl.com.lx.lxinsurance.contract.product.ProductRecommendPageContract;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendItemBean;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendListBean;
import www.a369qyhl.com.lx.lxinsurance.product.remote.ProductRecommendByIdRemoteApi;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.product.ProductDetailActivity;

public class ProductRecommendPagePresenter extends ProductRecommendPageContract.Presenter {

    /**
     * Next page to request: loadRecommendPage resets it to 1, and it moves past each page that
     * returns results, e.g. it holds 2 after the first load.
     */
    private int pageNo = 1;
    /**
     * Items per page; a first page with fewer, e.g. 4 of 10, is taken as the whole list.
     */
    private int pageSize = 10;
    /**
     * Lets only one load-more request run at a time. Both its callbacks clear it.
     */
    private boolean loading;

    @Override
    protected ProductRecommendPageContract.Model createModel() {
        // Defers to createApi, so a subclass can swap the model by overriding that method.
        return ProductRecommendPagePresenter.this.createApi();
    }

    @Override
    public void onViewAttached() {

    }

    @NonNull
    public static ProductRecommendPagePresenter newInstance() {
        return new ProductRecommendPagePresenter();
    }

    @Override
    public void loadRecommendPage() {

        // Nothing is requested until both the view and the model exist.
        if (null == view || null == model) {
            return;
        }

        pageNo = 1;

        disposables.add(model.fetchRecommendPage(pageNo, pageSize)
                .subscribe(new Consumer<ProductRecommendListBean>() {
                    @Override
                    public void accept(ProductRecommendListBean bean) {

                        if (null == view) {
                            return;
                        }

                        // Unlike load-more, the first load advances pageNo before the empty check,
                        // so an empty first page still leaves it at 2.
                        pageNo += 1;
                        if (null == bean.getPageResults().getResults()
                                || bean.getPageResults().getResults().size() <= 0) {
                            view.showEmpty();
                            return;
                        }

                        view.showRecommendList(bean.getPageResults().getResults());
                        // A short first page means there is no page 2, so load-more is switched
                        // off right away.
                        if (bean.getPageResults().getResults().size() < pageSize) {
                            view.showNoMoreData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (null == view) {
                            return;
                        }
                        // The toast appears only while the view is active, but the error state is
                        // set either way.
                        if (view.isViewActive()) {
                            view.showToast("网络错误.请稍后重试...");
                        }
                        view.showLoadError();
                    }
                }));
    }

    @Override
    public void loadMoreRecommendPage() {

        // Overlapping load-more calls are dropped, not queued.
        if (loading) {
            return;
        }

        // Raised before subscribing and cleared in both callbacks.
        this.loading = true;

        // Requests the current pageNo with pageSize, e.g. page 2 of size 10 after the first load.
        disposables.add(model.fetchRecommendPage(pageNo, pageSize)
                .subscribe(new Consumer<ProductRecommendListBean>() {
                    @Override
                    public void accept(ProductRecommendListBean bean) {

                        // Cleared before the view check, so a detached view cannot leave load-more
                        // blocked.
                        loading = false;

                        if (null == view) {
                            return;
                        }

                        // A null bean or an empty result list tells the view there is nothing more
                        // to load.
                        if (null == bean || null == bean.getPageResults().getResults()
                                || bean.getPageResults().getResults().size() <= 0) {
                            view.showNoMoreData();
                            return;
                        }

                        // Advances only on a non-empty page, so an empty page is requested again
                        // on the next load-more.
                        pageNo += 1;
                        view.showRecommendList(bean.getPageResults().getResults());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Cleared on failure too, so the user can try again.
                        loading = false;
                        if (null == view) {
                            return;
                        }
                        // Unlike the first load, a load-more failure shows its own error state and
                        // keeps pageNo, so a retry asks for the same page.
                        view.showLoadMoreError();
                    }
                }));
    }

    @Override
    public void openProductDetail(int position, ProductRecommendItemBean item, ImageView imageView) {
        // Only the item id is passed, under the key "id"; position and imageView are not used.
        Bundle bundle = new Bundle();
        bundle.putInt("id", item.getId());
        view.startNewActivity(ProductDetailActivity.class, bundle);
    }

    /**
     * Model behind every fetch; override it to use another source.
     */
    protected ProductRecommendPageContract.Model createApi() {
        return ProductRecommendByIdRemoteApi.create();
    }
}
