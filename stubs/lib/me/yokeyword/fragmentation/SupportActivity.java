package me.yokeyword.fragmentation;

import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

/**
 * Stand-in for the Fragmentation library's SupportActivity, written from this app's callers
 * (MainActivity and the base activity), on the support FragmentManager. The back key goes to the
 * visible SupportFragment first, then to onBackPressedSupport().
 */
public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportHelper.loadRoot(getSupportFragmentManager(), containerId, 0, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        SupportHelper.loadRoot(getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.find(getSupportFragmentManager(), fragmentClass);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        SupportHelper.showHide(getSupportFragmentManager(), showFragment);
    }

    public void pop() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onBackPressed() {
        if (!SupportHelper.dispatchBack(getSupportFragmentManager())) {
            onBackPressedSupport();
        }
    }

    /** Pops the back stack while it holds more than one entry, else closes the activity. */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
