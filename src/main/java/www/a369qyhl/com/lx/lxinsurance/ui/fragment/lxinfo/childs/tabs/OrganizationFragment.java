/*
 * Displays an info page, chosen by the id from getPageId, in the SDK's WebView with a progress bar
 * and a retry view. initView applies the settings, attaches the page and progress clients, wires
 * the retry tap and then loads. It keeps that order so the clients exist for the first callback.
 * On each finished page, injected script drops an element from the page and the WebView is shown.
 * The error view shows only if loadUrl throws, and a tap on it hides it and reloads.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.lxinfo.childs.tabs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.fragment.BaseCompatFragment;
import www.a369qyhl.com.lx.lxinsurance.utils.NetworkUtils;

public class OrganizationFragment extends BaseCompatFragment {
    @BindView(R.id.nswv_detail_content)
    WebView nswvDetailContent;
    @BindView(R.id.v_network_error)
    View vNetworkError;
    @BindView(R.id.pb_web)
    ProgressBar pvWeb;

    /**
     * The Bundle is empty and is never read here.
     */
    public static OrganizationFragment newInstance() {
        Bundle args = new Bundle();

        OrganizationFragment fragment = new OrganizationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview;
    }

    /** The page's WebView goes with its view, and with it any load still running. */
    @Override
    public void onDestroyView() {
        nswvDetailContent.destroy();
        super.onDestroyView();
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // 设置 WebView 属性，能够执行 JavaScript 脚本
        configureWebSettings(nswvDetailContent.getSettings());

        initWebView();

        // Hiding the error view before reloading means it returns only if this attempt throws too.
        vNetworkError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vNetworkError.setVisibility(View.GONE);
                loadPage();
            }
        });

        loadPage();
    }

    private void initWebView() {
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 页面加载完后移除页面中的导航栏
                String hideJsOther = "javascript:function hideOther() {document.getElementsByClassName('daygood_nav')[0].remove();}";
                String hideJsOne = "javascript:hideOther();";
                // The definition must run before the call: the first load declares hideOther, and
                // the second invokes it to remove the first element of class daygood_nav.
                view.loadUrl(hideJsOther);

                view.loadUrl(hideJsOne);

                // Until a page finishes, the WebView keeps whatever visibility the layout gave it.
                nswvDetailContent.setVisibility(View.VISIBLE);
            }
        };


        nswvDetailContent.setWebViewClient(webViewClient);
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                try {
                    // At 100 the bar is hidden; below that, say at 65, it is shown and set to 65.
                    // Exceptions are printed, not passed on into the WebView.
                    if (newProgress == 100) {
                        //加载完毕
                        pvWeb.setVisibility(View.GONE);
                    } else {
                        //加载中
                        pvWeb.setVisibility(View.VISIBLE);
                        pvWeb.setProgress(newProgress);//设置进度值
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        nswvDetailContent.setWebChromeClient(webChromeClient);
    }

    //设置 WebView 属性，能够执行 JavaScript 脚本
    private void configureWebSettings(WebSettings webSettings) {
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSaveFormData(true);
        webSettings.setSupportZoom(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //自适应屏幕
        webSettings.setBlockNetworkImage(false);

        // 启用 DOM storage 和数据库
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        // 允许执行 JavaScript
        webSettings.setJavaScriptEnabled(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 有网络时默认加载，无网络时只从缓存加载
        if (NetworkUtils.isNetworkConnected(context)) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }

    }

    /** The page id in the URL; IntroFragment, HistoryFragment and ConusUsFragment show their own. */
    protected int getPageId() {
        return 2;
    }

    private void loadPage() {
        try {

            // With getPageId returning 2, the query ends in id=2. Only an exception thrown by
            // loadUrl itself shows the error view.
            nswvDetailContent.loadUrl("http://www.app.example/wechat/info/about.htm?id=" + getPageId());
        } catch (Exception e) {
            Logger.e("网络错误.");
            vNetworkError.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }

    }

}
