/*
 * Maps payment period codes 326 to 331 to Chinese labels, from single payment up to five-year
 * payment.
 */
package www.a369qyhl.com.lx.lxinsurance.label;

/**
 * Comment：缴费周期枚举转中文
 */

public class PaymentPeriodLabel {
    public static String getPaymentPeriod(int periodType){
        String periodValue;
        switch (periodType){
            case 326:periodValue = "趸缴" ;break;
            case 327:periodValue = "月缴" ;break;
            case 328:periodValue = "季缴" ;break;
            case 329:periodValue = "年缴" ;break;
            case 330:periodValue = "三年缴" ;break;
            case 331:periodValue = "五年缴" ;break;
            // Codes outside 326 to 331, such as 0 or 332, return 其他.
            default:periodValue = "其他" ;break;
        }
        return periodValue;
    }
}
