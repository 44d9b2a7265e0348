/*
 * Checks that Robolectric creates the manifest's LXApplication and that its startup filled the
 * global context, the screen side fields and the Bugly upgrade settings.
 */
package www.a369qyhl.com.lx.lxinsurance.global;

import com.tencent.bugly.beta.Beta;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LXApplicationTest {

    /** The manifest's Application is created and its onCreate sets up context, screen and Bugly. */
    @Test
    public void applicationFromTheManifestIsCreated() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LXApplication);
        assertSame(RuntimeEnvironment.getApplication(), GlobalApplication.getContext());
        assertTrue(LXApplication.screenShortSide > 0);
        // The short side must not exceed the long one, so the two fields are not swapped.
        assertTrue(LXApplication.screenShortSide <= LXApplication.screenLongSide);
        assertEquals(R.drawable.icon_home1, Beta.largeIconId);
        assertTrue(Beta.canShowUpgradeActs.contains(MainActivity.class));
    }
}
