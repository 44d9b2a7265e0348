/*
 * Pairs a MessageBean with a list of MyBusinessItemBean records. setPoList stores the caller's
 * list reference, so later changes to that list show through getPoList, which returns null until a
 * list is set.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

import java.util.List;

public class MyBusinessListBean {

    private MessageBean message;
    private List<MyBusinessItemBean> poList;

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public List<MyBusinessItemBean> getPoList() {
        return poList;
    }

    public void setPoList(List<MyBusinessItemBean> poList) {
        this.poList = poList;
    }

    public static class MessageBean {

        /**
         * Stored as a String, while each item's policyBillType is an int, and nothing here
         * converts between the two.
         */
        private String policyBillType;

        public String getPolicyBillType() {
            return policyBillType;
        }

        public void setPolicyBillType(String policyBillType) {
            this.policyBillType = policyBillType;
        }
    }
}
