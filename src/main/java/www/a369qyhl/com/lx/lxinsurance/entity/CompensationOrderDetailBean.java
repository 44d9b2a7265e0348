/*
 * Groups the records of one order into a single object graph. The outer class holds one applicant,
 * one bill, one calculation, one insured and one seller record, each built from its own static
 * nested class, plus a list of detail entries and two scalar values. Every member is a plain
 * getter/setter pair: nothing validates, converts, derives or copies data, and setters can be
 * called in any order. Unset object fields stay null and unset numbers stay 0, so callers must
 * null-check each level before walking down. No class here overrides equals, hashCode or toString,
 * so two beans with identical values compare unequal and print as class name plus hash.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

import java.util.List;

/**
 * Description : 定损的订单详情bean
 */
public class CompensationOrderDetailBean {

    /**
     * Starts as null and stays null until the setter runs, so a chained call like
     * getApplicantPO().getMobile() throws NullPointerException on an order built without an
     * applicant.
     */
    private ApplicantPOBean applicantPO;
    /**
     * One bill object, not a list; calling the setter again replaces the previous reference rather
     * than merging its fields into the old one.
     */
    private BillPoBean billPo;
    /**
     * Holds a single calculation record; nothing here ties its figures to the bill totals or to
     * sellerCommission, so any agreement between them depends on whoever fills the bean.
     */
    private CalPOBean calPO;
    /**
     * Kept apart from applicantPO even though both nested types share most field names; the bean
     * never copies one into the other, so they can differ, or one can be null while the other is
     * set.
     */
    private InsuredPOBean insuredPO;
    /**
     * A primitive double, so an order that never set it reads back as 0.0 rather than null, and a
     * caller cannot tell an unset value from a real zero.
     */
    private double sellerCommission;
    /**
     * Room for only one seller record; SellerPOBean has sharePercent and whetherMainSeller fields,
     * but this outer bean keeps no list of sellers to compare them across.
     */
    private SellerPOBean sellerPO;
    /**
     * Primitive int: defaults to 0 and accepts any value from -2147483648 to 2147483647 without a
     * check.
     */
    private int userId;
    /**
     * The list reference is stored exactly as passed; it may be null or empty, and each element's
     * content is not inspected here.
     */
    private List<OrderDetailBean> detailPOs;

    /**
     * Returns the stored reference itself, so changes made through the returned object also show
     * up in this bean; the other object getters behave the same way.
     */
    public ApplicantPOBean getApplicantPO() {
        return applicantPO;
    }

    /**
     * Accepts null, which clears the applicant; no other field, such as insuredPO, is adjusted to
     * match.
     */
    public void setApplicantPO(ApplicantPOBean applicantPO) {
        this.applicantPO = applicantPO;
    }

    public BillPoBean getBillPo() {
        return billPo;
    }

    public void setBillPo(BillPoBean billPo) {
        this.billPo = billPo;
    }

    public CalPOBean getCalPO() {
        return calPO;
    }

    public void setCalPO(CalPOBean calPO) {
        this.calPO = calPO;
    }

    /**
     * May return null even when the applicant is set, because the two records are filled
     * independently.
     */
    public InsuredPOBean getInsuredPO() {
        return insuredPO;
    }

    public void setInsuredPO(InsuredPOBean insuredPO) {
        this.insuredPO = insuredPO;
    }

    public double getSellerCommission() {
        return sellerCommission;
    }

    public void setSellerCommission(double sellerCommission) {
        this.sellerCommission = sellerCommission;
    }

    /**
     * Returns the single stored seller record or null; there is no indexed access because there is
     * only one slot.
     */
    public SellerPOBean getSellerPO() {
        return sellerPO;
    }

    public void setSellerPO(SellerPOBean sellerPO) {
        this.sellerPO = sellerPO;
    }

    /**
     * Returns 0 for a bean whose user id was never set, since an int field has no null state.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Hands back the same list object, so adding to or removing from the returned list changes
     * what this bean holds.
     */
    public List<OrderDetailBean> getDetailPOs() {
        return detailPOs;
    }

    /**
     * Replacing the list drops the old reference entirely rather than merging elements; if the
     * caller keeps modifying the list it passed in, those later changes are visible here too.
     */
    public void setDetailPOs(List<OrderDetailBean> detailPOs) {
        this.detailPOs = detailPOs;
    }

