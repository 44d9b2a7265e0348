/*
 * Client detail reply in which all personal data sits in the nested custPo object, so callers go
 * through getCustPo() first and should expect it to be null when the response lacks it.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

/**
 * 客户详情; birthday is epoch ms.
 */
public class MyClientDetailBean {

    private CustPoBean custPo;

    public CustPoBean getCustPo() {
        return custPo;
    }

    public static class CustPoBean {

        private String name;
        private String mobile;
        private String telephone;
        private int gender;
        /**
         * Identity document kind as an int code; cardNo holds the matching number as text, so
         * leading zeros and letters are kept.
         */
        private int cardType;
        private String cardNo;
        /**
         * Convert to a date in the device time zone before showing it.
         */
        private long birthday;
        private String jobsName;
        private String mailbox;
        private String postCode;
        private String nationName;
        private String address;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getTelephone() {
            return telephone;
        }

        public int getGender() {
            return gender;
        }

        public int getCardType() {
            return cardType;
        }

        public String getCardNo() {
            return cardNo;
        }

        public long getBirthday() {
            return birthday;
        }

        public String getJobsName() {
            return jobsName;
        }

        public String getMailbox() {
            return mailbox;
        }

        public String getPostCode() {
            return postCode;
        }

        public String getNationName() {
            return nationName;
        }

        public String getAddress() {
            return address;
        }
    }
}
