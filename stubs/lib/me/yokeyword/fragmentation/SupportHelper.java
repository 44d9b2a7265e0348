package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Part of the stand-in for the Fragmentation library (written from this app's callers): the
 * FragmentManager work that SupportActivity and SupportFragment share. Fragments are tagged with
 * their class name, so findFragment / findChildFragment look them up by class.
 */
final class SupportHelper {

    private SupportHelper() {
    }

    /** Adds the fragments to the container; all but the one at showPosition start hidden. */
    static void loadRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment fragment = (Fragment) toFragments[i];
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> fragmentClass) {
        return (T) fm.findFragmentByTag(fragmentClass.getName());
    }

    /** Shows the fragment and hides the others in its container. */
    static void showHide(FragmentManager fm, ISupportFragment showFragment) {
        Fragment show = (Fragment) showFragment;
        FragmentTransaction ft = fm.beginTransaction().show(show);
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != show && fragment.getId() == show.getId()) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** Offers the back key to the visible fragment, its children first; true when one used it. */
    static boolean dispatchBack(FragmentManager fm) {
        java.util.List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && fragment.isAdded() && !fragment.isHidden()
                    && fragment.getUserVisibleHint()) {
                return dispatchBack(fragment.getChildFragmentManager())
                        || ((SupportFragment) fragment).onBackPressedSupport();
            }
        }
        return false;
    }
}
