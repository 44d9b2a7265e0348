/*
 * Robolectric tests that open FragmentRootActivity with an "action" extra naming the page, take
 * its BacklogFragment or MOMFragment with findFragment, and read the RecyclerView rows through
 * TestSupport's adapter helper. Loading is asynchronous, so every check polls with
 * TestSupport.waitFor rather than asserting at once. Two tests hold the requests on a
 * TestScheduler and fire an extra onRefresh while the first page is still in flight, then release
 * them, to show that a pull during loading adds no duplicate page. Scrolling to the tenth row
 * binds the last data row, and that makes the adapter ask for the next page.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs.tabs;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import io.reactivex.schedulers.TestScheduler;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.TestSupport;
import www.a369qyhl.com.lx.lxinsurance.entity.BacklogListBean;
import www.a369qyhl.com.lx.lxinsurance.entity.MOMItemBean;
import www.a369qyhl.com.lx.lxinsurance.entity.UnreadCountBean;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.FragmentRootActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.LoginActivity;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static www.a369qyhl.com.lx.lxinsurance.TestSupport.adapter;

/** The backlog and announcement pages as FragmentRootActivity opens them, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test; the sizes asserted below expect a first page of 10 rows and a
        // second page of 2.
        TestSupport.startServer();
    }

    private FragmentRootActivity open(String action) {
        // setup() drives the activity through create, start and resume, so its fragment exists by
        // the time the caller looks for it.
        return Robolectric.buildActivity(FragmentRootActivity.class,
                new Intent(app, FragmentRootActivity.class).putExtra("action", action)).setup().get();
    }

    private static String text(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // position must be on screen or this throws a NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void theBacklogListsTheUsersNoticesWithTheSecondPageOnce() {
        TestSupport.login(1);
        TestScheduler held = TestSupport.holdRequests();
        BacklogFragment backlog = open("arg_key_backlog").findFragment(BacklogFragment.class);
        // Runs the main-thread work queued during start-up, so the first page's request is already
        // pending on the held scheduler before the extra refresh.
        shadowOf(Looper.getMainLooper()).idle();
        backlog.onRefresh(); // a pull while the first page loads asks for nothing more
        TestSupport.release(held);
        RecyclerView rows = backlog.rvBacklog;
        TestSupport.waitFor("the first page", () -> adapter(rows).getData().size() == 10);
        assertEquals("客户陈静的保单已下单，请及时跟进。", text(rows, 0, R.id.tv_backlog_notice_content));
        assertEquals("未读", text(rows, 0, R.id.tv_backlog_status));

        // Binding row 9, the last of the 10 data rows, is what makes the adapter request page two.
        rows.scrollToPosition(9);
        TestSupport.waitFor("the second page", () -> adapter(rows).getData().size() > 10);
        Set<Integer> ids = new HashSet<>();
        for (Object notice : adapter(rows).getData()) {
            ids.add(((BacklogListBean.NoticeListBean) notice).getId());
        }
        // 10 + 2 rows with 12 distinct ids shows that page two arrived exactly once; a repeated
        // page would leave fewer ids than rows.
        assertEquals(12, adapter(rows).getData().size());
        assertEquals(12, ids.size());
    }

    @Test
    public void aLoggedOutBacklogOffersTheLogin() {
        FragmentRootActivity root = open("arg_key_backlog");
        BacklogFragment backlog = root.findFragment(BacklogFragment.class);
        // With nobody logged in, the page content stays hidden and the not-logged-in view is the
        // one to tap.
        assertEquals(View.GONE, backlog.homeContainer.getVisibility());
        TestSupport.tap(backlog.notLoginContent);
        assertEquals(LoginActivity.class.getName(), shadowOf(root).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void readingANoticeAfterAFailedFirstLoadMarksItAndTheUnreadCountReachesZero() {
        TestSupport.login(1);
        PreferenceUtils.put(app, "unreadCount", 1);
        String server = System.getProperty("lx.server");
        // Nothing listens on port 1 of the loopback address, so the first load fails. The old
        // value is put back once the loading view hides, and that needs lx.server to be set
        // already, because System.setProperty rejects a null value.
        System.setProperty("lx.server", "http://127.0.0.1:1");
        BacklogFragment backlog = open("arg_key_backlog").findFragment(BacklogFragment.class);
        TestSupport.waitFor("the failed load", () -> backlog.vLoading.getVisibility() == View.GONE);
        System.setProperty("lx.server", server);

        // With the server address restored, a refresh must load the 10 notices despite the earlier
        // failure.
        backlog.onRefresh();
        RecyclerView rows = backlog.rvBacklog;
        TestSupport.waitFor("the notices", () -> adapter(rows).getData().size() == 10);
        // Clicking bt_read on the first row must switch it to the read status and hide the button.
        // The unread count, preset to 1, must then drop to 0 both in the preferences and in the
        // sticky UnreadCountBean; the -1 default lets a missing key fail the check.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_read).performClick();
        TestSupport.waitFor("the read mark", () -> "已读".equals(text(rows, 0, R.id.tv_backlog_status)));
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_read).getVisibility());
        assertEquals(0, PreferenceUtils.getInt(app, "unreadCount", -1));
        assertEquals(0, EventBus.getDefault().getStickyEvent(UnreadCountBean.class).getCount());
    }

    @Test
    public void theAnnouncementsPageLists() {
        TestScheduler held = TestSupport.holdRequests();
        MOMFragment mom = open("arg_key_mom").findFragment(MOMFragment.class);
        // Same hold-and-refresh order as the backlog test, with no login before it.
        shadowOf(Looper.getMainLooper()).idle();
        mom.onRefresh();
        TestSupport.release(held);
        RecyclerView rows = mom.rvMomList;
        TestSupport.waitFor("the first page", () -> adapter(rows).getData().size() == 10);
        assertEquals("表彰通知（第1期）", ((MOMItemBean) adapter(rows).getData().get(0)).getAnnouncementTitle());
        // Checks the title both in the data and as bound into the row's TextView.
        assertEquals("表彰通知（第1期）", text(rows, 0, R.id.tv_title));
        rows.scrollToPosition(9);
        // Load more from the last row brings the list from 10 rows to 12.
        TestSupport.waitFor("the second page", () -> adapter(rows).getData().size() == 12);
    }
}
