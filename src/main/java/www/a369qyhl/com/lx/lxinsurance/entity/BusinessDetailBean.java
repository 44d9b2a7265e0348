/*
 * Holds one business-order detail record as a mutable object graph: a top-level bean with three
 * nested beans for the applicant, the bill and the insured party, two seller amounts, a source
 * code and a list of per-item detail records. Every field is private and has a paired getter and
 * setter that only read or assign it, with no validation, defaulting or copying. Whatever a caller
 * sets is exactly what later reads return, and no call order is required. Until a setter runs,
 * reference fields read as null, numeric fields as 0. The keys in each field note match the field
 * names one for one, so a rename separates a field from that sample key set.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

import java.util.List;

/**
 * Descripition: todo<业务单详情 ＞
 */

public class BusinessDetailBean {

    /**
     * applicantPO : {"address":"","applicantName":"","applicantType":1,"birthday":1510163661000,"cardNo":"","cardType":1,"gender":1,"id":65,"jobsId":1,"jobsName":"工作职位","mobile":"","policyBillId":45}
     * billPo : {"anxinImportSerialNo":"string","bizType":1,"bussinessStatus":0,"createDepartmentId":451,"createDepartmentName":"sagittis eligendi occaecat esse ipsum","createTime":1510638687000,"createUserId":591,"createUserName":"","id":1,"insuranceCompamyId":1,"insuranceCompamyName":"招商保险","insureDate":1510163656000,"issueBillTime":1510163656000,"lastModifyDepartmentId":443,"lastModifyDepartmentName":"mollit minim incididunt laboris in","lastModifyTime":1509783518000,"lastModifyUserId":574,"lastModifyUserName":"","payeeBank":"","payeeBankAccount":"","payeeName":"","payeeRemark":"","policyBillNo":"","policyBillSource":1,"policyBillType":1,"policyStatus":1,"proposalBillNo":"","remark":"","sellDepartmentId":119,"sellDepartmentName":"incididunt dolore ad dolore","sellerId":665,"sellerName":"","sendReceiptToInsuranceCompanyDate":1510163647000,"servicePersonId":833,"servicePersonName":"","settlementDepartmentId":251,"settlementDepartmentName":"labore non dolor elit","signDate":1510163643000,"signReceiptDate":1510507164000,"standardPremium":0,"status":1,"sysPolicyBill":"","totalCharge":0,"totalCommission":0,"totalPremium":10.05,"underwrite":1510507171000,"userDepartmentId":0,"userDepartmentName":"sit cillum ullamco","userHandinReceiptDate":1510507219000,"whetherDirectEmployee":1,"whetherGeneratePlan":1,"whetherProxyPremium":1}
     * insuredPO : {"address":"","birthday":1510295373000,"cardNo":"","cardType":1,"customerName":"","gender":1,"id":1,"insuredType":1,"jobsId":1,"jobsName":"职位ID","mobile":"","policyBillId":2}
     * sellerCommission : 2.05
     * sellerStandardPremium : 4.05
     * sourceType : 1
     * detailPOs : [{"businessSubType":1,"businessSubTypeName":"","businessType":1,"businessTypeName":"养老险","id":1,"insuranceProductName":"","orderPo":{"billStatus":1,"id":65,"insureDate":1511191799000,"insuredName":"","issueBillTime":1511191799000,"policyBillNo":"12312","premium":9.9},"policyBillId":547,"summary":" 在大多数地区不常见，而且使用化学物  属动物在四肢的前缘和后缘上覆盖着一层坚硬而光滑的皮肤"},{"businessSubType":1,"businessSubTypeName":"","businessType":1,"businessTypeName":"养老险","id":1,"insuranceProductName":"","orderPo":{"billStatus":1,"id":65,"insureDate":1511191799000,"insuredName":"","issueBillTime":1511191799000,"policyBillNo":"12312","premium":9.9},"policyBillId":547,"summary":" 在大多数地区不常见，而且使用化学物  属动物在四肢的前缘和后缘上覆盖着一层坚硬而光滑的皮肤"},{"businessSubType":1,"businessSubTypeName":"","businessType":1,"businessTypeName":"养老险","id":1,"insuranceProductName":"","orderPo":{"billStatus":1,"id":65,"insureDate":1511191799000,"insuredName":"","issueBillTime":1511191799000,"policyBillNo":"12312","premium":9.9},"policyBillId":547,"summary":" 在大多数地区不常见，而且使用化学物  属动物在四肢的前缘和后缘上覆盖着一层坚硬而光滑的皮肤"}]
     */

