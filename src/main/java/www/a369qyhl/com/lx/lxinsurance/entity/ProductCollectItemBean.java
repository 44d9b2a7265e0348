/*
 * Holds one item of a collected-product list as plain mutable fields. Setters store values
 * unchanged, getters return them, and nothing is validated or derived. Unset fields keep Java
 * defaults, so a fresh instance reports null for every String and 0 for every number.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

public class ProductCollectItemBean {
    private String comboImage;// 套餐图片
    private String comboName;// 套餐名称
    private double comboPrice;// 保费
    private int id;// ID
    private int mobileProductType;// 产品类型
    private int paymentPeriod;// 保险期限(数字)
    /**
     * Kept as a separate int from paymentPeriod; the two are read and written independently and
     * nothing here combines them.
     */
    private int paymentPeriodUnit;
    /**
     * Backing field for two accessor pairs: getThumbnail/setThumbnail and
     * getThumbnails/setThumbnails both read and write it, so a value set through either name is
     * returned by both.
     */
    private String thumbnails;// 缩略图
    private int bizType;
    /**
     * Text, unlike the int paymentPeriod; both lifePaymentPeriod and maxCoverage are passed
     * through as given, including null or empty.
     */
    private String lifePaymentPeriod;
    private String maxCoverage;

    /**
     * Same field as getThumbnails, so the two getters always return the same value.
     */
    public String getThumbnail() {
        return thumbnails;
    }

    public void setThumbnail(String thumbnails) {
        this.thumbnails = thumbnails;
    }

    public int getPaymentPeriodUnit() {
        return paymentPeriodUnit;
    }

    public void setPaymentPeriodUnit(int paymentPeriodUnit) {
        this.paymentPeriodUnit = paymentPeriodUnit;
    }

    public String getComboImage() {
        return comboImage;
    }

    public void setComboImage(String comboImage) {
        this.comboImage = comboImage;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public double getComboPrice() {
        return comboPrice;
    }

    public void setComboPrice(double comboPrice) {
        this.comboPrice = comboPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMobileProductType() {
        return mobileProductType;
    }

    public void setMobileProductType(int mobileProductType) {
        this.mobileProductType = mobileProductType;
    }

    public int getPaymentPeriod() {
        return paymentPeriod;
    }

    public void setPaymentPeriod(int paymentPeriod) {
        this.paymentPeriod = paymentPeriod;
    }

    public String getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(String thumbnails) {
        this.thumbnails = thumbnails;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getLifePaymentPeriod() {
        return lifePaymentPeriod;
    }

    public void setLifePaymentPeriod(String lifePaymentPeriod) {
        this.lifePaymentPeriod = lifePaymentPeriod;
    }

    public String getMaxCoverage() {
        return maxCoverage;
    }

    public void setMaxCoverage(String maxCoverage) {
        this.maxCoverage = maxCoverage;
    }
}
