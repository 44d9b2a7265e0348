/*
 * Products tab with a text search and five category images, each of which opens
 * ProductListActivity with a Bundle. A search passes the trimmed text under "sellerSerch", and a
 * category tap passes an int "mobileProductType" from 1 to 5. Search starts from the search icon
 * or the keyboard's search action, and both go through doSearch. The header background follows the
 * night-mode preference.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs.tabs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.activity.BaseCompatActivity;
import www.a369qyhl.com.lx.lxinsurance.base.fragment.BaseCompatFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.activity.product.ProductListActivity;
import www.a369qyhl.com.lx.lxinsurance.utils.PreferenceUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StringUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.ToastUtils;

public class ProductsFragment extends BaseCompatFragment implements View.OnClickListener {


    @BindView(R.id.ll_admin)
    LinearLayout llAdmin;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_travela_ccident)
    ImageView ivTravelaCcident;
    @BindView(R.id.iv_family_property)
    ImageView ivFamilyProperty;
    @BindView(R.id.iv_health_security)
    ImageView ivHealthSecurity;
    @BindView(R.id.iv_financial_endowment)
    ImageView ivFinancialEndowment;
    @BindView(R.id.iv_property_inheritance)
    ImageView ivPropertyInheritance;

    private String productsArg;

    @OnClick(R.id.iv_search)
    public void search() {
        doSearch();
    }

    /**
     * The arguments bundle is always set, so the null check in initView passes.
     */
    public static ProductsFragment newInstance() {
        Bundle args = new Bundle();
        ProductsFragment fragment = new ProductsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            productsArg = bundle.getString("arg_key_products");
        }
        // Both colours are opaque ARGB: 0xff303030 is dark grey at night, and 0xffffffff is
        // white by day.
        if (PreferenceUtils.isNightMode(context)) {
            llAdmin.setBackgroundColor(0xff303030);
        } else {
            llAdmin.setBackgroundColor(0xffffffff);
        }
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                }
                // Returning false leaves the action unconsumed, so the platform's default handling
                // still runs after the search.
                return false;
            }
        });

        // This fragment handles all five images, and onClick tells them apart by view id.
        ivTravelaCcident.setOnClickListener(this);
        ivFamilyProperty.setOnClickListener(this);
        ivHealthSecurity.setOnClickListener(this);
        ivFinancialEndowment.setOnClickListener(this);
        ivPropertyInheritance.setOnClickListener(this);
    }


    private void doSearch() {
        // Trimmed first, so input made only of spaces is treated the same as no input and shows
        // the prompt toast.
        String etSearchString = etSearch.getText().toString().trim();
        if (StringUtils.isEmpty(etSearchString)) {
            ToastUtils.show("请输入搜索内容");
        } else {
            Bundle searchBundle = new Bundle();
            // The key is matched character for character, so any code that reads this bundle must
            // use exactly the same spelling.
            searchBundle.putString("sellerSerch", etSearchString);
            ((BaseCompatActivity) activity).startNewActivity(ProductListActivity.class, searchBundle);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_products;
    }

    @Override
    public void onClick(View v) {
        // Only the five images are given this listener in initView, so each tap from them maps to
        // a value from 1 to 5; 0 would be sent only for some other view.
        int mobileProductType = 0;
        switch (v.getId()) {
            case R.id.iv_travela_ccident:
                mobileProductType = 1;
                break;
            case R.id.iv_family_property:
                mobileProductType = 2;
                break;
            case R.id.iv_health_security:
                mobileProductType = 3;
                break;
            case R.id.iv_financial_endowment:
                mobileProductType = 4;
                break;
            case R.id.iv_property_inheritance:
                mobileProductType = 5;
                break;
        }
        Bundle typeBundle = new Bundle();
        typeBundle.putInt("mobileProductType", mobileProductType);
        ((BaseCompatActivity) activity).startNewActivity(ProductListActivity.class, typeBundle);
    }
}
