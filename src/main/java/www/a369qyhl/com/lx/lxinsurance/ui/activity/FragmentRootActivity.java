/*
 * Hosts one of several fragments under a shared toolbar, picking the fragment and title from the
 * "action" string in the launching intent's extras. initView colors the toolbar, status bar and
 * llAdmin for day or night mode and animates the title text. initData reads the action and loads
 * the matching fragment as the root of fl_container. With no extras, or an action that matches no
 * case, no fragment is loaded.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.animation.ToolbarAnimator;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseCompatActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.lxinfo.childs.tabs.ConusUsFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.lxinfo.childs.tabs.HistoryFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.lxinfo.childs.tabs.IntroFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.lxinfo.childs.tabs.JoinUsFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.lxinfo.childs.tabs.OrganizationFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.person.childs.tabs.MyAccountFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.person.childs.tabs.MyBusinessFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.person.childs.tabs.MyClientFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.person.childs.tabs.MyTeamFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs.tabs.BacklogFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs.tabs.MOMFragment;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StatusBarUtils;

public class FragmentRootActivity extends BaseCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_admin)
    LinearLayout llAdmin;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Fragment key read from the extras; it stays null when the intent carries none.
     */
    private String action;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        // The layout must provide toolbar, ll_admin, tv_title and the fl_container that the chosen
        // fragment is loaded into.
        return R.layout.activity_person_tran;
    }

    @Override
    protected void initData() {
        // Base setup runs before the action is read.
        super.initData();
        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            // getString returns null if the "action" key is absent.
            this.action = bundle.getString("action");
            showFragmentForAction();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The toolbar, status bar and llAdmin follow the night-mode preference. The colors are
        // ARGB ints: 0xff303030 is opaque dark gray and Color.WHITE is opaque white.
        if (PreferenceUtils.isNightMode(context)) {
            toolbar.setBackgroundResource(R.color.theme_night_blue);
            StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_night_blue));
            llAdmin.setBackgroundColor(0xff303030);
        } else {
            toolbar.setBackgroundResource(R.color.theme_day_blue);
            StatusBarUtils.setColor(this, getResources().getColor(R.color.theme_day_blue));
            llAdmin.setBackgroundColor(Color.WHITE);
        }
        // The toolbar's own title is left empty; the visible title is tvTitle, which each action
        // sets.
        initTitleBar(toolbar, "");
        ToolbarAnimator.animateText(context, tvTitle);
    }

    private void showFragmentForAction() {
        // Matched with String equality, so keys must equal exactly the "action" extra the
        // launching code puts in; each case sets tvTitle and loads a new fragment instance as the
        // root of fl_container.
        switch (this.action) {
            // Cases for the person-area screens: business, team, account and client.
            case "arg_key_my_business":
                this.tvTitle.setText("我的业务");
                loadRootFragment(R.id.fl_container, MyBusinessFragment.newInstance());
                break;
            case "arg_key_my_team":
                this.tvTitle.setText("我的团队");
                loadRootFragment(R.id.fl_container, MyTeamFragment.newInstance());
                break;
            case "arg_key_my_account":
                this.tvTitle.setText("我的账户");
                loadRootFragment(R.id.fl_container, MyAccountFragment.newInstance());
                break;
            case "arg_key_my_client":
                this.tvTitle.setText("我的客户");
                loadRootFragment(R.id.fl_container, MyClientFragment.newInstance());
                break;
            // Notice and backlog screens use fragments from the product tab package.
            case "arg_key_mom":
                this.tvTitle.setText("通知公告");
                loadRootFragment(R.id.fl_container, MOMFragment.newInstance());
                break;
            case "arg_key_backlog":
                this.tvTitle.setText("待办事宜");
                loadRootFragment(R.id.fl_container, BacklogFragment.newInstance());
                break;
            // The remaining cases open company-information fragments.
            case "arg_key_conus_us":
                this.tvTitle.setText("联系我们");
                loadRootFragment(R.id.fl_container, ConusUsFragment.newInstance());
                break;
            case "arg_key_company_script":
                this.tvTitle.setText("公司简介");
                loadRootFragment(R.id.fl_container, IntroFragment.newInstance());
                break;
            case "arg_key_organization_set":
                this.tvTitle.setText("机构设置");
                loadRootFragment(R.id.fl_container, OrganizationFragment.newInstance());
                break;
            case "arg_key_company_history":
                this.tvTitle.setText("公司历史");
                loadRootFragment(R.id.fl_container, HistoryFragment.newInstance());
                break;
            case "arg_key_joinus":
                this.tvTitle.setText("招贤纳士");
                loadRootFragment(R.id.fl_container, JoinUsFragment.newInstance());
                break;
            // An unmatched action loads nothing and leaves tvTitle as it was.
            default:
                break;
        }
    }
}
