/*
 * Card model built in code: the constructor sets all five fields once and they are only read
 * afterwards.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

/**
 * 安心产品 card, built in the app, not parsed.
 */
public class OfMedicalBean {

    private String title;
    /**
     * Price and period are strings, so they are shown as given, without number formatting.
     */
    private String money;
    private String time;
    private String crowd;
    private String introduce;

    public OfMedicalBean(String title, String money, String time, String crowd, String introduce) {
        this.title = title;
        this.money = money;
        this.time = time;
        this.crowd = crowd;
        this.introduce = introduce;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }

    public String getCrowd() {
        return crowd;
    }

    public String getIntroduce() {
        return introduce;
    }
}
