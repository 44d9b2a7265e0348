package www.a369qyhl.com.lx.lxinsurance.ui.activity.person;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Product favourites of users in stubs/server/data.json. */
@RunWith(RobolectricTestRunner.class)
public class ProductCollectActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private ProductCollectActivity favourites;

    /** Taps a view; ButterKnife's click debounce is re-armed by a post, so the looper runs after each tap. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        TestSupport.startServer();
        PreferenceUtils.put(app, "IsLogin", true);
    }

    private ProductCollectAdapter adapter() {
        return (ProductCollectAdapter) favourites.rvProductCollect.getAdapter();
    }

    private String title(int position) {
        View row = favourites.rvProductCollect.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    private static String collectLabel(ProductDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.tv_collect)).getText().toString();
    }

    @Test
    public void listsTheFavouritesPageByPageAndARowOpensItsProduct() {
        PreferenceUtils.put(app, "userId", 1);
        favourites = Robolectric.setupActivity(ProductCollectActivity.class);
        TestSupport.waitFor("the first page", () -> adapter().getData().size() == 10);
        assertEquals(View.GONE, favourites.ilLoading.getVisibility());
        assertEquals("安康终身寿险", title(0));

        favourites.rvProductCollect.scrollToPosition(10);
        TestSupport.waitFor("the second page", () -> adapter().getData().size() == 11);
        assertEquals("财富年金保险", adapter().getItem(10).getComboName());

        favourites.rvProductCollect.scrollToPosition(0);
        TestSupport.waitFor("the first row", () -> favourites.rvProductCollect.findViewHolderForAdapterPosition(0) != null);
        tap(favourites.rvProductCollect.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(favourites).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", 0));
    }

    @Test
    public void emptyRefreshStopsTheSpinnerAndWhatTheProductDetailCollectsAppearsOnTheNext() {
        // user 2 has one favourite; the product detail takes it off, then collects another
        PreferenceUtils.put(app, "userId", 2);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(app, ProductDetailActivity.class).putExtra("id", 17)).setup().get();
        TestSupport.waitFor("the product", () -> "已收藏".equals(collectLabel(detail)));
        tap(detail.findViewById(R.id.ll_collect));
        TestSupport.waitFor("the product taken off", () -> "收藏".equals(collectLabel(detail)));

        favourites = Robolectric.setupActivity(ProductCollectActivity.class);
        TestSupport.waitFor("the empty view", () -> favourites.ilEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, favourites.ilLoading.getVisibility());
        favourites.mSwipeLayout.setRefreshing(true);
        favourites.onRefresh();
        TestSupport.waitFor("the spinner to stop", () -> !favourites.mSwipeLayout.isRefreshing());

        ProductDetailActivity other = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(app, ProductDetailActivity.class).putExtra("id", 3)).setup().get();
        TestSupport.waitFor("the product", () -> "收藏".equals(collectLabel(other)));
        tap(other.findViewById(R.id.ll_collect));
        TestSupport.waitFor("the product collected", () -> "已收藏".equals(collectLabel(other)));

        favourites.mSwipeLayout.setRefreshing(true);
        favourites.onRefresh();
        TestSupport.waitFor("the collected product", () -> adapter().getData().size() == 1);
        assertFalse(favourites.mSwipeLayout.isRefreshing());
        assertEquals("畅行意外险", adapter().getItem(0).getComboName());
    }
}
