/*
 * Binds the recommend fragment's layout views to its fields and sends taps on the empty overlay to
 * reloadProductRecommend; unbind undoes both. Construction must happen on the UI thread after the
 * layout is inflated, and unbind may run only once.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.a369qyhl.com.lx.lxinsurance.R;

public class ProductRecommendFragment_ViewBinding implements Unbinder {
    private ProductRecommendFragment target;

    /**
     * Kept here so that unbind can still detach the click listener after the fragment's ilEmpty
     * field has been set to null.
     */
    private View emptyView;

    @UiThread
    public ProductRecommendFragment_ViewBinding(final ProductRecommendFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, and the
        // message string names the field in that error.
        target.homeContainer = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'homeContainer'", CoordinatorLayout.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
        target.rvProductRecommend = Utils.findRequiredViewAsType(source, R.id.rv_product_recommend, "field 'rvProductRecommend'", RecyclerView.class);
        target.tabGoToTop = Utils.findRequiredViewAsType(source, R.id.tab_goto_top, "field 'tabGoToTop'", FloatingActionButton.class);
        target.ilLoading = Utils.findRequiredView(source, R.id.il_loading, "field 'ilLoading'");
        View view = Utils.findRequiredView(source, R.id.il_empty, "field 'ilEmpty' and method 'reloadProductRecommend'");
        target.ilEmpty = view;
        emptyView = view;
        // The debouncing listener ignores rapid repeated taps, so a quick double tap does not
        // start two reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reloadProductRecommend();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductRecommendFragment target = this.target;
        // A second unbind fails loudly rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeContainer = null;
        target.mSwipeLayout = null;
        target.rvProductRecommend = null;
        target.tabGoToTop = null;
        target.ilLoading = null;
        target.ilEmpty = null;

        // Removes the listener so the view no longer holds a reference back to the fragment.
        emptyView.setOnClickListener(null);
        emptyView = null;
    }
}