    /**
     * Declared static, so it can be created with new CompensationOrderDetailBean.ApplicantPOBean()
     * without an outer instance and holds no hidden reference to one.
     */
    public static class ApplicantPOBean {

        /**
         * Address, name, card number, job name and mobile are free-form Strings; none is trimmed,
         * length-checked or format-checked on the way in.
         */
        private String address;
        private String applicantName;
        /**
         * An int code with no range check; the class defines no constants for its values and
         * accepts any int.
         */
        private int applicantType;
        /**
         * Stored as a raw long with no unit conversion in this class; a missing value reads as 0L.
         */
        private long birthday;
        private String cardNo;
        /**
         * cardType and gender, like applicantType, are untyped int codes, so 0 is both the default
         * and a possible real value.
         */
        private int cardType;
        private int gender;
        /**
         * This record's own id, separate from policyBillId below; nothing checks that ids are
         * positive or unique.
         */
        private int id;
        /**
         * jobsId and jobsName are set independently, so they can fall out of step if only one of
         * the two setters is called.
         */
        private int jobsId;
        private String jobsName;
        private String mobile;
        /**
         * Refers to a bill by number only; nothing checks that it equals billPo.getId() on the
         * outer object, and it reads 0 when unset.
         */
        private int policyBillId;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public int getApplicantType() {
            return applicantType;
        }

        public void setApplicantType(int applicantType) {
            this.applicantType = applicantType;
        }

