/*
 * Serves a fixed list of pre-inflated page views to a ViewPager and fills them from a
 * ProductDetailBean. Page 0 gets links to the optional policy documents, an HTML summary and the
 * clause list; pages 1 to 3 each load one HTML section into their web view. Each document link
 * opens ProductWBDetailActivity with title and content extras, using one shared Intent. All HTML
 * passes through prefixImageUrls before loading. Page views are never recreated, only added to and
 * removed from the container, so page 0 guards its one-time setup with needsInit.
 */
package www.a369qyhl.com.lx.lxinsurance.adapter.info;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductDetailBean;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.product.ProductDetailActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.product.ProductWBDetailActivity;

public class ProductDetailPagerAdapter extends PagerAdapter {

    /**
     * Created on the first link click and reused afterwards. Every click overwrites both extras,
     * so values from an earlier click never carry over.
     */
    private Intent intent;
    private List<View> views;
    private String[] titles;
    private ProductDetailBean detail;
    /**
     * Stays true until page 0 has been built once. Page 0's view stays in views across
     * destroyItem, so running its setup again would append a second set of link and clause
     * TextViews.
     */
    private boolean needsInit = true;
    /**
     * The constructor casts its Activity argument, so callers must pass a ProductDetailActivity or
     * construction throws ClassCastException.
     */
    private ProductDetailActivity activity;

    public ProductDetailPagerAdapter(String[] titles, List<View> views, ProductDetailBean detail, Activity activity) {
        this.titles = titles;
        this.views = views;
        this.detail = detail;
        this.activity = (ProductDetailActivity) activity;
    }

