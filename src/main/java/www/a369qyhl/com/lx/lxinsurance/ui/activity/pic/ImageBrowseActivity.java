/*
 * Full-screen picture viewer in which Glide loads the intent's Uri into a zoomable PhotoView, and
 * a listener hides the progress bar on success or failure. Saving redraws whatever drawable the
 * view holds into a new ARGB bitmap at its intrinsic size and writes it as a JPEG into the
 * app-specific external pictures folder.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.pic;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseCompatActivity;

/**
 * Shows one picture (the intent's data Uri) zoomable, with a progress bar while it loads; the
 * button saves the shown picture to the app's pictures folder.
 */
public class ImageBrowseActivity extends BaseCompatActivity {
    @BindView(R.id.pv_pic)
    PhotoView pvPic;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pb_pic_browse)
    ProgressBar pbPicBrowse;
    @BindView(R.id.fab_save_pic)
    FloatingActionButton fabSavePic;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_browse;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, "查看图片");
        // Turns on PhotoView's zoom gestures before the image arrives.
        pvPic.enable();
        Glide.with(this).load(getIntent().getData()).listener(new RequestListener<Uri, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, Uri model, Target<GlideDrawable> target, boolean isFirstResource) {
                pbPicBrowse.setVisibility(View.GONE);
                // Returning false lets Glide carry on with its default failure handling, such as
                // showing an error drawable if one is set.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, Uri model, Target<GlideDrawable> target,
                                           boolean isFromMemoryCache, boolean isFirstResource) {
                pbPicBrowse.setVisibility(View.GONE);
                // Returning false lets Glide put the drawable into pvPic itself; returning true
                // would leave the view empty.
                return false;
            }
        }).into(pvPic);
    }

    public void onClick(View v) {
        Drawable drawable = pvPic.getDrawable();
        // Null while the picture is loading or after a failed load, so there is nothing to save
        // yet.
        if (drawable == null) {
            showToast("图片还没有加载");
            return;
        }
        // Drawing into a new bitmap works for any drawable type, GlideDrawable included, not only
        // BitmapDrawable.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        // The bounds must match the bitmap, otherwise draw() uses the bounds the view set and the
        // copy comes out scaled or cropped.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        // An app-specific external folder needs no storage permission on API 19 and later, and its
        // files are removed when the app is uninstalled.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "lxbx_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps JPEG loss to a minimum, but the alpha channel is dropped because
            // JPEG has no transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            showToast("图片已保存到 " + file.getPath());
        } catch (IOException e) {
            showToast("图片保存失败");
        }
    }
}
