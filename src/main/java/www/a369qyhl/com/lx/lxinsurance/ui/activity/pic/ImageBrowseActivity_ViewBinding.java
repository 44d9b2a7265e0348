/*
 * Butter Knife binding for ImageBrowseActivity: the constructor finds the photo view, toolbar,
 * progress bar and save button in the source view, stores them in the activity's fields, and
 * routes save-button clicks to the activity's onClick; unbind reverses this and may run only once.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.pic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;

import www.a369qyhl.com.lx.lxinsurance.R;

public class ImageBrowseActivity_ViewBinding implements Unbinder {
  private ImageBrowseActivity target;

  /**
   * Kept apart from target.fabSavePic so unbind can still detach the click listener after the
   * activity's field is nulled.
   */
  private View fabSavePicView;

  @UiThread
  public ImageBrowseActivity_ViewBinding(final ImageBrowseActivity target, View source) {
    this.target = target;

    View view;
    target.pvPic = Utils.findRequiredViewAsType(source, R.id.pv_pic, "field 'pvPic'", PhotoView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pbPicBrowse = Utils.findRequiredViewAsType(source, R.id.pb_pic_browse, "field 'pbPicBrowse'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.fab_save_pic, "field 'fabSavePic' and method 'onClick'");
    target.fabSavePic = Utils.castView(view, R.id.fab_save_pic, "field 'fabSavePic'", FloatingActionButton.class);
    fabSavePicView = view;
    // The debouncing listener drops rapid repeat clicks until it re-enables itself, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageBrowseActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvPic = null;
    target.toolbar = null;
    target.pbPicBrowse = null;
    target.fabSavePic = null;

    fabSavePicView.setOnClickListener(null);
    fabSavePicView = null;
  }
}
