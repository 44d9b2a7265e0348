/*
 * Binds MyAccountFragment's fields to views in its layout and routes three taps to it: the error
 * view to reloadMyAccount, and the two buttons to toCardManager and toMyCompensation, which
 * receive the tapped view. Each view is looked up by id in source, checked for type, and written
 * directly into the fragment's package-visible fields. unbind undoes this once, nulling those
 * fields and removing the listeners it attached.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.person.childs.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.a369qyhl.com.lx.lxinsurance.R;

public class MyAccountFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a later call sees the null and throws.
   */
  private MyAccountFragment target;

  /**
   * These keep the three views that got listeners; the two buttons are held only here, because the
   * fragment has no fields for them.
   */
  private View networkErrorView;

  private View cardManagerView;

  private View compensationView;

  /**
   * An id missing from source, or a view of the wrong type, throws during construction with the
   * quoted text naming the field or method. Fields bound before the failure stay set.
   */
  @UiThread
  public MyAccountFragment_ViewBinding(final MyAccountFragment target, View source) {
    this.target = target;

    target.homeContainer = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'homeContainer'", RelativeLayout.class);
    target.tvAccountCompany = Utils.findRequiredViewAsType(source, R.id.tv_account_company, "field 'tvAccountCompany'", TextView.class);
    target.tvAccountCode = Utils.findRequiredViewAsType(source, R.id.tv_account_code, "field 'tvAccountCode'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAccountSex = Utils.findRequiredViewAsType(source, R.id.tv_account_sex, "field 'tvAccountSex'", TextView.class);
    target.tvAccountMobile = Utils.findRequiredViewAsType(source, R.id.tv_account_mobile, "field 'tvAccountMobile'", TextView.class);
    target.tvAccountUplevel = Utils.findRequiredViewAsType(source, R.id.tv_account_uplevel, "field 'tvAccountUplevel'", TextView.class);
    target.tvAccountBase = Utils.findRequiredViewAsType(source, R.id.tv_account_base, "field 'tvAccountBase'", TextView.class);
    target.tvAccountDuty = Utils.findRequiredViewAsType(source, R.id.tv_account_duty, "field 'tvAccountDuty'", TextView.class);
    target.tvAccountCertificateCode = Utils.findRequiredViewAsType(source, R.id.tv_account_certificate_code, "field 'tvAccountCertificateCode'", TextView.class);
    target.tvAccountQualificationCode = Utils.findRequiredViewAsType(source, R.id.tv_account_qualification_code, "field 'tvAccountQualificationCode'", TextView.class);
    target.tvAccountQualificationGetTime = Utils.findRequiredViewAsType(source, R.id.tv_account_qualification_gettime, "field 'tvAccountQualificationGetTime'", TextView.class);
    target.tvAccountRecommendName = Utils.findRequiredViewAsType(source, R.id.tv_account_recommend_name, "field 'tvAccountRecommendName'", TextView.class);
    target.tvAccountProtocolCode = Utils.findRequiredViewAsType(source, R.id.tv_account_protocol_code, "field 'tvAccountProtocolCode'", TextView.class);
    target.tvAccountIdcardType = Utils.findRequiredViewAsType(source, R.id.tv_account_idcard_type, "field 'tvAccountIdcardType'", TextView.class);
    target.tvAccountIdcardCode = Utils.findRequiredViewAsType(source, R.id.tv_account_idcard_code, "field 'tvAccountIdcardCode'", TextView.class);
    target.tvAccountBirthday = Utils.findRequiredViewAsType(source, R.id.tv_account_birthday, "field 'tvAccountBirthday'", TextView.class);
    target.tvAccountPoliticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_account_politics_status, "field 'tvAccountPoliticsStatus'", TextView.class);
    target.tvAccountArea = Utils.findRequiredViewAsType(source, R.id.tv_account_area, "field 'tvAccountArea'", TextView.class);
    target.tvAccountAddress = Utils.findRequiredViewAsType(source, R.id.tv_account_address, "field 'tvAccountAddress'", TextView.class);
    target.tvAccountBank = Utils.findRequiredViewAsType(source, R.id.tv_account_bank, "field 'tvAccountBank'", TextView.class);
    target.tvAccountOpenBank = Utils.findRequiredViewAsType(source, R.id.tv_account_open_bank, "field 'tvAccountOpenBank'", TextView.class);
    target.tvAccountCardCode = Utils.findRequiredViewAsType(source, R.id.tv_account_card_code, "field 'tvAccountCardCode'", TextView.class);
    target.tvAccountAccountname = Utils.findRequiredViewAsType(source, R.id.tv_account_accountname, "field 'tvAccountAccountname'", TextView.class);
    target.tvAccountEducationBack = Utils.findRequiredViewAsType(source, R.id.tv_account_education_back, "field 'tvAccountEducationBack'", TextView.class);
    target.tvAccountNationality = Utils.findRequiredViewAsType(source, R.id.tv_account_nationality, "field 'tvAccountNationality'", TextView.class);
    target.tvAccountCompanyEmal = Utils.findRequiredViewAsType(source, R.id.tv_account_company_email, "field 'tvAccountCompanyEmal'", TextView.class);
    target.tvAccountNation = Utils.findRequiredViewAsType(source, R.id.tv_account_nation, "field 'tvAccountNation'", TextView.class);
    // v_network_error is stored both as the fragment's vNetworkError and here, and the same object
    // gets the listener. It needs no cast because the field's type is View.
    View view = Utils.findRequiredView(source, R.id.v_network_error, "field 'vNetworkError' and method 'reloadMyAccount'");
    target.vNetworkError = view;
    networkErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reloadMyAccount();
      }
    });
    // v_loading has no click handler, so it is only assigned to the fragment and is not tracked
    // here.
    target.vLoading = Utils.findRequiredView(source, R.id.v_loading, "field 'vLoading'");
    view = Utils.findRequiredView(source, R.id.bt_mycard_manager, "method 'toCardManager'");
    cardManagerView = view;
    // The debouncing listener drops a repeat tap before the main thread runs again, so a double
    // tap starts CardShareActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCardManager(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_mycompensation, "method 'toMyCompensation'");
    compensationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMyCompensation(v);
      }
    });
  }

  /**
   * May run only once. Nulling the fragment's fields and removing the listeners, which capture the
   * fragment, releases the old view tree. Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyAccountFragment target = this.target;
    // Detects a second call by the already-null target and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeContainer = null;
    target.tvAccountCompany = null;
    target.tvAccountCode = null;
    target.tvAccountName = null;
    target.tvAccountSex = null;
    target.tvAccountMobile = null;
    target.tvAccountUplevel = null;
    target.tvAccountBase = null;
    target.tvAccountDuty = null;
    target.tvAccountCertificateCode = null;
    target.tvAccountQualificationCode = null;
    target.tvAccountQualificationGetTime = null;
    target.tvAccountRecommendName = null;
    target.tvAccountProtocolCode = null;
    target.tvAccountIdcardType = null;
    target.tvAccountIdcardCode = null;
    target.tvAccountBirthday = null;
    target.tvAccountPoliticsStatus = null;
    target.tvAccountArea = null;
    target.tvAccountAddress = null;
    target.tvAccountBank = null;
    target.tvAccountOpenBank = null;
    target.tvAccountCardCode = null;
    target.tvAccountAccountname = null;
    target.tvAccountEducationBack = null;
    target.tvAccountNationality = null;
    target.tvAccountCompanyEmal = null;
    target.tvAccountNation = null;
    // After this, showLoading, showNetworkError and onLoadEnd would read null fields, so presenter
    // callbacks must not reach the fragment once it is unbound.
    target.vNetworkError = null;
    target.vLoading = null;

    // Removal uses this class's own references, which cover the two buttons that the fragment
    // cannot reach through any field.
    networkErrorView.setOnClickListener(null);
    networkErrorView = null;
    cardManagerView.setOnClickListener(null);
    cardManagerView = null;
    compensationView.setOnClickListener(null);
    compensationView = null;
  }
}
