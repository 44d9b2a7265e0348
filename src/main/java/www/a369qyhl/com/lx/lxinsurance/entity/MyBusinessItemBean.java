/*
 * Holds one business record as plain mutable fields, each with a getter and a setter and no other
 * logic. A setter accepts any value, including null for the String fields and negative numbers for
 * the others. A field that is never set reads as Java's default: 0, 0L, 0.0 or null.
 * MyBusinessListBean collects these records in its poList.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

public class MyBusinessItemBean {

    private String applicantName;
    /**
     * bizType, bussinessStatus, policyBillType and policyType are plain ints, and no constant or
     * mapping in this code gives their values a meaning. Any int, including a negative one, is
     * kept as given, and an unset field can't be told apart from one set to 0.
     */
    private int bizType;
    private int bussinessStatus;
    /**
     * createTime and insureDate are long, so they can hold values beyond the int limit of
     * 2,147,483,647. No unit or conversion is applied to them here, so the caller decides how to
     * read them.
     */
    private long createTime;
    private int id;
    private String insuranceCompamyName;
    private long insureDate;
    private String policyBillNo;
    private int policyBillType;
    private int policyType;
    private String proposalBillNo;
    /**
     * totalPremium is a double, so arithmetic on it carries binary rounding: adding 0.1 and 0.2
     * gives 0.30000000000000004. Round before displaying or comparing totals.
     */
    private double totalPremium;
    private String userDepartmentName;

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getPolicyBillNo() {
        return policyBillNo;
    }

    public void setPolicyBillNo(String policyBillNo) {
        this.policyBillNo = policyBillNo;
    }

    public int getPolicyBillType() {
        return policyBillType;
    }

    public void setPolicyBillType(int policyBillType) {
        this.policyBillType = policyBillType;
    }

    public int getPolicyType() {
        return policyType;
    }

    public void setPolicyType(int policyType) {
        this.policyType = policyType;
    }

    public String getProposalBillNo() {
        return proposalBillNo;
    }

    public void setProposalBillNo(String proposalBillNo) {
        this.proposalBillNo = proposalBillNo;
    }

    public double getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(double totalPremium) {
        this.totalPremium = totalPremium;
    }

    public String getUserDepartmentName() {
        return userDepartmentName;
    }

    public void setUserDepartmentName(String userDepartmentName) {
        this.userDepartmentName = userDepartmentName;
    }
}
