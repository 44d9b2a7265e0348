/*
 * Wraps the results array of one announcement page; null when absent.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

import java.util.List;

/**
 * 公告列表, one page.
 */
public class MOMListBean {

    private List<MOMItemBean> results;

    public List<MOMItemBean> getResults() {
        return results;
    }
}
