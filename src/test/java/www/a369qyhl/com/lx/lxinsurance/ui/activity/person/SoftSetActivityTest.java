/*
 * Robolectric tests of the settings screen for user 1: the shown cache size and its clearing,
 * logout after a confirm dialog, and the password change opened from settings. The test object
 * itself subscribes to EventBus for LogoutEB. That lets assertLoggedOut check both that the
 * IsLogin preference was cleared and that the event was posted. The password test replaces
 * RxJava's computation scheduler with a TestScheduler, and tearDown undoes that.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.person;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.TestSupport;
import www.a369qyhl.com.lx.lxinsurance.entity.LogoutEB;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.LoginActivity;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static www.a369qyhl.com.lx.lxinsurance.TestSupport.tap;
import static org.robolectric.Shadows.shadowOf;

/** Settings and the change of password opened from them, for user 1 of stubs/server/data.json. */
@RunWith(RobolectricTestRunner.class)
public class SoftSetActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private LogoutEB logout;
    private SoftSetActivity settings;

    @Subscribe
    public void onLogout(LogoutEB event) {
        logout = event;
    }

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.login(1);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Clears the computation scheduler handler installed by the success test, so later tests
        // do not keep the TestScheduler.
        RxJavaPlugins.reset();
    }

    private void assertLoggedOut() {
        // With a default of true, a missing key also fails, so the preference must exist and be
        // false.
        assertFalse(PreferenceUtils.getBoolean(app, "IsLogin", true));
        assertNotNull(logout);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void showsAndClearsTheCache() throws Exception {
        // The file goes under image_catch in the cache directory, where it counts toward the size
        // the screen shows.
        File image = new File(app.getCacheDir(), "image_catch/1.png");
        image.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(image)) {
            // 3 × 1024 = 3072 bytes, which the screen shows as 3.0KB. After clearing, the size
            // reads 0.0Byte and the file is gone.
            out.write(new byte[3 * 1024]);
        }
        settings = Robolectric.setupActivity(SoftSetActivity.class);
        assertEquals("3.0KB", settings.tvCacheSize.getText().toString());

        tap(settings.findViewById(R.id.ll_clear_cache));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_softwareset_confirmclear));
        assertEquals("清理成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0Byte", settings.tvCacheSize.getText().toString());
        assertFalse(image.exists());
    }

    @Test
    public void logoutClearsTheLoginAndTellsTheApp() {
        settings = Robolectric.setupActivity(SoftSetActivity.class);
        tap(settings.findViewById(R.id.bt_logout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_softwareset_confirm));
        assertEquals("您已退出登录.", ShadowToast.getTextOfLatestToast());
        assertLoggedOut();
    }

    private EditPasswordActivity openEditPassword() {
        // settings is assigned here so that assertLoggedOut can later check that it is finishing.
        // EditPasswordActivity is built from the intent settings started.
        settings = Robolectric.setupActivity(SoftSetActivity.class);
        tap(settings.findViewById(R.id.tv_set_pwd));
        Intent next = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(EditPasswordActivity.class, next).setup().get();
    }

    private void submit(EditPasswordActivity edit, String old, String password, String repeat) {
        edit.etOldPwd.setText(old);
        edit.etNPwd.setText(password);
        edit.etRNPwd.setText(repeat);
        tap(edit.findViewById(R.id.bt_editpwd));
    }

    @Test
    public void aBlankNewPasswordOrAWrongOldOneIsRefused() {
        EditPasswordActivity edit = openEditPassword();
        // A blank new password is refused with a toast at once, with no wait for the server.
        submit(edit, "123456", "", "");
        assertEquals("请输入新密码.", ShadowToast.getTextOfLatestToast());
        // 654321 is not the old password (123456 succeeds in the next test), so the refusal
        // arrives from the server. The user stays logged in and the screen stays open.
        submit(edit, "654321", "abcdef", "abcdef");
        TestSupport.waitFor("the refusal", () -> "原密码错误，请重新输入.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(PreferenceUtils.getBoolean(app, "IsLogin", false));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void rightOldPasswordLogsOutAndOpensLogin() {
        TestScheduler clock = new TestScheduler();
        // Delays scheduled on the computation scheduler now pass only when clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        EditPasswordActivity edit = openEditPassword();
        submit(edit, "123456", "abcdef", "abcdef");
        TestSupport.waitFor("the success dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_sencond) != null);
        // the countdown starts on an io thread: the clock moves on until it has run out
        TestSupport.waitFor("the countdown", () -> {
            // Each poll moves the clock one second and reports whether the countdown has finished
            // the screen, so the loop stops exactly when the countdown runs out.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            return edit.isFinishing();
        });
        // 1 is the last value the label shows before the jump. The dialog is then dismissed and
        // LoginActivity is started.
        assertEquals("1秒后跳转登录界面",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_sencond)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(LoginActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertLoggedOut();
    }
}
