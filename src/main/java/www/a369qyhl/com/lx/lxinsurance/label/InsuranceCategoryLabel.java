/*
 * Maps insurance category codes 1 to 5 to Chinese labels with a switch.
 */
package www.a369qyhl.com.lx.lxinsurance.label;

/**
 * Comment：保险分类枚举转中文
 */

public class InsuranceCategoryLabel {
    public static String getInsuranceCategory(int categoryType) {
        String categoryValue;
        switch (categoryType) {
            case 1: categoryValue = "出行意外"; break;
            case 2: categoryValue = "家庭财产"; break;
            case 3: categoryValue = "健康保障"; break;
            case 4: categoryValue = "理财养老"; break;
            case 5: categoryValue = "资产传承"; break;
            // Any code outside 1 to 5, for example 0, returns 未知.
            default: categoryValue = "未知"; break;
        }
        return categoryValue;
    }
}
