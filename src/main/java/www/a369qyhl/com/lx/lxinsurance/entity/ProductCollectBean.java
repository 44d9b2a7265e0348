/*
 * Wraps one page of favourite products in collectVOList; null when the response has no list.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

import java.util.List;

/**
 * 产品收藏列表, one page.
 */
public class ProductCollectBean {

    private List<ProductCollectItemBean> collectVOList;

    public List<ProductCollectItemBean> getCollectVOList() {
        return collectVOList;
    }
}
