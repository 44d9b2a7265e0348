/*
 * Connects a ProductDetailActivity to the views of its inflated layout and later disconnects it.
 * The constructor looks up each required view by id, stores most of them in the activity's fields,
 * and attaches debounced click listeners that forward taps to five activity methods. The five
 * clickable views are also kept in this binder's own fields, because the collect and share rows
 * have no activity field and unbind needs all five to remove their listeners. unbind may run only
 * once; afterwards the activity's view fields are null again.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.ui.widgets.AutoHeightViewPager;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind uses its null state to detect a second call.
   */
  private ProductDetailActivity target;

  /**
   * Kept, like the other view fields below, solely so unbind can detach the click listener set on
   * it.
   */
  private View viewNetworkError;

  private View viewSalesStrategy;

  private View viewCounter;

  private View viewCollect;

  private View viewShared;

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType looks the id up under source and checks its class; the quoted
    // text names the field in the exception raised when the view is missing or of the wrong type.
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.clAdmin = Utils.findRequiredViewAsType(source, R.id.cl_admin, "field 'clAdmin'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This view is both stored in vNetworkError and wired to reloadDetail(), so the message names
    // both.
    view = Utils.findRequiredView(source, R.id.v_network_error, "field 'vNetworkError' and method 'reloadDetail'");
    target.vNetworkError = view;
    viewNetworkError = view;
    // A tap calls reloadDetail on the activity, captured through the final target parameter rather
    // than this.target, so clearing this.target in unbind does not change where the listener
    // points.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadDetail();
      }
    });
    target.vLoading = Utils.findRequiredView(source, R.id.v_loading, "field 'vLoading'");
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tlTabContrall = Utils.findRequiredViewAsType(source, R.id.tl_tab_contrall, "field 'tlTabContrall'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", AutoHeightViewPager.class);
    target.tvIntended = Utils.findRequiredViewAsType(source, R.id.tv_intended, "field 'tvIntended'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvBottomMoney = Utils.findRequiredViewAsType(source, R.id.tv_bottom_money, "field 'tvBottomMoney'", TextView.class);
    // Fetched untyped first so the same view can be both cast into the field and given a listener;
    // castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_sales_strategy, "field 'llSalesStrategy' and method 'salesStrategy'");
    target.llSalesStrategy = Utils.castView(view, R.id.ll_sales_strategy, "field 'llSalesStrategy'", LinearLayout.class);
    viewSalesStrategy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salesStrategy();
      }
    });
    target.llMoneyInContent = Utils.findRequiredViewAsType(source, R.id.ll_money_in_content, "field 'llMoneyInContent'", LinearLayout.class);
    target.tvProductOvertime = Utils.findRequiredViewAsType(source, R.id.tv_product_overtime, "field 'tvProductOvertime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_counter, "field 'llCounter' and method 'counter'");
    target.llCounter = Utils.castView(view, R.id.ll_counter, "field 'llCounter'", LinearLayout.class);
    viewCounter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.counter();
      }
    });
    target.tvLifeDate = Utils.findRequiredViewAsType(source, R.id.tv_life_date, "field 'tvLifeDate'", TextView.class);
    // Bound to a method only: the activity keeps no field for this row, so viewCollect is its sole
    // reference here.
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'collect'");
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shared, "method 'shared'");
    viewShared = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shared();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before clearing, so the nulling below still reaches the activity while any
    // second unbind call finds this.target null and throws.
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCollect = null;
    target.clAdmin = null;
    target.toolbar = null;
    target.vNetworkError = null;
    target.vLoading = null;
    target.ivBanner = null;
    target.tlTabContrall = null;
    target.vpContent = null;
    target.tvIntended = null;
    target.tvMoney = null;
    target.tvDate = null;
    target.tvType = null;
    target.ivCollect = null;
    target.tvBottomMoney = null;
    target.llSalesStrategy = null;
    target.llMoneyInContent = null;
    target.tvProductOvertime = null;
    target.llCounter = null;
    target.tvLifeDate = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    viewNetworkError.setOnClickListener(null);
    viewNetworkError = null;
    viewSalesStrategy.setOnClickListener(null);
    viewSalesStrategy = null;
    viewCounter.setOnClickListener(null);
    viewCounter = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewShared.setOnClickListener(null);
    viewShared = null;
  }
}
