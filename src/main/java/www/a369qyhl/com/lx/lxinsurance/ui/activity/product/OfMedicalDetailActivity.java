/*
 * Shows one of fourteen fixed product pages in an embedded WebView, chosen by an integer position
 * from the launch intent. initData reads the stored user id and the position. initView themes the
 * toolbar and status bar and calls loadPage, which configures the WebView, installs the two client
 * classes and loads the chosen address with the user id appended as the last query value. The
 * progress client drives the progress bar, and the page client keeps navigation inside the WebView
 * and sets the toolbar title. Tapping the network error view calls loadPage again.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.product;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseCompatActivity;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StatusBarUtils;

@SuppressLint("SetJavaScriptEnabled")
public class OfMedicalDetailActivity extends BaseCompatActivity {

    @BindView(R.id.web_info)
    WebView webInfo;
    @BindView(R.id.v_network_error)
    View vNetworkError;
    @BindView(R.id.pb_web)
    ProgressBar pvWeb;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Stays 1, the first product page, when the activity is started without extras.
     */
    private int position = 1;
    /**
     * Appended as the final param1 query value of every loaded address.
     */
    private int userId;

    @Override
    protected void initData() {
        super.initData();

        // 0 is passed as the default, so with no stored id every address ends with param1=0.
        userId = PreferenceUtils.getInt(this, "userId", 0);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 for a missing key, and 0 matches no case in loadPage, so
            // extras without a position leave the WebView empty rather than falling back to 1.
            position = extras.getInt("position");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The night-mode preference is read once here and picks both the toolbar background and
        // the status bar colour.
        boolean isNightMode = PreferenceUtils.isNightMode(context);
        if (isNightMode) {
            toolbar.setBackgroundResource(R.color.theme_night_blue);
            StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_night_blue));
        } else {
            toolbar.setBackgroundResource(R.color.theme_day_blue);
            StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_day_blue));
        }
        initTitleBar(toolbar, "跳转中...");
        // A retry reruns the whole of loadPage, so settings and clients are reapplied each time.
        vNetworkError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPage();
            }
        });
        loadPage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView's own history first and leaves the activity only when
        // there is no earlier page. For example, after following two links, the first two presses
        // stay inside the WebView.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webInfo.canGoBack()) {
            webInfo.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 按位置加载对应的产品页面
    private void loadPage() {
        // Settings and both clients are set before loadUrl, so the first load already uses them.
        configureWebSettings(webInfo.getSettings());
        webInfo.setWebViewClient(new PageWebViewClient());
        webInfo.setWebChromeClient(new ProgressChromeClient());
        try {
            // Only positions 1 to 14 load a page, and any other value leaves the WebView as it
            // was.
            switch (position) {
                case 1:
                    // The addresses differ only in path, price and productName. The int user id is
                    // concatenated directly and needs no escaping.
                    webInfo.loadUrl("https://service.95303.com/leaflets/070002ZM/121367?cRelationCode=YOUR_RELATION_CODE&userId=YOUR_USER_ID&share=true&price=248&productName=%E5%AE%89%E5%BF%831%E5%8F%B7%C2%B7%E7%99%BE%E4%B8%87%E5%8C%BB%E7%96%97%EF%BC%88%E8%B5%B4%E7%BE%8E%E7%89%88%EF%BC%89&source=1&param1=" + userId);
                    break;
                case 2:
                    webInfo.loadUrl("https://service.95303.com/leaflets/070002YS/121368?cRelationCode=YOUR_RELATION_CODE&userId=YOUR_USER_ID&share=true&price=154&productName=%E5%AE%89%E5%BF%831%E5%8F%B7%C2%B7%E7%99%BE%E4%B8%87%E5%8C%BB%E7%96%97%EF%BC%88%E8%8D%AF%E7%A5%9E%E7%89%88%EF%BC%89&source=1&param1=" + userId);
                    break;
                case 3:
                    webInfo.loadUrl("https://service.95303.com/leaflets/070001ZM/121369?cRelationCode=YOUR_RELATION_CODE&userId=YOUR_USER_ID&share=true&price=99&productName=%E5%AE%89%E4%BA%AB%E4%B8%80%E7%94%9F%EF%BC%88%E8%B5%B4%E7%BE%8E%E7%89%88%EF%BC%89&source=1&param1=" + userId);
                    break;
                case 4:
                    webInfo.loadUrl("https://service.95303.com/leaflets/070001ZX/121370?cRelationCode=YOUR_RELATION_CODE&userId=YOUR_USER_ID&share=true&price=72&productName=%E5%AE%89%E4%BA%AB%E4%B8%80%E7%94%9F%EF%BC%88%E5%B0%8A%E4%BA%AB%E7%89%88%EF%BC%89&source=1&param1=" + userId);
                    break;
                case 5:
                    webInfo.loadUrl("https://service.95303.com/leaflets/07P002NA/121335?cRelationCode=YOUR_RELATION_CODE&userId=YOUR_USER_ID&share=true&price=108&productName=%E5%AE%89%E5%BF%831%E5%8F%B7%C2%B7%E7%99%BE%E4%B8%87%E5%8C%BB%E7%96%97%E5%81%A5%E5%BA%B7%E9%99%A9&source=1&param1=" + userId);
                    break;
                case 6:
                    webInfo.loadUrl("https://service.95303.com/leaflets/07P002OP/121334?cRelationCode=YOUR_RELATION_CODE&userId=YOUR_USER_ID&share=true&price=6969&productName=%E6%B6%88%E5%8C%96%E9%81%93%E6%81%B6%E6%80%A7%E8%82%BF%E7%98%A4%E5%8C%BB%E7%96%97%E4%BF%9D%E9%99%A9%EF%BC%88%E8%AE%A1%E5%88%92A%EF%BC%89&source=1&param1=" + userId);
                    break;
                case 7:
                    webInfo.loadUrl("https://service.95303.com/leaflets/07P002SJF/61461?cRelationCode=YOUR_RELATION_CODE&userId=YOUR_USER_ID&share=true&price=884&productName=%E7%99%BE%E4%B8%87%E5%8C%BB%E7%96%97%E8%AE%A1%E5%88%92%E4%B8%89&source=1&param1=" + userId);
                    break;
                case 8:
                    webInfo.loadUrl("https://service.95303.com/leaflets/07P002AXJ/61463?cRelationCode=YOUR_RELATION_CODE&userId=YOUR_USER_ID&share=true&price=99&productName=%E5%AE%89%E5%BF%83e%E7%94%9F2.0&source=1&param1=" + userId);
                    break;
                case 9:
                    webInfo.loadUrl("https://service.95303.com/leaflets/07P002AZ/61473?cRelationCode=YOUR_RELATION_CODE&userId=YOUR_USER_ID&share=true&price=50&productName=%E5%AE%89%E4%BA%AB%E4%B8%80%E7%94%9F%E7%99%8C%E7%97%87%E5%8C%BB%E7%96%97%E9%99%A9&source=1&param1=" + userId);
                    break;
                case 10:
                    webInfo.loadUrl("https://service.95303.com/leaflets/080015DQ/61340?cRelationCode=YOUR_RELATION_CODE&userId=YOUR_USER_ID&share=true&price=20&productName=%E5%AE%B6%E5%BA%AD%E8%B4%A2%E4%BA%A7%E7%9B%97%E6%8A%A2%E4%BF%9D%E9%99%A9&source=1&param1=" + userId);
                    break;
                case 11:
                    webInfo.loadUrl("https://service.95303.com/leaflets/063005TJN/61273?cRelationCode=YOUR_RELATION_CODE&userId=YOUR_USER_ID&share=true&price=2.7&productName=%E5%A2%83%E5%86%85%E6%97%85%E6%B8%B8%E4%BF%9D%E9%99%A9&source=1&param1=" + userId);
                    break;
                case 12:
                    webInfo.loadUrl("https://service.95303.com/leaflets/07P002JF/61204?cRelationCode=YOUR_RELATION_CODE&userId=YOUR_USER_ID&share=true&price=128&productName=%E5%AE%89%E5%BF%83%E7%BB%BC%E5%90%88%E5%8C%BB%E7%96%97%E4%BF%9D%E9%99%A9(%E8%A7%81%E8%B4%B9)&source=1&param1=" + userId);
                    break;
                case 13:
                    webInfo.loadUrl("https://service.95303.com/leaflets/07P001JF/61441?cRelationCode=YOUR_RELATION_CODE&userId=YOUR_USER_ID&share=true&price=207&productName=%E5%AE%89%E5%BF%83e%E5%AE%B6%E5%8C%BB%E7%96%97%E4%BF%9D%E9%99%A9&source=1&param1=" + userId);
                    break;
                case 14:
                    webInfo.loadUrl("https://service.95303.com/leaflets/07P002TJF/61443?cRelationCode=YOUR_RELATION_CODE&userId=YOUR_USER_ID&share=true&price=207&productName=%E5%AE%89%E5%BF%83%E4%BD%8F%E9%99%A2%E8%B4%B9%E7%94%A8%E5%8C%BB%E7%96%97%E4%BF%9D%E9%99%A9&source=1&param1=" + userId);
                    break;
            }
        } catch (Exception e) {
            // Any exception thrown while starting the load shows the error view. Load failures
            // that the WebView reports later do not reach this catch.
            showNetworkError();
        }
    }

    // 设置WebView
    private void configureWebSettings(WebSettings settings) {
        // Overview mode with single-column layout fits wide pages to the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Lets page scripts open windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Goes through webInfo rather than the settings argument. Both are the same object here
        // because loadPage passes webInfo.getSettings().
        webInfo.getSettings().setJavaScriptEnabled(true);
    }

    // 显示网络错误信息
    public void showNetworkError() {
        // Called from loadPage's catch block, after which the view's click listener from initView
        // can retry.
        vNetworkError.setVisibility(View.VISIBLE);
    }

    // 显示进度条.
    class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress 100 means the load is complete, so the bar is hidden. Any lower value,
            // including 0 at the start of a new load, shows the bar again and sets its level.
            if (newProgress == 100) {
                pvWeb.setVisibility(View.GONE);
            } else {
                pvWeb.setVisibility(View.VISIBLE);
                pvWeb.setProgress(newProgress);
            }
        }
    }

    // 在当前WebView内打开链接，加载完成后设置标题
    class PageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every link inside this WebView, so the
            // back key handler can walk back through them.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is enabled again at both the start and the finish of each page load.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // Replaces the title set in initView once any page finishes, including pages reached
            // through links.
            toolbar.setTitle("一份保险，一份安心");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain web_info, v_network_error, pb_web and toolbar, because the
        // binding requires all four.
        return R.layout.activity_ofmedicaldetail;
    }
}
