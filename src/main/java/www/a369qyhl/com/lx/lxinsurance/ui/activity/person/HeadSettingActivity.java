/*
 * Crop screen for the avatar: the picked image is loaded into ClipViewLayout, and the OK action
 * writes the clipped bitmap as a JPEG into the app cache, then posts its file Uri on the default
 * EventBus. Any other click, or a successful save, just closes the screen.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.person;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseCompatActivity;
import www.a369qyhl.com.lx.lxinsurance.entity.EventBusHeadEB;
import www.a369qyhl.com.lx.lxinsurance.ui.widgets.ClipViewLayout;

/**
 * Crops the picked avatar (the intent's data Uri). OK saves the cropped image to a file and hands
 * its Uri to CardShareActivity through EventBusHeadEB, which uploads it.
 */
public class HeadSettingActivity extends BaseCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cvl_rect)
    ClipViewLayout cvlRect;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_head_setting;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar(toolbar, "裁剪头像");
        cvlRect.setImageSrc(getIntent().getData());
    }

    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            Bitmap bitmap = cvlRect.clip();
            // The millisecond suffix gives each crop its own file name, so earlier crops are
            // normally not overwritten.
            File file = new File(getCacheDir(), "lxbx_head_crop" + System.currentTimeMillis() + ".jpg");
            // try-with-resources closes the stream even when compress or the write throws.
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                showToast("头像保存失败");
                // Returns without posting or finishing, so the user stays on the crop screen and
                // can try again.
                return;
            }
            // Posted only after the stream has been closed, so subscribers find a complete file.
            EventBus.getDefault().post(new EventBusHeadEB(Uri.fromFile(file)));
        }
        finish();
    }
}
