/*
 * Fetches a paged list of recommended products and hands each page to the view. loadRecommendList
 * restarts at page 1, while loadMoreRecommendList asks for the page held in pageNo, and the
 * loading flag lets only one load-more run at a time. Both write pageNo and pageSize into the
 * caller's params map before passing it to the model, so that map is changed in place. The model
 * comes from createApi through createModel, and every subscription goes into the inherited
 * disposables. openProductDetail opens the detail screen for the tapped item's id.
 */
package www.a369qyhl.com.lx.lxinsurance.presenter.home.tab;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import io.reactivex.functions.Consumer;

import java.util.Map;

import www.a369qyhl.com.lx.lxinsurance.contract.product.ProductRecommendContract;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendItemBean;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendListBean;
import www.a369qyhl.com.lx.lxinsurance.product.remote.ProductRecommendRemoteApi;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.product.ProductDetailActivity;

public class ProductRecommendMapPresenter extends ProductRecommendContract.Presenter {

    /**
     * Next page to request. It starts at 1, loadRecommendList resets it, and each successful
     * response advances it. After a first load of page 1 it holds 2, so the next load-more asks for
     * page 2.
     */
    private int pageNo = 1;
    /**
     * Rows asked for per page; a first page shorter than this is taken as the whole list.
     */
    private int pageSize = 10;
    /**
     * Lets only one load-more request run at a time. Both the success and the error callback clear
     * it.
     */
    private boolean loading;

    @Override
    protected ProductRecommendContract.Model createModel() {
        // Delegates to createApi, so a subclass can supply another model by overriding that one
        // method.
        return ProductRecommendMapPresenter.this.createApi();
    }

    @Override
    public void onViewAttached() {

    }

    @NonNull
    public static ProductRecommendMapPresenter newInstance() {
        return new ProductRecommendMapPresenter();
    }

    @Override
    public void loadRecommendList(Map<String, String> params) {

        // Without a view or a model nothing is requested, and pageNo keeps its old value.
        if (null == view || null == model) {
            return;
        }

        // A fresh load always restarts at page 1; both values go in as decimal strings, e.g. "1"
        // and "10", replacing any entries params already holds under those keys.
        pageNo = 1;
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "" + pageSize);

        disposables.add(model.fetchRecommendList(params)
                .subscribe(new Consumer<ProductRecommendListBean>() {
                    @Override
                    public void accept(ProductRecommendListBean bean) {

                        // If the view went away while the request ran, the response is dropped and
                        // pageNo does not advance.
                        if (null == view) {
                            return;
                        }

                        // pageNo advances before the empty check, so even an empty first page
                        // leaves it at 2.
                        pageNo += 1;
                        if (null == bean.getPageResults().getResults()
                                || bean.getPageResults().getResults().size() <= 0) {
                            view.showEmpty();
                            return;
                        }

                        view.showRecommendList(bean.getPageResults().getResults());

                        // A short first page, e.g. 7 results with pageSize 10, means no second
                        // page exists, so the view stops offering load-more at once.
                        if (bean.getPageResults().getResults().size() < pageSize) {
                            view.showNoMoreData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // After a failed first load pageNo stays at 1, so the next load-more asks
                        // for page 1.
                        if (null == view) {
                            return;
                        }
                        view.showToast("网络错误.");
                        view.showLoadError();
                    }
                }));
    }

    @Override
    public void loadMoreRecommendList(Map<String, String> params) {

        // Overlapping load-more calls are dropped, not queued.
        if (loading) {
            return;
        }

        // Set before the request is built; both callbacks clear it, so a failure does not leave
        // load-more blocked.
        this.loading = true;
        // Sends the page the last success left in pageNo, e.g. "2" right after the first load.
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "" + pageSize);

        disposables.add(model.fetchRecommendList(params)
                .subscribe(new Consumer<ProductRecommendListBean>() {
                    @Override
                    public void accept(ProductRecommendListBean bean) {

                        // Cleared before the view check, so load-more works again even if the view
                        // was gone when the response came.
                        loading = false;

                        if (null == view) {
                            return;
                        }

                        // A null bean or an empty page ends paging in the view without advancing
                        // pageNo.
                        if (null == bean || null == bean.getPageResults().getResults()
                                || bean.getPageResults().getResults().size() <= 0) {
                            view.showNoMoreData();
                            return;
                        }

                        // Advances only after a non-empty page, so the next call asks for the
                        // following one.
                        pageNo += 1;
                        view.showRecommendList(bean.getPageResults().getResults());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        loading = false;
                        if (null == view) {
                            return;
                        }
                        // A load-more failure only hides the loading indicator; pageNo is
                        // unchanged, so the next load-more asks for the same page again.
                        view.hideLoading();
                    }
                }));
    }

    @Override
    public void openProductDetail(int position, ProductRecommendItemBean item, ImageView imageView) {
        // The detail screen gets only the product id under the key "id"; position and imageView
        // are not used.
        Bundle bundle = new Bundle();
        bundle.putInt("id", item.getId());
        view.startNewActivity(ProductDetailActivity.class, bundle);
    }

    /**
     * Remote model behind every fetch; override it to use another source.
     */
    protected ProductRecommendContract.Model createApi() {
        return ProductRecommendRemoteApi.create();
    }
}
