/*
 * Binds seven ProductsFragment views to its fields and sends taps on the search icon to search();
 * unbind clears all of them. Lookups throw on a missing or wrongly typed view, and unbind may run
 * only once.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.a369qyhl.com.lx.lxinsurance.R;

public class ProductsFragment_ViewBinding implements Unbinder {
    private ProductsFragment target;

    /**
     * The search icon has no field in the fragment, so this is the only reference through which
     * unbind can detach its listener.
     */
    private View searchView;

    @UiThread
    public ProductsFragment_ViewBinding(final ProductsFragment target, View source) {
        this.target = target;

        target.llAdmin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'llAdmin'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivTravelaCcident = Utils.findRequiredViewAsType(source, R.id.iv_travela_ccident, "field 'ivTravelaCcident'", ImageView.class);
        target.ivFamilyProperty = Utils.findRequiredViewAsType(source, R.id.iv_family_property, "field 'ivFamilyProperty'", ImageView.class);
        target.ivHealthSecurity = Utils.findRequiredViewAsType(source, R.id.iv_health_security, "field 'ivHealthSecurity'", ImageView.class);
        target.ivFinancialEndowment = Utils.findRequiredViewAsType(source, R.id.iv_financial_endowment, "field 'ivFinancialEndowment'", ImageView.class);
        target.ivPropertyInheritance = Utils.findRequiredViewAsType(source, R.id.iv_property_inheritance, "field 'ivPropertyInheritance'", ImageView.class);
        // Untyped lookup, because the view is used only for its click; the message names the
        // method because no field is bound to it.
        View view = Utils.findRequiredView(source, R.id.iv_search, "method 'search'");
        searchView = view;
        // The debouncing listener ignores rapid repeated taps, so a quick double tap does not open
        // the list twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductsFragment target = this.target;
        // Calling unbind a second time throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAdmin = null;
        target.etSearch = null;
        target.ivTravelaCcident = null;
        target.ivFamilyProperty = null;
        target.ivHealthSecurity = null;
        target.ivFinancialEndowment = null;
        target.ivPropertyInheritance = null;

        // Detaching the listener stops the icon from holding the fragment after unbind.
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
