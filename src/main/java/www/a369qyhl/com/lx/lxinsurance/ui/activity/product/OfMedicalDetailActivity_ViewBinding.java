/*
 * Butter Knife binding for OfMedicalDetailActivity that finds the WebView, error view, progress
 * bar and toolbar in the source view and stores them in the activity's fields; unbind nulls them
 * again and may run only once.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import www.a369qyhl.com.lx.lxinsurance.R;

public class OfMedicalDetailActivity_ViewBinding implements Unbinder {
  private OfMedicalDetailActivity target;

  @UiThread
  public OfMedicalDetailActivity_ViewBinding(OfMedicalDetailActivity target, View source) {
    this.target = target;

    target.webInfo = Utils.findRequiredViewAsType(source, R.id.web_info, "field 'webInfo'", WebView.class);
    // Bound as a plain View with no cast, since the activity only changes its visibility and click
    // listener.
    target.vNetworkError = Utils.findRequiredView(source, R.id.v_network_error, "field 'vNetworkError'");
    target.pvWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pvWeb'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfMedicalDetailActivity target = this.target;
    // Throws on a second unbind, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webInfo = null;
    target.vNetworkError = null;
    target.pvWeb = null;
    target.toolbar = null;
  }
}
