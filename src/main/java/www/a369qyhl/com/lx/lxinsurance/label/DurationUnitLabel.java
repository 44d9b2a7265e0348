/*
 * Maps duration unit codes 1, 2 and 3 to year, month and day; any other code returns an empty
 * string.
 */
package www.a369qyhl.com.lx.lxinsurance.label;

/**
 * Comment：险种时长单位枚举转中文
 */

public class DurationUnitLabel {
    public static String getDurationUnit(int durationUnit) {
        String unitValue;
        switch (durationUnit) {
            case 1:unitValue = "年";break;
            case 2:unitValue = "月";break;
            case 3:unitValue = "天";break;
            default:unitValue = "";break;
        }
        return unitValue;
    }
}
