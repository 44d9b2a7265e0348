/*
 * Shared helpers for the Robolectric tests. Each test calls startServer in its setup before
 * building a screen, so the app reads the server address from the lx.server property. waitFor
 * drives the main looper while RxJava threads finish. holdRequests and release swap the io
 * scheduler for a manual one around a test step. tap, login and adapter shorten common steps.
 */
package www.a369qyhl.com.lx.lxinsurance;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import com.chad.library.adapter.base.BaseQuickAdapter;

import standin.StandInServer;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the stand-in server behind the app's setting, a wait for the main
 * thread's work (the app's network answers arrive there from RxJava's io threads), a tap, a login
 * and a list's adapter.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts the stand-in server (once per JVM) with fresh data and points the app at it. Also
     * lets ButterKnife take taps again: its guard stays shut when a test ends right after a tap.
     */
    public static void startServer() {
        // The property is set on every call, which also restores it after a test changed it.
        System.setProperty("lx.server", StandInServer.start());
        StandInServer.reset();
        // EventBus.getDefault() lives for the whole JVM, so sticky events from an earlier test,
        // such as an unread count after a login, would otherwise reach new screens.
        EventBus.getDefault().removeAllStickyEvents();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, hence the null target. If ButterKnife renames it, every test
            // fails here through the AssertionError.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; fails after 10 seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling first runs whatever other threads posted to the main thread, so the check
            // sees its effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a condition that holds on the last
            // round still passes.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                // The short sleep gives the io threads time to post their answers.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Holds the app's requests (they start on RxJava's io scheduler) until release, so a test can
     * act while a load is under way.
     */
    public static TestScheduler holdRequests() {
        TestScheduler held = new TestScheduler();
        // Every Schedulers.io() lookup from now on returns the TestScheduler, which runs nothing
        // until triggerActions.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        return held;
    }

    /** Sends the held requests; later ones go out at once again. */
    public static void release(TestScheduler held) {
        // The handler is cleared before triggering, so io work started by the released actions
        // runs on the real scheduler.
        RxJavaPlugins.setIoSchedulerHandler(null);
        held.triggerActions();
    }

    /** A tap on a ButterKnife-bound view; the idle re-arms ButterKnife's one-tap-per-frame guard. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as a user of stubs/server/data.json: the preferences LoginActivity writes that the screens read. */
    public static void login(int userId) {
        PreferenceUtils.put(RuntimeEnvironment.getApplication(), "IsLogin", true);
        // The keys must match the ones the screens read. No server call is made.
        PreferenceUtils.put(RuntimeEnvironment.getApplication(), "userId", userId);
    }

    public static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        // The cast fails when the list's adapter is another type, and gives null when none is set.
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }
}
