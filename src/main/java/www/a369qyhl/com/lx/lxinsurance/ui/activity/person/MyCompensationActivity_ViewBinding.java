/*
 * Binds MyCompensationActivity's nine view fields from its inflated layout. Only v_network_error
 * also gets a click listener, which calls reloadCompensationList. unbind nulls every bound field,
 * detaches that one listener and clears the activity reference. After unbind the activity's view
 * fields are null, and a second unbind throws instead of repeating the work. The constructor must
 * run on the UI thread before the activity uses any of these fields.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.angmarch.views.NiceSpinner;

import www.a369qyhl.com.lx.lxinsurance.R;

public class MyCompensationActivity_ViewBinding implements Unbinder {
    private MyCompensationActivity target;

    /**
     * This is the only clickable view. It is kept here so unbind can remove its listener after
     * nulling the activity's field.
     */
    private View vNetworkErrorView;

    @UiThread
    public MyCompensationActivity_ViewBinding(final MyCompensationActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.homeContainer = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'homeContainer'", LinearLayout.class);
        target.clAdmin = Utils.findRequiredViewAsType(source, R.id.cl_admin, "field 'clAdmin'", CoordinatorLayout.class);
        // Bound both as a field and as a click target. A tap calls reloadCompensationList, and further
        // clicks are dropped until the next frame.
        view = Utils.findRequiredView(source, R.id.v_network_error, "field 'vNetworkError' and method 'reloadCompensationList'");
        target.vNetworkError = view;
        vNetworkErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reloadCompensationList();
            }
        });
        // vLoading is a plain View, so it is bound without a class check.
        target.vLoading = Utils.findRequiredView(source, R.id.v_loading, "field 'vLoading'");
        // The spinner widget comes from an external library and is bound like any other typed
        // view. Lookup fails if the layout's view is not of that class.
        target.niceSpinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'niceSpinner'", NiceSpinner.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tlContent = Utils.findRequiredViewAsType(source, R.id.tl_content, "field 'tlContent'", TableLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCompensationActivity target = this.target;
        // The null target left by an earlier unbind triggers this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.homeContainer = null;
        target.clAdmin = null;
        target.vNetworkError = null;
        target.vLoading = null;
        target.niceSpinner = null;
        target.tvTitle = null;
        target.tlContent = null;
        target.tvNoData = null;

        // Removing the listener stops later taps from calling reloadCompensationList on an
        // activity whose fields are cleared.
        vNetworkErrorView.setOnClickListener(null);
        vNetworkErrorView = null;
    }
}
