/*
 * Light client entry with id, name, mobile number and gender code, set only by parsing since it
 * has no setters.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

/**
 * One client row; gender 1 = 男.
 */
public class MyClientItemBean {

    private int id;
    private String name;
    private String mobile;
    private int gender;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public int getGender() {
        return gender;
    }
}
