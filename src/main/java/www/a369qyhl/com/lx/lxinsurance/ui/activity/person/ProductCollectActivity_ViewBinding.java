/*
 * Fills the view fields of ProductCollectActivity from its layout and makes a tap on the empty or
 * error view call reloadProductCollect. The constructor looks up each view by id through
 * findRequiredView, which fails at once if the layout lacks one. The two clickable views are kept
 * so that unbind can detach their listeners after nulling the activity's fields. Bindings can be
 * cleared only once.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.a369qyhl.com.lx.lxinsurance.R;

public class ProductCollectActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here marks the bindings as already cleared.
   */
  private ProductCollectActivity activity;

  private View emptyClickTarget;

  private View errorClickTarget;

  @UiThread
  public ProductCollectActivity_ViewBinding(final ProductCollectActivity target, View source) {
    this.activity = target;

    View view;
    target.llAdmin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'llAdmin'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.rvProductCollect = Utils.findRequiredViewAsType(source, R.id.rv_product_collect, "field 'rvProductCollect'", RecyclerView.class);
    target.ilLoading = Utils.findRequiredView(source, R.id.il_loading, "field 'ilLoading'");
    view = Utils.findRequiredView(source, R.id.il_empty, "field 'ilEmpty' and method 'reloadProductCollect'");
    target.ilEmpty = view;
    emptyClickTarget = view;
    // The debouncing listener drops a tap that comes right after another handled tap, so a quick
    // double tap does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reloadProductCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.il_error, "field 'ilError' and method 'reloadProductCollect'");
    target.ilError = view;
    errorClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reloadProductCollect();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCollectActivity target = this.activity;
    // A second unbind fails here rather than calling setOnClickListener on the nulled click
    // targets further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.llAdmin = null;
    target.toolbar = null;
    target.mSwipeLayout = null;
    target.rvProductCollect = null;
    target.ilLoading = null;
    target.ilEmpty = null;
    target.ilError = null;
    target.tvTitle = null;

    emptyClickTarget.setOnClickListener(null);
    emptyClickTarget = null;
    errorClickTarget.setOnClickListener(null);
    errorClickTarget = null;
  }
}
