/*
 * Connects a ProductListActivity to its layout's views and undoes that in unbind. The constructor
 * fills the activity's view fields by id and sets debounced click listeners: both the empty and
 * the error placeholders call reloadProductList, and the search icon, which has no field, calls
 * search. The three clickable views are kept here so unbind can remove their listeners after
 * nulling the fields; a second unbind throws.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.a369qyhl.com.lx.lxinsurance.R;

public class ProductListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks a completed unbind.
   */
  private ProductListActivity target;

  private View viewEmpty;

  private View viewError;

  /**
   * Only reference to the search icon, which the activity does not store.
   */
  private View viewSearch;

  @UiThread
  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    target.llAdmin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'llAdmin'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A missing id or a view of another class makes the lookup throw, naming the field from this
    // text.
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rvProductList'", RecyclerView.class);
    target.tabGoToTop = Utils.findRequiredViewAsType(source, R.id.tab_goto_top, "field 'tabGoToTop'", FloatingActionButton.class);
    target.ilLoading = Utils.findRequiredView(source, R.id.il_loading, "field 'ilLoading'");
    // The untyped lookup suffices because ilEmpty is declared as a plain View.
    view = Utils.findRequiredView(source, R.id.il_empty, "field 'ilEmpty' and method 'reloadProductList'");
    target.ilEmpty = view;
    viewEmpty = view;
    // Captures the final constructor parameter, so it reaches the activity even after this.target
    // is cleared, until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadProductList();
      }
    });
    // Same handler as the empty view: both placeholders retry the load.
    view = Utils.findRequiredView(source, R.id.il_error, "field 'ilError' and method 'reloadProductList'");
    target.ilError = view;
    viewError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadProductList();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'search'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be nulled after this.target is cleared.
    ProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAdmin = null;
    target.toolbar = null;
    target.mSwipeLayout = null;
    target.rvProductList = null;
    target.tabGoToTop = null;
    target.ilLoading = null;
    target.ilEmpty = null;
    target.ilError = null;
    target.etSearch = null;

    // Detaching the listeners drops the views' references to listeners that hold the activity.
    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
    viewError.setOnClickListener(null);
    viewError = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
