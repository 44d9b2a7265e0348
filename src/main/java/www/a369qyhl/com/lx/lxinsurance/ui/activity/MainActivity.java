/*
 * Hosts three root tabs (home, product, person) in one container and switches between them from
 * the bottom bar by showing one and hiding the rest. initView either creates the tabs or, after a
 * restore, finds the ones the fragment manager rebuilt, then wires the bar to them. The fragments
 * array is the state both paths fill and the listener reads. onBackPressedSupport handles back in
 * a fixed order: close the drawer, else pop a nested page, else exit only on a second press within
 * two seconds.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;

import butterknife.BindView;

import com.tencent.bugly.beta.Beta;

import me.yokeyword.fragmentation.SupportFragment;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseCompatActivity;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.home.HomeRootFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.person.PersonRootFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.ProductRootFragment;
import www.a369qyhl.com.lx.lxinsurance.utils.ToastUtils;

public class MainActivity extends BaseCompatActivity {

    @BindView(R.id.dl_root)
    DrawerLayout dlRoot;

    @BindView(R.id.bviv_bar)
    BottomNavigationView bottomNavigationView;
    /**
     * Slots are 0 home, 1 product, 2 person; the menu ids do not follow this order, so the
     * listener maps each item explicitly.
     */
    private SupportFragment[] fragments = new SupportFragment[3];
    /**
     * Time of the last press that showed the exit hint; starting at 0 means the first press can
     * never count as a second press.
     */
    private long lastBackPressedTime = 0;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // After a restore the fragment manager has already recreated the tabs, so loading them
        // again would stack duplicates in the container; instead each slot is looked up by its
        // class.
        if(savedInstanceState == null){
            fragments[0] = HomeRootFragment.newInstance();
            fragments[1] = ProductRootFragment.newInstance();
            fragments[2] = PersonRootFragment.newInstance();
            // Index 0 makes the home tab the one shown at start.
            loadMultipleRootFragment(R.id.fl_container,0,fragments[0],fragments[1],fragments[2]);
        }else{
            fragments[0] = findFragment(HomeRootFragment.class);
            fragments[1] = findFragment(ProductRootFragment.class);
            fragments[2] = findFragment(PersonRootFragment.class);
        }



        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()){
                    case R.id.menu_item_lxinfo:
                        showHideFragment(fragments[0]);
                        break;

                    case R.id.menu_item_person_center:
                        showHideFragment(fragments[2]);
                        break;

                    case R.id.menu_item_product_alerts:
                        showHideFragment(fragments[1]);
                        break;

                }
                // Returning true lets the bar mark the tapped item as selected.
                return true;
            }
        });
        Beta.init(getApplicationContext(), false);
    }

    @Override
    public void onBackPressedSupport() {
        if(dlRoot.isDrawerOpen(GravityCompat.START)){
            dlRoot.closeDrawer(GravityCompat.START);
        }else if(getSupportFragmentManager().getBackStackEntryCount() > 1){
            pop();
        }else{
            // a second back press within two seconds exits
            if (System.currentTimeMillis() - lastBackPressedTime < 2000){
                setTransitionAnimEnabled(false);
                finish();
            }else{
                lastBackPressedTime = System.currentTimeMillis();
                ToastUtils.show(getString(R.string.press_again));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
