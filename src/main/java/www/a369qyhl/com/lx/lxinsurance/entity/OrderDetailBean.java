/*
 * Holds one order detail line as four plain fields with accessors: coverage, premium and ratio as
 * doubles, and a product name as a String. Nothing here relates ratio to the other amounts, so any
 * derived value must be computed by the caller. Unset fields read as 0.0 or null.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

public class OrderDetailBean {

    private double cardBillCoverage;
    private double cardBillPremium;
    private String insuranceProducName;
    private double ratio;

    public double getCardBillCoverage() {
        return cardBillCoverage;
    }

    public void setCardBillCoverage(double cardBillCoverage) {
        this.cardBillCoverage = cardBillCoverage;
    }

    public double getCardBillPremium() {
        return cardBillPremium;
    }

    public void setCardBillPremium(double cardBillPremium) {
        this.cardBillPremium = cardBillPremium;
    }

    public String getInsuranceProducName() {
        return insuranceProducName;
    }

    public void setInsuranceProducName(String insuranceProducName) {
        this.insuranceProducName = insuranceProducName;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }
}
