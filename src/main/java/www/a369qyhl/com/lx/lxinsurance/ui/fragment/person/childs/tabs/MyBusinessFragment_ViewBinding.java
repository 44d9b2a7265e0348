/*
 * Connects MyBusinessFragment's annotated view fields to views in its inflated layout and clears
 * them again. The constructor looks up each id under source and assigns the matching field. unbind
 * sets the fields to null and drops the target, so it can run once and a second call throws
 * IllegalStateException.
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

public class MyBusinessFragment_ViewBinding implements Unbinder {
  private MyBusinessFragment target;

  @UiThread
  public MyBusinessFragment_ViewBinding(MyBusinessFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another class.
    target.homeContainer = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'homeContainer'", RelativeLayout.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.rvBusiness = Utils.findRequiredViewAsType(source, R.id.rv_business, "field 'rvBusiness'", RecyclerView.class);
    target.tabGoToTop = Utils.findRequiredViewAsType(source, R.id.tab_goto_top, "field 'tabGoToTop'", FloatingActionButton.class);
    // ilLoading is fetched as a plain View, without the class check used for the other fields.
    target.ilLoading = Utils.findRequiredView(source, R.id.il_loading, "field 'ilLoading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBusinessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeContainer = null;
    target.mSwipeLayout = null;
    target.rvBusiness = null;
    target.tabGoToTop = null;
    target.ilLoading = null;
  }
}