    private ApplicantPOBean applicantPO;
    /**
     * Nested bill header; null until setBillPo runs, so a chain such as
     * getBillPo().getTotalPremium() needs a null check first.
     */
    private BillPoBean billPo;
    /**
     * Insured-party record, a separate type from ApplicantPOBean although both carry address,
     * card, gender, job, mobile and policyBillId fields; this one names its person customerName
     * and its kind insuredType.
     */
    private InsuredPOBean insuredPO;
    /**
     * Stored as a double, so the sample 2.05 is held as the nearest binary fraction rather than
     * exactly; comparing or displaying it calls for rounding.
     */
    private double sellerCommission;
    /**
     * Independent of BillPoBean.standardPremium: the samples pair 4.05 here with 0 on the bill,
     * and nothing in this class keeps the two equal.
     */
    private double sellerStandardPremium;
    /**
     * Numeric code with no constants or range check here; any int is accepted, and an unset bean
     * reads 0, distinct from the sample value 1.
     */
    private int sourceType;
    /**
     * Per-item detail records; the sample holds three entries. Stays null unless set, so callers
     * must check before iterating.
     */
    private List<OrderDetailBean> detailPOs;

    /**
     * Returns the stored applicant reference itself, so edits made through the result change this
     * bean's applicant.
     */
    public ApplicantPOBean getApplicantPO() {
        return applicantPO;
    }

    /**
     * Accepts null and replaces any earlier applicant whole, without merging its fields.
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

    /**
     * Returns the same insured object on every call until setInsuredPO replaces it.
     */
    public InsuredPOBean getInsuredPO() {
        return insuredPO;
    }

    public void setInsuredPO(InsuredPOBean insuredPO) {
        this.insuredPO = insuredPO;
    }

    /**
     * Returns the raw double with no rounding applied.
     */
    public double getSellerCommission() {
        return sellerCommission;
    }

    public void setSellerCommission(double sellerCommission) {
        this.sellerCommission = sellerCommission;
    }

    public double getSellerStandardPremium() {
        return sellerStandardPremium;
    }

    public void setSellerStandardPremium(double sellerStandardPremium) {
        this.sellerStandardPremium = sellerStandardPremium;
    }

    /**
     * Returns the stored code unchanged; 0 if never set.
     */
    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Returns the live list or null; a for-each loop over a null result throws
     * NullPointerException.
     */
    public List<OrderDetailBean> getDetailPOs() {
        return detailPOs;
    }

    /**
     * Stores the caller's list reference, not a copy, so a later add or clear on that list by the
     * caller shows up here too.
     */
    public void setDetailPOs(List<OrderDetailBean> detailPOs) {
        this.detailPOs = detailPOs;
    }

    /**
     * Applicant data for the bill: identity, contact, card and job fields plus policyBillId. The
     * samples give policyBillId 45 here while the bill sample has id 1, so nothing in this class
     * checks that the two match.
     */
    public static class ApplicantPOBean {
        /**
         * address :
         * applicantName :
         * applicantType : 1
         * birthday : 1510163661000
         * cardNo :
         * cardType : 1
         * gender : 1
         * id : 65
         * jobsId : 1
         * jobsName : 工作职位
         * mobile :
         * policyBillId : 45
         */

        private String address;
        /**
         * Applicant's name as a String; an empty string and null are distinct values here.
         */
        private String applicantName;
        /**
         * Type code held as an int with no range check; an unset bean reads 0, while the sample
         * uses 1.
         */
        private int applicantType;
        /**
         * Held as a long because sample values such as 1510163661000 exceed the int maximum of
         * 2147483647 and would overflow an int.
         */
        private long birthday;
        /**
         * Kept as a String rather than a number, so leading zeros and letters are preserved as
         * given.
         */
        private String cardNo;
        /**
         * Int code stored and returned unchanged; nothing ties it to the content of cardNo.
         */
        private int cardType;
        /**
         * Int code with no range check; any value set is returned as is.
         */
        private int gender;
        /**
         * Id of this applicant entry, separate from policyBillId; an int, so values above
         * 2147483647 cannot be held.
         */
        private int id;
        /**
         * jobsId and jobsName are stored independently; setting one leaves the other unchanged.
         */
        private int jobsId;
        private String jobsName;
        /**
         * A String, so a leading plus sign or spaces survive exactly as set.
         */
        private String mobile;
        /**
         * Plain int reference to a bill id; it is not derived from billPo and not updated when
         * billPo changes.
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
         * Returns the raw long; any conversion to a date is left to callers.
         */
        public long getBirthday() {
            return birthday;
        }

