/*
 * Gathers one compensation record into a single mutable holder: an AdjustmentRequestVOBean of
 * whole-number amounts, a list of DetailItemsPOsBean line items, a list of PeriodPOsBean periods,
 * and a periodId and userId. Every type here only stores and returns what its setters receive,
 * with no computation, validation or cross-check between members. Fields never set keep Java
 * defaults, so the lists read as null rather than empty and the numbers as zero. Setters store
 * references, so a list passed in stays shared with the caller.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

import java.util.List;

public class MyCompensationBean {

    /**
     * Null until setAdjustmentRequestVO is called, so reading its amounts without a null check
     * throws a NullPointerException.
     */
    private AdjustmentRequestVOBean adjustmentRequestVO;
    /**
     * Nothing here checks that periodId matches the id of any entry in periodPOs. A caller pairing
     * a period with this record has to do that lookup itself.
     */
    private int periodId;
    private int userId;
    /**
     * Both lists default to null, not empty, and they may hold null elements or duplicates,
     * because nothing filters what a setter receives.
     */
    private List<DetailItemsPOsBean> detailItemsPOs;
    private List<PeriodPOsBean> periodPOs;

    public AdjustmentRequestVOBean getAdjustmentRequestVO() {
        return adjustmentRequestVO;
    }

    public void setAdjustmentRequestVO(AdjustmentRequestVOBean adjustmentRequestVO) {
        this.adjustmentRequestVO = adjustmentRequestVO;
    }

    public int getPeriodId() {
        return periodId;
    }

    public void setPeriodId(int periodId) {
        this.periodId = periodId;
    }

    /**
     * userId is an int, so a missing value and a zero both read as 0.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean's state. The same holds for getPeriodPOs.
     */
    public List<DetailItemsPOsBean> getDetailItemsPOs() {
        return detailItemsPOs;
    }

    public void setDetailItemsPOs(List<DetailItemsPOsBean> detailItemsPOs) {
        this.detailItemsPOs = detailItemsPOs;
    }

    public List<PeriodPOsBean> getPeriodPOs() {
        return periodPOs;
    }

    /**
     * Stores the given reference as it is. Passing null clears the list, and getPeriodPOs then
     * returns null until another list is set.
     */
    public void setPeriodPOs(List<PeriodPOsBean> periodPOs) {
        this.periodPOs = periodPOs;
    }

    /**
     * Carries the amounts as int fields, most of them a field X with a companion XOutput, plus the
     * ids accountPeriodId, basicRuleid, id and sellerId. Each field of a pair has its own getter
     * and setter and neither updates the other: changing baseSalary leaves baseSalaryOutput as it
     * was. A caller that needs a pair to agree must set both.
     */
    public static class AdjustmentRequestVOBean {

        /**
         * accountPeriodId is separate from MyCompensationBean.periodId, and nothing here copies
         * one into the other or compares them.
         */
        private int accountPeriodId;
        /**
         * The amounts are ints, so they hold only whole numbers between -2,147,483,648 and
         * 2,147,483,647. A fractional value must be rounded or scaled before it reaches a setter.
         */
        private int baseSalary;
        private int baseSalaryOutput;
        private int basicRuleid;
        private int carCommission;
        private int carCommissionOutput;
        /**
         * cardCommission differs from carCommission by one letter, but they are separate fields
         * with separate accessors. Calling the wrong getter still compiles and quietly returns the
         * other amount.
         */
        private int cardCommission;
        private int cardCommissionOutput;
        /**
         * changeAmount accepts negative values like any int, and no sign rule is enforced on it or
         * on its Output companion.
         */
        private int changeAmount;
        private int changeAmountOutput;
        private int channelManagerRewards;
        private int channelManagerRewardsOutput;
        private int channelSalesRewards;
        private int channelSalesRewardsOutput;
        /**
         * commission is a field of its own, apart from the car, card, group, life, property and
         * renewal commission fields. No getter here adds them up, so a total has to be computed by
         * the caller.
         */
        private int commission;
        private int commissionOutput;
        /**
         * finalPayingAmount and payingAmount are stored as given and are never computed from the
         * commission, reward, bonus or tax fields, so they can disagree with any sum of those. If
         * a caller does sum the amounts in int, overflow wraps around: 2,000,000,000 plus
         * 200,000,000 gives -2,094,967,296. Widen to long before adding.
         */
        private int finalPayingAmount;
        private int finalPayingAmountOutput;
        private int groupCommission;
        private int groupCommissionOutput;
        /**
         * id is this adjustment's own number, distinct from accountPeriodId and sellerId, and it
         * reads as 0 when never set.
         */
        private int id;
        /**
         * incubationBonus, partnerIncubationBonus and marketingDirectorIncubationBonus are three
         * independent fields, and none is derived from another.
         */
        private int incubationBonus;
        private int incubationBonusOutput;
        private int lifeCommission;
        private int lifeCommissionOutput;
        /**
         * managementRewards, channelManagerRewards, salesManagerRewards and teamManagerRewards are
         * kept apart, and none of them is stored as a total of the others.
         */
        private int managementRewards;
        private int managementRewardsOutput;
        private int marketingDirectorIncubationBonus;
        private int marketingDirectorIncubationBonusOutput;
        /**
         * partnerFee is an int like the other amounts, and this class never adds it to or
         * subtracts it from any other field.
         */
        private int partnerFee;
        private int partnerFeeOutput;
        private int partnerIncubationBonus;
        private int partnerIncubationBonusOutput;
        private int payingAmount;
        private int payingAmountOutput;
        private int propertyCommission;
        private int propertyCommissionOutput;
        private int recommendRewards;
        private int recommendRewardsOutput;
        private int renewalCommission;
        private int renewalCommissionOutput;
        private int salesManagerRewards;
        private int salesManagerRewardsOutput;
        /**
         * sellerId is stored as given, and nothing ties it to MyCompensationBean.userId or to
         * DetailItemsPOsBean.salaryDetailSellersId.
         */
        private int sellerId;
        /**
         * tax is held apart from payingAmount and finalPayingAmount, and nothing here deducts it
         * from either one.
         */
        private int tax;
        private int taxOutput;
        private int teamManagerRewards;
        private int teamManagerRewardsOutput;

        public int getAccountPeriodId() {
            return accountPeriodId;
        }

        public void setAccountPeriodId(int accountPeriodId) {
            this.accountPeriodId = accountPeriodId;
        }

        public int getBaseSalary() {
            return baseSalary;
        }

        public void setBaseSalary(int baseSalary) {
            this.baseSalary = baseSalary;
        }

        /**
         * Setting baseSalaryOutput leaves baseSalary unchanged. Every Output setter in this class
         * works the same way, affecting only its own field.
         */
        public int getBaseSalaryOutput() {
            return baseSalaryOutput;
        }

        public void setBaseSalaryOutput(int baseSalaryOutput) {
            this.baseSalaryOutput = baseSalaryOutput;
        }

        public int getBasicRuleid() {
            return basicRuleid;
        }

        public void setBasicRuleid(int basicRuleid) {
            this.basicRuleid = basicRuleid;
        }

        public int getCarCommission() {
            return carCommission;
        }

        public void setCarCommission(int carCommission) {
            this.carCommission = carCommission;
        }

        public int getCarCommissionOutput() {
            return carCommissionOutput;
        }

        public void setCarCommissionOutput(int carCommissionOutput) {
            this.carCommissionOutput = carCommissionOutput;
        }

        public int getCardCommission() {
            return cardCommission;
        }

        public void setCardCommission(int cardCommission) {
            this.cardCommission = cardCommission;
        }

        public int getCardCommissionOutput() {
            return cardCommissionOutput;
        }

        public void setCardCommissionOutput(int cardCommissionOutput) {
            this.cardCommissionOutput = cardCommissionOutput;
        }

        public int getChangeAmount() {
            return changeAmount;
        }

        public void setChangeAmount(int changeAmount) {
            this.changeAmount = changeAmount;
        }

        public int getChangeAmountOutput() {
            return changeAmountOutput;
        }

        public void setChangeAmountOutput(int changeAmountOutput) {
            this.changeAmountOutput = changeAmountOutput;
        }

        public int getChannelManagerRewards() {
            return channelManagerRewards;
        }

        public void setChannelManagerRewards(int channelManagerRewards) {
            this.channelManagerRewards = channelManagerRewards;
        }

        public int getChannelManagerRewardsOutput() {
            return channelManagerRewardsOutput;
        }

        public void setChannelManagerRewardsOutput(int channelManagerRewardsOutput) {
            this.channelManagerRewardsOutput = channelManagerRewardsOutput;
        }

        public int getChannelSalesRewards() {
            return channelSalesRewards;
        }

        public void setChannelSalesRewards(int channelSalesRewards) {
            this.channelSalesRewards = channelSalesRewards;
        }

        public int getChannelSalesRewardsOutput() {
            return channelSalesRewardsOutput;
        }

        public void setChannelSalesRewardsOutput(int channelSalesRewardsOutput) {
            this.channelSalesRewardsOutput = channelSalesRewardsOutput;
        }

        public int getCommission() {
            return commission;
        }

        public void setCommission(int commission) {
            this.commission = commission;
        }

        public int getCommissionOutput() {
            return commissionOutput;
        }

        public void setCommissionOutput(int commissionOutput) {
            this.commissionOutput = commissionOutput;
        }

        public int getFinalPayingAmount() {
            return finalPayingAmount;
        }

        public void setFinalPayingAmount(int finalPayingAmount) {
            this.finalPayingAmount = finalPayingAmount;
        }

        public int getFinalPayingAmountOutput() {
            return finalPayingAmountOutput;
        }

        public void setFinalPayingAmountOutput(int finalPayingAmountOutput) {
            this.finalPayingAmountOutput = finalPayingAmountOutput;
        }

        public int getGroupCommission() {
            return groupCommission;
        }

        public void setGroupCommission(int groupCommission) {
            this.groupCommission = groupCommission;
        }

        public int getGroupCommissionOutput() {
            return groupCommissionOutput;
        }

        public void setGroupCommissionOutput(int groupCommissionOutput) {
            this.groupCommissionOutput = groupCommissionOutput;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIncubationBonus() {
            return incubationBonus;
        }

        public void setIncubationBonus(int incubationBonus) {
            this.incubationBonus = incubationBonus;
        }

        public int getIncubationBonusOutput() {
            return incubationBonusOutput;
        }

        public void setIncubationBonusOutput(int incubationBonusOutput) {
            this.incubationBonusOutput = incubationBonusOutput;
        }

        public int getLifeCommission() {
            return lifeCommission;
        }

        public void setLifeCommission(int lifeCommission) {
            this.lifeCommission = lifeCommission;
        }

        public int getLifeCommissionOutput() {
            return lifeCommissionOutput;
        }

        public void setLifeCommissionOutput(int lifeCommissionOutput) {
            this.lifeCommissionOutput = lifeCommissionOutput;
        }

        public int getManagementRewards() {
            return managementRewards;
        }

        public void setManagementRewards(int managementRewards) {
            this.managementRewards = managementRewards;
        }

        public int getManagementRewardsOutput() {
            return managementRewardsOutput;
        }

        public void setManagementRewardsOutput(int managementRewardsOutput) {
            this.managementRewardsOutput = managementRewardsOutput;
        }

        public int getMarketingDirectorIncubationBonus() {
            return marketingDirectorIncubationBonus;
        }

        public void setMarketingDirectorIncubationBonus(int marketingDirectorIncubationBonus) {
            this.marketingDirectorIncubationBonus = marketingDirectorIncubationBonus;
        }

        public int getMarketingDirectorIncubationBonusOutput() {
            return marketingDirectorIncubationBonusOutput;
        }

        public void setMarketingDirectorIncubationBonusOutput(int marketingDirectorIncubationBonusOutput) {
            this.marketingDirectorIncubationBonusOutput = marketingDirectorIncubationBonusOutput;
        }

        public int getPartnerFee() {
            return partnerFee;
        }

        public void setPartnerFee(int partnerFee) {
            this.partnerFee = partnerFee;
        }

        public int getPartnerFeeOutput() {
            return partnerFeeOutput;
        }

        public void setPartnerFeeOutput(int partnerFeeOutput) {
            this.partnerFeeOutput = partnerFeeOutput;
        }

        public int getPartnerIncubationBonus() {
            return partnerIncubationBonus;
        }

        public void setPartnerIncubationBonus(int partnerIncubationBonus) {
            this.partnerIncubationBonus = partnerIncubationBonus;
        }

        public int getPartnerIncubationBonusOutput() {
            return partnerIncubationBonusOutput;
        }

        public void setPartnerIncubationBonusOutput(int partnerIncubationBonusOutput) {
            this.partnerIncubationBonusOutput = partnerIncubationBonusOutput;
        }

        public int getPayingAmount() {
            return payingAmount;
        }

        public void setPayingAmount(int payingAmount) {
            this.payingAmount = payingAmount;
        }

        public int getPayingAmountOutput() {
            return payingAmountOutput;
        }

        public void setPayingAmountOutput(int payingAmountOutput) {
            this.payingAmountOutput = payingAmountOutput;
        }

        public int getPropertyCommission() {
            return propertyCommission;
        }

        public void setPropertyCommission(int propertyCommission) {
            this.propertyCommission = propertyCommission;
        }

        public int getPropertyCommissionOutput() {
            return propertyCommissionOutput;
        }

        public void setPropertyCommissionOutput(int propertyCommissionOutput) {
            this.propertyCommissionOutput = propertyCommissionOutput;
        }

        public int getRecommendRewards() {
            return recommendRewards;
        }

        public void setRecommendRewards(int recommendRewards) {
            this.recommendRewards = recommendRewards;
        }

        public int getRecommendRewardsOutput() {
            return recommendRewardsOutput;
        }

        public void setRecommendRewardsOutput(int recommendRewardsOutput) {
            this.recommendRewardsOutput = recommendRewardsOutput;
        }

        public int getRenewalCommission() {
            return renewalCommission;
        }

        public void setRenewalCommission(int renewalCommission) {
            this.renewalCommission = renewalCommission;
        }

        public int getRenewalCommissionOutput() {
            return renewalCommissionOutput;
        }

        public void setRenewalCommissionOutput(int renewalCommissionOutput) {
            this.renewalCommissionOutput = renewalCommissionOutput;
        }

        public int getSalesManagerRewards() {
            return salesManagerRewards;
        }

        public void setSalesManagerRewards(int salesManagerRewards) {
            this.salesManagerRewards = salesManagerRewards;
        }

        public int getSalesManagerRewardsOutput() {
            return salesManagerRewardsOutput;
        }

        public void setSalesManagerRewardsOutput(int salesManagerRewardsOutput) {
            this.salesManagerRewardsOutput = salesManagerRewardsOutput;
        }

        public int getSellerId() {
            return sellerId;
        }

        public void setSellerId(int sellerId) {
            this.sellerId = sellerId;
        }

        public int getTax() {
            return tax;
        }

        public void setTax(int tax) {
            this.tax = tax;
        }

        public int getTaxOutput() {
            return taxOutput;
        }

        public void setTaxOutput(int taxOutput) {
            this.taxOutput = taxOutput;
        }

        public int getTeamManagerRewards() {
            return teamManagerRewards;
        }

        public void setTeamManagerRewards(int teamManagerRewards) {
            this.teamManagerRewards = teamManagerRewards;
        }

        public int getTeamManagerRewardsOutput() {
            return teamManagerRewardsOutput;
        }

        public void setTeamManagerRewardsOutput(int teamManagerRewardsOutput) {
            this.teamManagerRewardsOutput = teamManagerRewardsOutput;
        }
    }

    /**
     * Describes one named item with its amount, source flag and link ids, plus calCondition and
     * calFormular as plain text. The class never parses or evaluates those strings, so itemAmount
     * holds whatever was set and need not agree with them.
     */
    public static class DetailItemsPOsBean {

        private int id;
        /**
         * itemAmount is a double, unlike the int amounts of AdjustmentRequestVOBean, so it can
         * carry fractions such as 12.5. Casting it to int truncates toward zero, so 12.9 becomes
         * 12 and -12.9 becomes -12.
         */
        private double itemAmount;
        private String itemName;
        /**
         * itemSource and whetherOutput are ints, and no values for them are defined in this code.
         * whetherOutput is an int, not a boolean, so any value can be stored, not only 0 and 1.
         */
        private int itemSource;
        /**
         * salaryDetailSellersId and salaryMainId are link ids stored as given. Nothing here turns
         * them into other objects, and they read as 0 when unset.
         */
        private int salaryDetailSellersId;
        private int salaryMainId;
        private int whetherOutput;
        /**
         * calCondition and calFormular default to null and are kept exactly as received. A caller
         * that displays or parses them must handle null.
         */
        private String calCondition;
        private String calFormular;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getItemAmount() {
            return itemAmount;
        }

        public void setItemAmount(double itemAmount) {
            this.itemAmount = itemAmount;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public int getItemSource() {
            return itemSource;
        }

        public void setItemSource(int itemSource) {
            this.itemSource = itemSource;
        }

        public int getSalaryDetailSellersId() {
            return salaryDetailSellersId;
        }

        public void setSalaryDetailSellersId(int salaryDetailSellersId) {
            this.salaryDetailSellersId = salaryDetailSellersId;
        }

        public int getSalaryMainId() {
            return salaryMainId;
        }

        public void setSalaryMainId(int salaryMainId) {
            this.salaryMainId = salaryMainId;
        }

        public int getWhetherOutput() {
            return whetherOutput;
        }

        public void setWhetherOutput(int whetherOutput) {
            this.whetherOutput = whetherOutput;
        }

        public String getCalCondition() {
            return calCondition;
        }

        public void setCalCondition(String calCondition) {
            this.calCondition = calCondition;
        }

        public String getCalFormular() {
            return calFormular;
        }

        public void setCalFormular(String calFormular) {
            this.calFormular = calFormular;
        }
    }

    /**
     * Records one period, with a name, serial number, start and end values, a status and a remark,
     * plus audit fields for creation, last change and deletion. Like the other types it only
     * stores values. No method checks that the start precedes the end or that the audit fields fit
     * together.
     */
    public static class PeriodPOsBean {

        /**
         * Creation and last change each have an int id and a String name for both department and
         * user, while deletion has names only. The ids default to 0 and the names to null.
         */
        private int createDepartmentId;
        private String createDepartmentName;
        /**
         * createTime, lastModifyTime, periodStartDate and periodEndDate are long, and this class
         * applies no unit or time zone to them. How to read them is left to the caller.
         */
        private long createTime;
        private int createUserId;
        private String createUserName;
        private int id;
        private int lastModifyDepartmentId;
        private String lastModifyDepartmentName;
        private long lastModifyTime;
        private int lastModifyUserId;
        private String lastModifyUserName;
        /**
         * periodEndDate is never compared with periodStartDate here, so a period whose end comes
         * before its start is stored unchanged.
         */
        private long periodEndDate;
        private String periodName;
        /**
         * periodSerialNo is a String, so it keeps leading zeros and compares lexically with
         * String.compareTo: "10" sorts before "9". Parse it to a number if numeric order is
         * needed.
         */
        private String periodSerialNo;
        private long periodStartDate;
        /**
         * status is a plain int with no constants defined here. 0 is both the default and a value
         * a setter can store, so an unset status can't be told apart from one set to 0.
         */
        private int status;
        /**
         * remark, deleteDepartmentName and deleteUserName default to null. Nothing requires the
         * two deletion names to be set together.
         */
        private String remark;
        private String deleteDepartmentName;
        private String deleteUserName;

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

        public long getPeriodEndDate() {
            return periodEndDate;
        }

        public void setPeriodEndDate(long periodEndDate) {
            this.periodEndDate = periodEndDate;
        }

        public String getPeriodName() {
            return periodName;
        }

        public void setPeriodName(String periodName) {
            this.periodName = periodName;
        }

        public String getPeriodSerialNo() {
            return periodSerialNo;
        }

        public void setPeriodSerialNo(String periodSerialNo) {
            this.periodSerialNo = periodSerialNo;
        }

        public long getPeriodStartDate() {
            return periodStartDate;
        }

        public void setPeriodStartDate(long periodStartDate) {
            this.periodStartDate = periodStartDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDeleteDepartmentName() {
            return deleteDepartmentName;
        }

        public void setDeleteDepartmentName(String deleteDepartmentName) {
            this.deleteDepartmentName = deleteDepartmentName;
        }

        public String getDeleteUserName() {
            return deleteUserName;
        }

        public void setDeleteUserName(String deleteUserName) {
            this.deleteUserName = deleteUserName;
        }
    }
}
