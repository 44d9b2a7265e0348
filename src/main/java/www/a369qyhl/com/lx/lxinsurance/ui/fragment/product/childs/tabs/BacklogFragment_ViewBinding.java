/*
 * Looks up each of BacklogFragment's bound views by id in the inflated layout and writes them
 * straight into the fragment's package-visible fields. Utils.findRequired* fails when an id is
 * missing or has the wrong type. The constructor must run after the layout exists, and unbind()
 * may run only once. After unbind() the fragment's view fields are null and both click listeners
 * are removed.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.a369qyhl.com.lx.lxinsurance.R;

/**
 * Binds BacklogFragment's views plus two click handlers: reloadBacklog on the empty view and
 * goToLogin on the not-logged-in panel. unbind() undoes both.
 */
public class BacklogFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. Cleared by unbind() so that a second unbind() can be detected.
   */
  private BacklogFragment target;

  /**
   * Holds the clicked view so that unbind() can remove the click listener set on it.
   */
  private View emptyView;

  /**
   * Holds the login panel so that unbind() can remove its click listener.
   */
  private View notLoginContentView;

  @UiThread
  public BacklogFragment_ViewBinding(final BacklogFragment target, View source) {
    this.target = target;

    View view;
    target.homeContainer = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'homeContainer'", CoordinatorLayout.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.rvBacklog = Utils.findRequiredViewAsType(source, R.id.rv_backlog, "field 'rvBacklog'", RecyclerView.class);
    target.tabGoToTop = Utils.findRequiredViewAsType(source, R.id.tab_goto_top, "field 'tabGoToTop'", FloatingActionButton.class);
    target.ilLoading = Utils.findRequiredView(source, R.id.il_loading, "field 'ilLoading'");
    target.vLoading = Utils.findRequiredView(source, R.id.v_loading, "field 'vLoading'");
    view = Utils.findRequiredView(source, R.id.v_empty, "field 'vEmpty' and method 'reloadBacklog'");
    target.vEmpty = view;
    emptyView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives before its re-enable
    // post has run on the main thread. A quick double tap therefore calls reloadBacklog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadBacklog();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notlogin_content, "field 'notLoginContent' and method 'goToLogin'");
    // The view is first found as a plain View for the click listener, then cast to LinearLayout.
    // castView fails if the id holds another type.
    target.notLoginContent = Utils.castView(view, R.id.ll_notlogin_content, "field 'notLoginContent'", LinearLayout.class);
    notLoginContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BacklogFragment target = this.target;
    // A second unbind() throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeContainer = null;
    target.mSwipeLayout = null;
    target.rvBacklog = null;
    target.tabGoToTop = null;
    target.ilLoading = null;
    target.vLoading = null;
    target.vEmpty = null;
    target.notLoginContent = null;

    // Removing the listeners stops the views from still calling into the fragment after unbinding.
    emptyView.setOnClickListener(null);
    emptyView = null;
    notLoginContentView.setOnClickListener(null);
    notLoginContentView = null;
  }
}
