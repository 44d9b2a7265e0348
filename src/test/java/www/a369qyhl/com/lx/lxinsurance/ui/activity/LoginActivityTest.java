/*
 * Drives LoginActivity's form against the test server and checks the toast, the wait dialog, the
 * stored session and the sticky unread count after each outcome. Each test resets the server data
 * and builds a fresh screen. It then idles the main looper until the expected toast or close
 * appears.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity;

import android.app.Dialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.TestSupport;
import www.a369qyhl.com.lx.lxinsurance.entity.UnreadCountBean;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Login against the stand-in server, as zhangwei of stubs/server/data.json (id 1, 4 unread notices). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity login;

    @Before
    public void setUp() {
        TestSupport.startServer();
        // setupActivity returns a created, started and resumed screen.
        login = Robolectric.setupActivity(LoginActivity.class);
    }

    private void submit(String userName, String password) {
        login.etUserName.setText(userName);
        login.etPassword.setText(password);
        // The click only starts the requests, and their results arrive later on the main thread,
        // hence the waits in the tests.
        login.findViewById(R.id.bt_login).performClick();
    }

    private void waitForToast(String text) {
        TestSupport.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void assertStaysOpenLoggedOut() {
        Dialog wait = ShadowDialog.getLatestDialog();
        // Either no wait dialog was made, or it was dismissed.
        assertTrue(wait == null || !wait.isShowing());
        assertFalse(login.isFinishing());
        assertFalse(PreferenceUtils.getBoolean(login, "IsLogin", false));
    }

    @Test
    public void goodLoginStoresTheSessionAndCloses() {
        // Spaces around the name must not stop the login.
        submit(" zhangwei ", "123456");
        TestSupport.waitFor("the login screen to close", login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The wait dialog is closed once the login finishes.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(PreferenceUtils.getBoolean(login, "IsLogin", false));
        assertEquals(1, PreferenceUtils.getInt(login, "userId", 0));
        assertEquals("张伟", PreferenceUtils.getString(login, "userName", null));
        // The count is stored and also posted as a sticky event, which screens created later still
        // receive.
        assertEquals(4, PreferenceUtils.getInt(login, "unreadCount", 0));
        assertEquals(4, EventBus.getDefault().getStickyEvent(UnreadCountBean.class).getCount());
    }

    @Test
    public void wrongPasswordKeepsTheScreenOpen() {
        submit("zhangwei", "wrong");
        waitForToast("用户名密码错误..");
        assertStaysOpenLoggedOut();
    }

    @Test
    public void emptyFieldSendsNothing() {
        // The empty password is rejected before any request, so the toast is already there and no
        // wait dialog was ever made.
        submit("zhangwei", "");
        assertEquals("请填写用户名密码..", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedUnreadCountClosesTheWaitDialog() {
        submit("zhangwei", "123456");
        // the login call is already bound to the server; the unread count that follows finds none
        System.setProperty("lx.server", "http://127.0.0.1:1");
        waitForToast("网络错误,请稍后重试...");
        // A good login whose unread count fails must still leave no session and keep the screen
        // open.
        assertStaysOpenLoggedOut();
    }
}
