/*
 * Fills the two view fields of a ProductWBDetailActivity from its layout and clears them again in
 * unbind, which throws if called twice.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import www.a369qyhl.com.lx.lxinsurance.R;

public class ProductWBDetailActivity_ViewBinding implements Unbinder {
  private ProductWBDetailActivity target;

  @UiThread
  public ProductWBDetailActivity_ViewBinding(ProductWBDetailActivity target, View source) {
    this.target = target;

    // No click handlers are bound, so unbind only has fields to null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wbInfo = Utils.findRequiredViewAsType(source, R.id.wb_info, "field 'wbInfo'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductWBDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wbInfo = null;
  }
}
