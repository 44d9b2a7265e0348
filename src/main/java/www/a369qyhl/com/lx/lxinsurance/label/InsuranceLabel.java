/*
 * Holds four independent switch lookups that turn sales type, product line, policy status and
 * channel codes into Chinese labels.
 */
package www.a369qyhl.com.lx.lxinsurance.label;

/**
 * Comment：保险枚举类转中文
 */

public class InsuranceLabel {
    /**
     * 销售类型，1：团险；2、3、4：个险
     * @param saleType 团个险类型枚举值
     * @return 对应中文字
     */
    public static String getSalesType(int saleType){
        String typeValue;
        switch (saleType){
            case 1:typeValue="团险";break;
            // Cases 2 and 3 have no statements and fall through to case 4, so getSalesType(3)
            // returns 个险, while 5 returns 其他.
            case 2:
            case 3:
            case 4:typeValue="个险";break;
            default:typeValue="其他";break;
        }
        return typeValue;
    }

    /**
     * 产品线，1：财险；2：寿险
     * @param productLine 财寿险类型枚举值
     * @return 对应中文值，默认其他
     */
    public static String getProductLine(int productLine) {
        // For example, getProductLine(2) returns 寿险 and 3 returns 其他.
        String lineValue;
        switch (productLine) {
            case 1:lineValue="财险";break;
            case 2:lineValue="寿险";break;
            default:lineValue="其他";break;
        }
        return lineValue;
    }

    /**
     * 保单状态，0:草稿；1：生效；
     * @param status 保单状态枚举值
     * @return 对应中文字，默认其他
     */
    public static String getPolicyStatus(int status){
        String statusValue;
        switch (status){
            // Status 0 is a valid code here, unlike the other lookups in this class, which start
            // at 1; a negative status returns 其他.
            case 0:statusValue = "草稿" ;break;
            case 1:statusValue = "生效" ;break;
            default:statusValue = "其他" ;break;
        }
        return statusValue;
    }

    /**
     * 渠道类，1： 普通；2： 渠道；
     *@param channelType: 渠道类型枚举值
     * @return 对应中文字，默认其他
     */
    public static String getChannelType(int channelType){
        String channelValue;
        switch (channelType) {
            case 1:channelValue = "普通";break;
            case 2:channelValue = "渠道";break;
            default:channelValue = "其他";break;
        }
        return channelValue;
    }
}
