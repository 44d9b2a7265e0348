/*
 * Checks the base activity and fragment contracts with small subclasses that append to a shared
 * log or count calls. HostActivity's presenter, initData and initView log the order in which they
 * run, and its two fragments count lazy loads as they are shown and hidden. One test compares the
 * log with the expected order and checks that detach comes after destroy. The other toggles the
 * fragments and checks that each loaded once.
 */
package www.a369qyhl.com.lx.lxinsurance.base;

import android.os.Bundle;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseMVPCompatActivity;
import www.a369qyhl.com.lx.lxinsurance.base.fragment.BaseCompatFragment;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The base screens' rules: template order and presenter life, the lazy first load. */
@RunWith(RobolectricTestRunner.class)
public class BaseCompatTest {

    /**
     * Static because the framework creates the presenter and activity, so they have no other way
     * to report. It is cleared before each test.
     */
    static final List<String> events = new ArrayList<>();

    public static class RecordingPresenter extends BasePresenter<Object, Object> {
        @Override
        protected Object createModel() {
            // No model is needed to record attach and detach.
            return null;
        }

        @Override
        public void onViewAttached() {
            events.add("attach");
        }

        @Override
        public void detachView() {
            // super runs first, so the event marks a finished detach.
            super.detachView();
            events.add("detach");
        }
    }

    public static class CountingFragment extends BaseCompatFragment {
        int lazyInits;

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_person_;
        }

        @Override
        public void onLazyInit(Bundle savedInstanceState) {
            lazyInits++;
        }
    }

    public static class HostActivity extends BaseMVPCompatActivity<RecordingPresenter> {
        /**
         * Created with the activity so the test can reach both fragments through it.
         */
        final CountingFragment first = new CountingFragment();
        final CountingFragment second = new CountingFragment();

        @Override
        protected int getLayoutId() {
            // The layout must hold R.id.fl_container, where the fragments are placed.
            return R.layout.fragment_person_;
        }

        @Override
        public BasePresenter createPresenter() {
            return new RecordingPresenter();
        }

        @Override
        protected void initData() {
            events.add("data, presenter set: " + (presenter != null));
        }

        @Override
        protected void initView(Bundle savedInstanceState) {
            events.add("view");
            // Index 0 makes first the shown fragment and hides second.
            loadMultipleRootFragment(R.id.fl_container, 0, first, second);
        }
    }

    private ActivityController<HostActivity> controller;
    private HostActivity activity;

    @Before
    public void setUp() {
        events.clear();
        controller = Robolectric.buildActivity(HostActivity.class).setup();
        activity = controller.get();
        // Runs posted work such as fragment transactions, so the first lazy init has happened
        // before the tests look.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void templatesRunInOrderAndThePresenterLivesWithTheScreen() {
        // The presenter is attached and set before initData, and initView comes after it.
        assertEquals(Arrays.asList("attach", "data, presenter set: true", "view"), events);
        controller.pause().stop().destroy();
        assertEquals("detach", events.get(events.size() - 1));
    }

    @Test
    public void lazyFirstLoadRunsOnceWhenAFragmentIsFirstShown() {
        assertEquals(1, activity.first.lazyInits);
        assertEquals(0, activity.second.lazyInits);
        // Shows second, then first, then second. Only the first showing of second triggers its
        // lazy init, so both counts end at 1.
        activity.showHideFragment(activity.second);
        shadowOf(Looper.getMainLooper()).idle();
        activity.showHideFragment(activity.first);
        shadowOf(Looper.getMainLooper()).idle();
        activity.showHideFragment(activity.second);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.first.lazyInits);
        assertEquals(1, activity.second.lazyInits);
    }
}
