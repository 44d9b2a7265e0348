/*
 * Read-only product combo row with price, thumbnail path, recommendation flag, release time,
 * business type and payment terms, filled only by parsing.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

/**
 * One combo of a product list; releaseTime is epoch ms.
 */
public class ProductRecommendItemBean {

    private int id;
    private String comboName;
    /**
     * Held as a double; round it when formatting, since binary fractions are inexact.
     */
    private double comboPrice;
    private String thumbnails;
    private int whetherRecommend;
    private long releaseTime;
    private int bizType;
    /**
     * Kept as text, so it is shown as delivered.
     */
    private String maxCoverage;
    private String lifePaymentPeriod;
    /**
     * Numeric period whose unit is in paymentPeriodUnit; lifePaymentPeriod is a separate text
     * field.
     */
    private int paymentPeriod;
    private int paymentPeriodUnit;
    private int mobileProductType;

    public int getId() {
        return id;
    }

    public String getComboName() {
        return comboName;
    }

    public double getComboPrice() {
        return comboPrice;
    }

    public String getThumbnails() {
        return thumbnails;
    }

    public int getWhetherRecommend() {
        return whetherRecommend;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public int getBizType() {
        return bizType;
    }

    public String getMaxCoverage() {
        return maxCoverage;
    }

    public String getLifePaymentPeriod() {
        return lifePaymentPeriod;
    }

    public int getPaymentPeriod() {
        return paymentPeriod;
    }

    public int getPaymentPeriodUnit() {
        return paymentPeriodUnit;
    }

    public int getMobileProductType() {
        return mobileProductType;
    }
}
