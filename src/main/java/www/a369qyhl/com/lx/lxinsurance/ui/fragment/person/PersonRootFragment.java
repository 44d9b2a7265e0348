/*
 * Container fragment that puts a single PersonFragment into fl_container as its root child when
 * its view is set up.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.fragment.BaseCompatFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.person.childs.PersonFragment;

public class PersonRootFragment extends BaseCompatFragment {
    /**
     * The arguments are empty and none are read.
     */
    public static PersonRootFragment newInstance() {

        Bundle args = new Bundle();

        PersonRootFragment fragment = new PersonRootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initData(@Nullable Bundle savedInstanceState) {
        // A fresh start always adds the child. On restore the fragment manager may already have
        // recreated it, so the child is added only when findChildFragment finds none. This keeps
        // two copies from stacking.
        if (savedInstanceState == null) {
            addPersonFragment();
        } else {
            // 恢复状态时，只有找不到已有的 PersonFragment 才重新添加
            if (findChildFragment(PersonFragment.class) == null) {
                addPersonFragment();
            }

        }
    }

    private void addPersonFragment() {
        loadRootFragment(R.id.fl_container, PersonFragment.newInstance());
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        initData(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_person_;
    }


}
