/*
 * Holds one item's figures as plain mutable fields, each read and written through a getter and
 * setter pair: a name, a type, two ids, a nested totals object and a list of per-entry records. No
 * method computes, checks or converts anything, so each getter returns exactly what the matching
 * setter last stored. Until a setter runs, an int field reads 0, a double reads 0.0, and a String,
 * the totals object or the list reads null.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

import java.util.List;

/**
 * Callers must fill this bean field by field, since it declares no constructor other than the
 * default one and enforces no required fields.
 */
public class CompensationDetailBean {

    private String itemName;
    /**
     * Nothing ties this id to the field of the same name in each CalPOsBean, so the two can
     * disagree.
     */
    private int salaryDetailItemId;
    /**
     * Stays null until setSumVO runs, so code reading totals through getSumVO must handle null
     * first.
     */
    private SumVOBean sumVO;
    /**
     * Kept as free text, whereas each CalPOsBean holds its item type as an int, so comparing the
     * two needs a conversion that this class does not provide.
     */
    private String type;
    private int userId;
    /**
     * Null until set, and an empty list is kept as given, so callers must tell null (never filled)
     * apart from empty (filled with no entries).
     */
    private List<CalPOsBean> calPOs;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getSalaryDetailItemId() {
        return salaryDetailItemId;
    }

    public void setSalaryDetailItemId(int salaryDetailItemId) {
        this.salaryDetailItemId = salaryDetailItemId;
    }

    public SumVOBean getSumVO() {
        return sumVO;
    }

