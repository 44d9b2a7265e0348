package www.a369qyhl.com.lx.lxinsurance.ui.fragment.lxinfo.childs.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import www.a369qyhl.com.lx.lxinsurance.R;

/**
 * Binds HistoryFragment's three views by resource id. unbind clears them again.
 */
public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  @UiThread
  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    target.nswvDetailContent = Utils.findRequiredViewAsType(source, R.id.nswv_detail_content, "field 'nswvDetailContent'", WebView.class);
    target.vNetworkError = Utils.findRequiredView(source, R.id.v_network_error, "field 'vNetworkError'");
    target.pvWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pvWeb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so any callback that runs later must not
    // use them.
    target.nswvDetailContent = null;
    target.vNetworkError = null;
    target.pvWeb = null;
  }
}
