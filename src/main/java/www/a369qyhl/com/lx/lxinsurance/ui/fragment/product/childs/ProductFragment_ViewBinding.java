package www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.b;

import www.a369qyhl.com.lx.lxinsurance.R;

/**
 * Binds ProductFragment's app bar, toolbar, tabs and pager from the inflated view. a() clears all
 * four fields again.
 */
public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  @UiThread
  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    this.target = target;

    target.appBar = b.a(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbar = b.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tlTabs = b.a(source, R.id.tl_tabs, "field 'tlTabs'", TabLayout.class);
    target.vpFragment = b.a(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void a() {
    ProductFragment target = this.target;
    // target is nulled on the first call, so calling a() a second time throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.toolbar = null;
    target.tlTabs = null;
    target.vpFragment = null;
  }
}
