/*
 * Connects ClientDetailActivity to its layout. The constructor looks up each view by id, stores it
 * in the matching activity field, and attaches click listeners that call the activity's reload and
 * dial handlers. unbind reverses this: it nulls every field and detaches the three listeners, and
 * it can run only once.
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

public class ClientDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here means the bindings are already cleared.
   */
  private ClientDetailActivity target;

  /**
   * Clickable views are kept separately so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View viewNetworkError;

  private View viewCallPhone;

  private View viewCallMobile;

  @UiThread
  public ClientDetailActivity_ViewBinding(final ClientDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, so a layout change shows up when the view is bound.
    target.llAdmin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'llAdmin'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.flNetView = Utils.findRequiredView(source, R.id.fl_net_view, "field 'flNetView'");
    // One lookup feeds both the field and the click handler; the description string is used in the
    // error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.v_network_error, "field 'vNetworkError' and method 'reloadClientDetail'");
    target.vNetworkError = view;
    viewNetworkError = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the error view
    // starts only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadClientDetail();
      }
    });
    target.vLoading = Utils.findRequiredView(source, R.id.v_loading, "field 'vLoading'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvClientPhone = Utils.findRequiredViewAsType(source, R.id.tv_client_phone, "field 'tvClientPhone'", TextView.class);
    target.tvClientMobile = Utils.findRequiredViewAsType(source, R.id.tv_client_mobile, "field 'tvClientMobile'", TextView.class);
    target.tvClientSex = Utils.findRequiredViewAsType(source, R.id.tv_client_sex, "field 'tvClientSex'", TextView.class);
    target.tvIdcardType = Utils.findRequiredViewAsType(source, R.id.tv_idcard_type, "field 'tvIdcardType'", TextView.class);
    target.tvClientIdcardNum = Utils.findRequiredViewAsType(source, R.id.tv_client_idcard_num, "field 'tvClientIdcardNum'", TextView.class);
    target.tvClientBith = Utils.findRequiredViewAsType(source, R.id.tv_client_bith, "field 'tvClientBith'", TextView.class);
    target.tvClientDuty = Utils.findRequiredViewAsType(source, R.id.tv_client_duty, "field 'tvClientDuty'", TextView.class);
    target.tvClientEmail = Utils.findRequiredViewAsType(source, R.id.tv_client_email, "field 'tvClientEmail'", TextView.class);
    target.tvClientCode = Utils.findRequiredViewAsType(source, R.id.tv_client_code, "field 'tvClientCode'", TextView.class);
    target.tvClientNative = Utils.findRequiredViewAsType(source, R.id.tv_client_native, "field 'tvClientNative'", TextView.class);
    target.tvClientAddr = Utils.findRequiredViewAsType(source, R.id.tv_client_addr, "field 'tvClientAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_call_phone, "field 'llCallPhone' and method 'callPhoneToPhone'");
    // castView only checks the type of the view already found, so no second lookup is made.
    target.llCallPhone = Utils.castView(view, R.id.ll_call_phone, "field 'llCallPhone'", LinearLayout.class);
    viewCallPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhoneToPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call_mobile, "field 'llCallMobile' and method 'callPhoneToMobile'");
    target.llCallMobile = Utils.castView(view, R.id.ll_call_mobile, "field 'llCallMobile'", LinearLayout.class);
    viewCallMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhoneToMobile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is cleared on the next line, before the activity's
    // fields are reset.
    ClientDetailActivity target = this.target;
    // A second call to unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAdmin = null;
    target.llContent = null;
    target.flNetView = null;
    target.vNetworkError = null;
    target.vLoading = null;
    target.toolbar = null;
    target.tvClientName = null;
    target.tvClientPhone = null;
    target.tvClientMobile = null;
    target.tvClientSex = null;
    target.tvIdcardType = null;
    target.tvClientIdcardNum = null;
    target.tvClientBith = null;
    target.tvClientDuty = null;
    target.tvClientEmail = null;
    target.tvClientCode = null;
    target.tvClientNative = null;
    target.tvClientAddr = null;
    target.llCallPhone = null;
    target.llCallMobile = null;

    // Removing the listeners drops their reference to the activity through the captured target.
    viewNetworkError.setOnClickListener(null);
    viewNetworkError = null;
    viewCallPhone.setOnClickListener(null);
    viewCallPhone = null;
    viewCallMobile.setOnClickListener(null);
    viewCallMobile = null;
  }
}
