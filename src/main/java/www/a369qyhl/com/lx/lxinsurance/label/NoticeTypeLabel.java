/*
 * Maps notice type codes 1 to 7 to Chinese notice labels.
 */
package www.a369qyhl.com.lx.lxinsurance.label;

/**
 * Comment：资讯类型枚举转中文
 */

public class NoticeTypeLabel {

    public static String getNoticeType(int noticeType) {
        String typeValue;
        switch (noticeType) {
            case 1:typeValue = "培训通知";break;
            case 2:typeValue = "放假通知";break;
            case 3:typeValue = "搬迁通知";break;
            case 4:typeValue = "奖励通知";break;
            case 5:typeValue = "处罚通知";break;
            case 6:typeValue = "活动通知";break;
            case 7:typeValue = "开业通知";break;
            // Codes outside 1 to 7 give 其他, so an unlisted type such as 8 still shows a label.
            default:typeValue = "其他";break;
        }
        return typeValue;
    }
}
