/*
 * Holds one insurance category: a name, lower and upper exemption ages as ints, and two boolean
 * flags, each a private field with a direct getter and setter. Nothing checks exemptAgeDownLimit
 * against exemptAgeUpperLimit; the sample sets both to 16.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

/**
 * Descripition: todo<险种 ＞
 */

public class CategoriesOfInsuranceBean {

    /**
     * categoriesName : 女子分娩金
     * exemptAgeUpperLimit : 16
     * exemptAgeDownLimit : 16
     * whetherExemptCoverage : true
     * exemptType : true
     */

    private String categoriesName;
    /**
     * Upper and lower limits are independent, so a lower limit above the upper one is accepted
     * unchanged.
     */
    private int exemptAgeUpperLimit;
    private int exemptAgeDownLimit;
    /**
     * Boolean fields read false until set, and their getters use the is prefix.
     */
    private boolean whetherExemptCoverage;
    private boolean exemptType;

    public String getCategoriesName() {
        return categoriesName;
    }

    public void setCategoriesName(String categoriesName) {
        this.categoriesName = categoriesName;
    }

    public int getExemptAgeUpperLimit() {
        return exemptAgeUpperLimit;
    }

    public void setExemptAgeUpperLimit(int exemptAgeUpperLimit) {
        this.exemptAgeUpperLimit = exemptAgeUpperLimit;
    }

    public int getExemptAgeDownLimit() {
        return exemptAgeDownLimit;
    }

    public void setExemptAgeDownLimit(int exemptAgeDownLimit) {
        this.exemptAgeDownLimit = exemptAgeDownLimit;
    }

    public boolean isWhetherExemptCoverage() {
        return whetherExemptCoverage;
    }

    public void setWhetherExemptCoverage(boolean whetherExemptCoverage) {
        this.whetherExemptCoverage = whetherExemptCoverage;
    }

    public boolean isExemptType() {
        return exemptType;
    }

    public void setExemptType(boolean exemptType) {
        this.exemptType = exemptType;
    }
}
