/*
 * Single announcement entry with title, author, department, type code, release time and body text;
 * it has no setters, so instances are only filled when a response is parsed.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

/**
 * One announcement; releaseTime is epoch ms.
 */
public class MOMItemBean {

    private String announcementTitle;
    private String lastModifyUserName;
    private String releaseDepartmentName;
    private int announcementType;
    private long releaseTime;
    private String content;

    public String getAnnouncementTitle() {
        return announcementTitle;
    }

    public String getLastModifyUserName() {
        return lastModifyUserName;
    }

    public String getReleaseDepartmentName() {
        return releaseDepartmentName;
    }

    public int getAnnouncementType() {
        return announcementType;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public String getContent() {
        return content;
    }
}
