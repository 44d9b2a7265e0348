/*
 * Trial calculation reply; premium is held as text, so it is shown as given, without numeric
 * formatting.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

/**
 * 试算结果: code 1 = premium holds the result, 0 = mesg tells why not.
 */
public class CounterResultBean {

    private int code;
    private String premium;
    private String mesg;

    public int getCode() {
        return code;
    }

    public String getPremium() {
        return premium;
    }

    public String getMesg() {
        return mesg;
    }
}
