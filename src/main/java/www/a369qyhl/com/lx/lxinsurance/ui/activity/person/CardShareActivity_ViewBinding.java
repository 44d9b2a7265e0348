/*
 * Binds CardShareActivity's annotated fields and click handlers to the views under a given root.
 * The constructor looks up each required id, casts it to the field's type and installs the click
 * listeners for the avatar and the send button. unbind reverses this: it clears every field on the
 * activity, detaches both listeners and marks the binding as used. It can run only once.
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

import de.hdodenhof.circleimageview.CircleImageView;

import www.a369qyhl.com.lx.lxinsurance.R;

public class CardShareActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private CardShareActivity target;

  /**
   * Kept only so unbind can detach the avatar's listener.
   */
  private View civHeadView;

  /**
   * Kept only so unbind can detach the send button's listener; the button has no field on the
   * activity.
   */
  private View shareButton;

  @UiThread
  public CardShareActivity_ViewBinding(final CardShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the description string names the field in that error.
    target.llAdmin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'llAdmin'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llUpContent = Utils.findRequiredViewAsType(source, R.id.ll_up_content, "field 'llUpContent'", LinearLayout.class);
    target.llDownContent = Utils.findRequiredViewAsType(source, R.id.ll_down_content, "field 'llDownContent'", LinearLayout.class);
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_myname, "field 'tvMyName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvDuty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvDuty'", TextView.class);
    target.tvMyPhone = Utils.findRequiredViewAsType(source, R.id.tv_myphone, "field 'tvMyPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    // civ_head is both a field and a click target, so it is found once and then cast, giving one
    // view for both uses.
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civHead' and method 'selectHead'");
    target.civHead = Utils.castView(view, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    civHeadView = view;
    // DebouncingOnClickListener drops extra clicks that come right after one it handled, so a
    // double tap calls selectHead once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectHead();
      }
    });
    target.tvAccountCompany = Utils.findRequiredViewAsType(source, R.id.tv_account_company, "field 'tvAccountCompany'", TextView.class);
    target.tvAccountCode = Utils.findRequiredViewAsType(source, R.id.tv_account_code, "field 'tvAccountCode'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAccountSex = Utils.findRequiredViewAsType(source, R.id.tv_account_sex, "field 'tvAccountSex'", TextView.class);
    target.tvAccountMobile = Utils.findRequiredViewAsType(source, R.id.tv_account_mobile, "field 'tvAccountMobile'", TextView.class);
    target.tvAccountDuty = Utils.findRequiredViewAsType(source, R.id.tv_account_duty, "field 'tvAccountDuty'", TextView.class);
    target.tvAccountCertificateCode = Utils.findRequiredViewAsType(source, R.id.tv_account_certificate_code, "field 'tvAccountCertificateCode'", TextView.class);
    target.tvAccountIdcardType = Utils.findRequiredViewAsType(source, R.id.tv_account_idcard_type, "field 'tvAccountIdcardType'", TextView.class);
    target.tvAccountIdcardCode = Utils.findRequiredViewAsType(source, R.id.tv_account_idcard_code, "field 'tvAccountIdcardCode'", TextView.class);
    target.tvAccountBirthday = Utils.findRequiredViewAsType(source, R.id.tv_account_birthday, "field 'tvAccountBirthday'", TextView.class);
    target.tvAccountEducationBack = Utils.findRequiredViewAsType(source, R.id.tv_account_education_back, "field 'tvAccountEducationBack'", TextView.class);
    target.tvAccountNationality = Utils.findRequiredViewAsType(source, R.id.tv_account_nationality, "field 'tvAccountNationality'", TextView.class);
    target.tvAccountCompanyEmal = Utils.findRequiredViewAsType(source, R.id.tv_account_company_email, "field 'tvAccountCompanyEmal'", TextView.class);
    target.tvAccountNation = Utils.findRequiredViewAsType(source, R.id.tv_account_nation, "field 'tvAccountNation'", TextView.class);
    // bt_send_card is bound only for its click and gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.bt_send_card, "method 'shareCard'");
    shareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardShareActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding onto the views once they are unbound.
    target.llAdmin = null;
    target.toolbar = null;
    target.llUpContent = null;
    target.llDownContent = null;
    target.tvMyName = null;
    target.tvCompany = null;
    target.tvDuty = null;
    target.tvMyPhone = null;
    target.tvEmail = null;
    target.civHead = null;
    target.tvAccountCompany = null;
    target.tvAccountCode = null;
    target.tvAccountName = null;
    target.tvAccountSex = null;
    target.tvAccountMobile = null;
    target.tvAccountDuty = null;
    target.tvAccountCertificateCode = null;
    target.tvAccountIdcardType = null;
    target.tvAccountIdcardCode = null;
    target.tvAccountBirthday = null;
    target.tvAccountEducationBack = null;
    target.tvAccountNationality = null;
    target.tvAccountCompanyEmal = null;
    target.tvAccountNation = null;

    // The listeners reference target, so they are detached before their views are dropped.
    civHeadView.setOnClickListener(null);
    civHeadView = null;
    shareButton.setOnClickListener(null);
    shareButton = null;
  }
}
