/*
 * Binds HeadSettingActivity's toolbar and cvlRect from its layout. Taps on tv_cancel and tv_ok
 * both go to the one onClick(View) method through debouncing listeners. unbind nulls both fields,
 * detaches both listeners and clears the activity reference, so a second call throws.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.ui.widgets.ClipViewLayout;

public class HeadSettingActivity_ViewBinding implements Unbinder {
    private HeadSettingActivity target;

    /**
     * These buttons are not fields on the activity. They are kept only so that unbind can detach
     * their listeners.
     */
    private View cancelButton;
    private View okButton;

    @UiThread
    public HeadSettingActivity_ViewBinding(final HeadSettingActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.cvlRect = Utils.findRequiredViewAsType(source, R.id.cvl_rect, "field 'cvlRect'", ClipViewLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        cancelButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on, so onClick can tell from its id whether cancel or
                // ok was pressed.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        okButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Same handler as cancel, so onClick has to branch on the view it receives.
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.cvlRect = null;

        // Detaching both listeners stops later taps from reaching onClick after the fields are
        // null.
        cancelButton.setOnClickListener(null);
        cancelButton = null;
        okButton.setOnClickListener(null);
        okButton = null;
    }
}
