/*
 * Shows a titled page whose body is HTML passed in the launching intent, rendered in the Tencent
 * SDK WebView. initData reads the title and HTML extras and rewrites relative image sources to
 * absolute ones under a fixed site. initView then sets the title bar and day or night colours and
 * loads the rewritten HTML, expecting initData to have filled both fields.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseCompatActivity;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StatusBarUtils;

public class ProductWBDetailActivity extends BaseCompatActivity {
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.wb_info) WebView wbInfo;
  /**
   * Both come from intent extras and are null if the sender omitted them.
   */
  private String title, content;

  @Override
  protected void initData() {
    super.initData();
    Intent intent = getIntent();
    title = intent.getStringExtra("title");
    content = intent.getStringExtra("content");
    content = fixImagePaths(content, "http://www.product-site.example");
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    initTitleBar(toolbar, title);
    if (PreferenceUtils.isNightMode(context)) {
      toolbar.setBackgroundResource(R.color.theme_night_blue);
      StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_night_blue));
    } else {
      toolbar.setBackgroundResource(R.color.theme_day_blue);
      StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_day_blue));
    }
    // No base URL is given, so relative image paths would not resolve; fixImagePaths has already
    // made them absolute.
    wbInfo.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
  }

  // Prefixes relative <img> sources in the HTML with the given base path
  public String fixImagePaths(String htmlContent, String basePath) {
    // Group 2 is the src value, matched lazily up to the next double quote; single-quoted or
    // unquoted src values do not match.
    String regx_img = "<img\\s*([^>]*)\\s*src=\\\"(.*?)\\\"\\s*([^>]*)>";
    Pattern pattern = Pattern.compile(regx_img, Pattern.CASE_INSENSITIVE);
    // htmlContent must be non-null. The matcher keeps scanning the original string while the
    // replacements below build new strings, so edits never shift match positions.
    Matcher matcher_img = pattern.matcher(htmlContent);
    String path = "";
    while (matcher_img.find()) {
      path = matcher_img.group(2);
      String fixedPath = path;
      if (path.lastIndexOf(".") > 0){
        fixedPath = path.substring(0, path.lastIndexOf(".")) + path.substring(path.lastIndexOf("."));
      }
      if (!(path.startsWith("http://") || path.startsWith("https://"))) {
        fixedPath = basePath + fixedPath;
      }
      // The whole matched tag is replaced wherever it stands, so a second identical tag is
      // already done when it is matched.
      htmlContent = htmlContent.replace(matcher_img.group(), matcher_img.group().replace(path, fixedPath));
    }
    return htmlContent;
  }

  @Override
  protected boolean hasBackButton() {
    return true;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_product_wbdetail;
  }
}
