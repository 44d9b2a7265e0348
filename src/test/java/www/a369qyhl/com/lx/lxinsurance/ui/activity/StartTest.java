/*
 * Robolectric tests of the start sequence. SplashActivity's countdown and its skip both lead to
 * MainActivity exactly once, MainActivity's bottom navigation shows one of its three root
 * fragments at a time, and a second back press within the window finishes it. Splash timing is
 * driven by moving the paused main looper forward with idle rather than by waiting, so each
 * countdown value can be checked as it passes.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.TestSupport;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.home.HomeRootFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.person.PersonRootFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.ProductRootFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: splash, main screen with its three tabs, back to exit. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /**
     * Runs every task posted to the main looper that falls due within the given seconds. idle(0)
     * runs only what is already due, such as a pending fragment switch.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * This is the end state of both ways out of the splash: MainActivity is the next started
     * screen, the splash is finishing, and it asked for the activity_finish_trans_out exit
     * animation.
     */
    private static void assertOpensMain(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(R.anim.activity_finish_trans_out, shadowOf(splash).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void splashOpensMainWhenTheCountdownEnds() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Before any time passes the label shows 3. After one second it reads 2, and two more
        // seconds bring the total to three, when MainActivity opens.
        assertEquals(splash.getString(R.string.splash_skip, 3), splash.tvCountDown.getText().toString());
        idle(1);
        assertEquals(splash.getString(R.string.splash_skip, 2), splash.tvCountDown.getText().toString());
        // This fails if MainActivity starts before the countdown ends. getNextStartedActivity also
        // takes the entry off Robolectric's queue, so the check at the end sees only the start
        // made then.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(2);
        assertOpensMain(splash);
    }

    @Test
    public void skipOpensMainOnceAtOnce() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        splash.llSkip.performClick();
        assertOpensMain(splash);
        // Three seconds is the whole countdown. If the timer kept running after the skip, it would
        // start MainActivity a second time and this null check would fail.
        idle(3);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void bottomNavigationShowsTheChosenRoot() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        HomeRootFragment home = main.findFragment(HomeRootFragment.class);
        ProductRootFragment product = main.findFragment(ProductRootFragment.class);
        PersonRootFragment person = main.findFragment(PersonRootFragment.class);
        assertFalse(home.isHidden());
        assertTrue(product.isHidden() && person.isHidden());

        main.bottomNavigationView.setSelectedItemId(R.id.menu_item_product_alerts);
        // The selection switches fragments through work posted to the main looper, so the hidden
        // flags are read only after that work has run.
        idle(0);
        assertFalse(product.isHidden());
        assertTrue(home.isHidden() && person.isHidden());

        main.bottomNavigationView.setSelectedItemId(R.id.menu_item_person_center);
        idle(0);
        assertFalse(person.isHidden());
        assertTrue(home.isHidden() && product.isHidden());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws InterruptedException {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The first press only shows the press_again toast and leaves the screen open.
        main.onBackPressed();
        assertEquals(main.getString(R.string.press_again), ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100); // the app reads the wall clock
        // More than two seconds have passed, so this press counts as a new first press and does
        // not finish. The press right after it falls inside the window and does finish.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // the exit plays no closing transition
        assertEquals(-1, shadowOf(main).getPendingTransitionExitAnimationResourceId());
    }
}
