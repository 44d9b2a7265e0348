/*
 * Login reply made of a result code and a nested salesman record; check code before reading
 * sellerPO, which is null if the response omits it. The record carries a numeric id beside the
 * textual openId, the display name, gender code, mobile number, superior's name and avatar path.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

/**
 * 登录结果: code 1 = 成功, then sellerPO holds the salesman.
 */
public class UserInfoBean {

    private int code;
    private SellerPOBean sellerPO;

    public int getCode() {
        return code;
    }

    public SellerPOBean getSellerPO() {
        return sellerPO;
    }

    public static class SellerPOBean {

        private int id;
        private String openId;
        private String name;
        private int gender;
        private String mobile;
        private String supperName;
        private String avatarPath;

        public int getId() {
            return id;
        }

        public String getOpenId() {
            return openId;
        }

        public String getName() {
            return name;
        }

        public int getGender() {
            return gender;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSupperName() {
            return supperName;
        }

        public String getAvatarPath() {
            return avatarPath;
        }
    }
}
