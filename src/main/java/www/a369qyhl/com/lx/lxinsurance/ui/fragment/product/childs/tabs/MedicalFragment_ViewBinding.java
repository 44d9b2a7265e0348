/*
 * Assigns the fragment's three view fields from the inflated layout by id and clears them on
 * unbind. The constructor needs the inflated source view, and unbind may run only once per
 * binding.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.ui.widgets.NestedScrollWebView;

public class MedicalFragment_ViewBinding implements Unbinder {
    private MedicalFragment target;

    @UiThread
    public MedicalFragment_ViewBinding(MedicalFragment target, View source) {
        this.target = target;

        // A missing id makes the lookup throw, with the quoted field name included in the error
        // message.
        target.nswvDetailContent = Utils.findRequiredViewAsType(source, R.id.nswv_detail_content, "field 'nswvDetailContent'", NestedScrollWebView.class);
        target.vNetworkError = Utils.findRequiredView(source, R.id.v_network_error, "field 'vNetworkError'");
        target.pvWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pvWeb'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedicalFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views that belong to a destroyed
        // layout.
        target.nswvDetailContent = null;
        target.vNetworkError = null;
        target.pvWeb = null;
    }
}
