package www.a369qyhl.com.lx.lxinsurance.ui.fragment.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.base.fragment.BaseCompatFragment;
import www.a369qyhl.com.lx.lxinsurance.ui.fragment.product.childs.ProductFragment;

public class ProductRootFragment extends BaseCompatFragment {
    public static ProductRootFragment newInstance() {
        Bundle args = new Bundle();
        ProductRootFragment fragment = new ProductRootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Only a null result from findChildFragment(ProductFragment.class) leads to creating a new ProductFragment
        // for fl_container. Otherwise the existing child is left in place.
        if (findChildFragment(ProductFragment.class) == null) {
            loadRootFragment(R.id.fl_container, ProductFragment.newInstance());
        }
    }
}
