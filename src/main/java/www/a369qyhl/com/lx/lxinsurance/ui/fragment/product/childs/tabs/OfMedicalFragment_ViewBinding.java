/*
 * Binds the fragment's list and placeholder views from the inflated root, and sends taps on the
 * placeholder to goToLogin through a debouncing listener. unbind clears these fields and the
 * listener.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.a369qyhl.com.lx.lxinsurance.R;

public class OfMedicalFragment_ViewBinding implements Unbinder {
    private OfMedicalFragment target;
    private View notLoginContentView;

    @UiThread
    public OfMedicalFragment_ViewBinding(final OfMedicalFragment target, View source) {
        this.target = target;

        View view;
        target.rvOfmList = Utils.findRequiredViewAsType(source, R.id.rv_ofmlist, "field 'rvOfmList'", RecyclerView.class);
        // The error text names both the field and the method because this one view fills
        // notLoginContent and also takes the click handler.
        view = Utils.findRequiredView(source, R.id.ll_notlogin_content, "field 'notLoginContent' and method 'goToLogin'");
        target.notLoginContent = Utils.castView(view, R.id.ll_notlogin_content, "field 'notLoginContent'", LinearLayout.class);
        notLoginContentView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so goToLogin is not run twice at
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToLogin();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OfMedicalFragment target = this.target;
        // A second call to unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOfmList = null;
        target.notLoginContent = null;

        notLoginContentView.setOnClickListener(null);
        notLoginContentView = null;
    }
}