        /**
         * Accepts any long, including negative values, without checks.
         */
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

        /**
         * Returns this entry's own id, not the bill id held in policyBillId.
         */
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
     * Bill header record with the largest field set: creator, last modifier, seller, service
     * person and several department names and ids, payee details, amounts, status codes and long
     * time values. Each field matches one key of the field note and each accessor only reads or
     * assigns it.
     */
    public static class BillPoBean {
        /**
         * anxinImportSerialNo : string
         * bizType : 1
         * bussinessStatus : 0
         * createDepartmentId : 451
         * createDepartmentName : sagittis eligendi occaecat esse ipsum
         * createTime : 1510638687000
         * createUserId : 591
         * createUserName :
         * id : 1
         * insuranceCompamyId : 1
         * insuranceCompamyName : 招商保险
         * insureDate : 1510163656000
         * issueBillTime : 1510163656000
         * lastModifyDepartmentId : 443
         * lastModifyDepartmentName : mollit minim incididunt laboris in
         * lastModifyTime : 1509783518000
         * lastModifyUserId : 574
         * lastModifyUserName :
         * payeeBank :
         * payeeBankAccount :
         * payeeName :
         * payeeRemark :
         * policyBillNo :
         * policyBillSource : 1
         * policyBillType : 1
         * policyStatus : 1
         * proposalBillNo :
         * remark :
         * sellDepartmentId : 119
         * sellDepartmentName : incididunt dolore ad dolore
         * sellerId : 665
         * sellerName :
         * sendReceiptToInsuranceCompanyDate : 1510163647000
         * servicePersonId : 833
         * servicePersonName :
         * settlementDepartmentId : 251
         * settlementDepartmentName : labore non dolor elit
         * signDate : 1510163643000
         * signReceiptDate : 1510507164000
         * standardPremium : 0
         * status : 1
         * sysPolicyBill :
         * totalCharge : 0
         * totalCommission : 0
         * totalPremium : 10.05
         * underwrite : 1510507171000
         * userDepartmentId : 0
         * userDepartmentName : sit cillum ullamco
         * userHandinReceiptDate : 1510507219000
         * whetherDirectEmployee : 1
         * whetherGeneratePlan : 1
         * whetherProxyPremium : 1
         */

        private String anxinImportSerialNo;
        /**
         * Int code with no constants here; the sample uses 1.
         */
        private int bizType;
        /**
         * Name kept as it stands in the note key, and its getter and setter use the same form, so
         * a rename has to change all three together.
         */
        private int bussinessStatus;
        /**
         * Department id and name pairs here are separate fields; changing an id leaves its name
         * unchanged and vice versa.
         */
        private int createDepartmentId;
        private String createDepartmentName;
        /**
         * A long, since the sample 1510638687000 is far beyond the int range.
         */
        private long createTime;
        private int createUserId;
        private String createUserName;
        private int id;
        /**
         * Company id and name are set separately; the names of both fields and accessors are used
         * as they stand in the note keys.
         */
        private int insuranceCompamyId;
        private String insuranceCompamyName;
        /**
         * insureDate and issueBillTime share the sample value 1510163656000 but are stored and
         * updated independently.
         */
        private long insureDate;
        private long issueBillTime;
        private int lastModifyDepartmentId;
        private String lastModifyDepartmentName;
        /**
         * The sample 1509783518000 is lower than the createTime sample 1510638687000, so no
         * ordering between these time values is enforced.
         */
        private long lastModifyTime;
        private int lastModifyUserId;
        private String lastModifyUserName;
        /**
         * Payee fields are Strings, all empty in the sample; an empty string and null stay
         * distinct.
         */
        private String payeeBank;
        private String payeeBankAccount;
        private String payeeName;
        private String payeeRemark;
        /**
         * Bill number kept as a String, so its digits are not parsed or normalised.
         */
        private String policyBillNo;
        private int policyBillSource;
        private int policyBillType;
        /**
         * One of three independent int status codes with status and bussinessStatus; the sample
         * gives them 1, 1 and 0, and nothing links their values.
         */
        private int policyStatus;
        /**
         * Proposal number as a String, separate from policyBillNo; both are empty in the sample.
         */
        private String proposalBillNo;
        private String remark;
        private int sellDepartmentId;
        private String sellDepartmentName;
        /**
         * sellerId and sellerName are independent, as with the other person id and name pairs.
         */
        private int sellerId;
        private String sellerName;
        /**
         * A long like the other time fields; the sample 1510163647000 is earlier than the
         * insureDate sample, and no order among them is checked.
         */
        private long sendReceiptToInsuranceCompanyDate;
        private int servicePersonId;
        private String servicePersonName;
        private int settlementDepartmentId;
        private String settlementDepartmentName;
        /**
         * signDate and signReceiptDate are separate longs; the samples are 1510163643000 and
         * 1510507164000.
         */
        private long signDate;
        private long signReceiptDate;
        /**
         * A double amount; the sample 0 shows a zero value is a real sample, indistinguishable
         * from an unset field.
         */
        private double standardPremium;
        private int status;
        private String sysPolicyBill;
        /**
         * totalCharge, totalCommission and totalPremium are stored as given. Nothing here sums the
         * detail items: the sample pairs a total of 10.05 with three items whose note premium is
         * 9.9 each.
         */
        private double totalCharge;
        private double totalCommission;
        private double totalPremium;
        /**
         * Held as a long like the other time fields, despite not ending in Date or Time.
         */
        private long underwrite;
        /**
         * The sample here is 0, so a reader cannot tell a real 0 department from one never set.
         */
        private int userDepartmentId;
        private String userDepartmentName;
        private long userHandinReceiptDate;
        /**
         * The three whether-prefixed fields are int flags, not booleans; any int is accepted, not
         * only 0 and 1.
         */
        private int whetherDirectEmployee;
        private int whetherGeneratePlan;
        private int whetherProxyPremium;

