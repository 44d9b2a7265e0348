/*
 * Robolectric tests of the product favourites list. The list loads pages of collected products, a
 * tapped row opens ProductDetailActivity, and scrolling loads the next page. A refresh recovers
 * from a failed first load, and collect toggles made in ProductDetailActivity appear on the next
 * refresh. Each test logs in a user whose favourites the server holds and then waits on the
 * adapter's data size, since every page arrives asynchronously.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.person;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import io.reactivex.schedulers.TestScheduler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.TestSupport;
import www.a369qyhl.com.lx.lxinsurance.adapter.product.ProductCollectAdapter;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.product.ProductDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static www.a369qyhl.com.lx.lxinsurance.TestSupport.tap;
import static org.robolectric.Shadows.shadowOf;

/** Product favourites of users in stubs/server/data.json. */
@RunWith(RobolectricTestRunner.class)
public class ProductCollectActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private ProductCollectActivity favourites;

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    private ProductCollectAdapter adapter() {
        // The cast to ProductCollectAdapter gives access to getData and getItem, which the waits
        // and checks read.
        return (ProductCollectAdapter) favourites.rvProductCollect.getAdapter();
    }

    /** Opens the product detail as the product lists do and taps its collect toggle. */
    private void toggle(int id, String before, String after) {
        // Each call builds a new detail screen and waits for before, so the tap is made only after
        // the current collected state has loaded. The wait for after confirms that the label
        // flipped.
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(app, ProductDetailActivity.class).putExtra("id", id)).setup().get();
        TextView label = detail.findViewById(R.id.tv_collect);
        TestSupport.waitFor("the product", () -> before.equals(label.getText().toString()));
        tap(detail.findViewById(R.id.ll_collect));
        TestSupport.waitFor("the toggle", () -> after.equals(label.getText().toString()));
    }

    @Test
    public void listsTheFavouritesPageByPageAndARowOpensItsProduct() {
        TestSupport.login(1);
        // The returned scheduler holds the requests, so the refresh below is issued while the
        // first page is still pending. release lets them run.
        TestScheduler held = TestSupport.holdRequests();
        favourites = Robolectric.setupActivity(ProductCollectActivity.class);
        favourites.onRefresh(); // a pull while the first page loads asks for nothing more
        TestSupport.release(held);
        // Exactly 10 rows must appear. A pull that added its own request could leave the count at
        // something other than 10.
        TestSupport.waitFor("the first page", () -> adapter().getData().size() == 10);
        opensTheFirstRowAndPages();
    }

    @Test
    public void refreshAfterAFailedFirstLoadListsRowsThatOpenAndPage() {
        TestSupport.login(1);
        // The load against this local address fails, so the error view appears first.
        System.setProperty("lx.server", "http://127.0.0.1:9");
        favourites = Robolectric.setupActivity(ProductCollectActivity.class);
        TestSupport.waitFor("the error view", () -> favourites.ilError.getVisibility() == View.VISIBLE);
        // The server is started again before the refresh, so the refresh made from the error state
        // now returns the first page.
        TestSupport.startServer();
        favourites.onRefresh();
        TestSupport.waitFor("the first page", () -> adapter().getData().size() == 10);
        opensTheFirstRowAndPages();
    }

    private void opensTheFirstRowAndPages() {
        // The checks shared by the first two tests: row 0 opens product 1 through the id extra,
        // and paging adds one more row.
        View row = favourites.rvProductCollect.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("安康终身寿险", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        tap(row);
        Intent next = shadowOf(favourites).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", 0));

        // Position 10 is one past the ten loaded rows. The load-more request brings the total to
        // 11, and the test checks the name of the new last item.
        favourites.rvProductCollect.scrollToPosition(10);
        TestSupport.waitFor("the second page", () -> adapter().getData().size() == 11);
        assertEquals("财富年金保险", adapter().getItem(10).getComboName());
    }

    @Test
    public void emptyRefreshStopsTheSpinnerAndWhatTheProductDetailCollectsAppearsOnTheNext() {
        // user 2 has one favourite; the product detail takes it off, then collects another
        TestSupport.login(2);
        // Product 17 was user 2's only favourite. After it is taken off, the list opens empty.
        toggle(17, "已收藏", "收藏");
        favourites = Robolectric.setupActivity(ProductCollectActivity.class);
        TestSupport.waitFor("the empty view", () -> favourites.ilEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, favourites.ilLoading.getVisibility());
        // Calling onRefresh directly does not show the spinner, so the test sets it first. The
        // wait then shows that an empty result still stops the spinner.
        favourites.mSwipeLayout.setRefreshing(true);
        favourites.onRefresh();
        TestSupport.waitFor("the spinner to stop", () -> !favourites.mSwipeLayout.isRefreshing());

        // Collecting product 3 in the detail shows up only after a refresh, which brings exactly
        // one row and stops the spinner.
        toggle(3, "收藏", "已收藏");
        favourites.mSwipeLayout.setRefreshing(true);
        favourites.onRefresh();
        TestSupport.waitFor("the collected product", () -> adapter().getData().size() == 1);
        assertFalse(favourites.mSwipeLayout.isRefreshing());
        assertEquals("畅行意外险", adapter().getItem(0).getComboName());

        // taking the last one off empties the list on the next refresh
        toggle(3, "已收藏", "收藏");
        // No spinner is set this time. The refresh alone must empty the adapter and show ilEmpty
        // again.
        favourites.onRefresh();
        TestSupport.waitFor("the empty list", () -> adapter().getData().isEmpty());
        assertEquals(View.VISIBLE, favourites.ilEmpty.getVisibility());
    }
}
