package www.a369qyhl.com.lx.lxinsurance.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import okhttp3.Headers;
import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.ui.widgets.SharePopupWindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the screens rest on: stored session values and night mode, dates, the User-Agent
 * header, dialogs that show themselves, the avatar popup's buttons and the double-tap guard.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void preferencesRoundTripAndNightModeIsOneSettingForEveryScreen() {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceUtils.put(app, "IsLogin", true);
        PreferenceUtils.put(app, "userId", 7);
        PreferenceUtils.put(app, "userName", "张三");
        PreferenceUtils.put(app, "userHead", null);
        assertTrue(PreferenceUtils.getBoolean(app, "IsLogin", false));
        assertEquals(7, PreferenceUtils.getInt(app, "userId", 0));
        assertEquals("张三", PreferenceUtils.getString(app, "userName", ""));
        assertNull(PreferenceUtils.getString(app, "userHead", null));

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(PreferenceUtils.isNightMode(screen));
        PreferenceUtils.setNightMode(app, true);
        assertTrue(PreferenceUtils.isNightMode(screen));
        PreferenceUtils.setNightMode(screen, false);
        assertFalse(PreferenceUtils.isNightMode(app));
    }

    @Test
    public void datesFormatAndProductsOfTheLast30DaysAreNew() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals("2019-03-05 14:30", DateUtils.formatDate(1551767400000L, "yyyy-MM-dd HH:mm"));
        } finally {
            TimeZone.setDefault(zone);
        }
        long day = 24L * 60 * 60 * 1000;
        long now = System.currentTimeMillis();
        assertTrue(now - day >= DateUtils.getNewThresholdTime());
        assertTrue(now - 31 * day < DateUtils.getNewThresholdTime());
    }

    @Test
    public void userAgentIsAValidHeaderForANonAsciiModel() {
        ShadowBuild.setModel("华为 P30");
        String agent = UserAgent.getUserAgent();
        new Headers.Builder().add("User-Agent", agent);
        assertTrue(agent, agent.contains(" P30)"));
    }

    @Test
    public void dialogsShowThemselvesThePopupMapsItsButtonsAndDoubleTapsAreCaught() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = DialogUtils.createDialog(activity, R.layout.popup_share);
        assertTrue(dialog.isShowing());

        final List<String> calls = new ArrayList<>();
        SharePopupWindow popup = new SharePopupWindow(activity);
        popup.setListener(new SharePopupWindow.SharePopupListener() {
            @Override
            public void onTakePhoto() {
                calls.add("photo");
            }

            @Override
            public void onCropImage() {
                calls.add("album");
            }

            @Override
            public void onOpenGallery() {
                calls.add("cancel");
            }
        });
        popup.getContentView().findViewById(R.id.tv_take_photo).performClick();
        popup.getContentView().findViewById(R.id.tv_choose_album).performClick();
        popup.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertEquals(Arrays.asList("photo", "album", "cancel"), calls);

        ClickUtils.isFastClick();
        assertTrue(ClickUtils.isFastClick());
    }
}
