/*
 * Checks the person tab of MainActivity: the logged-out prompt, the login flow into the user
 * header, gated entries and day-mode label colours. setUp builds the activity, selects the person
 * item on the bottom bar and drains the main looper before looking up PersonFragment under
 * PersonRootFragment. tearDown takes the same controller through pause, stop and destroy. The
 * local tap helper pairs a tap with the intent it started.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.person.childs;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.TestSupport;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.FragmentRootActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.LoginActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.MainActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.person.PersonRootFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The person tab of MainActivity, logged out at first, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PersonFragmentTest {

    /**
     * The controller is kept, not just the activity, so tearDown can run the later lifecycle
     * steps.
     */
    private ActivityController<MainActivity> main;
    private PersonFragment person;

    @Before
    public void setUp() {
        TestSupport.startServer();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) main.get().findViewById(R.id.bviv_bar)).setSelectedItemId(R.id.menu_item_person_center);
        // Draining the looper runs the tab switch, so the person fragment exists before the lookup
        // on the next line.
        shadowOf(Looper.getMainLooper()).idle();
        person = main.get().findFragment(PersonRootFragment.class).findChildFragment(PersonFragment.class);
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
    }

    /** The screen a tap starts. */
    private Intent tap(View view) {
        TestSupport.tap(view);
        // Returns null when the tap started nothing, so a caller that reads getComponent on it
        // would throw.
        return shadowOf(main.get()).getNextStartedActivity();
    }

    @Test
    public void promptWhenLoggedOutThenTheHeaderOfTheLoggedInUser() {
        assertEquals(View.VISIBLE, person.rlLogin.getVisibility());
        assertEquals(View.GONE, person.llPersionTitle.getVisibility());
        // gated entries open the login screen instead of their page
        assertEquals(LoginActivity.class.getName(), tap(person.getView().findViewById(R.id.ll_my_team)).getComponent().getClassName());

        Intent open = tap(person.rlLogin);
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
        // The login screen is built from the intent the tab started, so it runs just as the tab
        // launched it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        ((EditText) login.findViewById(R.id.et_login_uname)).setText("zhangwei");
        ((EditText) login.findViewById(R.id.et_login_upassword)).setText("123456");
        login.findViewById(R.id.bt_login).performClick();
        // The login result reaches the tab asynchronously, so the header is polled for rather than
        // asserted at once.
        TestSupport.waitFor("the header", () -> person.llPersionTitle.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, person.rlLogin.getVisibility());
        assertEquals("张伟", person.tvName.getText().toString());
        assertEquals("13800000001", person.tvPhone.getText().toString());
        assertEquals("王建国", person.tvUpName.getText().toString());
        // zhangwei has 4 unread notices
        assertEquals(View.VISIBLE, person.ivUnreadNote.getVisibility());
        // After login the same entry opens FragmentRootActivity with the team action.
        Intent team = tap(person.getView().findViewById(R.id.ll_my_team));
        assertEquals(FragmentRootActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("arg_key_my_team", team.getStringExtra("action"));
    }

    @Test
    public void dayModeColoursEveryMenuLabel() {
        // 0xff000000 is opaque black, the day-mode colour the labels must carry.
        assertEquals(0xff000000, person.tvPersonCounus.getCurrentTextColor());
        assertEquals(0xff000000, person.tvPresonInform.getCurrentTextColor());
    }
}
