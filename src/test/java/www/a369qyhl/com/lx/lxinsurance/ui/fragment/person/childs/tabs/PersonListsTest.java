/*
 * Opens the business, client and team lists that the person tab leads to, each hosted in
 * FragmentRootActivity, with user 1 logged in against the local server. open builds the host for
 * an action and returns the fragment in fl_container. pages waits for the first page and scrolls
 * to the end to load the second. at scrolls a position into view and returns its row or a view
 * inside it. Tests search through the header row, open detail screens from the captured intents
 * and check phone calls through assertDials. The last test forces failed loads by pointing
 * lx.server at an address whose requests fail, then restarts the server.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.person.childs.tabs;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.TestSupport;
import www.a369qyhl.com.lx.lxinsurance.entity.MyBusinessItemBean;
import www.a369qyhl.com.lx.lxinsurance.entity.MyClientItemBean;
import www.a369qyhl.com.lx.lxinsurance.entity.MyTeamItemBean;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.FragmentRootActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.person.BusinessDetailsActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.person.ClientDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static www.a369qyhl.com.lx.lxinsurance.TestSupport.adapter;
import static www.a369qyhl.com.lx.lxinsurance.TestSupport.tap;

/** My business, my clients and my team of zhangwei (id 1: 12 policies, 12 clients, 12 team members). */
@RunWith(RobolectricTestRunner.class)
public class PersonListsTest {

    /**
     * The application context that the intents for open are built against.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by open and destroyed in tearDown, so every test must open a screen before it ends.
     */
    private ActivityController<FragmentRootActivity> root;

    @Before
    public void setUp() {
        TestSupport.startServer();
        // Every list needs a logged-in user, so user 1 is logged in before any screen opens.
        TestSupport.login(1);
    }

    @After
    public void tearDown() {
        root.pause().stop().destroy();
    }

