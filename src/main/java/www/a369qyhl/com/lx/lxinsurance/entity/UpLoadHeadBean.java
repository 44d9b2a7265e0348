/*
 * Read-only avatar upload reply; check code before using msg.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

/**
 * 头像上传: code 0 = 成功, msg = the new avatar path.
 */
public class UpLoadHeadBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
