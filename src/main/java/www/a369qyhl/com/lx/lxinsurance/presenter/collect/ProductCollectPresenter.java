/*
 * Drives a paged list of collected products: loadCollectList fetches page 1 and resets paging, and
 * loadMoreCollect appends the next page. The two methods share pageNo, which points at the next
 * page to request, and the isLoading flag, which stops append requests from overlapping. Both
 * write the paging keys into the caller's map before fetching through the model from
 * ProductCollectSource, and each reports list, empty, end-of-data or error states to the view.
 * openProductDetail starts ProductDetailActivity for the tapped item.
 */
package www.a369qyhl.com.lx.lxinsurance.presenter.collect;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import java.util.Map;

import io.reactivex.functions.Consumer;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.ProductCollectContract;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductCollectBean;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductCollectItemBean;
import www.a369qyhl.com.lx.lxinsurance.user.remote.ProductCollectSource;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.product.ProductDetailActivity;

/**
 * 收藏产品列表逻辑
 */

public class ProductCollectPresenter extends ProductCollectContract.Presenter {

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
    public static ProductCollectPresenter newInstance() {
        return new ProductCollectPresenter();
    }

    @Override
    public void loadCollectList(Map<String, Integer> parameters) {
        if (model == null || view == null) {
            return;
        }
        // A refresh always starts over from page 1, whatever earlier loadMoreCollect calls
        // advanced pageNo to.
        pageNo = 1;

        // The caller's map is changed in place, so any pageNo or pageSize already in it is
        // overwritten, for example pageNo 1 and pageSize 10.
        parameters.put("pageNo", pageNo);
        parameters.put("pageSize", pageSize);

        disposables.add(model
                .fetchCollectList(parameters)
                .subscribe(new Consumer<ProductCollectBean>() {
                    @Override public void accept(ProductCollectBean productCollectBeen) {
                        if (view == null) return;
                        // The counter moves to 2 on every successful first load, even an empty
                        // one, so the next loadMoreCollect asks for page 2.
                        pageNo++;

                        if (productCollectBeen.getCollectVOList() != null && productCollectBeen.getCollectVOList().size() > 0) {
                            view.showCollectList(productCollectBeen.getCollectVOList());
                            // A short first page is also the last page: 7 items against a pageSize
                            // of 10 shows the list and then the end-of-data state.
                            if (productCollectBeen.getCollectVOList().size() < pageSize) {
                                view.showNoMoreData();
                            }
                        } else {
                            view.showEmpty();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        if (view == null) return;
                        view.showToast("网络错误.请稍后重试...");
                        view.showLoadError();
                    }
                }));
    }

    @Override
    public void loadMoreCollect(Map<String, Integer> parameters) {
        // Drops the call while an earlier append is still in flight, so a fast scroll cannot
        // request the same page twice.
        if(isLoading)return;
        isLoading=true;

        parameters.put("pageNo", pageNo);
        parameters.put("pageSize", pageSize);
        disposables.add(model
                .fetchCollectList(parameters)
                .subscribe(new Consumer<ProductCollectBean>() {
                    @Override public void accept(ProductCollectBean productCollectBeen) {
                        // The flag is cleared before the view check, so a response that arrives
                        // after the view is gone still unblocks later appends.
                        isLoading=false;
                        if (view == null) return;
                        if (productCollectBeen != null && productCollectBeen.getCollectVOList() != null && productCollectBeen.getCollectVOList().size() > 0) {
                            // pageNo only advances on a non-empty page; after an empty or null
                            // response the next call asks for the same page again.
                            pageNo++;
                            view.showCollectList(productCollectBeen.getCollectVOList());
                        } else {
                            view.showNoMoreData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        // Failures also clear the flag, so the user can retry the same page.
                        isLoading=false;
                        if (view != null) view.showLoadMoreError();
                    }
                }));
    }

    @Override
    public void openProductDetail(int position, ProductCollectItemBean bean, ImageView icon) {
        // The bundle carries only the item's id under the key "id"; position and icon are not
        // passed on.
        Bundle bundle = new Bundle();
        bundle.putInt("id", bean.getId());
        view.startNewActivity(ProductDetailActivity.class, bundle);
    }

    @Override
    protected ProductCollectContract.Model createModel() {
        return ProductCollectSource.create();
    }
}
