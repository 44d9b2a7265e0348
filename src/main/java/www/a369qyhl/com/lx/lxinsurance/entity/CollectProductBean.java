/*
 * Wraps a single String field, collect, with a direct getter and setter; it reads null until set.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

/**
 * Descripition: todo<收藏的产品 ＞
 */

public class CollectProductBean {
    /**
     * collect : 收藏
     */

    private String collect;

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }
}
