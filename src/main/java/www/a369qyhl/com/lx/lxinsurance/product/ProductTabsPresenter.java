/*
 * Model that returns a fixed list of three tab titles as its history; nothing is read from storage
 * or the network, and each call builds a new array.
 */
package www.a369qyhl.com.lx.lxinsurance.product;

import android.support.annotation.NonNull;

import www.a369qyhl.com.lx.lxinsurance.base.BaseSource;
import www.a369qyhl.com.lx.lxinsurance.contract.SearchHistoryContract;

public class ProductTabsPresenter extends BaseSource implements SearchHistoryContract.Model {

    @NonNull
    public static ProductTabsPresenter create() {
        return new ProductTabsPresenter();
    }

    @Override
    public String[] getHistory() {
        return new String[]{"产品推荐","产品大全","安心产品"};
    }
}
