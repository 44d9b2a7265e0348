/*
 * Robolectric tests of ProductDetailActivity opened with an id extra. They cover the loaded fields
 * and tabs, the retry view for an id the server lacks, and the collect toggle for a guest, after a
 * login and across reloads. They also cover the premium calculator dialog, the image source
 * rewriting shared by ProductDetailPagerAdapter and ProductWBDetailActivity, and a share to QQ.
 * open waits for the loaded state, counter waits until the calculator's age ranges are known, and
 * login state comes from TestSupport.login.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.product;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.TestSupport;
import www.a369qyhl.com.lx.lxinsurance.adapter.info.ProductDetailPagerAdapter;
import www.a369qyhl.com.lx.lxinsurance.entity.LogInEB;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static www.a369qyhl.com.lx.lxinsurance.TestSupport.login;
import static www.a369qyhl.com.lx.lxinsurance.TestSupport.tap;

/** The product detail as the lists open it (extra "id"), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    private ProductDetailActivity open(int id) {
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(app, ProductDetailActivity.class).putExtra("id", id)).setup().get();
        // Ids of 100 and above, such as 999, stand for products the server lacks. These never show
        // clAdmin, so waiting on it would time out.
        if (id < 100) {
            TestSupport.waitFor("the product", () -> detail.clAdmin.getVisibility() == View.VISIBLE);
        }
        return detail;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Opens the calculator and waits for the product's ranges. */
    private static Dialog counter(ProductDetailActivity detail) {
        detail.llCounter.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The ranges count as ready when the age progress bar is gone or the age spinner is shown,
        // whichever comes first.
        TestSupport.waitFor("the ranges", () -> dialog.findViewById(R.id.pb_age).getVisibility() == View.GONE
                || dialog.findViewById(R.id.nice_spinner_age).getVisibility() == View.VISIBLE);
        return dialog;
    }

    @Test
    public void theDetailShowsTheProductAndAFailedLoadTheRetryView() {
        ProductDetailActivity detail = open(17);
        assertEquals("安心百万医疗", detail.getSupportActionBar().getTitle().toString());
        assertEquals("适应人群：出生满30天至60周岁的健康人群", detail.tvIntended.getText().toString());
        assertEquals("保险费：268.00元", detail.tvMoney.getText().toString());
        assertEquals("缴费方式：年缴", detail.tvType.getText().toString());
        // The page has four tabs, and the first is the product introduction.
        assertEquals(4, detail.tlTabContrall.getTabCount());
        assertEquals("产品介绍", detail.tlTabContrall.getTabAt(0).getText());
        assertEquals(View.VISIBLE, detail.llCounter.getVisibility());
        assertEquals("收藏", detail.tvCollect.getText().toString());

        ProductDetailActivity missing = open(999);
        // A failed load hides vLoading and shows vNetworkError. Clicking the error view shows
        // vLoading again, which means a reload has begun.
        TestSupport.waitFor("the retry view", () -> missing.vNetworkError.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, missing.vLoading.getVisibility());
        missing.vNetworkError.performClick();
        assertEquals(View.VISIBLE, missing.vLoading.getVisibility());
    }

    @Test
    public void collectTogglesSurvivesAReloadAndFollowsALogin() {
        ProductDetailActivity guest = open(17);
        // A guest's collect tap opens LoginActivity instead of changing the state.
        guest.findViewById(R.id.ll_collect).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        // user 2 already collected product 17: a login elsewhere updates the open detail
        login(2);
        // The already open guest screen reacts to LogInEB on EventBus by reloading its collected
        // state as user 2, label and colletc_already drawable alike.
        EventBus.getDefault().post(new LogInEB());
        TestSupport.waitFor("the collected state", () -> "已收藏".equals(guest.tvCollect.getText().toString()));
        assertEquals(R.drawable.colletc_already, shadowOf(guest.ivCollect.getDrawable()).getCreatedFromResId());

        login(1);
        // User 1 has not collected product 17. After the tap the label flips, and a new screen for
        // 17 then starts from the collected state, so that state came back from the load and not
        // from the previous screen.
        ProductDetailActivity detail = open(17);
        assertEquals("收藏", detail.tvCollect.getText().toString());
        detail.findViewById(R.id.ll_collect).performClick();
        TestSupport.waitFor("collected", () -> "已收藏".equals(detail.tvCollect.getText().toString()));

        ProductDetailActivity reloaded = open(17);
        assertEquals("已收藏", reloaded.tvCollect.getText().toString());
        reloaded.findViewById(R.id.ll_collect).performClick();
        TestSupport.waitFor("taken off", () -> "收藏".equals(reloaded.tvCollect.getText().toString()));
        // Taking the product off restores the colletc drawable as well as the label.
        assertEquals(R.drawable.colletc, shadowOf(reloaded.ivCollect.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theCalculatorShowsTheServersPremiumAndRefusesAnAgeOutOfRange() {
        login(1);
        Dialog accident = counter(open(17));
        ((RadioButton) accident.findViewById(R.id.rb_woman)).setChecked(true);
        ((RadioButton) accident.findViewById(R.id.rb_no)).setChecked(true);
        accident.findViewById(R.id.bt_counter).performClick();
        // The result row appears only once the server answers, so the amount is read after this
        // wait.
        TestSupport.waitFor("the premium", () -> accident.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE);
        // age 0, female: 198 a year, without social security 1.6 times that
        assertEquals("316.80", text(accident, R.id.tv_bottom_money));

        long opened = System.currentTimeMillis();
        // Polls the wall clock until more than 1100 ms have passed since the first calculation.
        // Without this wait, the next counter click is treated as a double tap.
        TestSupport.waitFor("the double-tap guard", () -> System.currentTimeMillis() - opened > 1100);
        Dialog life = counter(open(1));
        ((EditText) life.findViewById(R.id.et_money)).setText("100000");
        ((EditText) life.findViewById(R.id.et_age)).setText("60");
        // This click is refused inside the dialog: the error note shows, the toast repeats the
        // product's intended group, and no premium row appears.
        life.findViewById(R.id.bt_counter).performClick();
        // 60 years plus 10 payments passes the product's limit of 65
        assertEquals(View.VISIBLE, life.findViewById(R.id.fl_error_note).getVisibility());
        assertEquals("出生满30天至60周岁的健康人群", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, life.findViewById(R.id.ll_bottom).getVisibility());

        ((EditText) life.findViewById(R.id.et_age)).setText("30");
        // Age 30 is in range. With a sum of 100000 the premium comes back as 2100.00, and the
        // error note is hidden again.
        life.findViewById(R.id.bt_counter).performClick();
        TestSupport.waitFor("the premium", () -> life.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, life.findViewById(R.id.fl_error_note).getVisibility());
        assertEquals("2100.00", text(life, R.id.tv_bottom_money));
    }

    /** The detail pages and the linked page give each relative image source the host once. */
    @Test
    public void relativeImageSourcesGetTheHostOnce() {
        String html = "<img src=\"/a.png\"><p>a.png</p><img src=\"/a.png\"><img src=\"/img/logo\"><img src=\"http://cdn.example/b.png\">";
        String fixed = "<img src=\"http://h/a.png\"><p>a.png</p><img src=\"http://h/a.png\"><img src=\"http://h/img/logo\"><img src=\"http://cdn.example/b.png\">";
        assertEquals(fixed, ProductDetailPagerAdapter.prefixImageUrls(html, "http://h"));
        // fixImagePaths is called on an activity that was only built and never created, so it must
        // not need the screen's views.
        assertEquals(fixed, Robolectric.buildActivity(ProductWBDetailActivity.class).get().fixImagePaths(html, "http://h"));
    }

    @Test
    public void aShareReachesTheShareSdk() {
        login(1);
        // Cleared first so the check cannot pass on a share left over from another test.
        Platform.lastShared = null;
        ProductDetailActivity detail = open(17);
        tap(detail.findViewById(R.id.ll_shared));
        ShadowDialog.getLatestDialog().findViewById(R.id.qq).performClick();
        assertEquals("QQ", Platform.lastSharedPlatform);
        assertEquals("安心百万医疗", Platform.lastShared.getText());
        // The title URL carries product 17, seller 1 for the logged-in user and shareSource=2.
        assertTrue(Platform.lastShared.getTitleUrl().endsWith("shareLook.htm?id=17&sellerId=1&shareSource=2"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
