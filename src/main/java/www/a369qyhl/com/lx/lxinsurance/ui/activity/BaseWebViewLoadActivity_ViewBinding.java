/*
 * Connects BaseWebViewLoadActivity's annotated view fields to the views in its layout, and clears
 * them again. The constructor looks up each id in source and fails if one is missing or has the
 * wrong type. unbind nulls every field and may be called only once.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import www.a369qyhl.com.lx.lxinsurance.R;

public class BaseWebViewLoadActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are set; it becomes null after unbind, and that marks the bindings
     * as cleared.
     */
    private BaseWebViewLoadActivity target;

    @UiThread
    public BaseWebViewLoadActivity_ViewBinding(BaseWebViewLoadActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.webInfo = Utils.findRequiredViewAsType(source, R.id.wb_info, "field 'webInfo'", WebView.class);
        target.flNetView = Utils.findRequiredViewAsType(source, R.id.fl_net_view, "field 'flNetView'", FrameLayout.class);
        // vNetworkError is declared as a plain View, so no type check is needed for it.
        target.vNetworkError = Utils.findRequiredView(source, R.id.v_network_error, "field 'vNetworkError'");
        target.pvWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pvWeb'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseWebViewLoadActivity target = this.target;
        if (target == null) {
            // A second unbind throws instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the check above catches any repeated call.
        this.target = null;

        target.toolbar = null;
        target.appBar = null;
        target.webInfo = null;
        target.flNetView = null;
        target.vNetworkError = null;
        target.pvWeb = null;
    }
}
