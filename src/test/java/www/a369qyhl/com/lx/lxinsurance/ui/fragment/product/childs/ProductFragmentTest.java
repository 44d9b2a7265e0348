/*
 * Exercises the product tab of MainActivity: its three pager tabs, the paged recommended list,
 * search and category entries that open ProductListActivity, the login-gated third tab and the
 * night-mode switch. setUp starts the server, builds the activity and clicks the product item on
 * the bottom bar. product then waits until all three tabs exist before handing back the fragment.
 * page finds a pager page by class among the child fragments that still have a view, which keeps
 * lookups working after night mode recreates the activity. listOpenedBy builds the started intent
 * into a ProductListActivity and waits until it shows products.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.TestSupport;
import www.a369qyhl.com.lx.lxinsurance.entity.LogInEB;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendItemBean;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.MainActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.product.OfMedicalDetailActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.product.ProductDetailActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.product.ProductListActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.ProductRootFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs.tabs.OfMedicalFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs.tabs.ProductRecommendFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs.tabs.ProductsFragment;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static www.a369qyhl.com.lx.lxinsurance.TestSupport.adapter;

/** The product tab of the main screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProductFragmentTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The controller keeps pointing at the live activity, so after a recreate get returns the new
     * instance.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        TestSupport.startServer();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.menu_item_product_alerts).performClick();
    }

    private ProductFragment product() {
        ProductFragment f = controller.get().findFragment(ProductRootFragment.class).findChildFragment(ProductFragment.class);
        // The tabs are added asynchronously, so callers only get the fragment once all three
        // exist.
        TestSupport.waitFor("the tabs", () -> f.tlTabs.getTabCount() == 3);
        return f;
    }

    /** The shown page of the given class (after a recreate the pager's pages are the restored ones). */
    private static View page(ProductFragment f, Class<? extends Fragment> type) {
        for (Fragment page : f.getChildFragmentManager().getFragments()) {
            // The view check skips page instances that are still held but have no view, such as
            // those from before a recreate.
            if (type.isInstance(page) && page.getView() != null) {
                return page.getView();
            }
        }
        // Failing with the class name makes a missing page clear in the test report.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The product list this intent opens, once it shows products. */
    private static ProductListActivity listOpenedBy(Intent intent) {
        assertEquals(ProductListActivity.class.getName(), intent.getComponent().getClassName());
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        // The list is only returned once it shows at least one product.
        TestSupport.waitFor("the products", () -> names(list).size() > 0);
        return list;
    }

    private static List<String> names(ProductListActivity list) {
        List<String> names = new ArrayList<>();
        for (Object item : adapter(list.findViewById(R.id.rv_product_list)).getData()) {
            // Every item of this adapter is taken to be a ProductRecommendItemBean; any other type
            // throws ClassCastException.
            names.add(((ProductRecommendItemBean) item).getComboName());
        }
        return names;
    }

    @Test
    public void tabsAppearAndTheRecommendedListPagesAndOpensADetail() {
        ProductFragment f = product();
        assertEquals("产品推荐", f.tlTabs.getTabAt(0).getText());
        assertEquals("产品大全", f.tlTabs.getTabAt(1).getText());
        assertEquals("安心产品", f.tlTabs.getTabAt(2).getText());

        RecyclerView rows = page(f, ProductRecommendFragment.class).findViewById(R.id.rv_product_recommend);
        // The first page has at least ten rows; reaching position 9 asks for the next page.
        TestSupport.waitFor("the first page", () -> adapter(rows).getData().size() >= 10);
        rows.scrollToPosition(9);
        // The second page adds one product, for a total of 11.
        TestSupport.waitFor("the second page", () -> adapter(rows).getData().size() == 11);

        rows.scrollToPosition(0);
        TestSupport.waitFor("the first row", () -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        // This list has no header row, so position 0 opens product 1.
        assertEquals(1, next.getIntExtra("id", 0));
    }

    @Test
    public void aSearchAndACategoryListTheMatchingProducts() {
        ProductFragment f = product();
        f.vpFragment.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        View tab = page(f, ProductsFragment.class);
        EditText search = tab.findViewById(R.id.et_search);

        // A query of only spaces counts as empty: it shows a toast and starts no screen.
        search.setText("  ");
        TestSupport.tap(tab.findViewById(R.id.iv_search));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        search.setText("意外");
        tab.findViewById(R.id.iv_search).performClick();
        // The search opens the list with the two products whose names match the query.
        assertEquals(Arrays.asList("畅行意外险", "驾乘意外险"), names(listOpenedBy(shadowOf(controller.get()).getNextStartedActivity())));

        tab.findViewById(R.id.iv_family_property).performClick();
        ProductListActivity list = listOpenedBy(shadowOf(controller.get()).getNextStartedActivity());
        // The category icon opens the list filtered to that single category.
        assertEquals(Collections.singletonList("家财综合险"), names(list));

        // a search that finds nothing shows the empty view, without the earlier rows, and leaves later searches working
        ((EditText) list.findViewById(R.id.et_search)).setText("无此产品");
        list.findViewById(R.id.iv_search).performClick();
        TestSupport.waitFor("the empty view", () -> list.findViewById(R.id.il_empty).getVisibility() == View.VISIBLE);
        // The empty result clears the earlier rows instead of leaving them under the empty view.
        assertTrue(names(list).isEmpty());
        assertFalse(((SwipeRefreshLayout) list.findViewById(R.id.swipe_container)).isRefreshing());
        // Neither the refresh spinner nor the loading view may stay visible after an empty result.
        assertEquals(View.GONE, list.findViewById(R.id.il_loading).getVisibility());
        ((EditText) list.findViewById(R.id.et_search)).setText("家财");
        list.findViewById(R.id.iv_search).performClick();
        TestSupport.waitFor("the found product", () -> !names(list).isEmpty());
        assertEquals(View.GONE, list.findViewById(R.id.il_empty).getVisibility());
        // A later search hides the empty view again and shows the match.
        assertEquals(Collections.singletonList("家财综合险"), names(list));
    }

    @Test
    public void theSafeProductsTabNeedsALoginAndOpensThePartnerPage() {
        ProductFragment f = product();
        f.vpFragment.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        View tab = page(f, OfMedicalFragment.class);
        // While logged out the tab shows its login prompt instead of the list.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_notlogin_content).getVisibility());

        TestSupport.login(1);
        // Login alone doesn't update the tab; the LogInEB post does, and the assertions right
        // after it show the list has already changed.
        EventBus.getDefault().post(new LogInEB());
        RecyclerView rows = tab.findViewById(R.id.rv_ofmlist);
        assertEquals(View.VISIBLE, rows.getVisibility());
        // The list holds a fixed set of 14 entries.
        assertEquals(14, rows.getAdapter().getItemCount());
        rows.scrollToPosition(12);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(12).itemView.performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        // The extra is 1-based: position 12 is sent as 13.
        assertEquals(13, next.getIntExtra("position", 0));

        OfMedicalDetailActivity page = Robolectric.buildActivity(OfMedicalDetailActivity.class, next).setup().get();
        WebView web = page.findViewById(R.id.web_info);
        // The web view wraps an android WebView, whose shadow records the last URL loaded.
        String url = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        assertTrue(url.startsWith("https://service.95303.com/leaflets/07P001JF/61441?cRelationCode="));
        assertTrue(url.endsWith("&source=1&param1=1"));
        // A single scheme separator shows the partner address was not joined onto another URL.
        assertEquals(url.indexOf("://"), url.lastIndexOf("://"));
    }

    @Test
    public void nightModeSwitchesFromTheToolbarMenu() {
        ProductFragment f = product();
        // Night mode starts off, so the menu item is unchecked.
        assertFalse(f.toolbar.getMenu().findItem(R.id.night).isChecked());
        MainActivity before = controller.get();

        // Choosing the night item stores the mode and recreates the activity; draining the looper
        // lets the recreate finish.
        f.toolbar.getMenu().performIdentifierAction(R.id.night, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PreferenceUtils.isNightMode(app));
        // A different instance shows the activity was recreated, not just repainted.
        assertNotSame(before, controller.get());
        ProductFragment again = product();
        assertTrue(again.toolbar.getMenu().findItem(R.id.night).isChecked());
        View admin = page(again, ProductsFragment.class).findViewById(R.id.ll_admin);
        // After the recreate the admin area of the products tab uses the night background
        // 0xff303030.
        assertEquals(0xff303030, ((ColorDrawable) admin.getBackground()).getColor());
    }
}
