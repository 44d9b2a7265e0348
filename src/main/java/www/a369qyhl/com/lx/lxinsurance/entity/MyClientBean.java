/*
 * Wrapper around one page of client rows in custList; the list is null if missing.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

import java.util.List;

/**
 * 我的客户, one page.
 */
public class MyClientBean {

    private List<MyClientItemBean> custList;

    public List<MyClientItemBean> getCustList() {
        return custList;
    }
}
