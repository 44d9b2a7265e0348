/*
 * Reply listing the user's notices; each entry carries its own read state, which the screen can
 * change in memory instead of reloading the list.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

import java.util.List;

/**
 * 待办列表: readStatus 0 = 未读, 1 = 已读; times are epoch ms.
 */
public class BacklogListBean {

    /**
     * Null when the response has no list.
     */
    private List<NoticeListBean> noticeList;

    public List<NoticeListBean> getNoticeList() {
        return noticeList;
    }

    public static class NoticeListBean {

        private int id;
        private int type;
        private long sendTime;
        private String content;
        private int readStatus;
        private long readTime;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public long getSendTime() {
            return sendTime;
        }

        public String getContent() {
            return content;
        }

        public int getReadStatus() {
            return readStatus;
        }

        /**
         * Mutable so that a row can be switched, for example to 1 once it is marked read, without
         * fetching the list again.
         */
        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }

        public long getReadTime() {
            return readTime;
        }

        /**
         * Set together with setReadStatus, using the same epoch-millisecond form as sendTime.
         */
        public void setReadTime(long readTime) {
            this.readTime = readTime;
        }
    }
}
