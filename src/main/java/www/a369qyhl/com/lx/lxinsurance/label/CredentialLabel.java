/*
 * Turns numeric codes from two separate ranges into Chinese labels: getCredentialType covers 256
 * to 267 and getEducationLevel covers 273 to 281.
 */
package www.a369qyhl.com.lx.lxinsurance.label;

/**
 * Comment：证件类型枚举转中文
 */

public class CredentialLabel {

    public static String getCredentialType(int credentialType) {
        String typeValue;
        switch (credentialType) {
            case 256:typeValue = "身份证";break;
            case 257:typeValue = "户口本";break;
            case 258:typeValue = "驾驶证";break;
            case 259:typeValue = "军官证";break;
            case 260:typeValue = "士兵证";break;
            case 261:typeValue = "军官退休证";break;
            case 262:typeValue = "中国护照";break;
            case 263:typeValue = "外国护照";break;
            case 264:typeValue = "港澳通行证";break;
            case 265:typeValue = "台湾通行证";break;
            case 266:typeValue = "出生证明";break;
            case 267:typeValue = "其他";break;
            // Any other code, including those of the education range, gives an empty string rather
            // than a placeholder label.
            default:typeValue = ""; break;
        }
        return typeValue;
    }

    public static String getEducationLevel(int educationLevelType) {
        String levelValue;
        switch (educationLevelType) {
            case 273:levelValue = "小学";break;
            case 274:levelValue = "初中";break;
            case 275:levelValue = "高中";break;
            case 276:levelValue = "大专";break;
            case 277:levelValue = "本科";break;
            case 278:levelValue = "双学士";break;
            case 279:levelValue = "硕士";break;
            case 280:levelValue = "博士";break;
            case 281:levelValue = "博士后";break;
            // Likewise empty for unknown codes: for example, 272 or 282 returns an empty string,
            // while 277 returns 本科.
            default:levelValue = ""; break;
        }
        return levelValue;
    }
}
