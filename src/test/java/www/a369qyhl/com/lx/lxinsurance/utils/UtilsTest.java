/*
 * Robolectric checks of DateUtils' new-product threshold and of the User-Agent value built for a
 * non-ASCII device model.
 */
package www.a369qyhl.com.lx.lxinsurance.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import okhttp3.Headers;

import static org.junit.Assert.assertTrue;

/** The rules the lists and requests rest on: which products are new, and the User-Agent header. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void productsOfTheLast30DaysAreNew() {
        long day = 24L * 60 * 60 * 1000;
        long now = System.currentTimeMillis();
        // With day = 86,400,000 ms, the threshold must lie between 31 days and 1 day before now.
        assertTrue(now - day >= DateUtils.getNewThresholdTime());
        assertTrue(now - 31 * day < DateUtils.getNewThresholdTime());
    }

    @Test
    public void userAgentIsAValidHeaderForANonAsciiModel() {
        ShadowBuild.setModel("华为 P30");
        String agent = UserAgent.getUserAgent();
        // OkHttp's Headers.Builder.add throws for a value with characters outside printable ASCII,
        // so reaching the next line is itself the check.
        new Headers.Builder().add("User-Agent", agent);
        assertTrue(agent, agent.contains(" P30)"));
    }
}