        /**
         * Returns the String as set, or null if never set.
         */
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

        /**
         * Returns the raw status code; callers decide what each value means.
         */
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

        /**
         * Returns the raw long with no conversion.
         */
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

        /**
         * Returns this bill's own id; the nested beans keep their own policyBillId values, which
         * are not synced with it.
         */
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

        /**
         * Returns the stored code unchanged, separate from getStatus.
         */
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

        /**
         * Returns the stored double with no rounding.
         */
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

        public void setTotalCharge(double totalCharge) {
            this.totalCharge = totalCharge;
        }

        public double getTotalCommission() {
            return totalCommission;
        }

        public void setTotalCommission(double totalCommission) {
            this.totalCommission = totalCommission;
        }

        /**
         * Returns the stored total as set, not recomputed from any detail item.
         */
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

        /**
         * Returns the raw int flag; any value set, not only 0 or 1, comes back.
         */
        public int getWhetherProxyPremium() {
            return whetherProxyPremium;
        }

        public void setWhetherProxyPremium(int whetherProxyPremium) {
            this.whetherProxyPremium = whetherProxyPremium;
        }
    }

    /**
     * Insured-party record beside ApplicantPOBean; its sample policyBillId is 2 while the
     * applicant sample has 45, and no code ties either to the bill.
     */
    public static class InsuredPOBean {
        /**
         * address :
         * birthday : 1510295373000
         * cardNo :
         * cardType : 1
         * customerName :
         * gender : 1
         * id : 1
         * insuredType : 1
         * jobsId : 1
         * jobsName : 职位ID
         * mobile :
         * policyBillId : 2
         */

        private String address;
        /**
         * A long because sample values such as 1510295373000 do not fit an int.
         */
        private long birthday;
        /**
         * Card number as a String, so leading zeros are kept.
         */
        private String cardNo;
        private int cardType;
        /**
         * Person's name for this record, the counterpart of applicantName in ApplicantPOBean.
         */
        private String customerName;
        private int gender;
        private int id;
        /**
         * Int code with no range check; an unset bean reads 0.
         */
        private int insuredType;
        /**
         * jobsId and jobsName are set separately; the sample jobsName here is text, not a number
         * matching jobsId.
         */
        private int jobsId;
        private String jobsName;
        private String mobile;
        /**
         * Plain int bill reference, not derived from or updated with billPo.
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

        /**
         * Returns this insured entry's own id, not the bill id.
         */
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

        /**
         * Returns the stored bill reference as set, or 0 if never set.
         */
        public int getPolicyBillId() {
            return policyBillId;
        }

        public void setPolicyBillId(int policyBillId) {
            this.policyBillId = policyBillId;
        }
    }


}
