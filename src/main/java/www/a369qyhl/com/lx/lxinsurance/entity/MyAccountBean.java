/*
 * Holds one account profile as a tree of plain mutable objects: MyAccountBean bundles seven nested
 * static records, and each record keeps private fields reachable only through matching getters and
 * setters. No method computes, validates or converts anything, so a value read back is exactly the
 * one last stored, or the Java default if nothing was stored: 0 for int and long fields, null for
 * strings and nested records. No call order is required. A caller may build the nested records
 * first and attach them, or attach empty ones and fill them later. Readers must null-check each
 * nested record before using it, because none is created eagerly.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

/**
 * The seven fields are independent references. Setting one never touches the others, and nothing
 * here checks that the ids inside the nested records agree with the matching int ids stored in po.
 */
public class MyAccountBean {

    /**
     * Starts null. getBasic returns null until setBasic is called with a record, and
     * setBasic(null) clears it again, because the setter stores whatever it is given.
     */
    private BasicBean basic;
    /**
     * cardTypes, poCardBank and politicsTypes share the same five-field layout. They are still
     * three distinct types, so an instance of one cannot be assigned to the field of another.
     */
    private CardTypesBean cardTypes;
    /**
     * Holds a single record, not a collection, even though the field and type names are plural.
     */
    private DepartmentIdsBean departmentIds;
    private DutyBean duty;
    /**
     * Holds the person record, which is the widest of the seven. Its plain int ids such as dutyId,
     * departmentId, politicsType and payCardBank sit beside the duty, departmentIds, politicsTypes
     * and poCardBank records. Nothing here links them to those records.
     */
    private PoBean po;
    private PoCardBankBean poCardBank;
    private PoliticsTypesBean politicsTypes;

    /**
     * Returns the stored reference itself, not a copy. Any change made to the returned record is
     * seen by every other code path that reads basic from this same MyAccountBean.
     */
    public BasicBean getBasic() {
        return basic;
    }

    /**
     * Assigns with no null check and no copy. The caller and this holder then share one BasicBean
     * instance, so later edits through either are visible to both.
     */
    public void setBasic(BasicBean basic) {
        this.basic = basic;
    }

    public CardTypesBean getCardTypes() {
        return cardTypes;
    }

    public void setCardTypes(CardTypesBean cardTypes) {
        this.cardTypes = cardTypes;
    }

    public DepartmentIdsBean getDepartmentIds() {
        return departmentIds;
    }

    public void setDepartmentIds(DepartmentIdsBean departmentIds) {
        this.departmentIds = departmentIds;
    }

    public DutyBean getDuty() {
        return duty;
    }

    public void setDuty(DutyBean duty) {
        this.duty = duty;
    }

    /**
     * Like every getter here, this is a direct field read. Calling it repeatedly is cheap and
     * always yields the same instance until setPo replaces it.
     */
    public PoBean getPo() {
        return po;
    }

    public void setPo(PoBean po) {
        this.po = po;
    }

    public PoCardBankBean getPoCardBank() {
        return poCardBank;
    }

    public void setPoCardBank(PoCardBankBean poCardBank) {
        this.poCardBank = poCardBank;
    }

    public PoliticsTypesBean getPoliticsTypes() {
        return politicsTypes;
    }

    public void setPoliticsTypes(PoliticsTypesBean politicsTypes) {
        this.politicsTypes = politicsTypes;
    }

    /**
     * Record with an int id, status and type, a rule name, a remark, an int isPause, a beginDate,
     * and a block of creator and last-modifier fields. DutyBean and PoBean repeat the same creator
     * and modifier block field for field.
     */
    public static class BasicBean {
        private int id;
        /**
         * status is a bare int with no range check. Any value, including negatives, is stored and
         * returned unchanged, and 0 cannot be told apart from an unset status.
         */
        private int status;
        /**
         * beginDate, like every date field in this file, is a raw long with no unit or time-zone
         * handling here. A stored 0 and a never-set value read back the same.
         */
        private long beginDate;
        private String basicRuleName;
        private int type;
        private String remark;
        /**
         * isPause is kept as int rather than boolean, so it can hold any integer and not only 0 or
         * 1. Callers decide what counts as paused.
         */
        private int isPause;
        private int createUserId;
        /**
         * This spelling is repeated in getCteateUserName and setCteateUserName. Renaming the field
         * or one accessor without the other two breaks the get/set pairing. The same spelling
         * recurs in DutyBean and PoBean.
         */
        private String cteateUserName;
        private int createDepartmentId;
        private String createDepartmentName;
        private long createDate;
        /**
         * The lastModify fields are separate from the create fields and are never copied from
         * them. A record that was only created leaves these at 0 or null unless the caller fills
         * them.
         */
        private int lastModifyUserId;
        private String lastModifyUserName;
        private int lastModifyDepartmentId;
        private String lastModifyDepartmentName;
        /**
         * Stored independently of createDate. Nothing enforces that lastModifyDate is at or after
         * createDate.
         */
        private long lastModifyDate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public String getBasicRuleName() {
            return basicRuleName;
        }

