/*
 * Shows the product catalogue screen: a toolbar with back navigation, a night-mode toggle and an
 * upgrade check, above a TabLayout bound to a ViewPager of child fragments. The fragment list is
 * created in onAttach and filled only in showSearchHistory, after onLazyInit has asked the
 * presenter to load the titles. Each title's index picks the child fragment for that tab. Back
 * clicks reach the host only if the attached context implements NavigationListener, and that
 * reference is dropped again in onDetach.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.tencent.bugly.beta.Beta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.adapter.FragmentListAdapter;
import www.a369qyhl.com.lx.lxinsurance.animation.ToolbarAnimator;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseCompatActivity;
import www.a369qyhl.com.lx.lxinsurance.base.fragment.BaseMVPCompatFragment;
import www.a369qyhl.com.lx.lxinsurance.contract.SearchHistoryContract;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;
import www.a369qyhl.com.lx.lxinsurance.presenter.home.NoticePresenter;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs.tabs.OfMedicalFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs.tabs.ProductRecommendFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs.tabs.ProductsFragment;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;

/**
 * 产品大全
 */

public class ProductFragment extends BaseMVPCompatFragment<SearchHistoryContract.Presenter>
        implements SearchHistoryContract.View {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tl_tabs)
    TabLayout tlTabs;
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;

    /**
     * Null unless the attached context implements NavigationListener, and null again after
     * onDetach, so the back click checks it first.
     */
    private NavigationListener navigationListener;
    /**
     * Pages for the ViewPager, one per tab title. It is created in onAttach, so it exists before
     * showSearchHistory adds to it.
     */
    private List<Fragment> tabFragments;

    /**
     * The arguments bundle is left empty; nothing in this class reads it.
     */
    public static ProductFragment newInstance() {
        Bundle args = new Bundle();
        ProductFragment fragment = new ProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof NavigationListener) {
            this.navigationListener = (NavigationListener) context;
        }
        tabFragments = new ArrayList<>();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigationListener = null;
    }

    @Override
    public void onLazyInit(@Nullable Bundle savedInstanceState) {
        super.onLazyInit(savedInstanceState);

        // Tabs and pages are built only in showSearchHistory, so the pager stays empty until the
        // presenter calls it.
        presenter.loadHistory();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_product;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {

        toolbar.setTitle("产品大全");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (navigationListener != null) {
                    navigationListener.onNavigateBack();
                }
            }
        });
        toolbar.inflateMenu(R.menu.toolbar_menu);
        MenuItem nightItem = toolbar.getMenu().findItem(R.id.night);
        // The check mark starts from the stored night-mode preference, so it matches the theme
        // already applied.
        nightItem.setChecked(PreferenceUtils.isNightMode(context));
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.night:
                        // The checked state is flipped first, and the new value is saved before
                        // the activity is recreated. The recreated screen then reads the new
                        // preference.
                        item.setChecked(!item.isChecked());
                        PreferenceUtils.setNightMode(context, item.isChecked());
                        ((BaseCompatActivity) activity).recreateActivity();
                        break;
                    case R.id.update:
                        // Asks Bugly's Beta module to check for an app upgrade.
                        Beta.checkUpgrade();
                        break;
                }

                // Returns false for every item, the handled ones included.
                return false;
            }
        });
        ToolbarAnimator.animateToolbar(context,toolbar);
    }

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        return NoticePresenter.newInstance();
    }

    /**
     * 根据标题数组创建tab和对应的页面
     *
     * @param keys tab标题
     */
    @Override
    public void showSearchHistory(String[] keys) {

        Logger.d(Arrays.toString(keys));
        // Each title adds a tab and one page. Index 0 gives ProductRecommendFragment, 1 gives
        // ProductsFragment and 2 gives OfMedicalFragment. Any later index reuses
        // ProductRecommendFragment, so four titles give recommend, products, medical, recommend.
        for (int i = 0; i < keys.length; i++) {
            tlTabs.addTab(tlTabs.newTab().setText(keys[i]));
            switch (i) {
                case 0:
                    tabFragments.add(ProductRecommendFragment.newInstance());
                    break;
                case 1:
                    tabFragments.add(ProductsFragment.newInstance());
                    break;
                case 2:
                    tabFragments.add(OfMedicalFragment.newInstance());
                    break;
                default:
                    tabFragments.add(ProductRecommendFragment.newInstance());
                    break;
            }
        }
        vpFragment.setAdapter(
                new FragmentListAdapter(getChildFragmentManager(), tabFragments));
        vpFragment.setCurrentItem(0);
        // setupWithViewPager rebuilds the tabs from the pager's adapter, replacing the ones added
        // above. This is why the titles are set again below.
        tlTabs.setupWithViewPager(vpFragment);
        tlTabs.setVerticalScrollbarPosition(View.SCROLLBAR_POSITION_DEFAULT);
        for (int i = 0; i < keys.length; i++) {
            // getTabAt(i) relies on the adapter having one page per key, as the first loop built.
            tlTabs.getTabAt(i).setText(keys[i]);
        }

    }
    /**
     * Implemented by a host context that wants back clicks from the toolbar.
     */
    protected interface NavigationListener {

        void onNavigateBack();

    }
}
