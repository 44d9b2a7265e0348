/*
 * Paged product reply nested two levels deep; callers read getPageResults().getResults() and must
 * expect either level to be null.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

import java.util.List;

/**
 * 产品分页列表: one page of combos under pageResults.results.
 */
public class ProductRecommendListBean {

    private PageResultsBean pageResults;

    public PageResultsBean getPageResults() {
        return pageResults;
    }

    public static class PageResultsBean {

        private List<ProductRecommendItemBean> results;

        public List<ProductRecommendItemBean> getResults() {
            return results;
        }
    }
}
