/*
 * Team page reply that combines the member rows, the current user's own record and two counters,
 * all of them read-only.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

import java.util.List;

/**
 * 我的团队: one page of members, the user himself and the counts.
 */
public class MyTeamListBean {

    /**
     * One page of members; null when the field is absent.
     */
    private List<MyTeamItemBean> sellerPOs;
    private SellerPOBean sellerPO;
    /**
     * These counts come straight from the response and are not derived from sellerPOs.
     */
    private int supperCount;
    private int teamCount;

    public List<MyTeamItemBean> getSellerPOs() {
        return sellerPOs;
    }

    public SellerPOBean getSellerPO() {
        return sellerPO;
    }

    public int getSupperCount() {
        return supperCount;
    }

    public int getTeamCount() {
        return teamCount;
    }

    public static class SellerPOBean {

        private String name;
        private String mobile;
        private String supperName;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSupperName() {
            return supperName;
        }
    }
}
