/*
 * Binds MyTeamFragment's annotated view fields to the views of an inflated layout and clears them
 * again. The constructor looks up each id in the source view and stores the result in the matching
 * target field; unbind nulls the same fields and drops its reference to the fragment, so it can
 * run only once per binding.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.person.childs.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.a369qyhl.com.lx.lxinsurance.R;

public class MyTeamFragment_ViewBinding implements Unbinder {
  private MyTeamFragment target;

  /**
   * findRequiredViewAsType throws if an id is absent from source or the view is not of the
   * expected class, naming the field in the message.
   */
  @UiThread
  public MyTeamFragment_ViewBinding(MyTeamFragment target, View source) {
    this.target = target;

    target.homeContainer = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'homeContainer'", RelativeLayout.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.rvMyTeam = Utils.findRequiredViewAsType(source, R.id.rv_myteam, "field 'rvMyTeam'", RecyclerView.class);
    target.tabGoToTop = Utils.findRequiredViewAsType(source, R.id.tab_goto_top, "field 'tabGoToTop'", FloatingActionButton.class);
    target.ilLoading = Utils.findRequiredView(source, R.id.il_loading, "field 'ilLoading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeContainer = null;
    target.mSwipeLayout = null;
    target.rvMyTeam = null;
    target.tabGoToTop = null;
    target.ilLoading = null;
  }
}
