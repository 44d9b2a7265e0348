/*
 * Read-only reply whose long date has the same type as NoticeListBean's readTime.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

/**
 * 更新已读状态: code 1 = 成功, date = the read time in ms.
 */
public class ReadBacklogBean {

    private int code;
    private long date;

    public int getCode() {
        return code;
    }

    public long getDate() {
        return date;
    }
}
