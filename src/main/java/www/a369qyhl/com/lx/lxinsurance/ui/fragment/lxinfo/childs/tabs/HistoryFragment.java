/*
 * Concrete tab that differs from its OrganizationFragment parent only by returning 3 from
 * getPageId.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.lxinfo.childs.tabs;

import android.os.Bundle;

/**
 * 公司历史: OrganizationFragment's page with the id 3.
 */
public class HistoryFragment extends OrganizationFragment {

    public static HistoryFragment newInstance() {
        // The arguments bundle stays empty; this subclass is fixed by its override, not by
        // arguments.
        Bundle args = new Bundle();

        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getPageId() {
        return 3;
    }
}
