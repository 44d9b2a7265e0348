/*
 * Carries a single count; the no-argument form leaves it at 0, and the other sets it directly.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

/**
 * 未读待办数目; also posted on EventBus.
 */
public class UnreadCountBean {

    private int count;

    public UnreadCountBean() {
    }

    public UnreadCountBean(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