    /**
     * One shared params object is applied to every clause TextView and sizes each one to wrap its
     * text.
     */
    private LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    @Override
    public int getCount() {
        // The page count comes from views. titles needs at least as many entries, because
        // getPageTitle indexes it directly.
        return views.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Only positions 0 to 3 get content setup; a view at a higher position is added to the
        // container as it is.
        switch (position) {
            case 0: {
                if (needsInit) {
                    LinearLayout moreReadLayout = (LinearLayout) views.get(position).findViewById(R.id.ll_more_read);
                    LinearLayout moreOneLayout = (LinearLayout) views.get(position).findViewById(R.id.ll_more_one);
                    LinearLayout moreTwoLayout = (LinearLayout) views.get(position).findViewById(R.id.ll_more_two);
                    LinearLayout moreThrLayout = (LinearLayout) views.get(position).findViewById(R.id.ll_more_thr);
                    // Counts the document links shown so far. Counts 1 and 2 go in row one, 3 and
                    // 4 in row two, and 5 and 6 in row three; six documents are checked, so the
                    // count never passes six. Example: with only the special agreement, case show
                    // and insurance rules present, the first two go in row one and the rules link
                    // goes in row two.
                    int num = 0;
                    // The declaration is checked first, so when present it is always link 1 and is
                    // added straight to row one without the row test.
                    if (!TextUtils.isEmpty(detail.getComboPO().getInsuranceDeclaration())) {
                        num++;
                        // The container row keeps its inflated visibility unless at least one
                        // document is present; each present document makes it visible.
                        moreReadLayout.setVisibility(View.VISIBLE);
                        TextView text = new TextView(activity);
                        text.setTextColor(0xff6699ee);
                        text.setGravity(Gravity.CENTER);
                        text.setText("《投保声明》");
                        text.setOnClickListener(new ProductLinkListener("投保声明", detail.getComboPO().getInsuranceDeclaration()));
                        moreOneLayout.addView(text);
                    }
                    if (!TextUtils.isEmpty(detail.getComboPO().getSpecialAgreement())) {
                        num++;
                        moreReadLayout.setVisibility(View.VISIBLE);
                        TextView text = new TextView(activity);
                        text.setTextColor(0xff6699ee);
                        text.setGravity(Gravity.CENTER);
                        text.setText("《特别约定》");
                        text.setOnClickListener(new ProductLinkListener("特别约定", detail.getComboPO().getSpecialAgreement()));
                        if (num <= 2) {
                            moreOneLayout.addView(text);
                        } else if (num <= 4) {
                            moreTwoLayout.addView(text);
                        } else if (num <= 6) {
                            moreThrLayout.addView(text);
                        }
                    }
                    if (!TextUtils.isEmpty(detail.getComboPO().getCaseShow())) {
                        num++;
                        moreReadLayout.setVisibility(View.VISIBLE);
                        TextView text = new TextView(activity);
                        text.setTextColor(0xff6699ee);
                        text.setGravity(Gravity.CENTER);
                        text.setText("《案例展示》");
                        text.setOnClickListener(new ProductLinkListener("案例展示", detail.getComboPO().getCaseShow()));
                        if (num <= 2) {
                            moreOneLayout.addView(text);
                        } else if (num <= 4) {
                            moreTwoLayout.addView(text);
                        } else if (num <= 6) {
                            moreThrLayout.addView(text);
                        }
                    }
                    if (!TextUtils.isEmpty(detail.getComboPO().getPolicyOfInsurance())) {
                        num++;
                        moreReadLayout.setVisibility(View.VISIBLE);
                        TextView text = new TextView(activity);
                        text.setTextColor(0xff6699ee);
                        text.setGravity(Gravity.CENTER);
                        text.setText("《投保规则》");
                        text.setOnClickListener(new ProductLinkListener("投保规则", detail.getComboPO().getPolicyOfInsurance()));
                        if (num <= 2) {
                            moreOneLayout.addView(text);
                        } else if (num <= 4) {
                            moreTwoLayout.addView(text);
                        } else if (num <= 6) {
                            moreThrLayout.addView(text);
                        }
                    }
                    if (!TextUtils.isEmpty(detail.getComboPO().getInformedConsentDeduction())) {
                        num++;
                        moreReadLayout.setVisibility(View.VISIBLE);
                        TextView text = new TextView(activity);
                        text.setTextColor(0xff6699ee);
                        text.setGravity(Gravity.CENTER);
                        text.setText("《扣款知情同意书》");
                        text.setOnClickListener(new ProductLinkListener("扣款知情同意书", detail.getComboPO().getInformedConsentDeduction()));
                        if (num <= 2) {
                            moreOneLayout.addView(text);
                        } else if (num <= 4) {
                            moreTwoLayout.addView(text);
                        } else if (num <= 6) {
                            moreThrLayout.addView(text);
                        }
                    }
                    if (!TextUtils.isEmpty(detail.getComboPO().getPersonalIinsurance())) {
                        num++;
                        moreReadLayout.setVisibility(View.VISIBLE);
                        TextView text = new TextView(activity);
                        text.setTextColor(0xff6699ee);
                        text.setGravity(Gravity.CENTER);
                        text.setText("《人身投保提示书》");
                        text.setOnClickListener(new ProductLinkListener("人身投保提示书", detail.getComboPO().getPersonalIinsurance()));
                        if (num <= 2) {
                            moreOneLayout.addView(text);
                        } else if (num <= 4) {
                            moreTwoLayout.addView(text);
                        } else if (num <= 6) {
                            moreThrLayout.addView(text);
                        }
                    }
                    // Three titled sections are joined into one HTML string, and every CRLF in it
                    // becomes two line breaks so plain-text paragraphs keep their spacing. Only
                    // page 0 gets this conversion.
                    loadHtml((WebView) views.get(position).findViewById(R.id.web_info), ("<div style='font-size:18px; text-align:center;'>产品简介</div>" + detail.getComboPO().getProductIntro()
                            + "<div style='font-size:18px; text-align:center;'>保障方案</div>" + detail.getComboPO().getSupportPlan()
                            + "<div style='font-size:18px; text-align:center;'>产品特色</div>" + detail.getComboPO().getProductFeature()).replaceAll("\r\n", "<br /><br />"));
                    LinearLayout clauseLayout = (LinearLayout) views.get(position).findViewById(R.id.ll_insurance_clause);
                    // Clause links appear only when the list is non-null and non-empty; otherwise
                    // the clause layout keeps its inflated visibility.
                    if(detail.getClausePOs() != null && detail.getClausePOs().size() != 0) {
                        for (int i = 0; i < detail.getClausePOs().size(); i++) {
                            TextView text = new TextView(activity);
                            text.setLayoutParams(itemLayoutParams);
                            text.setTextColor(0xff6699ee);
                            text.setPadding(8, 8, 8, 8);
                            text.setText("《" + detail.getClausePOs().get(i).getClauseName() + "》");
                            text.setOnClickListener(new ProductLinkListener(detail.getClausePOs().get(i).getClauseName(), detail.getClausePOs().get(i).getClauseContent()));
                            clauseLayout.addView(text);
                        }
                        clauseLayout.setVisibility(View.VISIBLE);
                    }
                    // Cleared only after all of page 0's views have been added, so the next
                    // instantiate at position 0 just re-adds the existing view.
                    needsInit = false;
                }
            }
            break;
            case 1:
                // Pages 1 to 3 have no guard, so their web views reload the HTML every time the
                // pager instantiates them.
                loadHtml((WebView) views.get(position).findViewById(R.id.web_info), "<div style='font-size:18px; text-align:center;'>投保须知</div>" + detail.getComboPO().getInsuranceInformation());
                // The detail frame is shown and its button wired only when consequence text
                // exists; otherwise the frame keeps its inflated visibility.
                if (!TextUtils.isEmpty(detail.getComboPO().getConsequence())) {
                    views.get(position).findViewById(R.id.fl_detail_content).setVisibility(View.VISIBLE);
                    views.get(position).findViewById(R.id.bt_select_detail).setOnClickListener(new ProductLinkListener("违反如实告知的后果", detail.getComboPO().getConsequence()));
                }
                break;

            case 2:
                loadHtml((WebView) views.get(position).findViewById(R.id.web_info), "<div style='font-size:18px; text-align:center;'>如何获赔</div>" + detail.getComboPO().getIndemnityClause());
                break;

            case 3:
                loadHtml((WebView) views.get(position).findViewById(R.id.web_info), "<div style='font-size:18px; text-align:center;'>常见问题</div>" + detail.getComboPO().getCommonProblem());
                break;
        }

        // The same View object from the list is both added and returned, which lets
        // isViewFromObject compare by identity.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removing the view does not drop it from views, so the next instantiate reuses it with
        // its built state intact.
        container.removeView(views.get(position));
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    private void loadHtml(WebView web, String data) {
        // With a null base URL, relative image paths have nothing to resolve against, so they are
        // made absolute before the HTML is loaded as UTF-8.
        web.loadDataWithBaseURL(null, prefixImageUrls(data, "http://www.insurer.example"), "text/html", "utf-8", null);
    }

    public static String prefixImageUrls(String content, String prefix) {
        // Group 2 is the src value, matched lazily up to the next double quote, and other
        // attributes may come before or after it. Matching ignores case, so uppercase IMG and SRC
        // also match.
        Pattern pattern = Pattern.compile("<img\\s*([^>]*)\\s*" + "src=\\\"(.*?)\\\"\\s*([^>]*)>",
                Pattern.CASE_INSENSITIVE);

        Matcher matcher = pattern.matcher(content);
        // The matcher scans the original content. replace() rewrites the matched tag wherever it
        // stands in the working copy, so a second identical tag is already done when it is matched.
        while (matcher.find()) {
            String oldSrc = matcher.group(2);  //原src的值
            String newSrc = oldSrc;
            // newSrc starts as oldSrc; with a dot after index 0 it is rebuilt unchanged.
            if (oldSrc.lastIndexOf(".") > 0) {
                newSrc = oldSrc.substring(0, oldSrc.lastIndexOf(".")) + oldSrc.substring(oldSrc.lastIndexOf("."));
            }
            if (!oldSrc.startsWith("http://") && !oldSrc.startsWith("https://")) {
                newSrc = prefix + newSrc;
            }
            // Inside the matched tag, every occurrence of the old value is replaced, not only the
            // one in src. The rewritten tag then replaces every identical tag in content.
            content = content.replace(matcher.group(), matcher.group().replace(oldSrc, newSrc));
        }
        return content;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Holds because instantiateItem returns the page view itself as the page key.
        return view == object;
    }

    private class ProductLinkListener implements View.OnClickListener {

        private String title, content;

        public ProductLinkListener(String title, String content) {
            this.title = title;
            this.content = content;
        }

        @Override
        public void onClick(View v) {
            if (intent == null) {
                intent = new Intent(activity, ProductWBDetailActivity.class);
            }
            intent.putExtra("title", title);
            intent.putExtra("content", content);
            activity.startActivity(intent);
            // Called right after startActivity so the custom enter animations apply to this
            // transition.
            activity.overridePendingTransition(R.anim.activity_start_trans_in, R.anim.activity_start_trans_out);
        }
    }
}
