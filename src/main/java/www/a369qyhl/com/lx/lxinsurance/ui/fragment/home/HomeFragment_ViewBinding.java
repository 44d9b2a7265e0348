package www.a369qyhl.com.lx.lxinsurance.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.a369qyhl.com.lx.lxinsurance.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View ilEmptyView;

  private View tvLxLogoView;

  private View ivBacklogView;

  private View txSearchView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.rlAdmin = Utils.findRequiredViewAsType(source, R.id.rl_admin, "field 'rlAdmin'", RelativeLayout.class);
    target.ivUnreadNote = Utils.findRequiredViewAsType(source, R.id.iv_unread_note, "field 'ivUnreadNote'", ImageView.class);
    target.tabGoToTop = Utils.findRequiredViewAsType(source, R.id.tab_goto_top, "field 'tabGoToTop'", FloatingActionButton.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.ilLoading = Utils.findRequiredView(source, R.id.il_loading, "field 'ilLoading'");
    view = Utils.findRequiredView(source, R.id.il_empty, "field 'ilEmpty' and method 'reload'");
    target.ilEmpty = view;
    ilEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lxlogo, "field 'tvLxLogo' and method 'showLXpop'");
    target.tvLxLogo = Utils.castView(view, R.id.tv_lxlogo, "field 'tvLxLogo'", TextView.class);
    tvLxLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLXpop();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_backlog, "method 'backlog'");
    ivBacklogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backlog();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_search, "method 'gotoProductList'");
    txSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoProductList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAdmin = null;
    target.ivUnreadNote = null;
    target.tabGoToTop = null;
    target.appBar = null;
    target.toolbar = null;
    target.rvHome = null;
    target.mSwipeLayout = null;
    target.ilLoading = null;
    target.ilEmpty = null;
    target.tvLxLogo = null;

    ilEmptyView.setOnClickListener(null);
    ilEmptyView = null;
    tvLxLogoView.setOnClickListener(null);
    tvLxLogoView = null;
    ivBacklogView.setOnClickListener(null);
    ivBacklogView = null;
    txSearchView.setOnClickListener(null);
    txSearchView = null;
  }
}
