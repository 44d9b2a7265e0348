/*
 * Parsed reply holding a list of adjustment entries; it has no setters, so its fields are only
 * filled when a response is deserialized.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

import java.util.List;

/**
 * 调整金额清单 of one salary period.
 */
public class AdjustmentDetailBean {

    /**
     * Null when the response omits the list, so check it before iterating.
     */
    private List<AdjustmentRequestVOBean> adjustmentRequestVO;

    public List<AdjustmentRequestVOBean> getAdjustmentRequestVO() {
        return adjustmentRequestVO;
    }

    public static class AdjustmentRequestVOBean {

        private String sellerName;
        private String projectName;
        /**
         * Held as a double, so a value such as 0.1 is not exact; round it when formatting.
         */
        private double changeAmount;

        public String getSellerName() {
            return sellerName;
        }

        public String getProjectName() {
            return projectName;
        }

        public double getChangeAmount() {
            return changeAmount;
        }
    }
}
