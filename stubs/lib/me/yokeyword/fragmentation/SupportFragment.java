package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * Stand-in for the Fragmentation library's SupportFragment, written from this app's callers (the
 * base fragments and the root fragments), on the support FragmentManager. onLazyInitView runs once,
 * when the fragment is first visible: its view exists and neither it nor a parent is hidden (show /
 * hide) or off-page (ViewPager user-visible hint).
 */
public class SupportFragment extends Fragment implements ISupportFragment {

    private boolean activityCreated;
    private boolean lazyInitDone;
    private Bundle savedState;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        savedState = savedInstanceState;
        dispatchShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            dispatchShown();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            dispatchShown();
        }
    }

    /** Runs the lazy init if this fragment is now visible, then lets the child fragments check. */
    private void dispatchShown() {
        if (!activityCreated || !isAdded()) {
            return;
        }
        for (Fragment f = this; f != null; f = f.getParentFragment()) {
            if (f.isHidden() || !f.getUserVisibleHint()) {
                return;
            }
        }
        if (!lazyInitDone) {
            lazyInitDone = true;
            onLazyInitView(savedState);
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) {
                ((SupportFragment) child).dispatchShown();
            }
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportHelper.loadRoot(getChildFragmentManager(), containerId, 0, toFragment);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportHelper.find(getChildFragmentManager(), fragmentClass);
    }
}
