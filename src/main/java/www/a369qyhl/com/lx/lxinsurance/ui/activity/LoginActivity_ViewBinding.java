/*
 * Binds LoginActivity's four fields to views in its layout, and routes clicks on bt_login to
 * login() through a debouncing listener. unbind nulls the fields, removes that click listener and
 * may be run only once.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.a369qyhl.com.lx.lxinsurance.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Kept so unbind can remove the click listener from the button.
     */
    private View loginButton;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.homeContainer = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'homeContainer'", CoordinatorLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_login_uname, "field 'etUserName'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_login_upassword, "field 'etPassword'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_login, "method 'login'");
        loginButton = view;
        // DebouncingOnClickListener ignores quick repeat clicks, so a fast double tap starts only
        // one login.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Calls the activity's @OnClick method.
                target.login();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) {
            // A second unbind throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the check above trips on any later call.
        this.target = null;

        target.homeContainer = null;
        target.toolbar = null;
        target.etUserName = null;
        target.etPassword = null;

        // With the listener removed, later taps no longer call login on the unbound activity.
        loginButton.setOnClickListener(null);
        loginButton = null;
    }
}
