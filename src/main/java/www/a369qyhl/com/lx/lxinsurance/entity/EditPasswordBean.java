/*
 * Reply to a password change; only the result code is read.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

/**
 * 修改密码: code 1 = 成功, 0 = 原密码错误.
 */
public class EditPasswordBean {

    private int code;

    public int getCode() {
        return code;
    }
}
