/*
 * Concrete tab that differs from its OrganizationFragment parent only by returning 1 from
 * getPageId.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.lxinfo.childs.tabs;

import android.os.Bundle;

/**
 * 公司简介: OrganizationFragment's page with the id 1.
 */
public class IntroFragment extends OrganizationFragment {

    public static IntroFragment newInstance() {
        // The arguments bundle stays empty; this subclass is fixed by its override, not by
        // arguments.
        Bundle args = new Bundle();

        IntroFragment fragment = new IntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getPageId() {
        return 1;
    }
}
