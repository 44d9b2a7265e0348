/*
 * Looks up FragmentRootActivity's llAdmin, toolbar and tvTitle in source, requiring each to exist
 * with the expected type. unbind nulls them, and a second call throws.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.a369qyhl.com.lx.lxinsurance.R;

public class FragmentRootActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that is how a repeated call is detected.
     */
    private FragmentRootActivity target;

    @UiThread
    public FragmentRootActivity_ViewBinding(FragmentRootActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view's class does not match.
        target.llAdmin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'llAdmin'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentRootActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the check above trips on any later call.
        this.target = null;

        target.llAdmin = null;
        target.toolbar = null;
        target.tvTitle = null;
    }
}
