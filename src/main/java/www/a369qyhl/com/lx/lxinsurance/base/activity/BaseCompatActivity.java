/*
 * Base screen that fixes the startup order: inflate the layout, bind the ButterKnife views, run
 * the presenter hook, then the data hook, then view setup, so each step can rely on the ones
 * before it. It also supplies the BaseView behaviour shared by every screen: toasts, a single
 * lazily built wait dialog, slide transitions when a screen opens or closes, and a toolbar helper
 * with an optional back arrow. onDestroy closes any open dialog and releases the view bindings.
 */
package www.a369qyhl.com.lx.lxinsurance.base.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.yokeyword.fragmentation.SupportActivity;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.utils.ToastUtils;

/**
 * Base of all screens: sets the layout, binds the views, then runs initData() and
 * initView(savedInstanceState) in that order.
 */
public abstract class BaseCompatActivity extends SupportActivity {

    /**
     * Same object as this, kept as a field so inner classes and subclasses have a plain Context
     * reference.
     */
    protected Context context;
    private Unbinder unbinder;
    /**
     * Null until the first showLoading, then reused for every later call.
     */
    private ProgressDialog waitDialog;
    /**
     * Defaults to true, so every finish() animates unless it is switched off.
     */
    private boolean transitionAnimEnabled = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Must come before binding, because ButterKnife looks up the @BindView fields in the
        // inflated layout.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // The presenter comes first so that initData and initView can already call it.
        initPresenter();
        initData();
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a wait dialog that is still open so it does not outlive the window.
        hideLoading();
        unbinder.unbind();
    }

    protected abstract int getLayoutId();

    /**
     * Reads extras and prepares data; runs after the views are bound.
     */
    protected void initData() {
    }

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * The MVP base creates and attaches its presenter here, before initData().
     */
    protected void initPresenter() {
    }

    /**
     * True when initTitleBar should give the toolbar a back arrow.
     */
    protected boolean hasBackButton() {
        return false;
    }

    protected void initTitleBar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here because the toolbar was installed as the action
        // bar on the line above.
        getSupportActionBar().setTitle(title);
        if (hasBackButton()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routes the arrow through the fragmentation library's back handling, the same
                    // path the hardware back key takes.
                    onBackPressedSupport();
                }
            });
        }
    }

    public void startNewActivity(Class<?> cls) {
        startNewActivity(cls, null);
    }

    public void startNewActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        // Must follow startActivity, because it replaces the default animation of the transition
        // that was just started.
        overridePendingTransition(R.anim.activity_start_trans_in, R.anim.activity_start_trans_out);
    }

    /**
     * Rebuilds the screen, e.g. after the night mode changed.
     */
    public void recreateActivity() {
        recreate();
    }

    /**
     * Whether finish() plays the closing transition.
     */
    public void setTransitionAnimEnabled(boolean enabled) {
        transitionAnimEnabled = enabled;
    }

    @Override
    public void finish() {
        super.finish();
        // The override comes after super.finish(), which is the order the platform needs for the
        // closing animation to take effect.
        if (transitionAnimEnabled) {
            overridePendingTransition(R.anim.activity_finish_trans_in, R.anim.activity_finish_trans_out);
        }
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void showLoading(String msg) {
        if (waitDialog == null) {
            waitDialog = new ProgressDialog(this);
            // The back key cannot dismiss the dialog; only hideLoading closes it.
            waitDialog.setCancelable(false);
        }
        // Repeated calls reuse the same dialog and only swap its message.
        waitDialog.setMessage(msg);
        waitDialog.show();
    }

    public void hideLoading() {
        // Does nothing if the dialog was never built or is already closed.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    public boolean isViewActive() {
        // False as soon as finish() has been called or the activity is destroyed, so late
        // callbacks can skip UI work.
        return !isFinishing() && !isDestroyed();
    }

    public void showNetworkError() {
        showToast(getString(R.string.toast_network_error));
    }
}