        /**
         * Returns the long unchanged; any formatting into a readable date is left to the caller.
         */
        public long getBirthday() {
            return birthday;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getJobsId() {
            return jobsId;
        }

        public void setJobsId(int jobsId) {
            this.jobsId = jobsId;
        }

        public String getJobsName() {
            return jobsName;
        }

        public void setJobsName(String jobsName) {
            this.jobsName = jobsName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getPolicyBillId() {
            return policyBillId;
        }

        public void setPolicyBillId(int policyBillId) {
            this.policyBillId = policyBillId;
        }
    }

    /**
     * The largest record: identifiers, department and user id/name pairs, payee details, monetary
     * totals and several long-valued times, each reachable only through its own accessor pair.
     * Like the other nested types it is static and carries no reference to the outer bean.
     */
    public static class BillPoBean {

        private String anxinImportSerialNo;
        private int bizType;
        /**
         * bizType, bussinessStatus, policyStatus and status are four separate int fields; setting
         * one never updates another, so a reader has to pick the one it means.
         */
        private int bussinessStatus;
        /**
         * Each id/name pair, such as createDepartmentId with createDepartmentName, is stored as
         * two independent fields, and the bean keeps no link between them.
         */
        private int createDepartmentId;
        private String createDepartmentName;
        /**
         * createTime, insureDate, issueBillTime and the other long-typed times pass in and out
         * without conversion or ordering checks, so lastModifyTime can be earlier than createTime
         * if the values supplied say so.
         */
        private long createTime;
        private int createUserId;
        private String createUserName;
        /**
         * The bill's own id. ApplicantPOBean, InsuredPOBean and SellerPOBean each carry a
         * policyBillId that can point here, but nothing enforces the match.
         */
        private int id;
        private int insuranceCompamyId;
        private String insuranceCompamyName;
        private long insureDate;
        private long issueBillTime;
        private int lastModifyDepartmentId;
        private String lastModifyDepartmentName;
        private long lastModifyTime;
        private int lastModifyUserId;
        private String lastModifyUserName;
        /**
         * Payee fields are plain Strings returned exactly as stored; because toString is not
         * overridden, printing the bean shows the class name and hash code rather than these
         * values.
         */
        private String payeeBank;
        private String payeeBankAccount;
        private String payeeName;
        private String payeeRemark;
        /**
         * policyBillNo and proposalBillNo are separate Strings; either may be null while the other
         * is set.
         */
        private String policyBillNo;
        private int policyBillSource;
        private int policyBillType;
        private int policyStatus;
        private String proposalBillNo;
        private String remark;
        private int sellDepartmentId;
        private String sellDepartmentName;
        private int sellerId;
        private String sellerName;
        private long sendReceiptToInsuranceCompanyDate;
        private int servicePersonId;
        private String servicePersonName;
        private int settlementDepartmentId;
        private String settlementDepartmentName;
        private long signDate;
        private long signReceiptDate;
        /**
         * Independent of SellerPOBean.standardPremium; the bean never sums seller values into this
         * one or checks that they agree.
         */
        private double standardPremium;
        private int status;
        private String sysPolicyBill;
        /**
         * totalCharge, totalCommission and totalPremium are stored as given, not derived: with
         * totalPremium set to 1000.0 and totalCommission to 150.0, totalCharge still reads 0.0
         * until its own setter runs.
         */
        private double totalCharge;
        private double totalCommission;
        private double totalPremium;
        private long underwrite;
        private int userDepartmentId;
        private String userDepartmentName;
        private long userHandinReceiptDate;
        /**
         * The three whether-prefixed fields are ints, not booleans, so values other than 0 and 1
         * are stored without complaint.
         */
        private int whetherDirectEmployee;
        private int whetherGeneratePlan;
        private int whetherProxyPremium;

        public String getAnxinImportSerialNo() {
            return anxinImportSerialNo;
        }

        public void setAnxinImportSerialNo(String anxinImportSerialNo) {
            this.anxinImportSerialNo = anxinImportSerialNo;
        }

        public int getBizType() {
            return bizType;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        public int getBussinessStatus() {
            return bussinessStatus;
        }

        public void setBussinessStatus(int bussinessStatus) {
            this.bussinessStatus = bussinessStatus;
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

        public int getInsuranceCompamyId() {
            return insuranceCompamyId;
        }

        public void setInsuranceCompamyId(int insuranceCompamyId) {
            this.insuranceCompamyId = insuranceCompamyId;
        }

        public String getInsuranceCompamyName() {
            return insuranceCompamyName;
        }

        public void setInsuranceCompamyName(String insuranceCompamyName) {
            this.insuranceCompamyName = insuranceCompamyName;
        }

        public long getInsureDate() {
            return insureDate;
        }

        public void setInsureDate(long insureDate) {
            this.insureDate = insureDate;
        }

        public long getIssueBillTime() {
            return issueBillTime;
        }

        public void setIssueBillTime(long issueBillTime) {
            this.issueBillTime = issueBillTime;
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

        public String getPayeeBank() {
            return payeeBank;
        }

        public void setPayeeBank(String payeeBank) {
            this.payeeBank = payeeBank;
        }

        public String getPayeeBankAccount() {
            return payeeBankAccount;
        }

        public void setPayeeBankAccount(String payeeBankAccount) {
            this.payeeBankAccount = payeeBankAccount;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public String getPayeeRemark() {
            return payeeRemark;
        }

        public void setPayeeRemark(String payeeRemark) {
            this.payeeRemark = payeeRemark;
        }

        public String getPolicyBillNo() {
            return policyBillNo;
        }

        /**
         * Stores the number as given, including null; no uniqueness or format check runs.
         */
        public void setPolicyBillNo(String policyBillNo) {
            this.policyBillNo = policyBillNo;
        }

        public int getPolicyBillSource() {
            return policyBillSource;
        }

        public void setPolicyBillSource(int policyBillSource) {
            this.policyBillSource = policyBillSource;
        }

        public int getPolicyBillType() {
            return policyBillType;
        }

        public void setPolicyBillType(int policyBillType) {
            this.policyBillType = policyBillType;
        }

        public int getPolicyStatus() {
            return policyStatus;
        }

        public void setPolicyStatus(int policyStatus) {
            this.policyStatus = policyStatus;
        }

        public String getProposalBillNo() {
            return proposalBillNo;
        }

        public void setProposalBillNo(String proposalBillNo) {
            this.proposalBillNo = proposalBillNo;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getSellDepartmentId() {
            return sellDepartmentId;
        }

        public void setSellDepartmentId(int sellDepartmentId) {
            this.sellDepartmentId = sellDepartmentId;
        }

        public String getSellDepartmentName() {
            return sellDepartmentName;
        }

        public void setSellDepartmentName(String sellDepartmentName) {
            this.sellDepartmentName = sellDepartmentName;
        }

        public int getSellerId() {
            return sellerId;
        }

        public void setSellerId(int sellerId) {
            this.sellerId = sellerId;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public long getSendReceiptToInsuranceCompanyDate() {
            return sendReceiptToInsuranceCompanyDate;
        }

        public void setSendReceiptToInsuranceCompanyDate(long sendReceiptToInsuranceCompanyDate) {
            this.sendReceiptToInsuranceCompanyDate = sendReceiptToInsuranceCompanyDate;
        }

        public int getServicePersonId() {
            return servicePersonId;
        }

        public void setServicePersonId(int servicePersonId) {
            this.servicePersonId = servicePersonId;
        }

        public String getServicePersonName() {
            return servicePersonName;
        }

        public void setServicePersonName(String servicePersonName) {
            this.servicePersonName = servicePersonName;
        }

        public int getSettlementDepartmentId() {
            return settlementDepartmentId;
        }

        public void setSettlementDepartmentId(int settlementDepartmentId) {
            this.settlementDepartmentId = settlementDepartmentId;
        }

        public String getSettlementDepartmentName() {
            return settlementDepartmentName;
        }

        public void setSettlementDepartmentName(String settlementDepartmentName) {
            this.settlementDepartmentName = settlementDepartmentName;
        }

        public long getSignDate() {
            return signDate;
        }

        public void setSignDate(long signDate) {
            this.signDate = signDate;
        }

        public long getSignReceiptDate() {
            return signReceiptDate;
        }

        public void setSignReceiptDate(long signReceiptDate) {
            this.signReceiptDate = signReceiptDate;
        }

        public double getStandardPremium() {
            return standardPremium;
        }

        public void setStandardPremium(double standardPremium) {
            this.standardPremium = standardPremium;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSysPolicyBill() {
            return sysPolicyBill;
        }

        public void setSysPolicyBill(String sysPolicyBill) {
            this.sysPolicyBill = sysPolicyBill;
        }

        public double getTotalCharge() {
            return totalCharge;
        }

        /**
         * Overwrites only totalCharge; totalPremium and totalCommission are left untouched.
         */
        public void setTotalCharge(double totalCharge) {
            this.totalCharge = totalCharge;
        }

        public double getTotalCommission() {
            return totalCommission;
        }

        public void setTotalCommission(double totalCommission) {
            this.totalCommission = totalCommission;
        }

        public double getTotalPremium() {
            return totalPremium;
        }

        public void setTotalPremium(double totalPremium) {
            this.totalPremium = totalPremium;
        }

        public long getUnderwrite() {
            return underwrite;
        }

        public void setUnderwrite(long underwrite) {
            this.underwrite = underwrite;
        }

        public int getUserDepartmentId() {
            return userDepartmentId;
        }

        public void setUserDepartmentId(int userDepartmentId) {
            this.userDepartmentId = userDepartmentId;
        }

        public String getUserDepartmentName() {
            return userDepartmentName;
        }

        public void setUserDepartmentName(String userDepartmentName) {
            this.userDepartmentName = userDepartmentName;
        }

        public long getUserHandinReceiptDate() {
            return userHandinReceiptDate;
        }

        public void setUserHandinReceiptDate(long userHandinReceiptDate) {
            this.userHandinReceiptDate = userHandinReceiptDate;
        }

        public int getWhetherDirectEmployee() {
            return whetherDirectEmployee;
        }

        public void setWhetherDirectEmployee(int whetherDirectEmployee) {
            this.whetherDirectEmployee = whetherDirectEmployee;
        }

        public int getWhetherGeneratePlan() {
            return whetherGeneratePlan;
        }

        public void setWhetherGeneratePlan(int whetherGeneratePlan) {
            this.whetherGeneratePlan = whetherGeneratePlan;
        }

        public int getWhetherProxyPremium() {
            return whetherProxyPremium;
        }

        public void setWhetherProxyPremium(int whetherProxyPremium) {
            this.whetherProxyPremium = whetherProxyPremium;
        }
    }

    /**
     * Groups commission-calculation figures as independent fields. No method multiplies a rate,
     * premium or share, so each figure is read back exactly as it was set.
     */
    public static class CalPOBean {

        /**
         * A rate held as a double with no stated scale; the class neither clamps it nor checks it
         * against calCommissionSharePercent.
         */
        private double basicRuleCommissionRate;
        private int calCommissionBillId;
        private String calCommissionBillNo;
        private double calCommissionCommission;
        private int calCommissionDetailId;
        private int calCommissionMainId;
        private String calCommissionName;
        /**
         * calCommissionPolicyTotalCommission and calCommissionPolicyTotalPremium sit beside
         * BillPoBean's totalCommission and totalPremium but are separate copies; updating one
         * leaves the other unchanged.
         */
        private double calCommissionPolicyTotalCommission;
        private double calCommissionPolicyTotalPremium;
        private double calCommissionSharePercent;
        private int calCommissionType;
        /**
         * The reward money, seller id and seller name are set field by field, so a partial update
         * can leave them describing different sellers.
         */
        private double calRecommendRewardMoney;
        private int calRecommendRewardSellerId;
        private String calRecommendRewardSellerName;
        /**
         * Not computed from reductionFactor or the other figures: setting reductionFactor to 0.5
         * leaves finalGainCommission at whatever value was last set.
         */
        private double finalGainCommission;
        private int id;
        private int itemType;
        private double reductionFactor;
        /**
         * salaryDetailItemId, salaryDetailSellersId and salaryMainId are plain int references with
         * 0 as the unset value.
         */
        private int salaryDetailItemId;
        private int salaryDetailSellersId;
        private int salaryMainId;

        public double getBasicRuleCommissionRate() {
            return basicRuleCommissionRate;
        }

        public void setBasicRuleCommissionRate(double basicRuleCommissionRate) {
            this.basicRuleCommissionRate = basicRuleCommissionRate;
        }

        public int getCalCommissionBillId() {
            return calCommissionBillId;
        }

        public void setCalCommissionBillId(int calCommissionBillId) {
            this.calCommissionBillId = calCommissionBillId;
        }

        public String getCalCommissionBillNo() {
            return calCommissionBillNo;
        }

        public void setCalCommissionBillNo(String calCommissionBillNo) {
            this.calCommissionBillNo = calCommissionBillNo;
        }

        public double getCalCommissionCommission() {
            return calCommissionCommission;
        }

        public void setCalCommissionCommission(double calCommissionCommission) {
            this.calCommissionCommission = calCommissionCommission;
        }

        public int getCalCommissionDetailId() {
            return calCommissionDetailId;
        }

        public void setCalCommissionDetailId(int calCommissionDetailId) {
            this.calCommissionDetailId = calCommissionDetailId;
        }

        public int getCalCommissionMainId() {
            return calCommissionMainId;
        }

        public void setCalCommissionMainId(int calCommissionMainId) {
            this.calCommissionMainId = calCommissionMainId;
        }

        public String getCalCommissionName() {
            return calCommissionName;
        }

        public void setCalCommissionName(String calCommissionName) {
            this.calCommissionName = calCommissionName;
        }

        public double getCalCommissionPolicyTotalCommission() {
            return calCommissionPolicyTotalCommission;
        }

        public void setCalCommissionPolicyTotalCommission(double calCommissionPolicyTotalCommission) {
            this.calCommissionPolicyTotalCommission = calCommissionPolicyTotalCommission;
        }

        public double getCalCommissionPolicyTotalPremium() {
            return calCommissionPolicyTotalPremium;
        }

        public void setCalCommissionPolicyTotalPremium(double calCommissionPolicyTotalPremium) {
            this.calCommissionPolicyTotalPremium = calCommissionPolicyTotalPremium;
        }

        public double getCalCommissionSharePercent() {
            return calCommissionSharePercent;
        }

        public void setCalCommissionSharePercent(double calCommissionSharePercent) {
            this.calCommissionSharePercent = calCommissionSharePercent;
        }

        public int getCalCommissionType() {
            return calCommissionType;
        }

        public void setCalCommissionType(int calCommissionType) {
            this.calCommissionType = calCommissionType;
        }

        public double getCalRecommendRewardMoney() {
            return calRecommendRewardMoney;
        }

        public void setCalRecommendRewardMoney(double calRecommendRewardMoney) {
            this.calRecommendRewardMoney = calRecommendRewardMoney;
        }

        public int getCalRecommendRewardSellerId() {
            return calRecommendRewardSellerId;
        }

        public void setCalRecommendRewardSellerId(int calRecommendRewardSellerId) {
            this.calRecommendRewardSellerId = calRecommendRewardSellerId;
        }

        public String getCalRecommendRewardSellerName() {
            return calRecommendRewardSellerName;
        }

        public void setCalRecommendRewardSellerName(String calRecommendRewardSellerName) {
            this.calRecommendRewardSellerName = calRecommendRewardSellerName;
        }

        public double getFinalGainCommission() {
            return finalGainCommission;
        }

        public void setFinalGainCommission(double finalGainCommission) {
            this.finalGainCommission = finalGainCommission;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Returns the stored factor unchanged; applying it to any commission is arithmetic the
         * caller does itself.
         */
        public double getReductionFactor() {
            return reductionFactor;
        }

        public void setReductionFactor(double reductionFactor) {
            this.reductionFactor = reductionFactor;
        }

        public int getSalaryDetailItemId() {
            return salaryDetailItemId;
        }

        public void setSalaryDetailItemId(int salaryDetailItemId) {
            this.salaryDetailItemId = salaryDetailItemId;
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
    }

    /**
     * Mirrors ApplicantPOBean field for field, except that the name field is customerName and the
     * type field is insuredType. The two share no superclass, so code moving data between them
     * must map every field, and those two in particular, by hand.
     */
    public static class InsuredPOBean {

        private String address;
        private long birthday;
        private String cardNo;
        private int cardType;
        /**
         * A free String with no trimming; null when never set.
         */
        private String customerName;
        private int gender;
        private int id;
        private int insuredType;
        private int jobsId;
        private String jobsName;
        private String mobile;
        /**
         * Like the applicant's policyBillId, never checked against the bill's id.
         */
        private int policyBillId;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public long getBirthday() {
            return birthday;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInsuredType() {
            return insuredType;
        }

        public void setInsuredType(int insuredType) {
            this.insuredType = insuredType;
        }

        public int getJobsId() {
            return jobsId;
        }

        public void setJobsId(int jobsId) {
            this.jobsId = jobsId;
        }

        public String getJobsName() {
            return jobsName;
        }

        public void setJobsName(String jobsName) {
            this.jobsName = jobsName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getPolicyBillId() {
            return policyBillId;
        }

        public void setPolicyBillId(int policyBillId) {
            this.policyBillId = policyBillId;
        }
    }

    /**
     * One seller's entry for a bill; the outer bean has a single slot for it, so only one seller's
     * figures travel with an order.
     */
    public static class SellerPOBean {

        private int id;
        private int policyBillId;
        /**
         * sellerId and sellerName repeat BillPoBean's seller fields but are stored apart; the bean
         * never copies one set into the other.
         */
        private int sellerId;
        private String sellerName;
        private int sellerType;
        /**
         * A double with no stated scale or bound; both 50 and 0.5 are accepted, and nothing here
         * records which convention a value follows.
         */
        private double sharePercent;
        private double standardPremium;
        /**
         * An int flag rather than a boolean, so 0 is both the default and a possible real value.
         */
        private int whetherMainSeller;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPolicyBillId() {
            return policyBillId;
        }

        public void setPolicyBillId(int policyBillId) {
            this.policyBillId = policyBillId;
        }

        public int getSellerId() {
            return sellerId;
        }

        public void setSellerId(int sellerId) {
            this.sellerId = sellerId;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public int getSellerType() {
            return sellerType;
        }

        public void setSellerType(int sellerType) {
            this.sellerType = sellerType;
        }

        public double getSharePercent() {
            return sharePercent;
        }

        public void setSharePercent(double sharePercent) {
            this.sharePercent = sharePercent;
        }

        public double getStandardPremium() {
            return standardPremium;
        }

        public void setStandardPremium(double standardPremium) {
            this.standardPremium = standardPremium;
        }

        public int getWhetherMainSeller() {
            return whetherMainSeller;
        }

        /**
         * Overwrites the flag with any int; no other seller's flag needs clearing, since the outer
         * bean holds only one seller.
         */
        public void setWhetherMainSeller(int whetherMainSeller) {
            this.whetherMainSeller = whetherMainSeller;
        }
    }
}
