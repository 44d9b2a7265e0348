/*
 * Concrete tab that differs from its OrganizationFragment parent only by returning 5 from
 * getPageId.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.lxinfo.childs.tabs;

import android.os.Bundle;

/**
 * 联系我们: OrganizationFragment's page with the id 5.
 */
public class ConusUsFragment extends OrganizationFragment {

    public static ConusUsFragment newInstance() {
        // The arguments bundle stays empty; this subclass is fixed by its override, not by
        // arguments.
        Bundle args = new Bundle();

        ConusUsFragment fragment = new ConusUsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getPageId() {
        return 5;
    }
}
