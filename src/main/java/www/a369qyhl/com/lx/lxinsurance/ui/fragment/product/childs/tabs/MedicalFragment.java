/*
 * Shows one web page in the fragment's nested-scroll web view, with a progress bar and a tappable
 * error view. initView applies the web settings, installs the chrome and view clients, makes the
 * error view retry on click, then starts the first load. Progress callbacks update or hide the
 * bar, and load errors reveal the error view. The cache mode is picked from connectivity each time
 * the settings are applied, so a retry re-checks the network before reloading. Back presses walk
 * back through the web history before falling through to the fragment's default handling.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs.tabs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.orhanobut.logger.Logger;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.fragment.BaseCompatFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.widgets.NestedScrollWebView;
import www.a369qyhl.com.lx.lxinsurance.utils.NetworkUtils;

public class MedicalFragment extends BaseCompatFragment {

    @BindView(R.id.nswv_detail_content)
    NestedScrollWebView nswvDetailContent;
    @BindView(R.id.v_network_error)
    View vNetworkError;
    @BindView(R.id.pb_web)
    ProgressBar pvWeb;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Settings are applied before any load so that cache mode and JavaScript already hold for
        // the first request.
        configureWebSettings(nswvDetailContent.getSettings());
        setupWebClients();
        vNetworkError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏错误视图，重新加载页面
                vNetworkError.setVisibility(View.GONE);
                // Re-checks connectivity so that a retry after the network returns switches from
                // cache-only back to default caching.
                configureWebSettings(nswvDetailContent.getSettings());
                loadPage();
            }
        });
        loadPage();
    }

    private void setupWebClients() {
        nswvDetailContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 100 means the load is finished; any lower value, e.g. 40, shows the bar filled
                // to 40.
                if (newProgress == 100) {
                    //加载完成
                    pvWeb.setVisibility(View.GONE);
                } else {
                    pvWeb.setVisibility(View.VISIBLE);
                    pvWeb.setProgress(newProgress);
                }
            }
        });

        nswvDetailContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this web view
                // instead of handing the URL to another app.
                view.loadUrl(url);
                //如果不需要其他对点击链接事件的处理返回true，否则返回false
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Only the retry click hides this view again; later successful loads leave it
                // visible.
                vNetworkError.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        if (nswvDetailContent.canGoBack()) {
            final WebBackForwardList backForwardList = nswvDetailContent.copyBackForwardList();
            // Besides canGoBack, the current index must be above 0: at index 2 it goes back to 1,
            // while at index 0 the press goes to super.
            if (backForwardList.getCurrentIndex() > 0) {
                nswvDetailContent.goBack();
                return true;
            }
        }
        return super.onBackPressedSupport();
    }

    /**
     * 配置Webview
     *
     * @param setting
     */
    private void configureWebSettings(WebSettings setting) {
        setting.setLoadWithOverviewMode(true);
        setting.setSaveFormData(true);
        setting.setSupportZoom(true);
        //设置应用缓存
        setting.setAppCacheEnabled(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setBlockNetworkImage(false);
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        // 根据网络状态设置缓存模式
        if (NetworkUtils.isNetworkConnected(context)) {
            setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            setting.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }
    }

    private void loadPage() {
        try {
            nswvDetailContent.loadUrl("http://www.insurance.example/wechat/ax.htm?userId=1");
        } catch (Exception e) {
            Logger.e("网络错误.");
            vNetworkError.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }
    }

}
