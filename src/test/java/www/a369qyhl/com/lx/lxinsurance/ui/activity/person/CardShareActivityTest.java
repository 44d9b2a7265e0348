/*
 * Robolectric tests that follow user 1 from the account screen to the name card. The card repeats
 * the account's name and credential type, and its share sends a WeChat share with the card URL.
 * Its avatar can be taken by camera or picked from the gallery, then cropped, uploaded and shown
 * in the person tab's header. The preferences set in setUp log the user in by id. Each screen is
 * started through start, which idles the main looper and records the controller so that tearDown
 * can take every screen down.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.person;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.TestSupport;
import www.a369qyhl.com.lx.lxinsurance.label.CredentialLabel;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.FragmentRootActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.MainActivity;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My account of zhangwei (id 1) and the name card it opens: share and a new avatar. */
@RunWith(RobolectricTestRunner.class)
public class CardShareActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Holds every controller created by start, so tearDown can pause, stop and destroy each screen
     * in that order after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        TestSupport.startServer();
        // userHead starts at a known path. The avatar test can then tell that the upload has
        // finished by waiting for the stored value to differ from it.
        PreferenceUtils.put(app, "userId", 1);
        PreferenceUtils.put(app, "userGender", 1);
        PreferenceUtils.put(app, "userHead", "head/1.png");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Builds the screen with the given intent and drives it through setup to the resumed state. It
     * then idles the main looper so that work posted during start has run before the caller
     * inspects the screen.
     */
    private <A extends Activity> A start(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** My account as the person tab opens it; its card button opens the card with the details. */
    private CardShareActivity openCard() {
        // The action extra tells FragmentRootActivity which screen to host; here it is the
        // my-account screen.
        FragmentRootActivity account = start(FragmentRootActivity.class,
                new Intent(app, FragmentRootActivity.class).putExtra("action", "arg_key_my_account"));
        // The account fields arrive from the server, so the test polls until the name appears
        // before it reads the other fields.
        TestSupport.waitFor("the account", () -> "张伟".equals(text(account, R.id.tv_account_name)));
        assertEquals("示例保险经纪北京分公司", text(account, R.id.tv_account_company));
        // The expected label is computed through CredentialLabel for code 256 instead of being
        // written out, so the check follows whatever text that mapping gives.
        assertEquals(CredentialLabel.getCredentialType(256), text(account, R.id.tv_account_idcard_type));
        account.findViewById(R.id.bt_mycard_manager).performClick();
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(CardShareActivity.class.getName(), next.getComponent().getClassName());
        // The intent the account screen produced is started unchanged, so the card gets exactly
        // the extras the account put in it.
        return start(CardShareActivity.class, next);
    }

    @Test
    public void accountDetailsReachTheCardAndItsShare() {
        CardShareActivity card = openCard();
        assertEquals("张伟", card.tvMyName.getText().toString());
        assertEquals(CredentialLabel.getCredentialType(256), card.tvAccountIdcardType.getText().toString());

        card.findViewById(R.id.bt_send_card).performClick();
        // Platform.lastSharedPlatform and Platform.lastShared record what reached the share SDK
        // from the WeChat button, including the card URL that ends with the user's id.
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.weixin));
        assertEquals(Wechat.NAME, Platform.lastSharedPlatform);
        assertEquals("张伟的名片", Platform.lastShared.getText());
        assertTrue(Platform.lastShared.getUrl().endsWith("/wechat/center/sharecard.htm?userId=1"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickedAndCroppedAvatarIsUploadedStoredAndShownInTheHeader() throws Exception {
        // the person tab is open underneath, logged out so that it loads no avatar of its own
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        // This is set only after MainActivity is up, so the person tab has already loaded while
        // logged out, yet the card's upload runs for a logged-in user.
        PreferenceUtils.put(app, "IsLogin", true);
        CardShareActivity card = openCard();

        // One 400×300 bitmap is compressed to PNG with the same settings for both the gallery file
        // and the camera output. The two files therefore hold identical bytes, which the
        // comparison after the camera result relies on.
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // 拍照: the camera writes through the provider's content Uri, and its result opens the crop on that file
        TestSupport.tap(card.civHead);
        card.sharePopup.getContentView().findViewById(R.id.tv_take_photo).performClick();
        Intent camera = shadowOf(card).getNextStartedActivityForResult().intent;
        // EXTRA_OUTPUT holds the Uri the app handed to the camera. Writing the photo through the
        // content resolver does the camera's part, and the result is then delivered with no data
        // intent.
        try (OutputStream out = app.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(card).receiveResult(camera, Activity.RESULT_OK, null);
        Intent shot = shadowOf(card).getNextStartedActivity();
        assertEquals(HeadSettingActivity.class.getName(), shot.getComponent().getClassName());
        // The crop screen's data must point at the very file the camera wrote. Its bytes equal
        // those of the picked PNG because both came from the same bitmap.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(new File(shot.getData().getPath()).toPath()));

        TestSupport.tap(card.civHead);
        // The popup has to open again after the camera round, so the album choice can be tried on
        // the same card.
        assertTrue(card.sharePopup.isShowing());
        card.sharePopup.getContentView().findViewById(R.id.tv_choose_album).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(card).getNextStartedActivityForResult();
        // The gallery result carries a file Uri to the picked PNG as its data. Unlike the camera's
        // crop intent, the crop intent that follows is actually started below.
        shadowOf(card).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Intent crop = shadowOf(card).getNextStartedActivity();
        assertEquals(HeadSettingActivity.class.getName(), crop.getComponent().getClassName());
        HeadSettingActivity headSetting = start(HeadSettingActivity.class, crop);
        // Confirming the crop finishes HeadSettingActivity. The stored userHead changes only
        // later, which is why the next step waits on it.
        headSetting.findViewById(R.id.tv_ok).performClick();
        assertTrue(headSetting.isFinishing());
        TestSupport.waitFor("the new avatar path", () -> !"head/1.png".equals(PreferenceUtils.getString(app, "userHead", "")));

        // the server keeps the cropped file under the stored path
        File[] cropped = app.getCacheDir().listFiles((dir, name) -> name.startsWith("lxbx_head_crop"));
        // Exactly one crop file may exist in the cache, so the byte comparison below is made
        // against the right file.
        assertEquals(1, cropped.length);
        // The stored userHead is a path under the server's /files/ route. The bytes fetched from
        // there must equal those of the local crop file.
        try (InputStream in = new URL(System.getProperty("lx.server") + "/files/"
                + PreferenceUtils.getString(app, "userHead", "")).openStream()) {
            assertArrayEquals(Files.readAllBytes(cropped[0].toPath()), in.readAllBytes());
        }
        // and the person tab's header shows it
        ImageView header = main.findViewById(R.id.civ_head);
        Bitmap shown = ((BitmapDrawable) header.getDrawable()).getBitmap();
        // getCreatedFromPath proves the header's bitmap was decoded from the cropped file itself
        // and not from the old head/1.png.
        assertEquals(cropped[0].getPath(), shadowOf(shown).getCreatedFromPath());
    }
}