        public void setBasicRuleName(String basicRuleName) {
            this.basicRuleName = basicRuleName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the raw int. No mapping to a boolean happens here, so a value such as 2 is
         * passed through as is.
         */
        public int getIsPause() {
            return isPause;
        }

        public void setIsPause(int isPause) {
            this.isPause = isPause;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        /**
         * Accessor name follows the field's spelling exactly rather than createUserName, so any
         * code that calls it must use this spelling too.
         */
        public String getCteateUserName() {
            return cteateUserName;
        }

        public void setCteateUserName(String cteateUserName) {
            this.cteateUserName = cteateUserName;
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

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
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

        public long getLastModifyDate() {
            return lastModifyDate;
        }

        public void setLastModifyDate(long lastModifyDate) {
            this.lastModifyDate = lastModifyDate;
        }
    }

    /**
     * Small lookup entry made of an int id, two display strings, an int wordStatus and an int
     * wordVocabularyId. PoCardBankBean and PoliticsTypesBean repeat these five fields and
     * accessors with no shared code. Changing one layout leaves the other two as they were.
     */
    public static class CardTypesBean {
        private int id;
        /**
         * wordAbCn and wordCn are two independent strings. Setting one does not derive or update
         * the other.
         */
        private String wordAbCn;
        private String wordCn;
        private int wordStatus;
        /**
         * Plain int id. Nothing here resolves it to another object or checks that it exists.
         */
        private int wordVocabularyId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWordAbCn() {
            return wordAbCn;
        }

        public void setWordAbCn(String wordAbCn) {
            this.wordAbCn = wordAbCn;
        }

        public String getWordCn() {
            return wordCn;
        }

        public void setWordCn(String wordCn) {
            this.wordCn = wordCn;
        }

        public int getWordStatus() {
            return wordStatus;
        }

        public void setWordStatus(int wordStatus) {
            this.wordStatus = wordStatus;
        }

        public int getWordVocabularyId() {
            return wordVocabularyId;
        }

        public void setWordVocabularyId(int wordVocabularyId) {
            this.wordVocabularyId = wordVocabularyId;
        }
    }

    /**
     * Holds one company record: name, code, abbreviation, number, numeric nature and type codes,
     * province id and name, status, an int whetherClose and a parentId.
     */
    public static class DepartmentIdsBean {
        private int id;
        private String companyName;
        private String companyCode;
        /**
         * companyNature and companyType are both bare int codes. This class never turns them into
         * text, so their meaning comes from whatever fills the record.
         */
        private int companyNature;
        /**
         * companyNumber is kept as a String, unlike the numeric codes, so leading zeros or
         * non-digit characters survive a store and read unchanged.
         */
        private String companyNumber;
        /**
         * provinceId and provinceName are set separately. Updating one leaves the other as it was,
         * so keeping them in step falls to the caller.
         */
        private int provinceId;
        private String provinceName;
        private int companyType;
        private String companyNameAbbr;
        private int status;
        /**
         * Kept as int, so it may hold any integer value rather than a strict two-state flag.
         */
        private int whetherClose;
        /**
         * Refers to another company only by int id. No parent object is held, so walking up a
         * hierarchy needs a separate lookup. A parentId of 0 reads the same as an unset one.
         */
        private int parentId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public int getCompanyNature() {
            return companyNature;
        }

        public void setCompanyNature(int companyNature) {
            this.companyNature = companyNature;
        }

        public String getCompanyNumber() {
            return companyNumber;
        }

        public void setCompanyNumber(String companyNumber) {
            this.companyNumber = companyNumber;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public int getCompanyType() {
            return companyType;
        }

        public void setCompanyType(int companyType) {
            this.companyType = companyType;
        }

        public String getCompanyNameAbbr() {
            return companyNameAbbr;
        }

        public void setCompanyNameAbbr(String companyNameAbbr) {
            this.companyNameAbbr = companyNameAbbr;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getWhetherClose() {
            return whetherClose;
        }

        public void setWhetherClose(int whetherClose) {
            this.whetherClose = whetherClose;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }
    }

    /**
     * Record with an id, status, name, int level and type, a remark, the same creator and modifier
     * block as BasicBean, and a basicRuleId. That id is a plain int that nothing here compares
     * with the outer basic record's id.
     */
    public static class DutyBean {
        private int id;
        private int status;
        private String dutyName;
        /**
         * dutyLevel has no enforced range or ordering. Comparing levels is left entirely to
         * callers, and negative values are kept as given.
         */
        private int dutyLevel;
        private int dutyType;
        private String remark;
        private int createUserId;
        private String cteateUserName;
        private int createDepartmentId;
        private String createDepartmentName;
        private long createDate;
        private int lastModifyUserId;
        private String lastModifyUserName;
        private int lastModifyDepartmentId;
        private String lastModifyDepartmentName;
        private long lastModifyDate;
        /**
         * Only an int reference. Changing it does not swap or reload any BasicBean held by the
         * outer object.
         */
        private int basicRuleId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDutyName() {
            return dutyName;
        }

        public void setDutyName(String dutyName) {
            this.dutyName = dutyName;
        }

        public int getDutyLevel() {
            return dutyLevel;
        }

        public void setDutyLevel(int dutyLevel) {
            this.dutyLevel = dutyLevel;
        }

        public int getDutyType() {
            return dutyType;
        }

        public void setDutyType(int dutyType) {
            this.dutyType = dutyType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public String getCteateUserName() {
            return cteateUserName;
        }

        public void setCteateUserName(String cteateUserName) {
            this.cteateUserName = cteateUserName;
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

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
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

        public long getLastModifyDate() {
            return lastModifyDate;
        }

        public void setLastModifyDate(long lastModifyDate) {
            this.lastModifyDate = lastModifyDate;
        }

        public int getBasicRuleId() {
            return basicRuleId;
        }

        public void setBasicRuleId(int basicRuleId) {
            this.basicRuleId = basicRuleId;
        }
    }

    /**
     * Widest record in the file. It mixes identity, certification, recommender, bank, contact,
     * emergency contact, audit and status data. Many fields are int codes that this class never
     * maps to text: gender, cardType, sellerType, politicsType, diplomaType and payCardBank.
     */
    public static class PoBean {
        private int id;
        private int gender;
        /**
         * sellerCode, supperCoding and recommendCoding are free strings with no format check.
         * Whatever a setter receives, including null or empty text, is returned unchanged.
         */
        private String sellerCode;
        private String supperName;
        private String supperCoding;
        private int createDepartmentId;
        private String createDepartmentName;
        private String recommendCoding;
        private String practisingCertificationNo;
        private String certificationNo;
        private String agreementNo;
        private String account;
        /**
         * Kept as a plain String. setPassword stores exactly what it receives and getPassword
         * returns that same reference, with no transformation in between.
         */
        private String password;
        private String name;
        private String cardNo;
        private int cardType;
        private int sellerType;
        /**
         * dutyId, departmentId and politicsType are stored here as ints, separate from the outer
         * duty, departmentIds and politicsTypes records. Setting one side never updates the other.
         */
        private int dutyId;
        /**
         * supperId and recommenderId sit next to their name and coding strings. Each setter
         * updates only its own field, so keeping an id and its name consistent is up to the
         * caller.
         */
        private int supperId;
        private int recommenderId;
        private String recommenderName;
        private int departmentId;
        private int status;
        private int politicsType;
        private String address;
        private String bankName;
        /**
         * payCardNo, bankName and bankAccountName are separate strings with no cross-check. A card
         * number can be stored without any bank name, or the other way around.
         */
        private String payCardNo;
        /**
         * Int code only. The outer poCardBank record is set independently, and its id is never
         * compared with this value.
         */
        private int payCardBank;
        private String bankAccountName;
        private String openId;
        private String email;
        private String mobile;
        private String companyEmail;
        private String companyTell;
        private String emergencyContactName;
        private String emergencyContactTell;
        private int diplomaType;
        private String remark;
        /**
         * bussinessStatus, isLeave and allowLogin are all ints rather than booleans. Any integer
         * is accepted, and an unset field reads as 0.
         */
        private int bussinessStatus;
        private int createUserId;
        private String cteateUserName;
        private long createDate;
        private int lastModifyUserId;
        private String lastModifyUserName;
        private int lastModifyDepartmentId;
        private String lastModifyDepartmentName;
        private long lastModifyDate;
        private int basicRuleId;
        private int isLeave;
        private String provinceName;
        private int allowLogin;
        /**
         * birthday and certificationDate are raw longs like the audit dates. No age or validity is
         * computed from them here.
         */
        private long birthday;
        private String countryName;
        private String nationName;
        private long certificationDate;

        /**
         * The accessors for nationName, countryName, diplomaType, provinceName and
         * certificationDate come ahead of the rest and out of field order. The order has no effect
         * at run time.
         */
        public String getNationName() {
            return nationName;
        }

        public void setNationName(String nationName) {
            this.nationName = nationName;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public int getDiplomaType() {
            return diplomaType;
        }

        public void setDiplomaType(int diplomaType) {
            this.diplomaType = diplomaType;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public long getCertificationDate() {
            return certificationDate;
        }

        public void setCertificationDate(long certificationDate) {
            this.certificationDate = certificationDate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the stored int code as is. Interpreting gender values is left to callers.
         */
        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getSellerCode() {
            return sellerCode;
        }

        public void setSellerCode(String sellerCode) {
            this.sellerCode = sellerCode;
        }

        public String getSupperName() {
            return supperName;
        }

        public void setSupperName(String supperName) {
            this.supperName = supperName;
        }

        public String getSupperCoding() {
            return supperCoding;
        }

        public void setSupperCoding(String supperCoding) {
            this.supperCoding = supperCoding;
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

        public String getRecommendCoding() {
            return recommendCoding;
        }

        public void setRecommendCoding(String recommendCoding) {
            this.recommendCoding = recommendCoding;
        }

        public String getPractisingCertificationNo() {
            return practisingCertificationNo;
        }

        public void setPractisingCertificationNo(String practisingCertificationNo) {
            this.practisingCertificationNo = practisingCertificationNo;
        }

        public String getCertificationNo() {
            return certificationNo;
        }

        public void setCertificationNo(String certificationNo) {
            this.certificationNo = certificationNo;
        }

        public String getAgreementNo() {
            return agreementNo;
        }

        public void setAgreementNo(String agreementNo) {
            this.agreementNo = agreementNo;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        /**
         * Returns the stored reference directly. Anything holding this PoBean can read it, since
         * no masking happens here.
         */
        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCardNo() {
            return cardNo;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public int getSellerType() {
            return sellerType;
        }

        public void setSellerType(int sellerType) {
            this.sellerType = sellerType;
        }

        public int getDutyId() {
            return dutyId;
        }

        public void setDutyId(int dutyId) {
            this.dutyId = dutyId;
        }

        public int getSupperId() {
            return supperId;
        }

        public void setSupperId(int supperId) {
            this.supperId = supperId;
        }

        public int getRecommenderId() {
            return recommenderId;
        }

        public void setRecommenderId(int recommenderId) {
            this.recommenderId = recommenderId;
        }

        public String getRecommenderName() {
            return recommenderName;
        }

        public void setRecommenderName(String recommenderName) {
            this.recommenderName = recommenderName;
        }

        public int getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(int departmentId) {
            this.departmentId = departmentId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getPoliticsType() {
            return politicsType;
        }

        public void setPoliticsType(int politicsType) {
            this.politicsType = politicsType;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getPayCardNo() {
            return payCardNo;
        }

        public void setPayCardNo(String payCardNo) {
            this.payCardNo = payCardNo;
        }

        public int getPayCardBank() {
            return payCardBank;
        }

        public void setPayCardBank(int payCardBank) {
            this.payCardBank = payCardBank;
        }

        public String getBankAccountName() {
            return bankAccountName;
        }

        public void setBankAccountName(String bankAccountName) {
            this.bankAccountName = bankAccountName;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCompanyEmail() {
            return companyEmail;
        }

        public void setCompanyEmail(String companyEmail) {
            this.companyEmail = companyEmail;
        }

        public String getCompanyTell() {
            return companyTell;
        }

        public void setCompanyTell(String companyTell) {
            this.companyTell = companyTell;
        }

        public String getEmergencyContactName() {
            return emergencyContactName;
        }

        public void setEmergencyContactName(String emergencyContactName) {
            this.emergencyContactName = emergencyContactName;
        }

        public String getEmergencyContactTell() {
            return emergencyContactTell;
        }

        public void setEmergencyContactTell(String emergencyContactTell) {
            this.emergencyContactTell = emergencyContactTell;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getBussinessStatus() {
            return bussinessStatus;
        }

        public void setBussinessStatus(int bussinessStatus) {
            this.bussinessStatus = bussinessStatus;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public String getCteateUserName() {
            return cteateUserName;
        }

        public void setCteateUserName(String cteateUserName) {
            this.cteateUserName = cteateUserName;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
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

        public long getLastModifyDate() {
            return lastModifyDate;
        }

        public void setLastModifyDate(long lastModifyDate) {
            this.lastModifyDate = lastModifyDate;
        }

        public int getBasicRuleId() {
            return basicRuleId;
        }

        public void setBasicRuleId(int basicRuleId) {
            this.basicRuleId = basicRuleId;
        }

        public int getIsLeave() {
            return isLeave;
        }

        public void setIsLeave(int isLeave) {
            this.isLeave = isLeave;
        }

        public int getAllowLogin() {
            return allowLogin;
        }

        public void setAllowLogin(int allowLogin) {
            this.allowLogin = allowLogin;
        }

        public long getBirthday() {
            return birthday;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }
    }

    /**
     * Same five fields and accessors as CardTypesBean, kept as its own type. It is filled and read
     * through the outer poCardBank field only, with no link to PoBean's payCardBank int.
     */
    public static class PoCardBankBean {
        private int id;
        private String wordAbCn;
        private String wordCn;
        /**
         * wordStatus is a bare int. No check limits it to particular values.
         */
        private int wordStatus;
        private int wordVocabularyId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWordAbCn() {
            return wordAbCn;
        }

        public void setWordAbCn(String wordAbCn) {
            this.wordAbCn = wordAbCn;
        }

        public String getWordCn() {
            return wordCn;
        }

        public void setWordCn(String wordCn) {
            this.wordCn = wordCn;
        }

        public int getWordStatus() {
            return wordStatus;
        }

        public void setWordStatus(int wordStatus) {
            this.wordStatus = wordStatus;
        }

        public int getWordVocabularyId() {
            return wordVocabularyId;
        }

        public void setWordVocabularyId(int wordVocabularyId) {
            this.wordVocabularyId = wordVocabularyId;
        }
    }

    /**
     * Another copy of the five-field lookup layout. It is attached through the outer politicsTypes
     * field, with no tie to PoBean's politicsType int beyond what callers maintain.
     */
    public static class PoliticsTypesBean {
        private int id;
        private String wordAbCn;
        private String wordCn;
        private int wordStatus;
        private int wordVocabularyId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWordAbCn() {
            return wordAbCn;
        }

        public void setWordAbCn(String wordAbCn) {
            this.wordAbCn = wordAbCn;
        }

        public String getWordCn() {
            return wordCn;
        }

        public void setWordCn(String wordCn) {
            this.wordCn = wordCn;
        }

        public int getWordStatus() {
            return wordStatus;
        }

        public void setWordStatus(int wordStatus) {
            this.wordStatus = wordStatus;
        }

        /**
         * Returns the int as last set, or 0 if no setter call has happened.
         */
        public int getWordVocabularyId() {
            return wordVocabularyId;
        }

        /**
         * Setters in this record, as in every nested record here, only assign. Repeated calls
         * overwrite the earlier value, and nothing is validated or rejected.
         */
        public void setWordVocabularyId(int wordVocabularyId) {
            this.wordVocabularyId = wordVocabularyId;
        }
    }
}
