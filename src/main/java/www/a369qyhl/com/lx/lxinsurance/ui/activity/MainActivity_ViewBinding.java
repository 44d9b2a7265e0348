/*
 * Connects MainActivity's drawer and bottom bar fields to the views under a given root view, and
 * clears them again on unbind.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.a369qyhl.com.lx.lxinsurance.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the named class; the quoted
        // text names the field in that message.
        target.dlRoot = Utils.findRequiredViewAsType(source, R.id.dl_root, "field 'dlRoot'", DrawerLayout.class);
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bviv_bar, "field 'bottomNavigationView'", BottomNavigationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dlRoot = null;
        target.bottomNavigationView = null;
    }
}
