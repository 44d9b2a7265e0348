/*
 * Holds the result of ProductDetailContract's fetchAgeRange: an age bracket from ageStart to
 * ageEnd, a list of guarantee strings, a list of payment counts and the products of a combo, each
 * a ComboProductPOsBean. Every field is private with a plain getter and setter that do no checks
 * or copies. Ranges and nulls are therefore whatever the data that filled the bean contains.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

import java.util.List;

public class AgeRangeBean {

    /**
     * Both ints default to 0 when never set, which reads the same as an age of 0; nothing here
     * checks that ageStart is not above ageEnd.
     */
    private int ageStart;
    private int ageEnd;
    /**
     * The three lists stay null until set, and the getters hand back the same list object. A
     * caller has to check for null, and any edit to a returned list changes this bean.
     */
    private List<String> guaranteeList;
    private List<ComboProductPOsBean> comboProductPOs;
    private List<Integer> paymentTotalCountsList;

    public int getAgeStart() {
        return ageStart;
    }

    public void setAgeStart(int ageStart) {
        this.ageStart = ageStart;
    }

    public int getAgeEnd() {
        return ageEnd;
    }

    public void setAgeEnd(int ageEnd) {
        this.ageEnd = ageEnd;
    }

    public List<String> getGuaranteeList() {
        return guaranteeList;
    }

    public void setGuaranteeList(List<String> guaranteeList) {
        this.guaranteeList = guaranteeList;
    }

    public List<ComboProductPOsBean> getComboProductPOs() {
        return comboProductPOs;
    }

    public void setComboProductPOs(List<ComboProductPOsBean> comboProductPOs) {
        this.comboProductPOs = comboProductPOs;
    }

    public List<Integer> getPaymentTotalCountsList() {
        return paymentTotalCountsList;
    }

    public void setPaymentTotalCountsList(List<Integer> paymentTotalCountsList) {
        this.paymentTotalCountsList = paymentTotalCountsList;
    }

    /**
     * One entry of comboProductPOs, a plain holder with no validation; being a static nested
     * class, it can be created without an AgeRangeBean instance.
     */
    public static class ComboProductPOsBean {

        private int comboBillId;
        private int id;
        /**
         * insuranceProducId and insuranceProducName keep this spelling in both field and accessor
         * names. Bean-style tools pair a field with its getter and setter by name, so a rename has
         * to touch all three together.
         */
        private int insuranceProducId;
        private String insuranceProducName;
        /**
         * insuredAmount and coverageRatio are doubles, the class's only non-integer numbers, so
         * both carry binary floating-point rounding (0.1 is not stored exactly).
         */
        private double insuredAmount;
        private int maxPurchaseLimit;
        private int paymentPattern;
        private int paymentTotalCounts;
        private int perCapita;
        /**
         * whetherExemptCoverage and whetherRequired are ints rather than booleans, and the class
         * gives their values no meaning. Read them against whatever encoding the data uses, not
         * simply as 0 or non-zero.
         */
        private int whetherExemptCoverage;
        private int whetherRequired;
        private double coverageRatio;
        /**
         * mainProductId is a bare int, and nothing here ties it to insuranceProducId or to any
         * other entry of the list.
         */
        private int mainProductId;
        /**
         * exemptAgeDownLimit and exemptAgeUpperLimit form a second age bracket with the same 0
         * default and no order check as ageStart and ageEnd.
         */
        private int exemptAgeDownLimit;
        private int exemptAgeUpperLimit;
        private int exemptRemoveRelation;
        private int exemptType;

        public int getComboBillId() {
            return comboBillId;
        }

        public void setComboBillId(int comboBillId) {
            this.comboBillId = comboBillId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInsuranceProducId() {
            return insuranceProducId;
        }

        public void setInsuranceProducId(int insuranceProducId) {
            this.insuranceProducId = insuranceProducId;
        }

        public String getInsuranceProducName() {
            return insuranceProducName;
        }

        public void setInsuranceProducName(String insuranceProducName) {
            this.insuranceProducName = insuranceProducName;
        }

        public double getInsuredAmount() {
            return insuredAmount;
        }

        public void setInsuredAmount(double insuredAmount) {
            this.insuredAmount = insuredAmount;
        }

        public int getMaxPurchaseLimit() {
            return maxPurchaseLimit;
        }

        public void setMaxPurchaseLimit(int maxPurchaseLimit) {
            this.maxPurchaseLimit = maxPurchaseLimit;
        }

        public int getPaymentPattern() {
            return paymentPattern;
        }

        public void setPaymentPattern(int paymentPattern) {
            this.paymentPattern = paymentPattern;
        }

        public int getPaymentTotalCounts() {
            return paymentTotalCounts;
        }

        public void setPaymentTotalCounts(int paymentTotalCounts) {
            this.paymentTotalCounts = paymentTotalCounts;
        }

        public int getPerCapita() {
            return perCapita;
        }

        public void setPerCapita(int perCapita) {
            this.perCapita = perCapita;
        }

        public int getWhetherExemptCoverage() {
            return whetherExemptCoverage;
        }

        public void setWhetherExemptCoverage(int whetherExemptCoverage) {
            this.whetherExemptCoverage = whetherExemptCoverage;
        }

        public int getWhetherRequired() {
            return whetherRequired;
        }

        public void setWhetherRequired(int whetherRequired) {
            this.whetherRequired = whetherRequired;
        }

        public double getCoverageRatio() {
            return coverageRatio;
        }

        public void setCoverageRatio(double coverageRatio) {
            this.coverageRatio = coverageRatio;
        }

        public int getMainProductId() {
            return mainProductId;
        }

        public void setMainProductId(int mainProductId) {
            this.mainProductId = mainProductId;
        }

        public int getExemptAgeDownLimit() {
            return exemptAgeDownLimit;
        }

        public void setExemptAgeDownLimit(int exemptAgeDownLimit) {
            this.exemptAgeDownLimit = exemptAgeDownLimit;
        }

        public int getExemptAgeUpperLimit() {
            return exemptAgeUpperLimit;
        }

        public void setExemptAgeUpperLimit(int exemptAgeUpperLimit) {
            this.exemptAgeUpperLimit = exemptAgeUpperLimit;
        }

        public int getExemptRemoveRelation() {
            return exemptRemoveRelation;
        }

        public void setExemptRemoveRelation(int exemptRemoveRelation) {
            this.exemptRemoveRelation = exemptRemoveRelation;
        }

        public int getExemptType() {
            return exemptType;
        }

        public void setExemptType(int exemptType) {
            this.exemptType = exemptType;
        }
    }
}
