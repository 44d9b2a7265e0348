/*
 * Fills the nine view fields of SoftSetActivity from its layout and adds debounced click listeners
 * to four views: the version check, the set-password text, the logout button and the clear-cache
 * row. The last two get no field and are looked up only to carry a listener. Each clickable view
 * is kept in a field of its own so unbind can detach its listener after nulling the activity's
 * fields. A second unbind throws.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.a369qyhl.com.lx.lxinsurance.R;

public class SoftSetActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private SoftSetActivity activity;

  private View checkVersionView;

  private View setPwdView;

  private View logoutView;

  private View clearCacheView;

  @UiThread
  public SoftSetActivity_ViewBinding(final SoftSetActivity target, View source) {
    this.activity = target;

    View view;
    target.llAdmin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'llAdmin'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSoftSetVersion = Utils.findRequiredViewAsType(source, R.id.tv_softset_version, "field 'tvSoftSetVersion'", TextView.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.tvLxPhone = Utils.findRequiredViewAsType(source, R.id.tv_lx_phone, "field 'tvLxPhone'", TextView.class);
    target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast. The description names both the field and the method for the lookup's error message.
    view = Utils.findRequiredView(source, R.id.tv_check_version, "field 'tvCheckVersion' and method 'checkVersion'");
    target.tvCheckVersion = Utils.castView(view, R.id.tv_check_version, "field 'tvCheckVersion'", TextView.class);
    checkVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkVersion();
      }
    });
    target.tvCurrVer = Utils.findRequiredViewAsType(source, R.id.tv_curr_ver, "field 'tvCurrVer'", TextView.class);
    // tv_set_pwd is handled the same way. A tap on it calls editPassword.
    view = Utils.findRequiredView(source, R.id.tv_set_pwd, "field 'tvSetPwd' and method 'editPassword'");
    target.tvSetPwd = Utils.castView(view, R.id.tv_set_pwd, "field 'tvSetPwd'", TextView.class);
    setPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPassword();
      }
    });
    // No activity field holds the logout button; the reference is kept only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.bt_logout, "method 'logOut'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logOut();
      }
    });
    // Like the logout button, the clear-cache row has a listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'clearCache'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearCache();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SoftSetActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind fail at the check above instead of
    // touching the nulled views.
    this.activity = null;

    target.llAdmin = null;
    target.toolbar = null;
    target.tvSoftSetVersion = null;
    target.tvCacheSize = null;
    target.tvLxPhone = null;
    target.tvClearCache = null;
    target.tvCheckVersion = null;
    target.tvCurrVer = null;
    target.tvSetPwd = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    checkVersionView.setOnClickListener(null);
    checkVersionView = null;
    setPwdView.setOnClickListener(null);
    setPwdView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
  }
}