    public void setSumVO(SumVOBean sumVO) {
        this.sumVO = sumVO;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored list object itself, so changes a caller makes to it change this bean's
     * contents too.
     */
    public List<CalPOsBean> getCalPOs() {
        return calPOs;
    }

    /**
     * Stores the caller's list by reference, and later edits to that list through the caller's own
     * variable show up here as well.
     */
    public void setCalPOs(List<CalPOsBean> calPOs) {
        this.calPOs = calPOs;
    }

    /**
     * Being a static nested class, it can be built without an outer instance and attached later
     * with setSumVO.
     */
    public static class SumVOBean {

        /**
         * Each total mirrors a CalPOsBean field with "Sum" added, but no code here adds up the
         * calPOs entries, so a total stays whatever was set, and 0.0 cannot be told apart from
         * never set.
         */
        private double calCommissionCommissionSum;
        private double calCommissionPolicyTotalCommissionSum;
        private double calCommissionPolicyTotalPremiumSum;
        /**
         * A double cannot hold most decimal amounts exactly; for example 0.1 + 0.2 stored here
         * reads back as 0.30000000000000004, which shows up if a total is printed unrounded.
         */
        private double finalGainCommissionSum;
        private double calRecommendRewardMoneySum;

        public double getCalCommissionCommissionSum() {
            return calCommissionCommissionSum;
        }

        public void setCalCommissionCommissionSum(double calCommissionCommissionSum) {
            this.calCommissionCommissionSum = calCommissionCommissionSum;
        }

        public double getCalCommissionPolicyTotalCommissionSum() {
            return calCommissionPolicyTotalCommissionSum;
        }

        public void setCalCommissionPolicyTotalCommissionSum(double calCommissionPolicyTotalCommissionSum) {
            this.calCommissionPolicyTotalCommissionSum = calCommissionPolicyTotalCommissionSum;
        }

        public double getCalCommissionPolicyTotalPremiumSum() {
            return calCommissionPolicyTotalPremiumSum;
        }

        public void setCalCommissionPolicyTotalPremiumSum(double calCommissionPolicyTotalPremiumSum) {
            this.calCommissionPolicyTotalPremiumSum = calCommissionPolicyTotalPremiumSum;
        }

        public double getFinalGainCommissionSum() {
            return finalGainCommissionSum;
        }

        public void setFinalGainCommissionSum(double finalGainCommissionSum) {
            this.finalGainCommissionSum = finalGainCommissionSum;
        }

        public double getCalRecommendRewardMoneySum() {
            return calRecommendRewardMoneySum;
        }

        public void setCalRecommendRewardMoneySum(double calRecommendRewardMoneySum) {
            this.calRecommendRewardMoneySum = calRecommendRewardMoneySum;
        }
    }

    /**
     * One record per list entry, with no link back to the outer bean except the id values its
     * setters were given.
     */
    public static class CalPOsBean {

        private int calCommissionMainId;
        private int salaryMainId;
        /**
         * The rate, the reduction factor and the share percent are stored as given, with no range
         * checks and no recomputation of the commission fields when one of them changes.
         */
        private double basicRuleCommissionRate;
        private double reductionFactor;
        private int calCommissionDetailId;
        private int itemType;
        private double calCommissionSharePercent;
        /**
         * The bill is held twice, as a String bill number and as an int bill id, and the two are
         * never checked against each other.
         */
        private String calCommissionBillNo;
        private double finalGainCommission;
        /**
         * The numbers this int can take are not defined here, so any value, including 0 for an
         * unset field, is accepted.
         */
        private int calCommissionType;
        private int calCommissionBillId;
        private String calCommissionName;
        private int salaryDetailSellersId;
        private double calCommissionPolicyTotalPremium;
        private double calCommissionCommission;
        /**
         * This id is separate from calCommissionDetailId, calCommissionMainId and salaryMainId,
         * and setting one never updates another.
         */
        private int id;
        private double calCommissionPolicyTotalCommission;
        private int salaryDetailItemId;
        /**
         * The three reward fields (name, seller id and amount) are independent, so a name may be
         * set while the id stays 0 or the other way round.
         */
        private String calRecommendRewardSellerName;
        private int calRecommendRewardSellerId;
        /**
         * A per-entry amount whose matching total is calRecommendRewardMoneySum in SumVOBean, but
         * that total is not derived from this value.
         */
        private double calRecommendRewardMoney;

        public int getCalCommissionMainId() {
            return calCommissionMainId;
        }

        public void setCalCommissionMainId(int calCommissionMainId) {
            this.calCommissionMainId = calCommissionMainId;
        }

        public int getSalaryMainId() {
            return salaryMainId;
        }

        public void setSalaryMainId(int salaryMainId) {
            this.salaryMainId = salaryMainId;
        }

        public double getBasicRuleCommissionRate() {
            return basicRuleCommissionRate;
        }

        public void setBasicRuleCommissionRate(double basicRuleCommissionRate) {
            this.basicRuleCommissionRate = basicRuleCommissionRate;
        }

        public double getReductionFactor() {
            return reductionFactor;
        }

        public void setReductionFactor(double reductionFactor) {
            this.reductionFactor = reductionFactor;
        }

        public int getCalCommissionDetailId() {
            return calCommissionDetailId;
        }

        public void setCalCommissionDetailId(int calCommissionDetailId) {
            this.calCommissionDetailId = calCommissionDetailId;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public double getCalCommissionSharePercent() {
            return calCommissionSharePercent;
        }

        public void setCalCommissionSharePercent(double calCommissionSharePercent) {
            this.calCommissionSharePercent = calCommissionSharePercent;
        }

        public String getCalCommissionBillNo() {
            return calCommissionBillNo;
        }

        public void setCalCommissionBillNo(String calCommissionBillNo) {
            this.calCommissionBillNo = calCommissionBillNo;
        }

        public double getFinalGainCommission() {
            return finalGainCommission;
        }

        public void setFinalGainCommission(double finalGainCommission) {
            this.finalGainCommission = finalGainCommission;
        }

        public int getCalCommissionType() {
            return calCommissionType;
        }

        public void setCalCommissionType(int calCommissionType) {
            this.calCommissionType = calCommissionType;
        }

        public int getCalCommissionBillId() {
            return calCommissionBillId;
        }

        public void setCalCommissionBillId(int calCommissionBillId) {
            this.calCommissionBillId = calCommissionBillId;
        }

        public String getCalCommissionName() {
            return calCommissionName;
        }

        public void setCalCommissionName(String calCommissionName) {
            this.calCommissionName = calCommissionName;
        }

        public int getSalaryDetailSellersId() {
            return salaryDetailSellersId;
        }

        public void setSalaryDetailSellersId(int salaryDetailSellersId) {
            this.salaryDetailSellersId = salaryDetailSellersId;
        }

        public double getCalCommissionPolicyTotalPremium() {
            return calCommissionPolicyTotalPremium;
        }

        public void setCalCommissionPolicyTotalPremium(double calCommissionPolicyTotalPremium) {
            this.calCommissionPolicyTotalPremium = calCommissionPolicyTotalPremium;
        }

        public double getCalCommissionCommission() {
            return calCommissionCommission;
        }

        public void setCalCommissionCommission(double calCommissionCommission) {
            this.calCommissionCommission = calCommissionCommission;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getCalCommissionPolicyTotalCommission() {
            return calCommissionPolicyTotalCommission;
        }

        public void setCalCommissionPolicyTotalCommission(double calCommissionPolicyTotalCommission) {
            this.calCommissionPolicyTotalCommission = calCommissionPolicyTotalCommission;
        }

        public int getSalaryDetailItemId() {
            return salaryDetailItemId;
        }

        public void setSalaryDetailItemId(int salaryDetailItemId) {
            this.salaryDetailItemId = salaryDetailItemId;
        }

        public String getCalRecommendRewardSellerName() {
            return calRecommendRewardSellerName;
        }

        public void setCalRecommendRewardSellerName(String calRecommendRewardSellerName) {
            this.calRecommendRewardSellerName = calRecommendRewardSellerName;
        }

        public int getCalRecommendRewardSellerId() {
            return calRecommendRewardSellerId;
        }

        public void setCalRecommendRewardSellerId(int calRecommendRewardSellerId) {
            this.calRecommendRewardSellerId = calRecommendRewardSellerId;
        }

        /**
         * Returns 0.0 both when no reward was set and when the reward was explicitly zero.
         */
        public double getCalRecommendRewardMoney() {
            return calRecommendRewardMoney;
        }

        public void setCalRecommendRewardMoney(double calRecommendRewardMoney) {
            this.calRecommendRewardMoney = calRecommendRewardMoney;
        }
    }
}
