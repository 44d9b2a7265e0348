/*
 * Drives the home tab of MainActivity through Robolectric against the local server that
 * TestSupport starts, covering list paging, header entries, the intents they start, the unread dot
 * and recovery after a failed refresh. Each test first calls open or openFirstPage, which fill the
 * shared main and home fields. The row, adapter and retry helpers then read the fragment's
 * RecyclerView. Failures are forced by swapping the lx.server property to DEAD and later back to
 * the address saved in setUp, so a test must set DEAD, trigger the request, wait for the failure
 * view and restore the address in that order. Screens a tap would open are checked through the
 * shadow's queue of started intents, not launched.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.TestSupport;
import www.a369qyhl.com.lx.lxinsurance.adapter.recommend.ProductRecommendAdapter;
import www.a369qyhl.com.lx.lxinsurance.entity.LogoutEB;
import www.a369qyhl.com.lx.lxinsurance.entity.ProductRecommendItemBean;
import www.a369qyhl.com.lx.lxinsurance.entity.UnreadCountBean;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.FragmentRootActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.LoginActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.MainActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.product.ProductDetailActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.product.ProductListActivity;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static www.a369qyhl.com.lx.lxinsurance.TestSupport.tap;

/** The home tab as MainActivity opens it, against the stand-in server (stubs/server/data.json). */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Address swapped into lx.server so the next requests fail; the tests then wait on the failure
     * views this produces.
     */
    private static final String DEAD = "http://127.0.0.1:1";
    /**
     * The working address, saved so a test can put it back after pointing requests at DEAD.
     */
    private String server;
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void setUp() {
        TestSupport.startServer();
        // Read right after startServer, so the saved value is the one the server publishes for
        // this run.
        server = System.getProperty("lx.server");
    }

    private void open() {
        main = Robolectric.setupActivity(MainActivity.class);
        // HomeFragment sits two levels deep, as a child of HomeRootFragment inside MainActivity,
        // so it is looked up through both.
        home = main.findFragment(HomeRootFragment.class).findChildFragment(HomeFragment.class);
    }

    private ProductRecommendAdapter adapter() {
        // Cast holds only while the home list uses ProductRecommendAdapter; any other adapter
        // throws ClassCastException here.
        return (ProductRecommendAdapter) home.rvHome.getAdapter();
    }

    private List<Integer> ids() {
        // Ids are collected in adapter order, so the list assertions check both the content and
        // the order of the products.
        List<Integer> ids = new ArrayList<>();
        for (ProductRecommendItemBean item : adapter().getData()) {
            ids.add(item.getId());
        }
        return ids;
    }

    private void openFirstPage() {
        open();
        // Ten items is the size of one page; waitFor polls until the condition holds and fails
        // with the given label if it never does.
        TestSupport.waitFor("the first page", () -> adapter().getData().size() == 10);
    }

    /** Row 0 holds the headers; the cards follow. */
    private View row(int position) {
        // Scroll first because RecyclerView only binds holders near the screen;
        // findViewHolderForAdapterPosition returns null for a position that isn't laid out.
        home.rvHome.scrollToPosition(position);
        TestSupport.waitFor("row " + position, () -> home.rvHome.findViewHolderForAdapterPosition(position) != null);
        return home.rvHome.findViewHolderForAdapterPosition(position).itemView;
    }

    private View lastRow() {
        // getItemCount counts the header row as well, so this is the last adapter position, which
        // the paging test treats as the load-more footer.
        return row(adapter().getItemCount() - 1);
    }

    /** The view BaseRecycleFragment shows on a failed refresh, inside the list's empty row. */
    private View retryView() {
        // After a failed refresh the list holds exactly one child, the empty row; with any other
        // child count this returns null, so waitFor keeps polling.
        View row = home.rvHome.getChildCount() == 1 ? home.rvHome.getChildAt(0) : null;
        // The retry view is the empty row's only child; null when the row isn't a ViewGroup or
        // holds more than one view.
        return row instanceof ViewGroup && ((ViewGroup) row).getChildCount() == 1 ? ((ViewGroup) row).getChildAt(0) : null;
    }

    private Intent started() {
        // Each call takes the next unread started intent off the queue, so two taps need two
        // calls; null when nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void listShowsTheServerProductsAndLoadsMoreAtTheEnd() {
        openFirstPage();
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), ids());
        assertEquals("安康终身寿险", ((TextView) row(1).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("50万", ((TextView) row(1).findViewById(R.id.tv_money)).getText().toString());
        // Row 3 holds the third product, because position 0 is taken by the headers.
        assertEquals("￥99.00", ((TextView) row(3).findViewById(R.id.tv_money)).getText().toString());
        assertEquals("1年", ((TextView) row(3).findViewById(R.id.tv_product_guarantee_period)).getText().toString());
        assertEquals("出行意外", ((TextView) row(3).findViewById(R.id.tv_product_type)).getText().toString());

        // the end of the list asks for page 2; a failure leaves a footer that asks again
        System.setProperty("lx.server", DEAD);
        // Scrolling to the last row asks for page 2 while lx.server is DEAD, so the footer
        // captured here is the one that shows the failure text.
        View footer = lastRow();
        TestSupport.waitFor("the failed footer", () -> "加载失败，点击重试".equals(((TextView) footer).getText().toString()));
        // The address goes back before the click, so the retry that the footer starts reaches the
        // server.
        System.setProperty("lx.server", server);
        footer.performClick();
        TestSupport.waitFor("page 2", () -> adapter().getData().size() == 12);
        // Page 2 adds two products, appended after the first ten as ids 11 and 17.
        assertEquals(Arrays.asList(11, 17), ids().subList(10, 12));

        // a pull starts again from page 1 and stops the spinner
        home.onRefresh();
        // A refresh replaces the data with page 1 rather than adding to it, so the size falls from
        // 12 back to 10.
        TestSupport.waitFor("page 1 again", () -> adapter().getData().size() == 10);
        assertFalse(home.mSwipeLayout.isRefreshing());
    }

    @Test
    public void goToTopShowsWhileScrollingDownAndReturnsToTheTop() {
        openFirstPage();
        // A 300-pixel scroll down is enough to show the button.
        home.rvHome.scrollBy(0, 300);
        TestSupport.waitFor("the button", () -> home.tabGoToTop.getVisibility() == View.VISIBLE);
        home.tabGoToTop.performClick();
        // Both conditions must hold together: row 0 is laid out again and the button is no longer
        // shown.
        TestSupport.waitFor("the top", () -> home.rvHome.findViewHolderForAdapterPosition(0) != null
                && home.tabGoToTop.getVisibility() != View.VISIBLE);
    }

    @Test
    public void cardAndBannerOpenTheDetailOfTheirProduct() {
        openFirstPage();
        // Position 2 is the second card, so the detail intent carries id 2.
        row(2).performClick();
        Intent detail = started();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("id", 0));

        // The banner lives in the header row, and its rl_now_pay view opens product 17, not a
        // card's product.
        row(0).findViewById(R.id.rl_now_pay).performClick();
        assertEquals(17, started().getIntExtra("id", 0));
    }

    @Test
    public void entriesOpenTheProductListAndTheBacklog() {
        openFirstPage();
        // The headers bind after the first page arrives, so the test waits for them before
        // clicking.
        TestSupport.waitFor("the headers", () -> home.rvHome.findViewById(R.id.ll_health_security) != null);
        home.rvHome.findViewById(R.id.ll_health_security).performClick();
        Intent list = started();
        assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(3, list.getIntExtra("mobileProductType", 0));

        tap(home.getView().findViewById(R.id.tx_search));
        Intent search = started();
        assertEquals(ProductListActivity.class.getName(), search.getComponent().getClassName());
        // The search box opens the product list with no extras at all, unlike the category entry
        // above.
        assertNull(search.getExtras());

        tap(home.getView().findViewById(R.id.iv_backlog));
        // While logged out, the backlog icon opens LoginActivity instead of the backlog.
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        TestSupport.login(1);
        tap(home.getView().findViewById(R.id.iv_backlog));
        Intent backlog = started();
        assertEquals(FragmentRootActivity.class.getName(), backlog.getComponent().getClassName());
        assertEquals("arg_key_backlog", backlog.getStringExtra("action"));
    }

    @Test
    public void companyEntriesShowTheirPages() {
        open();
        int[] entries = {R.id.tv_company_script, R.id.tv_organization_set, R.id.tv_company_history,
                R.id.tv_recruit, R.id.tv_the_contact};
        for (int i = 0; i < entries.length; i++) {
            // The popup closes after each choice, so every round opens it again from the logo and
            // takes the latest one shown.
            tap(home.tvLxLogo);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            popup.getContentView().findViewById(entries[i]).performClick();
            assertFalse(popup.isShowing());

            // The started intent is built into a real FragmentRootActivity, so the URL its web
            // view loads can be read.
            FragmentRootActivity page = Robolectric.buildActivity(FragmentRootActivity.class, started()).setup().get();
            TestSupport.waitFor("the web page", () -> page.findViewById(R.id.nswv_detail_content) != null);
            WebView web = page.findViewById(R.id.nswv_detail_content);
            // Entry i of the array maps to id i + 1 in the loaded URL, in the order the array
            // lists them.
            assertEquals("http://www.app.example/wechat/info/about.htm?id=" + (i + 1), web.getUrl());
        }
    }

    @Test
    public void unreadDotFollowsTheCount() {
        // Logging in before open makes the fragment fetch the unread count of user 1 when it
        // starts.
        TestSupport.login(1);
        open();
        TestSupport.waitFor("the dot", () -> home.ivUnreadNote.getVisibility() == View.VISIBLE);
        // The server reports 4 unread notices for user 1, and the count is also kept under the
        // unreadCount preference.
        assertEquals(4, PreferenceUtils.getInt(main, "unreadCount", 0));

        // Each assertion follows its post directly, so the fragment's handler must run before post
        // returns.
        EventBus.getDefault().post(new UnreadCountBean(0));
        assertEquals(View.GONE, home.ivUnreadNote.getVisibility());
        EventBus.getDefault().post(new UnreadCountBean(2));
        assertEquals(View.VISIBLE, home.ivUnreadNote.getVisibility());
        // A logout hides the dot whatever count was last shown.
        EventBus.getDefault().post(new LogoutEB());
        assertEquals(View.GONE, home.ivUnreadNote.getVisibility());
    }

    @Test
    public void noUnreadNoticeHidesTheDotLeftByLogin() {
        TestSupport.login(2);
        // the count login leaves shows the dot; user 2 has no unread notice, so the server's 0 hides it
        EventBus.getDefault().postSticky(new UnreadCountBean(3));
        open();
        // The server's count of 0 arrives after the sticky 3 and must win, so the test waits for
        // the dot to go.
        TestSupport.waitFor("the dot to go", () -> home.ivUnreadNote.getVisibility() == View.GONE);
    }

    @Test
    public void failedRefreshShowsTheRetryViewAndARetryBringsBackTheHeaders() {
        openFirstPage();
        // Two rounds check that a second failure, after a recovery, still replaces the list with
        // the retry view.
        for (int round = 0; round < 2; round++) {
            System.setProperty("lx.server", DEAD);
            home.onRefresh();
            TestSupport.waitFor("the retry view", () -> retryView() != null);
            assertEquals(main.getString(R.string.network_error), ((TextView) retryView()).getText().toString());
            assertEquals("网络错误.请稍后重试...", ShadowToast.getTextOfLatestToast());
            assertFalse(home.mSwipeLayout.isRefreshing());
            // rl_now_pay belongs to the header row, so its absence shows the headers are gone
            // while the error shows.
            assertNull(home.rvHome.findViewById(R.id.rl_now_pay));

            System.setProperty("lx.server", server);
            tap(retryView());
            // Both the page of ten and the header row must be back before the round ends.
            TestSupport.waitFor("the list again", () -> adapter().getData().size() == 10
                    && home.rvHome.findViewById(R.id.rl_now_pay) != null);
            assertNotNull(home.rvHome.findViewById(R.id.ll_health_security));
        }
    }
}
