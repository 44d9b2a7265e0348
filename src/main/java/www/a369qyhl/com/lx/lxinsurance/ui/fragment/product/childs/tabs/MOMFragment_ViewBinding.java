package www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.a369qyhl.com.lx.lxinsurance.R;

/**
 * Binds MOMFragment's views and the reloadMom click on the empty view. unbind() clears them.
 */
public class MOMFragment_ViewBinding implements Unbinder {
  private MOMFragment target;

  /**
   * Holds the il_empty view so that unbind() can remove its click listener.
   */
  private View emptyView;

  @UiThread
  public MOMFragment_ViewBinding(final MOMFragment target, View source) {
    this.target = target;

    View view;
    target.ilLoading = Utils.findRequiredView(source, R.id.il_loading, "field 'ilLoading'");
    view = Utils.findRequiredView(source, R.id.il_empty, "field 'ilEmpty' and method 'reloadMom'");
    target.ilEmpty = view;
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadMom();
      }
    });
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.rvMomList = Utils.findRequiredViewAsType(source, R.id.rv_momlist, "field 'rvMomList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MOMFragment target = this.target;
    // target is nulled on the first call, so calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ilLoading = null;
    target.ilEmpty = null;
    target.mSwipeLayout = null;
    target.rvMomList = null;

    // Removing the listener stops the empty view from calling reloadMom on the fragment after
    // unbinding.
    emptyView.setOnClickListener(null);
    emptyView = null;
  }
}
