/*
 * Gives web-page screens a shared layout of toolbar, app bar, WebView, network-error view and
 * progress bar. It also makes the back key step back through the WebView's history before the
 * screen is left. Subclasses choose the presenter type P.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebView;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseMVPCompatActivity;
import www.a369qyhl.com.lx.lxinsurance.contract.CommonContract;

public abstract class BaseWebViewLoadActivity<P> extends BaseMVPCompatActivity<P> implements CommonContract {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    public AppBarLayout appBar;
    @BindView(R.id.wb_info)
    public WebView webInfo;
    @BindView(R.id.fl_net_view)
    public FrameLayout flNetView;
    @BindView(R.id.v_network_error)
    View vNetworkError;
    @BindView(R.id.pb_web)
    ProgressBar pvWeb;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        //改写物理按键--返回的逻辑
        if (keyCode == KeyEvent.KEYCODE_BACK && webInfo.canGoBack())

        {
            webInfo.goBack();//返回上一页面
            // Returning true consumes the key, so the activity stays open while history remains.
            return true;
        }

        // Any other key, and back with no history left, gets the default activity handling.
        return super.onKeyDown(keyCode, event);

    }
}
