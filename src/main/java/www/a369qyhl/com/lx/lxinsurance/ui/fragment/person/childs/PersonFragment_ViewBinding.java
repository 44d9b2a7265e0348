/*
 * Connects PersonFragment to its inflated layout and routes taps on its rows and icons to the
 * fragment's handler methods. The constructor looks up each required view in source by id, stores
 * the typed view in the fragment's fields, and attaches click listeners that call the matching
 * handlers. Views that only carry a click handler are kept in this object's own fields so unbind
 * can remove their listeners later. The constructor runs on the UI thread once the layout exists.
 * unbind may run only once, and after it the fragment's view fields are null.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.person.childs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import www.a369qyhl.com.lx.lxinsurance.R;

public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, then becomes null; that null is how a second unbind is
   * detected.
   */
  private PersonFragment target;

  /**
   * Each of these fields keeps a view that got a click listener, including views the fragment has
   * no field for, so unbind can remove every listener this class added.
   */
  private View loginView;

  private View headView;

  private View softSetView;

  private View myBusinessView;

  private View productCollectView;

  private View myTeamView;

  private View myAccountView;

  private View myClientView;

  private View myCompensationView;

  private View noticeView;

  private View backlogView;

  private View backlogIconView;

  private View contractUsView;

  /**
   * Each lookup throws if the id is not found in source or the view has the wrong type, and the
   * quoted text names the field or method in that error. Views are bound in order, so a failure
   * stops binding of everything after it while earlier fields stay set.
   */
  @UiThread
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    target.llAdmin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'llAdmin'", LinearLayout.class);
    target.ivUnreadNote = Utils.findRequiredViewAsType(source, R.id.iv_unread_note, "field 'ivUnreadNote'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvUpName = Utils.findRequiredViewAsType(source, R.id.tv_up_name, "field 'tvUpName'", TextView.class);
    target.llPersionTitle = Utils.findRequiredViewAsType(source, R.id.ll_persion_title, "field 'llPersionTitle'", LinearLayout.class);
    // rl_login is both a field and a click target, so it is fetched once as a plain View, cast for
    // the field, and that same object gets the listener and is remembered in loginView.
    View view = Utils.findRequiredView(source, R.id.rl_login, "field 'rlLogin' and method 'gotoLogin'");
    target.rlLogin = Utils.castView(view, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    loginView = view;
    // The debouncing listener ignores a tap that follows another before the main thread has run
    // again, so a quick double tap calls gotoLogin only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoLogin();
      }
    });
    target.tvPersonCounus = Utils.findRequiredViewAsType(source, R.id.tv_person_counus, "field 'tvPersonCounus'", TextView.class);
    target.tvPresonBacklog = Utils.findRequiredViewAsType(source, R.id.tv_person_backlog, "field 'tvPresonBacklog'", TextView.class);
    target.tvPresonInform = Utils.findRequiredViewAsType(source, R.id.tv_person_inform, "field 'tvPresonInform'", TextView.class);
    target.tvPresonCompensation = Utils.findRequiredViewAsType(source, R.id.tv_person_compensation, "field 'tvPresonCompensation'", TextView.class);
    target.tvPresonAccount = Utils.findRequiredViewAsType(source, R.id.tv_person_account, "field 'tvPresonAccount'", TextView.class);
    target.tvPresonCollect = Utils.findRequiredViewAsType(source, R.id.tv_person_collect, "field 'tvPresonCollect'", TextView.class);
    target.tvPresonClient = Utils.findRequiredViewAsType(source, R.id.tv_person_client, "field 'tvPresonClient'", TextView.class);
    target.tvPresonTeam = Utils.findRequiredViewAsType(source, R.id.tv_person_team, "field 'tvPresonTeam'", TextView.class);
    target.tvPresonBusiness = Utils.findRequiredViewAsType(source, R.id.tv_person_business, "field 'tvPresonBusiness'", TextView.class);
    // The avatar and the ll_my_account row both call myAccount, so either one leads to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civHead' and method 'myAccount'");
    target.civHead = Utils.castView(view, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myAccount();
      }
    });
    // From here on the views only have handlers and no fragment field, so findRequiredView is used
    // without a cast and the description names only the method.
    view = Utils.findRequiredView(source, R.id.iv_softset, "method 'softSet'");
    softSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.softSet();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_business, "method 'myBusiness'");
    myBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myBusiness();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_collect, "method 'productCollect'");
    productCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.productCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_team, "method 'myTeam'");
    myTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myTeam();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_account, "method 'myAccount'");
    myAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_client, "method 'myClient'");
    myClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClient();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_compensation, "method 'myCompensation'");
    myCompensationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myCompensation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice, "method 'companyNotice'");
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.companyNotice();
      }
    });
    // The backlog row and the backlog icon both forward to backlog, and each needs its own stored
    // reference so unbind can clear both listeners.
    view = Utils.findRequiredView(source, R.id.ll_backlog, "method 'backlog'");
    backlogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backlog();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_backlog, "method 'backlog'");
    backlogIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backlog();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contract_us, "method 'contractUs'");
    contractUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.contractUs();
      }
    });
  }

  /**
   * Clearing the fields and listeners drops the views and the anonymous listeners that capture the
   * fragment, so the old view tree can be collected. Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonFragment target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that reads these fields gets null, so code running after
    // unbind must check them first.
    target.llAdmin = null;
    target.ivUnreadNote = null;
    target.tvTitle = null;
    target.appBar = null;
    target.toolbar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvUpName = null;
    target.llPersionTitle = null;
    target.rlLogin = null;
    target.tvPersonCounus = null;
    target.tvPresonBacklog = null;
    target.tvPresonInform = null;
    target.tvPresonCompensation = null;
    target.tvPresonAccount = null;
    target.tvPresonCollect = null;
    target.tvPresonClient = null;
    target.tvPresonTeam = null;
    target.tvPresonBusiness = null;
    target.civHead = null;

    // Listener removal goes through this class's own references, because targets such as softSet
    // and myBusiness have no field on the fragment to reach them by.
    loginView.setOnClickListener(null);
    loginView = null;
    headView.setOnClickListener(null);
    headView = null;
    softSetView.setOnClickListener(null);
    softSetView = null;
    myBusinessView.setOnClickListener(null);
    myBusinessView = null;
    productCollectView.setOnClickListener(null);
    productCollectView = null;
    myTeamView.setOnClickListener(null);
    myTeamView = null;
    myAccountView.setOnClickListener(null);
    myAccountView = null;
    myClientView.setOnClickListener(null);
    myClientView = null;
    myCompensationView.setOnClickListener(null);
    myCompensationView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    backlogView.setOnClickListener(null);
    backlogView = null;
    backlogIconView.setOnClickListener(null);
    backlogIconView = null;
    contractUsView.setOnClickListener(null);
    contractUsView = null;
  }
}
