/*
 * Maps customer stage codes 1 to 6 to Chinese labels for ordering, paying and renewing, each by a
 * customer or by a subordinate's customer.
 */
package www.a369qyhl.com.lx.lxinsurance.label;

/**
 * Comment：客户阶段枚举转中文
 */

public class CustomerStageLabel {
    public static String getCustomerStage(int customerStage) {
        String stageValue;
        switch (customerStage) {
            case 1:
                stageValue = "客户下单";
                break;
            case 2:
                stageValue = "客户支付";
                break;
            case 3:
                stageValue = "下属客户下单";
                break;
            case 4:
                stageValue = "下属客户支付";
                break;
            case 5:
                stageValue = "客户续期";
                break;
            case 6:
                stageValue = "下属客户续期";
                break;
            // Unknown codes, such as 0 or 7, yield 未知 instead of an empty string.
            default:
                stageValue = "未知";
                break;
        }
        return stageValue;
    }
}