    /** The list screen as the person tab opens it. */
    @SuppressWarnings("unchecked")
    private <F extends Fragment> F open(String action) {
        // The action extra decides which list fragment the host places in fl_container.
        root = Robolectric.buildActivity(FragmentRootActivity.class,
                new Intent(app, FragmentRootActivity.class).putExtra("action", action)).setup();
        // Draining the looper commits the fragment transaction; without it the lookup below can
        // return null.
        shadowOf(Looper.getMainLooper()).idle();
        // Unchecked cast to whatever the caller assigns; a mismatched type throws
        // ClassCastException at the caller's assignment.
        return (F) root.get().getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** Waits for the first page, then scrolls to its end for the next one. */
    private static void pages(RecyclerView list) {
        // At least ten rows make a full first page; reaching the last position then asks for the
        // next one.
        TestSupport.waitFor("the first page", () -> adapter(list).getData().size() >= 10);
        list.scrollToPosition(adapter(list).getItemCount() - 1);
        // Twelve in total means the second page added two rows and nothing was loaded twice.
        TestSupport.waitFor("the next page", () -> adapter(list).getData().size() == 12);
    }

    /** A view of the list's header or of one of its rows (adapter position 1 is the first row). */
    private static View at(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        TestSupport.waitFor("position " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // View.NO_ID returns the whole row, which tests click to open a detail.
        return id == View.NO_ID ? item : item.findViewById(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Grants CALL_PHONE as the system would; the dialer gets the number. */
    private static void assertDials(Activity activity, String number) {
        // The tap must already have asked for CALL_PHONE, or there is no request to read here.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // Robolectric doesn't answer permission requests on its own, so the grant is fed back by
        // hand to finish the call flow.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the number as a tel: URI, for example tel:13700000001 for the
        // first client.
        assertEquals("tel:" + number, dial.getDataString());
    }

    @Test
    public void businessPagesSearchesAndOpensThePolicy() {
        // Requests stay held on this scheduler until release, so the refresh below happens while
        // the first page is still loading.
        TestScheduler held = TestSupport.holdRequests();
        MyBusinessFragment business = open("arg_key_my_business");
        business.onRefresh(); // a pull while the first page loads asks for nothing more
        TestSupport.release(held);
        // Paging still ends at exactly 12 rows, so the refresh made during the load didn't add a
        // page of its own.
        pages(business.rvBusiness);
        assertEquals("BD20180001", ((MyBusinessItemBean) adapter(business.rvBusiness).getData().get(0)).getPolicyBillNo());

        ((EditText) at(business.rvBusiness, 0, R.id.et_orderid)).setText("BD20180003");
        // The search field and button sit in the header at position 0; results start at position
        // 1.
        tap(at(business.rvBusiness, 0, R.id.bt_search));
        TestSupport.waitFor("the search", () -> adapter(business.rvBusiness).getData().size() == 1);
        // A search by policy number narrows the list to the single matching policy.
        assertEquals("车险", ((TextView) at(business.rvBusiness, 1, R.id.tv_insurance_type)).getText().toString());

        tap(at(business.rvBusiness, 1, View.NO_ID));
        Intent next = shadowOf(root.get()).getNextStartedActivity();
        assertEquals(BusinessDetailsActivity.class.getName(), next.getComponent().getClassName());
        BusinessDetailsActivity detail = Robolectric.buildActivity(BusinessDetailsActivity.class, next).setup().get();
        // The detail loads asynchronously, so the test waits for the policy number before reading
        // the other fields.
        TestSupport.waitFor("the policy", () -> "BD20180003".equals(text(detail, R.id.tv_policy_billNo)));
        assertEquals("示例人寿", text(detail, R.id.tv_insurance_compamy_name));
        assertEquals("1750.00元", text(detail, R.id.tv_total_premium));
        assertEquals("罗军", text(detail, R.id.tv_applicant_byname));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_applicant_byname).getVisibility());
        // The detail list of this policy has exactly one entry.
        assertEquals(1, ((ListView) detail.findViewById(R.id.salv_detail_pos)).getAdapter().getCount());
    }

    @Test
    public void clientsPageSearchOpenTheClientAndDial() {
        MyClientFragment clients = open("arg_key_my_client");
        pages(clients.rvMyClient);

        ((EditText) at(clients.rvMyClient, 0, R.id.et_client_name)).setText("陈晓");
        tap(at(clients.rvMyClient, 0, R.id.bt_search));
        TestSupport.waitFor("the search", () -> adapter(clients.rvMyClient).getData().size() == 1);
        // Searching by name leaves only the client with id 1.
        assertEquals(1, ((MyClientItemBean) adapter(clients.rvMyClient).getData().get(0)).getId());

        // The call button of the found client asks the host activity for the permission.
        tap(at(clients.rvMyClient, 1, R.id.ll_call_phone));
        assertDials(root.get(), "13700000001");

        tap(at(clients.rvMyClient, 1, View.NO_ID));
        Intent next = shadowOf(root.get()).getNextStartedActivity();
        assertEquals(ClientDetailActivity.class.getName(), next.getComponent().getClassName());
        ClientDetailActivity detail = Robolectric.buildActivity(ClientDetailActivity.class, next).setup().get();
        // The content block only shows once the client has loaded, so it is the signal to wait
        // for.
        TestSupport.waitFor("the client", () -> detail.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        assertEquals("陈晓", text(detail, R.id.tv_client_name));
        assertEquals("010-65000001", text(detail, R.id.tv_client_mobile));
        assertEquals("c1@mail.example", text(detail, R.id.tv_client_email));
        tap(detail.findViewById(R.id.ll_call_mobile));
        // The detail screen asks for the permission itself and dials the client's mobile field.
        assertDials(detail, "010-65000001");
    }

    @Test
    public void teamPagesShowsTheHeaderSearchesAndDials() {
        TestScheduler held = TestSupport.holdRequests();
        MyTeamFragment team = open("arg_key_my_team");
        // A refresh while the first request is held, as in the business test.
        team.onRefresh();
        TestSupport.release(held);
        pages(team.rvMyTeam);
        assertEquals("张伟的团队", ((TextView) at(team.rvMyTeam, 0, R.id.tv_who_team)).getText().toString());
        // The header shows the counts for user 1: 8 direct members and 12 in total.
        assertEquals("8人", ((TextView) at(team.rvMyTeam, 0, R.id.tv_mydownlevel_pernum)).getText().toString());
        assertEquals("12人", ((TextView) at(team.rvMyTeam, 0, R.id.tv_mycount_pernum)).getText().toString());

        ((EditText) at(team.rvMyTeam, 0, R.id.et_myteam_search)).setText("孙丽");
        // The team search is started by an icon in the header, not by a button.
        tap(at(team.rvMyTeam, 0, R.id.iv_search));
        TestSupport.waitFor("the search", () -> adapter(team.rvMyTeam).getData().size() == 1);
        assertEquals("孙丽", ((MyTeamItemBean) adapter(team.rvMyTeam).getData().get(0)).getName());

        tap(at(team.rvMyTeam, 1, R.id.ll_call_phone));
        assertDials(root.get(), "13800000011");
    }

    /**
     * A refresh after a failed first load brings the header and paging back (the team list
     * crashed), and a later failure shows the error view again in the rebuilt list.
     */
    @Test
    public void refreshAfterAFailedFirstLoadRebuildsEachList() {
        // Each pair is an index into actions and the id of that list's RecyclerView.
        int[][] lists = {{0, R.id.rv_business}, {1, R.id.rv_myclient}, {2, R.id.rv_myteam}};
        String[] actions = {"arg_key_my_business", "arg_key_my_client", "arg_key_my_team"};
        for (int[] list : lists) {
            // The previous screen is destroyed before the next opens; root is null on the first
            // pass.
            if (root != null) {
                root.pause().stop().destroy();
            }
            // Requests to this address fail, so the first load of each list ends in its error
            // view.
            System.setProperty("lx.server", "http://127.0.0.1:9");
            Fragment fragment = open(actions[list[0]]);
            RecyclerView rows = fragment.getView().findViewById(list[1]);
            // A single item is the error view that replaces the rows.
            TestSupport.waitFor("the error view of " + actions[list[0]], () -> adapter(rows).getItemCount() == 1);

            // Calling startServer again points lx.server back at the working server for the
            // refresh that follows.
            TestSupport.startServer();
            ((SwipeRefreshLayout.OnRefreshListener) fragment).onRefresh();
            pages(rows);
            // After recovery exactly one header row is back, not a second one added on top.
            assertEquals(1, adapter(rows).getHeaderLayoutCount());

            System.setProperty("lx.server", "http://127.0.0.1:9");
            ((SwipeRefreshLayout.OnRefreshListener) fragment).onRefresh();
            // A later failure must show the error view again in the rebuilt list.
            TestSupport.waitFor("the error view again", () -> adapter(rows).getItemCount() == 1);
        }
    }
}
