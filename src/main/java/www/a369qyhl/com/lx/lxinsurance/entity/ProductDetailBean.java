/*
 * Models a product-detail result in three parts: a ComboPOBean with the combo's descriptive,
 * pricing, payment and audit fields, a collect flag, and a list of ClausePOsBean entries. All
 * three types are plain holders whose setters store values as given and whose getters return them.
 * There is no shared state beyond the references a caller passes in, and no call order to follow.
 * Several ComboPOBean fields share names and types with ProductCollectItemBean, such as comboName,
 * comboPrice, paymentPeriod, paymentPeriodUnit, bizType, lifePaymentPeriod and maxCoverage, but no
 * code here copies between them.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

import java.util.List;

public class ProductDetailBean {
    /**
     * Null until setComboPO is called, so callers reading combo fields through getComboPO must
     * handle that case.
     */
    private ComboPOBean comboPO;
    /**
     * A primitive boolean, so it defaults to false and cannot express an unknown state, unlike the
     * int-typed whether* fields in ComboPOBean.
     */
    private boolean whetherCollect;
    /**
     * Null until set; an empty list and null are different states and nothing here turns one into
     * the other.
     */
    private List<ClausePOsBean> clausePOs;

    public ComboPOBean getComboPO() {
        return comboPO;
    }

    public void setComboPO(ComboPOBean comboPO) {
        this.comboPO = comboPO;
    }

    /**
     * Uses the is-prefix form for this boolean, while the int flags on ComboPOBean use
     * get-prefixed accessors such as getWhetherTrial.
     */
    public boolean isWhetherCollect() {
        return whetherCollect;
    }

    public void setWhetherCollect(boolean whetherCollect) {
        this.whetherCollect = whetherCollect;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing clauses through the result
     * changes this bean.
     */
    public List<ClausePOsBean> getClausePOs() {
        return clausePOs;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getClausePOs.
     */
    public void setClausePOs(List<ClausePOsBean> clausePOs) {
        this.clausePOs = clausePOs;
    }

    /**
     * Flat record of one combo in which each field has one getter and one setter with a matching
     * name. None of them checks ranges or relates fields to each other. Numeric fields default to
     * 0 and String fields to null when never set.
     */
    public static class ComboPOBean {
        /**
         * Int-coded values like this one, bizType, calculateType and paymentPattern are stored as
         * received; their meaning is not interpreted anywhere here.
         */
        private int applicantPaymentPeriodLimit;
        private int bizType;
        private int calculateType;
        private String caseShow;
        private String comboExplain;
        private String comboImage;
        private String comboName;
        /**
         * Stored as a double, so a decimal price is kept as the nearest binary value; for example
         * 0.1 + 0.2 computed from two such prices gives 0.30000000000000004, which matters if
         * totals are compared for equality.
         */
        private double comboPrice;
        /**
         * Independent of status; the bean keeps both ints and never reconciles them.
         */
        private int comboStatus;
        private String commonProblem;
        private String consequence;
        private int createDepartmentId;
        private String createDepartmentName;
        /**
         * The time fields createTime, expiredDate, lastModifyTime and releaseTime are long while
         * the other counters are int; this class does not fix their unit.
         */
        private long createTime;
        private int createUserId;
        private String createUserName;
        private long expiredDate;
        private int id;
        private String indemnityClause;
        private String informedConsentDeduction;
        private String insuranceCompamyName;
        private String insuranceDeclaration;
        private String insuranceInformation;
        /**
         * An int upper limit, while maxCoverage is a String; the two are not compared or converted
         * here, so they can disagree.
         */
        private int insuredAmountUpperLimit;
        private String intendedPopulation;
        private int lastModifyDepartmentId;
        private String lastModifyDepartmentName;
        private long lastModifyTime;
        private int lastModifyUserId;
        private String lastModifyUserName;
        /**
         * Text fields carrying period and coverage values; unlike paymentPeriod and
         * paymentPeriodUnit they are not numbers and are passed through unchanged.
         */
        private String lifePaymentPeriod;
        private String maxCoverage;
        private int mobileProductType;
        private int paymentPattern;
        private int paymentPeriod;
        private int paymentPeriodUnit;
        private String personalIinsurance;
        private int policyBillType;
        private String policyOfInsurance;
        private String productFeature;
        private String productIntro;
        private int recommendSequence;
        private int releaseDepartmentId;
        private String releaseDepartmentName;
        private long releaseTime;
        private int releaseUserId;
        private String releaseUserName;
        private String sellingStrategy;
        private String specialAgreement;
        private int status;
        private String supportPlan;
        /**
         * These whether* flags are ints, not booleans, so any int value can be stored; nothing
         * here limits them to 0 and 1.
         */
        private int whetherOnlinePayment;
        private int whetherRecommend;
        private int whetherTrial;//是否试用

        public int getCalculateType() {
            return calculateType;
        }

        public void setCalculateType(int calculateType) {
            this.calculateType = calculateType;
        }

        public int getApplicantPaymentPeriodLimit() {
            return applicantPaymentPeriodLimit;
        }

        public void setApplicantPaymentPeriodLimit(int applicantPaymentPeriodLimit) {
            this.applicantPaymentPeriodLimit = applicantPaymentPeriodLimit;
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

        /**
         * Returns 0 until setWhetherTrial is called, so an unset flag reads the same as an
         * explicit 0.
         */
        public int getWhetherTrial() {
            return whetherTrial;
        }

        public void setWhetherTrial(int whetherTrial) {
            this.whetherTrial = whetherTrial;
        }

        /**
         * Same type as the other time fields; a value of 0 comes both from an explicit set and
         * from never setting it.
         */
        public long getExpiredDate() {
            return expiredDate;
        }

        public void setExpiredDate(long expiredDate) {
            this.expiredDate = expiredDate;
        }

        public String getPolicyOfInsurance() {
            return policyOfInsurance;
        }

        public void setPolicyOfInsurance(String policyOfInsurance) {
            this.policyOfInsurance = policyOfInsurance;
        }

        public int getPaymentPeriodUnit() {
            return paymentPeriodUnit;
        }

        public void setPaymentPeriodUnit(int paymentPeriodUnit) {
            this.paymentPeriodUnit = paymentPeriodUnit;
        }

        public int getBizType() {
            return bizType;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        public String getCaseShow() {
            return caseShow;
        }

        public void setCaseShow(String caseShow) {
            this.caseShow = caseShow;
        }

        public String getComboExplain() {
            return comboExplain;
        }

        public void setComboExplain(String comboExplain) {
            this.comboExplain = comboExplain;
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

        public int getComboStatus() {
            return comboStatus;
        }

        public void setComboStatus(int comboStatus) {
            this.comboStatus = comboStatus;
        }

        public String getCommonProblem() {
            return commonProblem;
        }

        public void setCommonProblem(String commonProblem) {
            this.commonProblem = commonProblem;
        }

        public String getConsequence() {
            return consequence;
        }

        public void setConsequence(String consequence) {
            this.consequence = consequence;
        }

        public int getCreateDepartmentId() {
            return createDepartmentId;
        }

        public void setCreateDepartmentId(int createDepartmentId) {
            this.createDepartmentId = createDepartmentId;
        }

        public String getCreateDepartmentName() {
            return createDepartmentName;
        }

        public void setCreateDepartmentName(String createDepartmentName) {
            this.createDepartmentName = createDepartmentName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIndemnityClause() {
            return indemnityClause;
        }

        public void setIndemnityClause(String indemnityClause) {
            this.indemnityClause = indemnityClause;
        }

        public String getInsuranceCompamyName() {
            return insuranceCompamyName;
        }

        public void setInsuranceCompamyName(String insuranceCompamyName) {
            this.insuranceCompamyName = insuranceCompamyName;
        }

        public String getInsuranceDeclaration() {
            return insuranceDeclaration;
        }

        public void setInsuranceDeclaration(String insuranceDeclaration) {
            this.insuranceDeclaration = insuranceDeclaration;
        }

        public String getInsuranceInformation() {
            return insuranceInformation;
        }

        public void setInsuranceInformation(String insuranceInformation) {
            this.insuranceInformation = insuranceInformation;
        }

        public String getInformedConsentDeduction() {
            return informedConsentDeduction;
        }

        public void setInformedConsentDeduction(String informedConsentDeduction) {
            this.informedConsentDeduction = informedConsentDeduction;
        }

        public String getPersonalIinsurance() {
            return personalIinsurance;
        }

        public void setPersonalIinsurance(String personalIinsurance) {
            this.personalIinsurance = personalIinsurance;
        }

        /**
         * Typed int, so a larger value can only reach the setter through a narrowing cast that
         * wraps; for example (int) 3000000000L stores -1294967296.
         */
        public int getInsuredAmountUpperLimit() {
            return insuredAmountUpperLimit;
        }

        public void setInsuredAmountUpperLimit(int insuredAmountUpperLimit) {
            this.insuredAmountUpperLimit = insuredAmountUpperLimit;
        }

        public String getIntendedPopulation() {
            return intendedPopulation;
        }

        public void setIntendedPopulation(String intendedPopulation) {
            this.intendedPopulation = intendedPopulation;
        }

        public int getLastModifyDepartmentId() {
            return lastModifyDepartmentId;
        }

        public void setLastModifyDepartmentId(int lastModifyDepartmentId) {
            this.lastModifyDepartmentId = lastModifyDepartmentId;
        }

        public String getLastModifyDepartmentName() {
            return lastModifyDepartmentName;
        }

        public void setLastModifyDepartmentName(String lastModifyDepartmentName) {
            this.lastModifyDepartmentName = lastModifyDepartmentName;
        }

        public long getLastModifyTime() {
            return lastModifyTime;
        }

        public void setLastModifyTime(long lastModifyTime) {
            this.lastModifyTime = lastModifyTime;
        }

        public int getLastModifyUserId() {
            return lastModifyUserId;
        }

        public void setLastModifyUserId(int lastModifyUserId) {
            this.lastModifyUserId = lastModifyUserId;
        }

        public String getLastModifyUserName() {
            return lastModifyUserName;
        }

        public void setLastModifyUserName(String lastModifyUserName) {
            this.lastModifyUserName = lastModifyUserName;
        }

        public int getMobileProductType() {
            return mobileProductType;
        }

        public void setMobileProductType(int mobileProductType) {
            this.mobileProductType = mobileProductType;
        }

        /**
         * Stored as received, with no check against paymentPeriod or paymentPeriodUnit.
         */
        public int getPaymentPattern() {
            return paymentPattern;
        }

        public void setPaymentPattern(int paymentPattern) {
            this.paymentPattern = paymentPattern;
        }

        /**
         * paymentPeriod and paymentPeriodUnit have separate setters, so a caller changing both
         * must set each one itself.
         */
        public int getPaymentPeriod() {
            return paymentPeriod;
        }

        public void setPaymentPeriod(int paymentPeriod) {
            this.paymentPeriod = paymentPeriod;
        }

        public int getPolicyBillType() {
            return policyBillType;
        }

        public void setPolicyBillType(int policyBillType) {
            this.policyBillType = policyBillType;
        }

        public String getProductFeature() {
            return productFeature;
        }

        public void setProductFeature(String productFeature) {
            this.productFeature = productFeature;
        }

        public String getProductIntro() {
            return productIntro;
        }

        public void setProductIntro(String productIntro) {
            this.productIntro = productIntro;
        }

        public int getRecommendSequence() {
            return recommendSequence;
        }

        public void setRecommendSequence(int recommendSequence) {
            this.recommendSequence = recommendSequence;
        }

        public int getReleaseDepartmentId() {
            return releaseDepartmentId;
        }

        public void setReleaseDepartmentId(int releaseDepartmentId) {
            this.releaseDepartmentId = releaseDepartmentId;
        }

        public String getReleaseDepartmentName() {
            return releaseDepartmentName;
        }

        public void setReleaseDepartmentName(String releaseDepartmentName) {
            this.releaseDepartmentName = releaseDepartmentName;
        }

        public long getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(long releaseTime) {
            this.releaseTime = releaseTime;
        }

        public int getReleaseUserId() {
            return releaseUserId;
        }

        public void setReleaseUserId(int releaseUserId) {
            this.releaseUserId = releaseUserId;
        }

        public String getReleaseUserName() {
            return releaseUserName;
        }

        public void setReleaseUserName(String releaseUserName) {
            this.releaseUserName = releaseUserName;
        }

        public String getSellingStrategy() {
            return sellingStrategy;
        }

        public void setSellingStrategy(String sellingStrategy) {
            this.sellingStrategy = sellingStrategy;
        }

        public String getSpecialAgreement() {
            return specialAgreement;
        }

        public void setSpecialAgreement(String specialAgreement) {
            this.specialAgreement = specialAgreement;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * String fields such as supportPlan, sellingStrategy and specialAgreement are passed
         * through unchanged, and an empty string and null stay distinct.
         */
        public String getSupportPlan() {
            return supportPlan;
        }

        public void setSupportPlan(String supportPlan) {
            this.supportPlan = supportPlan;
        }

        public int getWhetherOnlinePayment() {
            return whetherOnlinePayment;
        }

        public void setWhetherOnlinePayment(int whetherOnlinePayment) {
            this.whetherOnlinePayment = whetherOnlinePayment;
        }

        /**
         * Returns the int flag as stored; recommendSequence is kept apart and is not checked
         * against it.
         */
        public int getWhetherRecommend() {
            return whetherRecommend;
        }

        public void setWhetherRecommend(int whetherRecommend) {
            this.whetherRecommend = whetherRecommend;
        }
    }

    /**
     * One clause of the detail, made of a name, its content, its own id and a comboId. Nothing
     * here checks that comboId matches comboPO's id in the enclosing ProductDetailBean. As a
     * static nested class it holds no reference to an enclosing instance.
     */
    public static class ClausePOsBean {
        private String clauseContent;
        private String clauseName;
        /**
         * Defaults to 0 when unset, the same default as id, so 0 cannot tell an unset link from a
         * stored one.
         */
        private int comboId;
        private int id;

        public String getClauseContent() {
            return clauseContent;
        }

        public void setClauseContent(String clauseContent) {
            this.clauseContent = clauseContent;
        }

        public String getClauseName() {
            return clauseName;
        }

        public void setClauseName(String clauseName) {
            this.clauseName = clauseName;
        }

        /**
         * Returns the stored int as is; it is not derived from the combo held by
         * ProductDetailBean.
         */
        public int getComboId() {
            return comboId;
        }

        public void setComboId(int comboId) {
            this.comboId = comboId;
        }

        /**
         * Returns the clause's own id, distinct from comboId; two clauses may carry the same value
         * since no uniqueness is enforced.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
