/*
 * Connects SplashActivity's skip button and countdown text to views under a given root, routes
 * skip clicks to the activity's onClick, and undoes both on unbind.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.a369qyhl.com.lx.lxinsurance.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    /**
     * Kept apart from llSkip because unbind nulls that field yet still needs the view to remove
     * its click listener.
     */
    private View skipView;

    @UiThread
    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_skip, "field 'llSkip' and method 'onClick'");
        target.llSkip = Utils.castView(view, R.id.ll_skip, "field 'llSkip'", LinearLayout.class);
        skipView = view;
        // The debouncing listener drops repeat taps that arrive in quick succession, so onClick
        // does not run several times for one burst of clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSkip = null;
        target.tvCountDown = null;

        skipView.setOnClickListener(null);
        skipView = null;
    }
}
