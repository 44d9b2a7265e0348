/*
 * Read-only row of the team list: member name, duty title, join time, recommender and mobile
 * number, all filled from the parsed response since there are no setters.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

/**
 * One team member; joinDate is epoch ms.
 */
public class MyTeamItemBean {

    private String name;
    private String dutyName;
    private long joinDate;
    private String recommenderName;
    private String mobile;

    public String getName() {
        return name;
    }

    public String getDutyName() {
        return dutyName;
    }

    public long getJoinDate() {
        return joinDate;
    }

    public String getRecommenderName() {
        return recommenderName;
    }

    public String getMobile() {
        return mobile;
    }
}
